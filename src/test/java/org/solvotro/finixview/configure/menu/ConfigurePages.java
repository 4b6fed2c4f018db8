package org.solvotro.finixview.configure.menu;

import static app.tech.efy.componentbus.CloudRule.idle;
import static app.tech.efy.componentbus.CloudRule.waitFor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.start.AppBoot;

import standin.drone.DroneStandIn;

/**
 * The settings screen of a drone joined over the relay's Wi-Fi, as in offline mode: the app as it
 * boots, the drone stand-in on 127.0.0.1 (drone.tcp.host / drone.tcp.port), the relay paired as
 * the work screen pairs it (the phone joining the relay's Wi-Fi), the drone seen in its state frames,
 * then MenuActivity opened for it.
 */
class ConfigurePages {
    DroneStandIn drone;
    Context app;
    MenuActivity activity;
    ActivityController<MenuActivity> controller;

    MenuActivity open(int type) throws Exception {
        drone = new DroneStandIn(CloudRule.dronePort(), DroneStandIn.DEFAULT_ICCID);
        drone.start();
        CloudRule.answerNetworks = true;
        app = RuntimeEnvironment.getApplication();
        // offline before the boot, so the business module is told only "offline" and takes the radio id given
        ModeHelper.getInstance().setMode(app, false);
        AppBoot.bindComponentService();
        Intent connect = new Intent("BUSINESS_CONNECT_OFFLINE_CENTER");
        Bundle radio = new Bundle();
        radio.putString("radioId", "00000000000011234567");
        connect.putExtra("parameter", radio);
        BackgroundMessage.sendBroadcast(connect);
        BusinessModule business = ReflectionHelpers.getField(app, "mBusinessModule");
        waitFor(() -> business.getModuleManager().getUavMap().getMap().containsKey(drone.getIccid()));

        ReceiveUavs.ReceiveUavItem item = new ReceiveUavs().new ReceiveUavItem();
        item.setIccid(drone.getIccid());
        item.setType(type);
        Intent start = new Intent(app, MenuActivity.class);
        start.putExtra("selectedFlightInfo", item);
        controller = Robolectric.buildActivity(MenuActivity.class, start).setup();
        activity = controller.get();
        return activity;
    }

    /**
     * A page opened shows the drone's value in the field; a typed value saved; the page opened
     * again shows it back from the drone.
     */
    void page(Runnable open, int field, String shown, String typed) throws Exception {
        save(open, field, shown, typed);
        ((TextView) find(field)).setText("");
        activity.onBackPressed();
        idle(); // the menu is shown, and the page gone, before the menu can be tapped again
        open.run();
        waitFor(() -> typed.equals(text(field)));
        activity.onBackPressed();
        idle();
    }

    /** A page opened shows the drone's value in the field; a typed value saved. */
    void save(Runnable open, int field, String shown, String typed) throws Exception {
        open.run();
        waitFor(() -> shown.equals(text(field)));
        ((TextView) find(field)).setText(typed);
        click(R.id.update);
        waitFor(() -> shows(app.getString(R.string.update_successed)));
    }

    /** The view of the page shown (pages left open keep views with the same ids). */
    View find(int id) {
        android.support.v4.app.Fragment page = ReflectionHelpers.getField(activity, "tempFragment");
        View v = page == null || page.getView() == null ? null : page.getView().findViewById(id);
        return v != null ? v : activity.findViewById(id);
    }

    String text(int id) {
        View v = find(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    void click(int id) {
        ShadowToast.reset();
        find(id).performClick();
        idle();
    }

    /** The text is on the screen, or in the last toast. */
    boolean shows(String text) {
        return shows(activity.getWindow().getDecorView(), text) || text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    void stop() {
        if (drone != null) {
            drone.stop();
        }
    }
}
