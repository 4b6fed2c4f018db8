// Stand-in for ArcGIS Runtime for Android 10.2 (com.esri.android.map.event.OnStatusChangedListener).
package com.esri.android.map.event;

import java.io.Serializable;

public interface OnStatusChangedListener extends Serializable {
    enum STATUS {
        INITIALIZED(0), LAYER_LOADED(1), INITIALIZATION_FAILED(-1000), LAYER_LOADING_FAILED(-1001);

        private final int value;

        STATUS(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static STATUS fromInt(int value) {
            for (STATUS s : values()) {
                if (s.value == value) return s;
            }
            return null;
        }
    }

    void onStatusChanged(Object source, STATUS status);
}
