/*
 * Base contract shared by service interfaces; init hands each one a Context.
 */
package com.cytevia.box.okrouter_api.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
