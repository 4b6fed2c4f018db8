package org.solvotro.finixview.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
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

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.tech.efy.httpmoduleutils.module.pay.QianxunPacket;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.start.AppBoot;

import standin.cloud.CloudStandIn;

/**
 * Qianxun purchase against the cloud stand-in: its packs, as the Qianxun sheet asks for them,
 * open the pay screen; a pack is chosen and paid, the order comes from the cloud and the payment
 * (the Alipay stand-in) answers unpaid, which the screen says.
 */
@RunWith(RobolectricTestRunner.class)
public class QianxunPurchaseCloudTest {
    private static CloudStandIn cloud;

    @BeforeClass
    public static void startCloud() throws IOException {
        int mqttPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            mqttPort = socket.getLocalPort();
        }
        cloud = new CloudStandIn();
        cloud.start("127.0.0.1", 0, mqttPort);
        System.setProperty("efy.cloud.url", "http://127.0.0.1:" + cloud.getHttpPort() + "/");
        System.setProperty("efy.cloud.mqtt", "tcp://127.0.0.1:" + mqttPort);
    }

    @AfterClass
    public static void stopCloud() {
        System.clearProperty("efy.cloud.url");
        System.clearProperty("efy.cloud.mqtt");
        cloud.stop();
    }

    @After
    public void dropBroadcasts() throws ReflectiveOperationException {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void choosingAndPayingAPackEndsUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppBoot.bindComponentService();
        final AtomicReference<Bundle> packs = new AtomicReference<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                packs.set(intent.getBundleExtra("Bundle"));
            }
        }, new IntentFilter("EVENT_PAY_GET_QIANXUN_PACK_SUCCESS"));
        BackgroundMessage.sendBroadcast(new Intent("BUSINESS_PAY_GET_QIANXUN_PACKET_LIST").putExtra("parameter", new Bundle()));
        waitFor(() -> packs.get() != null);

        Intent start = new Intent(app, PayActivity.class);
        start.putExtra("type", 0);
        start.putExtra("pack", (ArrayList<QianxunPacket>) packs.get().getSerializable("data"));
        start.putExtra("sn", "89860000000000000001");
        Activity pay = Robolectric.buildActivity(PayActivity.class, start).setup().get();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.service2).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.service3).getVisibility());
        assertEquals("Qianxun 1 year", ((TextView) pay.findViewById(R.id.service_title2)).getText().toString());
        pay.findViewById(R.id.service2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.pay_layout).performClick();

        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.toast_payment_failure), ShadowToast.getTextOfLatestToast());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
