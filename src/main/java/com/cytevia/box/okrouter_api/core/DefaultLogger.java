/*
 * Implements ILogger over android.util.Log with two switches that both start off. showLog gates
 * debug, info and monitor, while warning and error print whatever the switches say. A null or
 * empty tag falls back to the tag fixed at construction. monitor also needs isMonitorMode, which
 * just reports the showStackTrace flag, so both switches must be on before monitor prints
 * anything.
 */
package com.cytevia.box.okrouter_api.core;

import android.util.Log;

import com.cytevia.box.okrouter_api.ILogger;

/**
 * Logs through android.util.Log; debug and info only when logging is switched on.
 */
public class DefaultLogger implements ILogger {
    private boolean showLog = false;
    /**
     * Read only through isMonitorMode; no stack traces are printed in this class.
     */
    private boolean showStackTrace = false;
    private final String defaultTag;

    public DefaultLogger() {
        this(ILogger.defaultTag);
    }

    public DefaultLogger(String defaultTag) {
        this.defaultTag = defaultTag;
    }

    @Override
    public void showLog(boolean showLog) {
        this.showLog = showLog;
    }

    @Override
    public void showStackTrace(boolean showStackTrace) {
        this.showStackTrace = showStackTrace;
    }

    @Override
    public void debug(String tag, String message) {
        if (showLog) {
            // Example: debug(null, "x") and debug("", "x") both log under defaultTag.
            Log.d(tag == null || tag.isEmpty() ? defaultTag : tag, message);
        }
    }

    @Override
    public void info(String tag, String message) {
        if (showLog) {
            Log.i(tag == null || tag.isEmpty() ? defaultTag : tag, message);
        }
    }

    @Override
    public void warning(String tag, String message) {
        Log.w(tag == null || tag.isEmpty() ? defaultTag : tag, message);
    }

    @Override
    public void error(String tag, String message) {
        Log.e(tag == null || tag.isEmpty() ? defaultTag : tag, message);
    }

    @Override
    public void monitor(String message) {
        if (showLog && isMonitorMode()) {
            // Always uses defaultTag with the ::monitor suffix, because monitor takes no tag
            // argument.
            Log.d(defaultTag + "::monitor", message);
        }
    }

    @Override
    public boolean isMonitorMode() {
        return showStackTrace;
    }

    @Override
    public String getDefaultTag() {
        return defaultTag;
    }
}
