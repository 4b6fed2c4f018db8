package app.tech.efy.mylibrary.mapmodules.VisualViewControl;

import android.graphics.Point;

import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

/**
 * 描述：内部文件，用生成视图改变的消息
 */

public class VVUpdateFactory {

    /**
     * Every factory call builds a new update around a fresh message, so nothing is shared between
     * calls.
     */
    public static VVUpdate zoomIn() {
        return new VVUpdate(LocalVVMessage.zoomIn());
    }

    public static VVUpdate zoomOut() {
        return new VVUpdate(LocalVVMessage.zoomOut());
    }

    /**
     * Pixel offsets pass through unchanged.
     */
    public static VVUpdate scrollBy(float xPixel, float yPixel) {
        return new VVUpdate(LocalVVMessage.scrollBy(xPixel, yPixel));
    }

    /**
     * Creates a {@link VVUpdate} used to zoom to a preset zoom level.
     *
     * @param zoom the zoom level
     * @return the {@link VVUpdate} used to zoom to a preset zoom level
     */

    public static VVUpdate zoomTo(float zoom) {
        return new VVUpdate(LocalVVMessage.zoomTo(zoom));
    }

    /**
     * Creates a {@link VVUpdate} used to zoom to a value relative to the current zoom
     *
     * @param amount the value used the increase or decrease the current zoom by.
     * @return Returns a {@link VVUpdate} used to zoom to a value relative to the current zoom
     */

    public static VVUpdate zoomBy(float amount) {
        // No focus point is given here; the message's focus is null.
        return new VVUpdate(LocalVVMessage.zoomBy(amount));
    }

    /**
     * Creates a {@link VVUpdate} used to zoom to a value change relative to the current zoom,
     * around the given {@code focus} (in screen coordinates).
     *
     * @param amount the value used the increase or decrease the current zoom by.
     * @param focus  the focus point in screen coordinates
     * @return Returns a {@link VVUpdate} used to zoom to a value change relative
     * to the current zoom.
     */

    public static VVUpdate zoomBy(float amount, Point focus) {
        return new VVUpdate(LocalVVMessage.zoomBy(amount, focus));
    }

    /**
     * Creates a {@link VVUpdate} that moves the view to the given position.
     *
     * @param vvPosition the target position
     * @return the {@link VVUpdate} carrying the given {@link VVPosition}
     */

    public static VVUpdate newVVPosition(VVPosition vvPosition) {
        return new VVUpdate(LocalVVMessage.newVVPosition(vvPosition));
    }

    /**
     * Returns a {@link VVUpdate} centered on the specified latitude and longitude
     * coordinates.
     *
     * @param center the target location's latitude longitude
     * @return the {@link VVUpdate} centered on the specified latitude and longitude
     */

    public static VVUpdate newLatLng(LatLon center) {
        // Uses the changeCenter type with zoom 0 rather than a full position, so the current zoom
        // is not part of this update.
        return new VVUpdate(LocalVVMessage.changeCenter(center));
    }

    /**
     * Returns a {@link VVUpdate} centered on the specified latitude and longitude
     * coordinates with the specified zoom level.
     *
     * @param latLng the target location's latitude longitude
     * @param zoom   the target zoom level
     * @return the {@link VVUpdate} centered on the specified latitude and longitude
     * coordinates with the specified zoom level
     */
    public static VVUpdate newVVPosition(LatLon latLng, float zoom) {
        // A null latLng makes the builder return null, and the update then carries a message whose
        // vvPosition is null.
        return new VVUpdate(LocalVVMessage.newVVPosition(latLng, zoom));
    }
}
