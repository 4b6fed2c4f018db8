package app.tech.efy.mylibrary.mapmodules.VisualViewControl;

import android.graphics.Point;

import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

/**
 * 描述：视图改变消息
 */

public class LocalVVMessage extends BVVMessage {
    private float pivotX;
    private float pivotY;


    /**
     * Private, so messages come only from the factories. Each factory sets the type and just the
     * fields that type uses.
     */
    private LocalVVMessage() {
    }

    /**
     * Sets no type and no fields.
     */
    public static LocalVVMessage buildLocalVVMessage() {
        LocalVVMessage message = new LocalVVMessage();
        return message;
    }

    public static LocalVVMessage zoomIn() {
        LocalVVMessage message = new LocalVVMessage();
        message.nowType = Type.zoomIn;
        return message;
    }

    public static LocalVVMessage zoomOut() {
        LocalVVMessage message = new LocalVVMessage();
        message.nowType = Type.zoomOut;
        return message;
    }

    public static LocalVVMessage scrollBy(float xPixel, float yPixel) {
        LocalVVMessage message = new LocalVVMessage();
        message.nowType = Type.scrollBy;
        message.xPixel = xPixel;
        message.yPixel = yPixel;
        return message;
    }

    /**
     * Creates a {@link LocalVVMessage} used to zoom to a preset zoom level.
     *
     * @param zoom the target zoom level
     * @return the {@link LocalVVMessage} used to zoom to a preset zoom level
     */
    public static LocalVVMessage zoomTo(float zoom) {
        LocalVVMessage message = new LocalVVMessage();
        message.nowType = Type.zoomTo;
        message.zoom = zoom;
        return message;

    }

    /**
     * No focus point is given here; focus stays null.
     */
    public static LocalVVMessage zoomBy(float amount) {
        return zoomBy(amount, null);
    }

    /**
     * 缩放一个变化级别
     *
     * @param amount 增加或减少的缩放级别
     * @param focus  焦点（屏幕坐标)
     * @return 创建{@link LocalVVMessage}
     */
    public static LocalVVMessage zoomBy(float amount, Point focus) {
        LocalVVMessage message = new LocalVVMessage();
        message.nowType = Type.zoomBy;
        message.amount = amount;
        message.focus = focus;
        return message;
    }

    /**
     * Creates a {@link LocalVVMessage} that moves the view to the specified {@link VVPosition}.
     *
     * @param vvPosition the {@link VVPosition} describing the next position
     * @return the {@link LocalVVMessage} carrying the specified {@link VVPosition}
     */

    public static LocalVVMessage newVVPosition(VVPosition vvPosition) {
        LocalVVMessage message = new LocalVVMessage();
        message.nowType = Type.newCameraPosition;
        message.vvPosition = vvPosition;
        return message;
    }

    public static LocalVVMessage changeCenter(LatLon center) {
        LocalVVMessage message = new LocalVVMessage();
        message.nowType = Type.changeCenter;
        // Zoom is fixed at 0 here. The changeCenter type, not newCameraPosition, keeps this apart
        // from a full position change.
        message.vvPosition = new VVPosition(center, 0);
        return message;
    }

    /**
     * Creates a {@link LocalVVMessage} centered on the specified {@code center} with
     * the specified {@code zoom}.
     *
     * @param center the target location's latitude longitude
     * @param zoom   the target zoom level
     * @return the {@link LocalVVMessage} centered on the specified {@code center} with
     * the specified {@code zoom}
     */

    public static LocalVVMessage newVVPosition(LatLon center, float zoom) {
        // If center is null the builder yields null, so the message then carries a null
        // vvPosition.
        return newVVPosition(VVPosition.builder().target(center).zoom(zoom).build());
    }
}
