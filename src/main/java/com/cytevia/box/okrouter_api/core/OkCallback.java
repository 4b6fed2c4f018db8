/*
 * Declares two no-argument hooks, one for success and one for failure.
 */
package com.cytevia.box.okrouter_api.core;

public interface OkCallback {

    void onResponse();

    void onFailure();
}
