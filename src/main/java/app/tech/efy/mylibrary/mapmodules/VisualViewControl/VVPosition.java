package app.tech.efy.mylibrary.mapmodules.VisualViewControl;

import android.util.Log;

import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

/**
 * 描述：相机的状态
 */

public class VVPosition {

    /**
     * 地图的中心位置
     */
    public final LatLon center;

    /**
     * 地图被放大的倍数
     */
    public final float zoom;

    /**
     * A null center only logs a warning. The object is still built with it.
     */
    public VVPosition(LatLon center, float zoom) {
        if (center == null) {
            Log.w("VVPositon", "构建VVPositon时,位置(center)不能为null");
        }
        this.center = center;
        this.zoom = zoom;
    }

    @Override
    public int hashCode() {
        return 31 * (center == null ? 0 : center.hashCode()) + Float.floatToIntBits(zoom);
    }

    /**
     * Builds a new {@link VVPosition}.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new builder that matches the given position
     */
    public static Builder builder(VVPosition previous) {
        return new Builder(previous);
    }

    /**
     * Zoom is compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ. Centers are
     * compared with LatLon.equals.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = this == obj;
        if (!equal) {
            if (!(obj instanceof VVPosition)) {
                equal = false;
            } else {
                VVPosition rhs = (VVPosition) obj;
                return this.center.equals(rhs.center) && Float.floatToIntBits(this.zoom) == Float.floatToIntBits(rhs.zoom);
            }
        }
        return equal;
    }

    public static final class Builder {
        private LatLon targetCenter;
        /**
         * Stays 0 when zoom() is never called.
         */
        private float zoomLevel;

        public Builder() {
        }

        /**
         * Copies the center and zoom of the given position.
         */
        public Builder(VVPosition previous) {
            target(previous.center).zoom(previous.zoom);
        }

        /**
         * Sets the location that the camera is pointing at.
         *
         * @param center The camera's target position.
         * @return This builder, for call chaining.
         * @see VVPosition#center
         */
        public Builder target(LatLon center) {
            this.targetCenter = center;
            return this;
        }

        /**
         * Sets the desired camera zoom level.
         *
         * @param zoom The camera zoom level.
         * @return This builder, for call chaining.
         * @see VVPosition#zoom
         */
        public Builder zoom(float zoom) {
            this.zoomLevel = zoom;
            return this;
        }

        /**
         * @return A position as specified by this builder, or null if no target was set.
         */
        public VVPosition build() {
            // Returns null when no target was set. A throwable during construction also ends in
            // null.
            VVPosition position = null;
            try {
                if (this.targetCenter != null) {
                    position = new VVPosition(this.targetCenter, this.zoomLevel);
                }
            } catch (Throwable ignored) {
                //ignore
            }
            return position;
        }
    }
}
