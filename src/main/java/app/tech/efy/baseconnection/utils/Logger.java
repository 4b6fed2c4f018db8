/*
 * Declares the logging contract at verbose, debug, info, warning and error levels, each taking a
 * tag with a message, and warning and error also accepting an Exception alone or with a message.
 */
package app.tech.efy.baseconnection.utils;

/**
 * 日志输出接口类
 */
public interface Logger {

    void logVerbose(String tag, String msg);

    void logDebug(String tag, String msg);

    void logInfo(String tag, String msg);

    void logWarning(String tag, String msg);

    void logWarning(String tag, Exception e);

    void logWarning(String tag, String msg, Exception e);

    void logErr(String tag, String msg);

    void logErr(String tag, Exception e);

    void logErr(String tag, String msg, Exception e);
}
