package org.solvotro.finixview.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.msgcenter.MsgCenterActivity;
import org.solvotro.finixview.rtkset.RTKSetActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Main in offline mode stays (no cloud login) and its buttons open RTK set and the message centre. */
    @Test
    public void buttonsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        ModeHelper.getInstance().setMode(app, false);
        Intent start = new Intent(app, MainActivity.class).putExtra("AutomaticLogin", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.rtkLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RTKSetActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.notify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MsgCenterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
