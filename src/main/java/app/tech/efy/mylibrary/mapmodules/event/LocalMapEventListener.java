/*
 * Callback through which map events are handed to a listener as BaseEvent objects.
 */
package app.tech.efy.mylibrary.mapmodules.event;

/**
 * 本地地图事件监听器。
 */
public interface LocalMapEventListener {


    void onMapEventReceiver(BaseEvent el);
}
