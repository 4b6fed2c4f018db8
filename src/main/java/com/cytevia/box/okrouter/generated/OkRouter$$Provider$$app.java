/*
 * Registers two service implementations as provider routes in the given map, each keyed by its
 * path and built as a PROVIDER RouteMeta in the "service" group.
 */
package com.cytevia.box.okrouter.generated;

import com.cytevia.box.okrouter_annotation.RouteMeta;
import com.cytevia.box.okrouter_annotation.RouteType;
import com.cytevia.box.okrouter_api.facade.template.IProviderGroup;

import java.util.Map;

import org.solvotro.finixview.service.MainServiceImpl;
import org.solvotro.finixview.serviceImpl.BasfarmServiceImpl;

/**
 * Type : PROVIDER
 */
public class OkRouter$$Provider$$app implements IProviderGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Map.put replaces on a repeated key, so the last registration of a path wins.
        atlas.put("/service/main", RouteMeta.build(RouteType.PROVIDER, MainServiceImpl.class, "/service/main", "service", null, -1, Integer.MIN_VALUE));
        atlas.put("/basfarm/service", RouteMeta.build(RouteType.PROVIDER, BasfarmServiceImpl.class, "/basfarm/service", "service", null, -1, Integer.MIN_VALUE));
    }
}
