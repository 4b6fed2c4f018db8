/*
 * Runs three pay flows against a local CloudRule. The first asks for the Qianxun packs through a
 * BackgroundMessage broadcast and catches the reply on a local broadcast. It opens PayActivity
 * with those packs and pays for one, expecting a failure toast. The second sends a paid result
 * into PayActivity, recreates it, and checks that leaving the restored success page finishes the
 * screen. The third registers, logs in, gives the SIM number an account, asks for activation, and
 * polls the cloud until that number's status becomes 2.
 */
package org.solvotro.finixview.pay;

import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.httpmoduleutils.module.pay.QianxunPacket;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.start.AppBoot;

/**
 * Qianxun purchase against the cloud stand-in: its packs, as the Qianxun sheet asks for them,
 * open the pay screen; a pack is chosen and paid, the order comes from the cloud and the payment
 * (the Alipay stand-in) answers unpaid, which the screen says.
 */
@RunWith(RobolectricTestRunner.class)
public class QianxunPurchaseCloudTest {
    /**
     * One CloudRule instance is both the class rule and the per-test rule.
     */
    @ClassRule
    public static final CloudRule CLOUD = new CloudRule();
    @Rule
    public final CloudRule eachTest = CLOUD;

    @Test
    public void choosingAndPayingAPackEndsUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppBoot.bindComponentService();
        // A lambda can only capture effectively final locals, so the receiver sets this holder and
        // the wait reads it.
        final AtomicReference<Bundle> packs = new AtomicReference<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                packs.set(intent.getBundleExtra("Bundle"));
            }
        }, new IntentFilter("EVENT_PAY_GET_QIANXUN_PACK_SUCCESS"));
        // The request carries an empty parameter Bundle.
        BackgroundMessage.sendBroadcast(new Intent("BUSINESS_PAY_GET_QIANXUN_PACKET_LIST").putExtra("parameter", new Bundle()));
        waitFor(() -> packs.get() != null);

        Intent start = new Intent(app, PayActivity.class);
        start.putExtra("type", 0);
        // getSerializable returns a Serializable, so the reply's "data" must really be an
        // ArrayList of QianxunPacket or this cast fails.
        start.putExtra("pack", (ArrayList<QianxunPacket>) packs.get().getSerializable("data"));
        start.putExtra("sn", "89860000000000000001");
        Activity pay = Robolectric.buildActivity(PayActivity.class, start).setup().get();
        // The cloud's pack list fills the second slot, titled "Qianxun 1 year", and leaves the
        // third slot hidden.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.service2).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.service3).getVisibility());
        assertEquals("Qianxun 1 year", ((TextView) pay.findViewById(R.id.service_title2)).getText().toString());
        pay.findViewById(R.id.service2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Paying fetches an order from the cloud; the payment then answers unpaid.
        pay.findViewById(R.id.pay_layout).performClick();

        // The test waits for any toast and then requires its text to be the payment-failure
        // string.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.toast_payment_failure), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidOrderPageSurvivesRecreationAndClosesTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, PayActivity.class);
        start.putExtra("type", 0);
        // An empty pack list is enough here, because only the result page is used.
        start.putExtra("pack", new ArrayList<QianxunPacket>());
        start.putExtra("sn", "89860000000000000001");
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, start).setup();
        Bundle result = new Bundle();
        // The test treats payStatus 2 as a paid order, and this result brings up
        // PaySuccessFragment.
        result.putString("data", "{\"payOrderCode\":\"O1\",\"payStatus\":2}");
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("EVENT_PAY_INFO_RESULT").putExtra("Bundle", result));
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one, so the fragment is looked up in the
        // new activity.
        controller.recreate(); // e.g. the phone turned, with the order's page showing
        shadowOf(Looper.getMainLooper()).idle();
        PayActivity pay = controller.get();
        // If no PaySuccessFragment was restored, nothing is clicked and the isFinishing assertion
        // fails.
        for (android.support.v4.app.Fragment f : pay.getSupportFragmentManager().getFragments()) {
            if (f instanceof PaySuccessFragment) {
                f.getView().findViewById(R.id.toolbar_left).performClick();
            }
        }
        assertEquals(true, pay.isFinishing());
    }

    @Test
    public void activationIsSentWithTheUsersId() throws Exception {
        // The account is registered under the "86-" form, while logIn takes the bare number.
        CLOUD.register("86-13800000071", "u71", "pw1234");
        LoginActivity login = CloudRule.logIn("13800000071", "pw1234").get();
        // Login counts as done once the password is stored and the login screen is finishing.
        waitFor(() -> "pw1234".equals(Preferences.getPassword()) && login.isFinishing());
        CLOUD.cloud.giveQianxunAccount("89860000000000000071", 0);
        Bundle parameter = new Bundle();
        parameter.putString("sn", "89860000000000000071");
        BackgroundMessage.sendBroadcast(new Intent("BUSINESS_ACTIVE_QIANXUN_SERVICE").putExtra("parameter", parameter));
        // The cloud is polled until the status for this SIM number reaches 2.
        waitFor(() -> CLOUD.post("qianxun/sninfo", "{\"sn\":\"89860000000000000071\"}").getAsJsonObject().get("status").getAsInt() == 2);
    }
}
