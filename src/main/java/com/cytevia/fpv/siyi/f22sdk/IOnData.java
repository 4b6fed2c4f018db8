/*
 * Callback that receives a chunk of raw bytes.
 */
package com.cytevia.fpv.siyi.f22sdk;

public interface IOnData {
    void onDataSuccess(byte[] data);
}
