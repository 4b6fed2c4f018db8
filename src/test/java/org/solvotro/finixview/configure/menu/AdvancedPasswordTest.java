package org.solvotro.finixview.configure.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.EditText;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.advanced.AdvancedMenuFragment;
import org.solvotro.finixview.customview.dialog.AdvancedVertifyDialog;
import org.solvotro.finixview.start.AppBoot;
import org.solvotro.finixview.utils.AppUtils;

/**
 * The advanced menu stays closed when the password check fails.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvancedPasswordTest {

    @Test
    public void wrongPasswordKeepsAdvancedMenuClosed() {
        AppBoot.bindComponentService();
        Context app = RuntimeEnvironment.getApplication();
        final List<Intent> sent = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        }, new IntentFilter("CONFIGRE_VERTIFY_ADVANCED_PWD"));

        ReceiveUavs.ReceiveUavItem item = new ReceiveUavs().new ReceiveUavItem();
        item.setIccid("89860000000000000002");
        item.setType(0);
        Intent start = new Intent(app, MenuActivity.class);
        start.putExtra("selectedFlightInfo", item);
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class, start).setup().get();

        activity.findViewById(R.id.advanced).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdvancedVertifyDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdvancedVertifyDialog) {
                dialog = (AdvancedVertifyDialog) f;
            }
        }
        assertNotNull("password dialog shown", dialog);

        EditText input = (EditText) dialog.getView().findViewById(R.id.edit_input);
        input.setText("wrong-password");
        dialog.getView().findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent.size());
        assertEquals("wrong-password", sent.get(0).getBundleExtra("parameter").getString("appSecret"));

        // The check answers "wrong password" (errno 0x1a).
        Bundle err = new Bundle();
        err.putInt("errno", 0x1a);
        Intent reply = new Intent("EVENT_VERTIFY_CONFIGURE_ERR");
        reply.putExtra("Bundle", err);
        LocalBroadcastManager.getInstance(app).sendBroadcast(reply);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("dialog still open", dialog.isAdded());
        assertFalse(AppUtils.isAdvanceSecretFree(app));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof AdvancedMenuFragment);
        }
    }
}
