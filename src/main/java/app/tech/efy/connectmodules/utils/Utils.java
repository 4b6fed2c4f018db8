package app.tech.efy.connectmodules.utils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * @ScriptIgnore
 */
public class Utils {
    /**
     * 生成Id
     */
    public static AtomicLong idGenerator = new AtomicLong(0);

}
