/*
 * Static entry point that must be initialized with the Application before use: init delegates to
 * _OkRouter.init and keeps its logger, getInstance lazily creates one shared facade, and build
 * forwards the path to _OkRouter.
 */
package com.cytevia.box.okrouter_api.core;

import android.app.Application;

import com.cytevia.box.okrouter_api.ILogger;
import com.cytevia.box.okrouter_api.InitException;

/**
 * Class  : OkRouter
 * Desc  : OkRouter facade.
 */
public class OkRouter {

    private static volatile OkRouter instance = null;
    private static volatile boolean hasInit = false;

    public static ILogger logger;

    /**
     * 初始化
     *
     * @param application 上下文
     */
    public static void init(Application application) {
        if (!hasInit) {
            logger = _OkRouter.logger;
            _OkRouter.logger.info("OkRouter::", "OkRouter init start.");
            // hasInit takes the result of _OkRouter.init, so a false result lets a later init call
            // try again.
            hasInit = _OkRouter.init(application);

            if (hasInit) {
            }

            _OkRouter.logger.info("OkRouter::", "OkRouter init over.");
        }

    }

    public static OkRouter getInstance() {
        if (!hasInit) {
            throw new InitException("ARouter::Init::Invoke init(context) first!");
        } else {
            // Double-checked locking; the volatile field makes the constructed instance visible to
            // other threads.
            if (instance == null) {
                synchronized (OkRouter.class) {
                    if (instance == null) {
                        instance = new OkRouter();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Build postcard by path
     */
    public Postcard build(String path) {
        return _OkRouter.getInstance().build(path);
    }


}
