/*
 * Declares the logger contract the router calls: tagged messages at four levels, a monitor
 * channel, and switches for log and stack-trace output.
 */
package com.cytevia.box.okrouter_api;

/**
 * Description: Implementation this interface to config logger
 */
public interface ILogger {
    String defaultTag = "OkRouter::";
    /**
     * Interface fields are implicitly static final, so these stay false.
     */
    boolean isShowLog = false;
    boolean isShowStackTrace = false;

    void showLog(boolean showLog);

    void showStackTrace(boolean showStackTrace);

    void debug(String tag, String message);

    void info(String tag, String message);

    void warning(String tag, String message);

    void error(String tag, String message);

    void monitor(String message);

    boolean isMonitorMode();

    String getDefaultTag();

}
