/*
 * Feeds an AMap location fix straight into the location provider's static listener, then opens the
 * query activity and checks its web view. The page must be visible, and its URL must carry the
 * position converted to WGS-84 in the lat and lng query parameters. The fix is delivered and the
 * main looper drained before the activity is built, so the activity already has a position when it
 * loads its page.
 */
package org.solvotro.finixview.user.qianxunquery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.tech.efy.locationcomponents.GaodePositionProvider;

import org.solvotro.finixview.R;
import org.solvotro.finixview.start.AppBoot;

@RunWith(RobolectricTestRunner.class)
public class QianxunQueryFragmentTest {

    @Test
    public void coveragePageOpensAtTheCurrentPosition() throws Exception {
        AppBoot.bindComponentService();
        // the phone's location provider reports a fix (GCJ-02, as AMap gives it)
        Field listener = GaodePositionProvider.class.getDeclaredField("mLocationListener");
        // The field is read with get(null), so it is static; setAccessible lets reflection read it
        // whatever its access modifier.
        listener.setAccessible(true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        ((AMapLocationListener) listener.get(null)).onLocationChanged(fix);
        // Runs any work that onLocationChanged posted to the main thread before the activity
        // starts.
        shadowOf(Looper.getMainLooper()).idle();

        Activity activity = Robolectric.buildActivity(QianxunQueryActivity.class).setup().get();
        WebView page = (WebView) activity.findViewById(R.id.web_detil);
        assertEquals(View.VISIBLE, page.getVisibility());
        // Robolectric's shadow records the last URL passed to loadUrl, so this checks what the
        // page was actually told to open.
        Uri url = Uri.parse(shadowOf(page).getLastLoadedUrl());
        assertEquals("www.qxwz.com", url.getHost());
        // WGS-84: near Shanghai about 0.002 deg north and 0.0045 deg west of the GCJ-02 fix
        assertEquals(31.2323, Double.parseDouble(url.getQueryParameter("lat")), 0.001);
        // Worked: 31.2304 + 0.0019 ≈ 31.2323 and 121.4737 − 0.0045 ≈ 121.4692, each checked to
        // within 0.001 degrees.
        assertEquals(121.4692, Double.parseDouble(url.getQueryParameter("lng")), 0.001);
    }
}
