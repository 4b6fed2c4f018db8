// Stand-in for the NetEase NIM SDK (IM service, not served by any registry): in-process, only the members the app calls.
package com.netease.nimlib.sdk.nos.util;

import com.netease.nimlib.sdk.nos.model.NosThumbParam;

/** Thumbnail address of a stored image: the image address with the thumbnail size asked in its query. */
public class NosThumbImageUtil {
    public static String makeImageThumbUrl(String url, NosThumbParam.ThumbType type, int width, int height) {
        if (url == null) {
            return null;
        }
        String mode = type == NosThumbParam.ThumbType.Crop ? "z" : type == NosThumbParam.ThumbType.External ? "x" : "y";
        return url + (url.contains("?") ? "&" : "?") + "thumbnail=" + width + mode + height;
    }
}
