/*
 * Factory for IoSession objects keyed on transport type: subclasses supply createIoSession, and
 * the static default maps each known type to a session built for the given service.
 */
package app.tech.efy.baseconnection.core.session;

import app.tech.efy.baseconnection.core.service.IoService;
import app.tech.efy.baseconnection.core.service.TransportMetadata;

/**
 *  子类通过继承，实现抽象方法创建特定类型的IoSession会话
 *
 */
public abstract class IoSessionBuilder
{
    private static final String TAG =IoSessionBuilder.class.getSimpleName();

    /**
     * 根据传输元数据创建对应实现IoSession接口的实例
     *
     * @param transportMetadata  传输元数据
     * @return  创建的IoSession实例
     */
    public static IoSession defaultCreateIoSession(TransportMetadata transportMetadata, IoService service) {
        //创建会话
        IoSession ioSession = null;
        // USB, TCP and Bluetooth all get a CommentIoSession, whose constructor already fires
        // sessionCreated. Any other type returns null, and a null transportMetadata fails at
        // getType().
        switch (transportMetadata.getType()){
            case TransportMetadata.TYPE_USB:
                ioSession = new CommentIoSession(service);
                break;
            case TransportMetadata.TYPE_TCP:
                ioSession = new CommentIoSession(service);
                break;
            case TransportMetadata.TYPE_BLUETOOTH:
                ioSession = new CommentIoSession(service);
                break;
            default:
                //异常处理
                break;
        }
        return ioSession;
    }

    /**
     * 根据传输元数据创建对应实现IoSession接口的实例
     *
     * @param transportMetadata  传输元数据
     * @return  创建的IoSession实例
     */
    public abstract IoSession createIoSession(TransportMetadata transportMetadata);
}
