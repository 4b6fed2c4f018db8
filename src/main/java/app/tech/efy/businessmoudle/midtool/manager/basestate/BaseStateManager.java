/*
 * Keeps the latest ground base status packet and files it in the module's base map, keyed by its
 * SN bytes read as ASCII text. Only the base-state event type is handled, and other types fall
 * through the switch unchanged.
 */
package app.tech.efy.businessmoudle.midtool.manager.basestate;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.offline.AFN_SEND_GH_STATE;

import java.io.UnsupportedEncodingException;

public class BaseStateManager {

    public enum State{
        IDLE,
        BUSY
    }

    private BusinessModule businessModule;
    private State state = State.IDLE;

    private AFN_SEND_GH_STATE afn_send_gh_state = new AFN_SEND_GH_STATE();


    public BaseStateManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
    }

    public void refleshState(ComponentIntent ci) {
        String type = ci.getType();
        switch (type){
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_BASE_STATE":
                // The packet is read from the Bundle key "data". A missing entry yields null,
                // which skips the map update but still replaces the last kept packet, so
                // getAfn_send_gh_state can then return null. A value of another type throws
                // ClassCastException.
                afn_send_gh_state = (AFN_SEND_GH_STATE) ci.getData().getSerializable("data");
                if (afn_send_gh_state != null){
                    businessModule.getModuleManager().getBaseMap().updataBaseItem(bytetoString(afn_send_gh_state.SN),afn_send_gh_state);
                }
                break;
        }
    }

    /**
     * Decodes every byte of temp, so any zero bytes in SN remain part of the key. If the charset
     * lookup fails, the empty string is returned and all such packets share that key. A null array
     * throws NullPointerException.
     */
    private String bytetoString(byte[] temp) {
        String s = "";
        try {
            s =  new String(temp, "ascii");
        } catch (UnsupportedEncodingException e) {
        }
        return s;
    }

    public void setState(State state) {
        this.state = state;
    }

    public AFN_SEND_GH_STATE getAfn_send_gh_state() {
        return afn_send_gh_state;
    }
}
