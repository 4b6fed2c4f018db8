/*
 * Presses the splash screen's skip button under three start conditions and checks which screen
 * opens next. With online mode and no stored login it is login; offline it is main. With a stored
 * login the cloud has accepted, it is main with the auto-login flag. Each test sets the mode
 * through ModeHelper before building the activity, and drains the main looper before and after the
 * click so posted work has run.
 */
package org.solvotro.finixview.welcome;

import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tech.efy.componentbus.CloudRule;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.main.MainActivity;
import org.solvotro.finixview.start.AppBoot;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /** The Application reads the cloud's address when it is made, before each test. */
    @ClassRule
    public static final CloudRule CLOUD = new CloudRule();
    /**
     * The same rule object is used as class rule and per-test rule, so its hooks run around the
     * whole class and around each test.
     */
    @Rule
    public final CloudRule eachTest = CLOUD;

    /** Skip on the splash with no stored login and online mode: the login screen opens. */
    @Test
    public void skipOpensLoginWhenNoOneIsLoggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        ModeHelper.getInstance().setMode(app, true);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Draining the main looper runs whatever the splash posted while starting, so the click
        // below meets a settled screen.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.ll_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity pops the oldest intent Robolectric recorded on the application;
        // if the click started nothing it is null and the next line throws.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash must also close itself, not just start login on top of it.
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

    /**
     * A stored login (account, password, IM account and token) that the cloud stand-in accepts
     * while the countdown runs opens Main with auto-login.
     */
    @Test
    public void skipOpensMainWhenAStoredLoginIsValid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "86-13900000041";
        // The password registered here must equal the one saved below, or the cloud has no
        // matching account to accept.
        CLOUD.register(phone, "pilot41", "secret123");
        AppBoot.bindComponentService();
        ModeHelper.getInstance().setMode(app, true);
        Preferences.saveUser(phone);
        Preferences.savePassword("secret123");
        Preferences.saveUserAccount("acc1041");
        Preferences.saveUserToken("token");
        // A one-element array lets the anonymous receiver set a flag that the lambda below can
        // read, since captured locals must be effectively final.
        final boolean[] accepted = {false};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                accepted[0] = true;
            }
        }, new IntentFilter("EVENT_ON_HTTP_USER_LOGIN_SUCCESS"));
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Skip is pressed only after the success broadcast, so the splash already holds an
        // accepted login when it picks the next screen.
        waitFor(() -> accepted[0]); // the cloud accepted the stored login

        activity.findViewById(R.id.ll_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The extra defaults to false, so this fails both when the flag is missing and when it is
        // false.
        assertTrue(next.getBooleanExtra("AutomaticLogin", false));
    }
}
