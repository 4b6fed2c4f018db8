/*
 * Lists three base layer choices as plain constants with no attached data.
 */
package app.tech.efy.mylibrary.layer;

public enum BaseLayerType {
    GaodeMapLayer, GoogleMapLayer, TianDiTuTiledMapLayer
}
