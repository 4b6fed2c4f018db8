/*
 * Collects component message action strings in insertion order, keeping duplicates, and returns
 * the same live list rather than a copy.
 */
package app.tech.efy.componentbus.commonMessageReceiver;

import app.tech.efy.componentbus.messageReceiver.IIntentFiler;

import java.util.ArrayList;

public class CommonIntentFiler implements IIntentFiler {
    private ArrayList<String> action=new ArrayList<>();

    @Override
    public ArrayList<String> getIntentAction() {
        return action;
    }

    @Override
    public void addComponentMessageAction(String action) {
        this.action.add(action);
    }
}
