/*
 * A holder of view-change fields for subclasses to fill. It has no methods, so each field keeps
 * its default until a subclass sets it.
 */
package app.tech.efy.mylibrary.mapmodules.VisualViewControl;

import android.graphics.Point;

/**
 * 描述：视图改变消息的基类：类型和各类型用到的参数。
 */
public class BVVMessage {

    public enum Type {
        zoomIn, zoomOut, scrollBy, zoomTo, zoomBy, newCameraPosition, changeCenter
    }

    protected Type nowType;
    protected float xPixel;
    protected float yPixel;
    protected float zoom;
    protected float amount;
    protected Point focus;
    protected VVPosition vvPosition;
}
