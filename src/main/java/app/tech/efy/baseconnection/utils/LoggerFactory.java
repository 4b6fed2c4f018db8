/*
 * Maps a logger name to an implementation: only "TimberLogger" yields a new TimberLogger, any
 * other name gives null, and the Class overload matches on the simple name.
 */
package app.tech.efy.baseconnection.utils;

/**
 * 日志工厂类
 */
public class LoggerFactory {

    public static Logger getLogger(String loggerName) {
        Logger logger = null;
        // A null name makes the string switch throw NullPointerException.
        switch (loggerName) {
            case "TimberLogger":
                logger = new TimberLogger();
                break;
        }
        return logger;
    }

    public static Logger getLogger(Class clss) {
        return getLogger(clss.getSimpleName());
    }
}
