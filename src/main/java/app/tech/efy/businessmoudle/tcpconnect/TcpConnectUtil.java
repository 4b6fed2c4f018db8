package app.tech.efy.businessmoudle.tcpconnect;

public class TcpConnectUtil {
    /**
     * IP和端口设置
     * The drone relay's address; the Java system properties drone.tcp.host and drone.tcp.port
     * point it elsewhere (e.g. at the drone stand-in on this machine).
     */
    public static final String IP = System.getProperty("drone.tcp.host", "10.10.100.254");
    /**
     * Shared by all three channels in TcpConnectManager.
     */
    public static final int PORT = Integer.getInteger("drone.tcp.port", 8899);

    /**
     * Passed unchanged as every channel's idle times.
     */
    public static final int READTIMEOUT = 0;
    public static final int WRITETIMEOUT = 0;
    public static final int BOTHTIMEOUT = 0;

}
