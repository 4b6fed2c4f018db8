/*
 * Adds five HTTP-related provider routes to the caller's map when loadInto runs; each entry pairs
 * a path key with a RouteMeta of type PROVIDER, group "service", that names the implementation
 * class to be created later.
 */
package com.cytevia.box.okrouter.generated;

import com.cytevia.box.okrouter_annotation.RouteMeta;
import com.cytevia.box.okrouter_annotation.RouteType;
import com.cytevia.box.okrouter_api.facade.template.IProviderGroup;

import java.util.Map;

import org.solvotro.finixview.basehttp.serviceimpl.DemoServiceImpl;
import org.solvotro.finixview.basehttp.serviceimpl.EFenceHttpService;
import org.solvotro.finixview.basehttp.serviceimpl.HttpServiceImpl;
import org.solvotro.finixview.basehttp.serviceimpl.UavFormationServiceImpl;
import org.solvotro.finixview.basehttp.serviceimpl.UploadOfflineDataServiceImpl;

/**
 * Type : PROVIDER
 */
public class OkRouter$$Provider$$basehttp implements IProviderGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each key is repeated as the path argument of build; editing only one of them leaves the
        // map key and the stored path disagreeing. The key's spelling is used as it stands, so
        // callers must match it exactly.
        atlas.put("/moduledemeo/service/demoservice", RouteMeta.build(RouteType.PROVIDER, DemoServiceImpl.class, "/moduledemeo/service/demoservice", "service", null, -1, Integer.MIN_VALUE));
        atlas.put("/service/efencehttpservice", RouteMeta.build(RouteType.PROVIDER, EFenceHttpService.class, "/service/efencehttpservice", "service", null, -1, Integer.MIN_VALUE));
        atlas.put("/service/basehttp", RouteMeta.build(RouteType.PROVIDER, HttpServiceImpl.class, "/service/basehttp", "service", null, -1, Integer.MIN_VALUE));
        atlas.put("/service/uavformation", RouteMeta.build(RouteType.PROVIDER, UavFormationServiceImpl.class, "/service/uavformation", "service", null, -1, Integer.MIN_VALUE));
        atlas.put("/service/uploadofflinedata", RouteMeta.build(RouteType.PROVIDER, UploadOfflineDataServiceImpl.class, "/service/uploadofflinedata", "service", null, -1, Integer.MIN_VALUE));
    }
}
