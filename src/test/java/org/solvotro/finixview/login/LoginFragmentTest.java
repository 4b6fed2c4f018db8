/*
 * Robolectric checks of LoginActivity with no cloud involved: an empty password, the login-type
 * switch after recreation, and a login-success broadcast whose data lacks a token. Each test sets
 * ModeHelper's mode first and builds the activity. The main looper is idled after each action so
 * posted work and toasts have run before the asserts.
 */
package org.solvotro.finixview.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;

import app.tech.efy.httpmoduleutils.module.user.LoginData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    /** Phone login with an empty password: its message shows and the screen stays. */
    @Test
    public void emptyPasswordShowsItsMessage() {
        ModeHelper.getInstance().setMode(RuntimeEnvironment.getApplication(), true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.id_fragment_login_tel_tel)).setText("13800000000");
        activity.findViewById(R.id.bt_landing).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.null_password)));
        assertFalse(activity.isFinishing());
    }

    /** After the screen is recreated (a turn of the phone), the login-type switch still works. */
    @Test
    public void loginTypeSwitchWorksAfterRecreate() {
        ModeHelper.getInstance().setMode(RuntimeEnvironment.getApplication(), true);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity, and controller.get() below returns the new
        // instance, so the click reaches the rebuilt views.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity activity = controller.get();

        activity.findViewById(R.id.id_fragment_login_btn_login_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Switching away from phone login must show the username layout and hide the phone layout.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_fragment_login_lay_login_username).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.id_fragment_login_lay_login_tel).getVisibility());
    }

    /** A login answer with an IM account but no token is an error: the screen stays. */
    @Test
    public void loginAnswerWithoutTokenShowsErrorAndStays() {
        ModeHelper.getInstance().setMode(RuntimeEnvironment.getApplication(), true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the start intents from setup so the final assertNull sees only starts caused by
        // the broadcast.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // An accid with an empty token is packed under "data" in a Bundle and sent as the "Bundle"
        // extra.
        LoginData data = new LoginData();
        data.setAccid("acc1");
        data.setToken("");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        // Sent through LocalBroadcastManager with the success action, then the looper is idled so
        // the receiver has run.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("EVENT_ON_HTTP_USER_LOGIN_SUCCESS").putExtra("Bundle", bundle));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.error_login)));
        // No activity may be started for such an answer.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
