/*
 * Base for transport implementations; it keeps the session given at construction and returns it
 * from getIoSession.
 */
package app.tech.efy.baseconnection.core.session;

/**
 * AbstractIoSessionImpl 实现 IoSessionImpl接口 提供子类默认实现
 * 此类提供采用默认的实现逻辑，以便子类继承后直接使用默认实现
 */
public abstract class AbstractIoSessionImpl implements IoSessionImpl {
    private final IoSession session;

    public AbstractIoSessionImpl(IoSession ioSession) {
        this.session = ioSession;
    }

    @Override
    public IoSession getIoSession() {
        return session;
    }
}
