// Stand-in for the gallalio UVC USB monitor library (no registry serves it).
package com.gallalio.android.UartVideo.usb;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.hardware.usb.UsbDevice;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * One &lt;usb-device&gt; entry of a device filter XML: vendor, product and class, each -1 for any.
 */
public class DeviceFilter {
    public final int mVendorId;
    public final int mProductId;
    public final int mClass;

    public DeviceFilter(int vendorId, int productId, int clasz) {
        mVendorId = vendorId;
        mProductId = productId;
        mClass = clasz;
    }

    public static List<DeviceFilter> getDeviceFilters(Context context, int deviceFilterXmlId) {
        List<DeviceFilter> filters = new ArrayList<>();
        try (XmlResourceParser parser = context.getResources().getXml(deviceFilterXmlId)) {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "usb-device".equals(parser.getName())) {
                    filters.add(new DeviceFilter(intAttr(parser, "vendor-id"), intAttr(parser, "product-id"), intAttr(parser, "class")));
                }
                event = parser.next();
            }
        } catch (Exception e) {
            // an unreadable filter file gives the filters read so far
        }
        return filters;
    }

    private static int intAttr(XmlResourceParser parser, String name) {
        String v = parser.getAttributeValue(null, name);
        if (v == null) {
            return -1;
        }
        return v.startsWith("0x") ? Integer.parseInt(v.substring(2), 16) : Integer.parseInt(v);
    }

    public boolean matches(UsbDevice device) {
        return (mVendorId == -1 || device.getVendorId() == mVendorId)
                && (mProductId == -1 || device.getProductId() == mProductId)
                && (mClass == -1 || device.getDeviceClass() == mClass);
    }
}
