/*
 * Carries a route path and optional string extras, and resolves the path through Warehouse either
 * by starting the destination activity or by returning an initialized, cached provider.
 */
package com.cytevia.box.okrouter_api.core;

import android.app.Activity;
import android.content.Intent;

import com.cytevia.box.okrouter_annotation.RouteMeta;
import com.cytevia.box.okrouter_api.HandlerException;
import com.cytevia.box.okrouter_api.facade.template.IProvider;

import java.util.HashMap;
import java.util.Map;

public class Postcard {

    private String path;
    private Map<String, String> args;

    public Postcard(String path) {
        this.path = path;
    }


    /**
     * Created on first use; a repeated key overwrites the earlier value, and returning this allows
     * chaining.
     */
    public Postcard with(String key, String value) {
        if (null == args) {
            args = new HashMap<>();
        }
        args.put(key, value);
        return this;
    }

    public void navigation() {
        RouteMeta routeMeta = Warehouse.routes.get(path);
        Intent intent = new Intent();
        if (null != args) {
            for (String s : args.keySet()) {
                intent.putExtra(s, args.get(s));
            }
        }
        Class<? extends Activity> clazz = (Class<? extends Activity>) routeMeta.getDestination();
        intent.setClass(_OkRouter.getmContext(), clazz);
        // Android requires this flag when starting an activity from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        _OkRouter.getmContext().startActivity(intent);
    }

    public IProvider service() {
        IProvider instance;
        if (null == (instance = Warehouse.providers.get(path))) {
            try {
                RouteMeta routeMeta = Warehouse.routes.get(path);
                Class<? extends IProvider> clazz = (Class<? extends IProvider>) routeMeta.getDestination();
                // The destination needs a public no-argument constructor; otherwise the exception
                // is printed and instance stays null.
                instance = clazz.getConstructor().newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failed instantiation leaves instance null, so init below fails and is reported
            try {
                instance.init(_OkRouter.getmContext());
                // Caching happens only after init succeeds, so a failing provider is not stored
                // and the next call retries.
                Warehouse.providers.put(path, instance);
            } catch (Exception e) {
                throw new HandlerException("Init provider failed! " + e.getMessage());
            }
        }

        return instance;
    }


}
