/*
 * Factory for the transport-level IoSessionImpl that AbstractIoSession.open uses. The static
 * default picks an implementation by transport type and hands it the session, and a subclass can
 * supply its own through createIoSessionImpl.
 */
package app.tech.efy.baseconnection.core.session;

import app.tech.efy.baseconnection.core.service.TransportMetadata;
import app.tech.efy.baseconnection.tcp.TcpIoSessionImpl;
import app.tech.efy.baseconnection.usb.UsbIoSessionImpl;

/**
 *  子类通过继承，实现抽象方法创建特定类型的IoSessionImpl实现
 */
public abstract class IoSessionImplBuilder
{
    private static final String TAG =IoSessionBuilder.class.getSimpleName();

    /**
     * 根据传输协议创建对应实现 IoSessionImpl
     * 接口的实现类设置到 AbstractIoSession的 sessionImpl 成员之中
     * 目的是在各自类型的 IoSession会话中使用 IoSessionImpl接口
     *
     */
    public static IoSessionImpl defaultCreateIoSessionImpl(TransportMetadata transportMetadata, IoSession session)
    {
        //创建会话实现
        IoSessionImpl sessionImpl = null;

        //通过传输元数据确定创建指定类型的会话实现
        switch (transportMetadata.getType()){
            case TransportMetadata.TYPE_USB: // USB
                sessionImpl = new UsbIoSessionImpl(session);
                break;
            case TransportMetadata.TYPE_TCP: // TCP
                sessionImpl = new TcpIoSessionImpl(session);
                break;
            // Any other type, Bluetooth included, returns null. open() then fails at open0 inside
            // its try, goes back to DISCONNECTED and fires exceptionCaught.
            default:
                //异常处理
                break;
        }
        return sessionImpl;
    }
    /**
     * 根据传输协议创建对应实现 IoSessionImpl
     *
     * @param transportMetadata  传输元数据
     * @return  创建的IoSessionImpl实例
     */
    public abstract IoSessionImpl createIoSessionImpl(TransportMetadata transportMetadata);
}
