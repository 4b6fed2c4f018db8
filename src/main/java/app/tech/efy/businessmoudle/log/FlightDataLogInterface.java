package app.tech.efy.businessmoudle.log;

/**
 * Pairs a write hook with a read hook for log text.
 */
public interface FlightDataLogInterface {
    /**
     * 日志写入
     *
     * @param msg 日志
     */
    void onLogWrite(String msg);

    /**
     * 日志读取
     *
     * @return 日志
     */
    String onLogRead();
}
