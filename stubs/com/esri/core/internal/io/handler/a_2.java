// Stand-in for ArcGIS Runtime for Android 10.2's internal tile download helper
// (com.esri.core.internal.io.handler.a_2): the stand-in map engine fetches no tiles, so a request
// is refused with an IOException.
package com.esri.core.internal.io.handler;

import java.io.IOException;
import java.util.Map;

public class a_2 {
    public static byte[] a(String url, Map<String, String> headers) throws IOException {
        throw new IOException("tiles are not fetched by the map stand-in: " + url);
    }
}
