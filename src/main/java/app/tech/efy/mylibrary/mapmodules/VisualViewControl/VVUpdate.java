/*
 * Immutable holder for one LocalVVMessage; VVUpdateFactory creates instances by wrapping messages
 * from LocalVVMessage's factory methods.
 */
package app.tech.efy.mylibrary.mapmodules.VisualViewControl;

/**
 * 描述：VV改变，包装一条视图改变消息
 */

public class VVUpdate {

    private LocalVVMessage localVVMessage;

    public LocalVVMessage getLocalVVMessage() {
        return localVVMessage;
    }

    public VVUpdate(LocalVVMessage localVVMessage) {
        this.localVVMessage = localVVMessage;
    }
}
