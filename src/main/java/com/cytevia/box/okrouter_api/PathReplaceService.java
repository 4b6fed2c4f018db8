package com.cytevia.box.okrouter_api;

import android.net.Uri;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

/**
 * Class  : PathReplaceService
 * Desc  : Preprocess your path
 */
public interface PathReplaceService extends IProvider {

    /**
     * For normal path.
     *
     * @param path raw path
     */
    String forString(String path);

    /**
     * For uri type.
     *
     * @param uri raw uri
     */
    Uri forUri(Uri uri);
}
