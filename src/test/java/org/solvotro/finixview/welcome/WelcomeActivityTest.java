package org.solvotro.finixview.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** Skip on the splash with no stored login and online mode: the login screen opens. */
    @Test
    public void skipOpensLoginWhenNoOneIsLoggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        ModeHelper.getInstance().setMode(app, true);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.ll_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** In offline mode the splash goes straight to the main screen, logged in or not. */
    @Test
    public void skipOpensMainInOfflineMode() {
        Application app = RuntimeEnvironment.getApplication();
        ModeHelper.getInstance().setMode(app, false);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.ll_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A stored login (account, password, IM account and token) opens Main with auto-login. */
    @Test
    public void skipOpensMainWhenAStoredLoginIsValid() {
        Application app = RuntimeEnvironment.getApplication();
        ModeHelper.getInstance().setMode(app, true);
        Preferences.saveUser("86-13900000041");
        Preferences.savePassword("secret123");
        Preferences.saveUserAccount("acc1041");
        Preferences.saveUserToken("token");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.ll_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("AutomaticLogin", false));
    }
}
