package com.cytevia.box.okrouter_api.core;

import com.cytevia.box.okrouter_annotation.RouteMeta;
import com.cytevia.box.okrouter_api.facade.template.IProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The routes loaded from the generated groups and the provider instances made from them.
 */
class Warehouse {
    static Map<String, RouteMeta> routes = new HashMap<>();
    static Map<String, IProvider> providers = new HashMap<>();

    static void clear() {
        routes.clear();
        providers.clear();
    }
}
