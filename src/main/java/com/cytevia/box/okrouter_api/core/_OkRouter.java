/*
 * Holds the router's process-wide state. init keeps the Application, then for each name in MODULES
 * loads the generated group class by reflection and lets it fill Warehouse.routes. A missing group
 * only logs a warning and other load failures log an error, so init goes on through the remaining
 * modules and always returns true. getInstance lazily creates the single instance, and build wraps
 * a path in a new Postcard without looking it up in the route map.
 */
package com.cytevia.box.okrouter_api.core;

import android.app.Application;
import android.content.Context;

import com.cytevia.box.okrouter_api.ILogger;
import com.cytevia.box.okrouter_api.facade.template.IProviderGroup;

/**
 * Router core: loads the route groups the annotation processor generated
 * (com.cytevia.box.okrouter.generated.OkRouter$$Provider$$&lt;module&gt;) into the Warehouse and
 * makes Postcards.
 */
final class _OkRouter {
    static ILogger logger = new DefaultLogger(ILogger.defaultTag);
    private static final String GROUP_PREFIX = "com.cytevia.box.okrouter.generated.OkRouter$$Provider$$";
    /** The modules whose route groups the build generates. */
    private static final String[] MODULES = {"app", "basehttp", "bluetooth", "flyhistory", "fpv"};
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile _OkRouter instance = null;
    /**
     * Null until init runs; getmContext returns it.
     */
    private static Context mContext;

    private _OkRouter() {
    }

    static synchronized boolean init(Application application) {
        mContext = application;
        for (String module : MODULES) {
            try {
                // The group class needs a public no-argument constructor; its name is the prefix
                // plus the module, for example the prefix followed by fpv.
                IProviderGroup group = (IProviderGroup) Class.forName(GROUP_PREFIX + module).getConstructor().newInstance();
                group.loadInto(Warehouse.routes);
            } catch (ClassNotFoundException e) {
                logger.warning(ILogger.defaultTag, "No route group for module " + module);
            } catch (Exception | LinkageError e) {
                logger.error(ILogger.defaultTag, "Route group " + module + " failed to load: " + e);
            }
        }
        // Logged at info, so with the DefaultLogger it shows only after showLog(true).
        logger.info(ILogger.defaultTag, "Routes loaded: " + Warehouse.routes.keySet());
        return true;
    }

    static _OkRouter getInstance() {
        if (instance == null) {
            synchronized (_OkRouter.class) {
                if (instance == null) {
                    instance = new _OkRouter();
                }
            }
        }
        return instance;
    }

    static Context getmContext() {
        return mContext;
    }

    Postcard build(String path) {
        return new Postcard(path);
    }
}
