// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.core.portal.BaseMap): a portal basemap
// reference; the stand-in loads no portal content.
package com.esri.core.portal;

public class BaseMap {
}
