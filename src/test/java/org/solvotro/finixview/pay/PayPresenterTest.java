package org.solvotro.finixview.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import app.tech.efy.httpmoduleutils.module.pay.QianxunPacket;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import org.solvotro.finixview.R;

@RunWith(RobolectricTestRunner.class)
public class PayPresenterTest {

    @Test
    public void unpaidOrderIsReportedAsNotPaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QianxunPacket pack = new QianxunPacket();
        pack.setProductCode("QX-1Y");
        pack.setProductName("One year");
        pack.setPrice(600);
        ArrayList<QianxunPacket> packs = new ArrayList<>();
        packs.add(pack);
        Intent start = new Intent(app, PayActivity.class);
        start.putExtra("pack", packs);
        start.putExtra("sn", "AB123456");
        Robolectric.buildActivity(PayActivity.class, start).setup();

        Intent preOrder = new Intent("EVENT_PAY_GET_ALIPAY_PRE_INFO_SUCCESS");
        Bundle bundle = new Bundle();
        bundle.putString("data", "app_id=1&biz_content=QX-1Y");
        preOrder.putExtra("Bundle", bundle);
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(preOrder);

        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(app.getString(R.string.toast_payment_failure), ShadowToast.getTextOfLatestToast());
    }
}
