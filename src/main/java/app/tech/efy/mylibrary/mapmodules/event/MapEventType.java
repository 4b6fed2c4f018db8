/*
 * Lists the kinds of map event; most names join a listener interface and its callback method with
 * an underscore.
 */
package app.tech.efy.mylibrary.mapmodules.event;

/**
 * 具体地图事件。
 */
public enum MapEventType {
    scaleChange,rotationAngleChange,

   OnTouchListener_onSingleTap,OnTouchListener_onDoubleTap,

    OnZoomListener_postAction,OnPinchListener_postPointersUp,
    OnPanListener_postPointerUp,OnLongPressListener_onLongPress,OnStatusChangedListener_onStatusChanged,OnSingleTapListener_onSingleTap
}
