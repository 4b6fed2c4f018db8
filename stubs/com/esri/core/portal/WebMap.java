// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.portal.WebMap): a portal web map
// reference; the stand-in loads no portal content.
package com.esri.core.portal;

public class WebMap {
}
