package org.solvotro.finixview.im.main.fragment.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Host callbacks for the recent list; the digest methods may return null, and the holder then uses
 * the default digest.
 */
public interface RecentContactsCallback {

    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    /**
     * 点击item的回调
     *
     * @param recent 最近联系人
     */
    void onItemClick(RecentContact recent);

    /**
     * 最近联系人列表中某一项的摘要消息
     *
     * @param recent     最近联系人
     * @param attachment 云信SDK定义的自定义消息对象。
     */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    /**
     * 针对tip类型的消息，通过回调函数获取消息文本摘要
     *
     * @param recent 最近联系人
     */
    String getDigestOfTipMsg(RecentContact recent);
}
