/*
 * Fills the caller's map with seven Bluetooth routes; all are built as RouteType.PROVIDER in the
 * "service" group, whether the destination class is a service implementation or one of the test
 * and scan activities.
 */
package com.cytevia.box.okrouter.generated;

import com.cytevia.box.okrouter_annotation.RouteMeta;
import com.cytevia.box.okrouter_annotation.RouteType;
import com.cytevia.box.okrouter_api.facade.template.IProviderGroup;

import java.util.Map;

import org.solvotro.finixview.bluetooth.le.core.TestSppActivity;
import org.solvotro.finixview.bluetooth.le.core.TestSppActivityM2;
import org.solvotro.finixview.bluetooth.le.core.ble.TestBleActivity;
import org.solvotro.finixview.bluetooth.le.le.DeviceScanActivity;
import org.solvotro.finixview.bluetooth.le.serviceimpl.BlueToothServiceImpl;
import org.solvotro.finixview.bluetooth.le.serviceimpl.BluetoothServiceImplV2;
import org.solvotro.finixview.bluetooth.le.serviceimpl.QianXunSIService;

/**
 * Type : PROVIDER
 */
public class OkRouter$$Provider$$bluetooth implements IProviderGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // These four destinations are activity classes, yet they use the same PROVIDER type and
        // group as the services below; the entry only records the class, and which kind of class
        // is expected depends on whether the path is later navigated to or asked for as a service.
        atlas.put("/ble/activity/testble", RouteMeta.build(RouteType.PROVIDER, TestBleActivity.class, "/ble/activity/testble", "service", null, -1, Integer.MIN_VALUE));
        atlas.put("/bluetooth/activity/spp", RouteMeta.build(RouteType.PROVIDER, TestSppActivity.class, "/bluetooth/activity/spp", "service", null, -1, Integer.MIN_VALUE));
        atlas.put("/bluetooth/activity/spp/m2", RouteMeta.build(RouteType.PROVIDER, TestSppActivityM2.class, "/bluetooth/activity/spp/m2", "service", null, -1, Integer.MIN_VALUE));
        atlas.put("/bluetooth/activity/devicescan", RouteMeta.build(RouteType.PROVIDER, DeviceScanActivity.class, "/bluetooth/activity/devicescan", "service", null, -1, Integer.MIN_VALUE));
        atlas.put("/bluetooth/service", RouteMeta.build(RouteType.PROVIDER, BlueToothServiceImpl.class, "/bluetooth/service", "service", null, -1, Integer.MIN_VALUE));
        // Map keys match whole strings, so "/bluetooth/service" and its "/v2" variant are separate
        // entries that coexist.
        atlas.put("/bluetooth/service/v2", RouteMeta.build(RouteType.PROVIDER, BluetoothServiceImplV2.class, "/bluetooth/service/v2", "service", null, -1, Integer.MIN_VALUE));
        atlas.put("/service/qianxunbt", RouteMeta.build(RouteType.PROVIDER, QianXunSIService.class, "/service/qianxunbt", "service", null, -1, Integer.MIN_VALUE));
    }
}
