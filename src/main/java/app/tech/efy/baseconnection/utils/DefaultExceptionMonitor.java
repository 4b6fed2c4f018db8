/*
 * Handles uncaught throwables by rethrowing any Error unchanged and logging every other throwable
 * as a warning that carries its full printed stack trace.
 */
package app.tech.efy.baseconnection.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 默认异常监视器
 */
public class DefaultExceptionMonitor extends ExceptionMonitor {

    private final static Logger LOGGER = LoggerFactory.getLogger(TimberLogger.class);
    private final static String Tag = DefaultExceptionMonitor.class.getSimpleName();

    @Override
    public void exceptionCaught(Throwable cause) {
        // Errors propagate instead of being logged, so this monitor only absorbs non-Error
        // throwables.
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        LOGGER.logWarning(Tag, "Unexpected exception.\n" + stackTraceOf(cause));
    }

    private static String stackTraceOf(Throwable cause) {
        StringWriter writer = new StringWriter();
        cause.printStackTrace(new PrintWriter(writer, true));
        return writer.toString();
    }
}
