package org.solvotro.finixview;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.solvotro.finixview.start.AppBoot;

@RunWith(RobolectricTestRunner.class)
public class BasFarmApplicationTest {

    /** The app boots from its manifest: once the component block binds, the bus and its modules are up. */
    @Test
    public void bootsAndBringsTheBusUp() {
        AppBoot.bindComponentService();
        shadowOf(Looper.getMainLooper()).idle();
        BasFarmApplication app = (BasFarmApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getBackgroundAttribute());
        assertNotNull(app.getTTSManager());
        assertNotNull(app.getBaseSelectedProxy());
    }
}
