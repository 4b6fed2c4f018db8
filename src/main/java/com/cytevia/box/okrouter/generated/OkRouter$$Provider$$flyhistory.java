/*
 * Registers the E_FenceActivity and FlyHistoryActivity classes as routes in the caller's map, each
 * tagged PROVIDER in the "service" group and keyed by its own path.
 */
package com.cytevia.box.okrouter.generated;

import com.cytevia.box.okrouter_annotation.RouteMeta;
import com.cytevia.box.okrouter_annotation.RouteType;
import com.cytevia.box.okrouter_api.facade.template.IProviderGroup;

import java.util.Map;

import org.solvotro.finixview.flyhistory.e_fence.E_FenceActivity;
import org.solvotro.finixview.flyhistory.ui.FlyHistoryActivity;

/**
 * Type : PROVIDER
 */
public class OkRouter$$Provider$$flyhistory implements IProviderGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Being activity classes, these entries suit Postcard.navigation, which casts the
        // destination to an Activity class.
        atlas.put("/flyhistory/activity/efenceactivity", RouteMeta.build(RouteType.PROVIDER, E_FenceActivity.class, "/flyhistory/activity/efenceactivity", "service", null, -1, Integer.MIN_VALUE));
        atlas.put("/flyhistory/activity/flyhistory", RouteMeta.build(RouteType.PROVIDER, FlyHistoryActivity.class, "/flyhistory/activity/flyhistory", "service", null, -1, Integer.MIN_VALUE));
    }
}
