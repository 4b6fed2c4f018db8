package org.solvotro.finixview.im.session.extension;

/**
 * 定义自定义消息的类型，便于对解析后的自定义消息进行类型判断。
 */
public interface CustomAttachmentType {
    /**
     * Attachment classes pass these to their super constructor; keep them unique.
     */
    int Land = 0;
    int RELEASE_TASK = 1;
    int CANCEL_TASK  = 2;
    int Sticker = 50;
}
