package app.tech.efy.businessmoudle.tcpconnect;

public class TcpConnectUtil {
    /**
     * IP和端口设置
     */
    public static final String IP = "10.10.100.254";
    /**
     * Shared by all three channels in TcpConnectManager.
     */
    public static final int PORT = 8899;

    /**
     * Passed unchanged as every channel's idle times.
     */
    public static final int READTIMEOUT = 0;
    public static final int WRITETIMEOUT = 0;
    public static final int BOTHTIMEOUT = 0;

}
