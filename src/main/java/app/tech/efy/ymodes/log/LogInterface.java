package app.tech.efy.ymodes.log;

/**
 * Gets error messages from YmodeLog.e(String) only while debugging is off, already prefixed with a
 * timestamp and "::".
 */
public interface LogInterface {
    /**
     * 用于显示错误日志
     * @param msg
     */
    void onLogErr(String msg);

}
