/*
 * Maps each log level of the Logger interface onto the matching Timber call. The tag is set right
 * before each log call because a Timber tag applies only to the next call.
 */
package app.tech.efy.baseconnection.utils;

import timber.log.Timber;

/**
 * Logger that writes through Timber with the given tag.
 */
public class TimberLogger implements Logger {
    @Override
    public void logVerbose(String tag, String msg) {
        Timber.tag(tag).v(msg);
    }

    @Override
    public void logDebug(String tag, String msg) {
        Timber.tag(tag).d(msg);
    }

    @Override
    public void logInfo(String tag, String msg) {
        Timber.tag(tag).i(msg);
    }

    @Override
    public void logWarning(String tag, String msg) {
        Timber.tag(tag).w(msg);
    }

    @Override
    public void logWarning(String tag, Exception e) {
        Timber.tag(tag).w(e);
    }

    @Override
    public void logWarning(String tag, String msg, Exception e) {
        // Timber takes the throwable before the message, so the argument order is swapped relative
        // to this method's parameters.
        Timber.tag(tag).w(e, msg);
    }

    @Override
    public void logErr(String tag, String msg) {
        Timber.tag(tag).e(msg);
    }

    @Override
    public void logErr(String tag, Exception e) {
        Timber.tag(tag).e(e);
    }

    @Override
    public void logErr(String tag, String msg, Exception e) {
        Timber.tag(tag).e(e, msg);
    }
}
