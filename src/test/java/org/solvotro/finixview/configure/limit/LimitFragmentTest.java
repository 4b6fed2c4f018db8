package org.solvotro.finixview.configure.limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.ardupilotextcmd.msg_limit_up_ext_rsp;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.start.AppBoot;

/**
 * The limits page of the drone settings asks the drone for its limits when it opens and shows
 * the values of the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitFragmentTest {
    private static final String ICCID = "89860000000000000001";

    @Test
    public void limitsPageSendsGetAndShowsReply() {
        AppBoot.bindComponentService();
        Context app = RuntimeEnvironment.getApplication();
        final List<Intent> sent = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        }, new IntentFilter("CONFIGRE_LIMIT_GET"));

        ReceiveUavs.ReceiveUavItem item = new ReceiveUavs().new ReceiveUavItem();
        item.setIccid(ICCID);
        item.setType(0);
        Intent start = new Intent(app, MenuActivity.class);
        start.putExtra("selectedFlightInfo", item);
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class, start).setup().get();

        activity.setLimitSet();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, sent.size());
        Bundle parameter = sent.get(0).getBundleExtra("parameter");
        assertNotNull(parameter);
        assertEquals(ICCID, parameter.getString("iccid"));

        // The drone answers 12.5 m height and 300.0 m distance (sent in tenths), 15 degrees pitch.
        BraterixPacket packet = new BraterixPacket();
        packet.payload.resetIndex();
        for (int i = 0; i < 20; i++) {
            packet.payload.putByte((byte) 0);
        }
        packet.payload.putUnsignedShort(125);
        packet.payload.putUnsignedShort(3000);
        for (int i = 0; i < 4; i++) {
            packet.payload.putUnsignedByte((short) 50);
        }
        packet.payload.putUnsignedByte((short) 15);
        packet.payload.putUnsignedByte((short) 20);
        packet.payload.putUnsignedByte((short) 90);
        packet.payload.putInt(0);
        Bundle data = new Bundle();
        data.putSerializable("data", new msg_limit_up_ext_rsp(packet));
        Intent reply = new Intent("EVENT_CONFIGURE_LIMIT_GET_SUCCESS");
        reply.putExtra("Bundle", data);
        LocalBroadcastManager.getInstance(app).sendBroadcast(reply);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("12.5", ((TextView) activity.findViewById(R.id.height)).getText().toString());
        assertEquals("300.0", ((TextView) activity.findViewById(R.id.distance)).getText().toString());
        assertEquals("15", ((TextView) activity.findViewById(R.id.pitch_angle)).getText().toString());
    }
}
