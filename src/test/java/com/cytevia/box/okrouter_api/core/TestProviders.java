package com.cytevia.box.okrouter_api.core;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

/**
 * Test support: stands in for a router provider whose implementation is not in the build yet
 * (a route that is registered keeps its real provider).
 */
public final class TestProviders {
    private TestProviders() {
    }

    public static void putIfMissing(String path, IProvider provider) {
        if (Warehouse.routes.get(path) == null && Warehouse.providers.get(path) == null) {
            Warehouse.providers.put(path, provider);
        }
    }
}
