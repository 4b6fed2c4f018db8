package com.cytevia.box.okrouter.generated;

import com.cytevia.box.okrouter_annotation.RouteMeta;
import com.cytevia.box.okrouter_annotation.RouteType;
import com.cytevia.box.okrouter_api.facade.template.IProviderGroup;
import com.cytevia.fpv.serviceImpl.FpvServiceImpl;

import java.util.Map;

/**
 * Type : PROVIDER
 */
public class OkRouter$$Provider$$fpv implements IProviderGroup {

    /**
     * Only route in this group; its class comes from the com.cytevia.fpv package.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/fpv/service", RouteMeta.build(RouteType.PROVIDER, FpvServiceImpl.class, "/fpv/service", "service", null, -1, Integer.MIN_VALUE));
    }
}
