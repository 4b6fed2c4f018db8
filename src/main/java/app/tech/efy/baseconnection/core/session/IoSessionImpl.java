package app.tech.efy.baseconnection.core.session;

import app.tech.efy.baseconnection.core.service.TransportMetadata;

/**
 * 会话实现
 */
public interface IoSessionImpl {
    /**
     * One per transport. The session calls open0 once per open, write0 once per queued chunk, and
     * read0 repeatedly. A null or empty result from read0 is ignored. Exceptions thrown here are
     * caught by the session and reported through its chain. Read and write failures also close the
     * session.
     */
    IoSession getIoSession();

    /**
     * 开启会话连接通道(硬件通信链路)
     * @param transportMetadata 连接参数/硬件载体指定
     * @throws IllegalArgumentException 抛出开启会话通道的相关异常
     */
    void open0(TransportMetadata transportMetadata) throws IllegalArgumentException;

    /**
     * 关闭连接通道
     * @throws IllegalArgumentException 抛出连接通道关闭时相关异常
     */
    void close0() throws IllegalArgumentException;

    /**
     * 发送字节0
     * @param buf 缓冲字节
     * @throws IllegalArgumentException 抛出连接通道发送字节时的相关异常
     */
    void write0(byte[] buf) throws IllegalArgumentException;

    /**
     * 读取通道字节0
     * @return 已读取到的字节组
     * @throws IllegalArgumentException 抛出连接通道读取时的相关异常
     */
    byte[] read0() throws IllegalArgumentException;

}
