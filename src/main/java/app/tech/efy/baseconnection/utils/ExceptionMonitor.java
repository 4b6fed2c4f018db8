package app.tech.efy.baseconnection.utils;

/**
 * Receives exceptions that no handler took. One instance per process, a DefaultExceptionMonitor
 * unless another is set.
 */
public abstract class ExceptionMonitor {
    private static ExceptionMonitor instance = new DefaultExceptionMonitor();

    public static ExceptionMonitor getInstance() {
        return instance;
    }

    public static void setInstance(ExceptionMonitor monitor) {
        instance = monitor == null ? new DefaultExceptionMonitor() : monitor;
    }

    public abstract void exceptionCaught(Throwable cause);
}
