/*
 * Exposes a pooled text-to-speech service as a bus component. provideComponentAction maps each
 * known method-type string to one call on a single TtsManager, passing the data bundle only to the
 * init, add and remove calls. Every action returns null, and so do both attribute providers, so
 * callers get no reply object.
 */
package app.tech.efy.ttspoolcomponnets;

import android.os.Bundle;

import app.tech.efy.componentbus.commonMessageReceiver.CommonIntentFiler;
import app.tech.efy.componentbus.component.AndroidComponent;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class TtsComponent extends AndroidComponent {
    /**
     * Built during field initialization, before the constructor body runs, and given this
     * component so the manager can reach getContext and send bus messages.
     */
    private TtsManager ttsManager = new TtsManager(this);

    private CommonIntentFiler intentFiler = new CommonIntentFiler();

    public IMessageReceiver messageReceiver = new IMessageReceiver() {
        @Override
        public void OnComponentMessageReceive(ComponentIntent gMessage) {

        }
    };

    public TtsComponent() {
        // Registers the receiver together with the intent filter declared above; both are fields,
        // so they exist by the time this runs.
        initComponentMessageReceiver(messageReceiver, intentFiler);
    }

    @Override
    public ComponentIntent provideComponentAction(String messageType, Bundle dataBundle) {
        // A type string matching no case falls through with no effect and the method still returns
        // null.
        switch (messageType) {
            case "app.tech.efy..ttspoolcomponnetsV1.0.1.method.METHOD_INIT_TTS_PARAMETER":
                ttsManager.initTTS(dataBundle);
                break;
            case "app.tech.efy..ttspoolcomponnetsV1.0.1.method.METHOD_BEGINE_TTS_THREAD":
                ttsManager.beginTtsThread();
                break;
            case "app.tech.efy..ttspoolcomponnetsV1.0.1.method.METHOD_END_TTS_THREAD":
                ttsManager.endTtsThread();
                break;
            case "app.tech.efy..ttspoolcomponnetsV1.0.1.method.METHOD_ADD_TTS_MESSAGE":
                ttsManager.addMessage(dataBundle);
                break;
            case "app.tech.efy..ttspoolcomponnetsV1.0.1.method.METHOD_REMOVE_TTS_MESSAGE":
                ttsManager.removeMessage(dataBundle);
                break;
            case "app.tech.efy..ttspoolcomponnetsV1.0.1.method.METHOD_REMOVE_ALL_TTS_MESSAGE":
                ttsManager.removeAllMessage();
                break;
        }

        return null;
    }

    @Override
    public Bundle provideComponentAttribute(String identity) {
        return null;
    }

    @Override
    public Object provideComponentAttributeInner(String identity) {
        return null;
    }
}
