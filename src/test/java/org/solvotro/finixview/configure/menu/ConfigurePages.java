package org.solvotro.finixview.configure.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.start.AppBoot;

import standin.drone.DroneStandIn;

/**
 * The settings screen of a selected aircraft in a test: the actions its pages send, the drone's
 * answers (from the drone stand-in's parameter store) delivered as the business layer's events.
 */
class ConfigurePages {
    static final String ICCID = "89860000000000000003";

    final List<Intent> sent = new ArrayList<>();
    final DroneStandIn drone = new DroneStandIn(0, ICCID);
    Context app;
    MenuActivity activity;

    /** Opens the settings of a selected aircraft of this type, recording the actions sent. */
    MenuActivity open(int type, String... actions) {
        sent.clear();
        AppBoot.bindComponentService();
        app = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter();
        for (String a : actions) {
            filter.addAction(a);
        }
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        }, filter);
        ReceiveUavs.ReceiveUavItem item = new ReceiveUavs().new ReceiveUavItem();
        item.setIccid(ICCID);
        item.setType(type);
        Intent start = new Intent(app, MenuActivity.class);
        start.putExtra("selectedFlightInfo", item);
        activity = Robolectric.buildActivity(MenuActivity.class, start).setup().get();
        return activity;
    }

    /**
     * The open page sent its read; the drone's answer to the read (AFN) is shown in the field;
     * a typed value goes out in the save under its key; back to the menu.
     */
    void page(int afn, String success, int field, String shown, String typed, String key, Object value) {
        page(afn, success, field, shown, typed, key, v -> value.equals(v));
    }

    void page(int afn, String success, int field, String shown, String typed, String key, java.util.function.Predicate<Object> sentValue) {
        idle();
        Intent get = sent.get(sent.size() - 1);
        assertEquals(ICCID, get.getBundleExtra("parameter").getString("iccid"));
        reply(success, drone(afn));
        TextView view = (TextView) activity.findViewById(field);
        assertEquals(shown, view.getText().toString());
        view.setText(typed);
        activity.findViewById(R.id.update).performClick();
        idle();
        Intent update = sent.get(sent.size() - 1);
        assertTrue(update.getAction(), update.getAction().endsWith("_UPDATE"));
        assertTrue(key, sentValue.test(update.getBundleExtra("parameter").get(key)));
        activity.onBackPressed();
        idle();
    }

    void reply(String event, BraterixMessage message) {
        Bundle data = new Bundle();
        data.putSerializable("data", message);
        Intent reply = new Intent(event);
        reply.putExtra("Bundle", data);
        LocalBroadcastManager.getInstance(app).sendBroadcast(reply);
        idle();
    }

    /** The drone's answer to a read: a frame with its iccid and state 0 (state 143: positions). */
    BraterixMessage drone(int afn) {
        BraterixPacket request = new BraterixPacket();
        request.frmctrl = 4;
        request.uAFN_MSB = (afn >> 8) & 0xff;
        request.uAFN_LSB = afn & 0xff;
        for (byte b : ICCID.getBytes(StandardCharsets.US_ASCII)) {
            request.payload.add(b);
        }
        request.payload.add((byte) (afn >> 16));
        request.payloadlen = 21;
        for (byte[] frame : drone.answer(request)) {
            BraterixParser parser = new BraterixParser();
            for (byte b : frame) {
                BraterixPacket p = parser.mavlink_parse_char(b & 0xff);
                if (p != null) {
                    BraterixMessage m = p.unpack();
                    assertNotNull(m);
                    return m;
                }
            }
        }
        throw new AssertionError("no answer to " + Integer.toHexString(afn));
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

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
