/*
 * Registers a new user through LoginActivity against a local CloudRule and checks that the app
 * then starts MainActivity. It binds the component service, sets the mode flag to true and builds
 * the login screen. It then clicks and types through a phone step, a code step and a user-details
 * step. The verification code is read back from the cloud rule, so the code request must be
 * answered before the code is typed. The final wait drains Robolectric's record of started
 * activities until one of them names MainActivity.
 */
package org.solvotro.finixview.login;

import static app.tech.efy.componentbus.CloudRule.idle;
import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.main.MainActivity;
import org.solvotro.finixview.start.AppBoot;

import app.tech.efy.componentbus.CloudRule;

/**
 * Against the cloud stand-in on this machine: register with a phone code, then the app logs in and
 * opens Main.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndLoginTest {
    private static final String PHONE = "13900000001";
    /**
     * One CloudRule instance serves as both the class rule and the per-test rule, so its
     * class-level and per-test hooks act on the same object.
     */
    @ClassRule
    public static final CloudRule CLOUD = new CloudRule();
    @Rule
    public final CloudRule eachTest = CLOUD;

    @Test
    public void registerThenLoginOpensMain() {
        AppBoot.bindComponentService();
        ModeHelper.getInstance().setMode(RuntimeEnvironment.getApplication(), true);
        // setup() runs the activity through create, start and resume before any view is touched.
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();

        // The click helper idles the main looper after each click, so work posted by one step has
        // run before the next step looks at the views.
        click(activity, R.id.tv_complete);
        type(activity, R.id.register_phone, PHONE);
        click(activity, R.id.tv_get_code);
        // The app has its answer (the code manager is free again) before the code is checked.
        waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.send_code_success)));
        // The code is looked up under the phone number with the "86-" prefix, the same form the
        // other tests pass to register.
        type(activity, R.id.et_vf_code, CLOUD.cloud.getVerifyCode("86-" + PHONE));
        click(activity, R.id.bt_landing);
        // bt_landing is pressed twice: once to submit the code, and again below once the
        // user-details fields are showing.
        waitFor(() -> activity.findViewById(R.id.register_user).isShown());

        type(activity, R.id.register_user, "pilot");
        type(activity, R.id.register_name, "Pilot");
        type(activity, R.id.register_password, "secret123");
        type(activity, R.id.confirm_password, "secret123");
        click(activity, R.id.bt_landing);

        // Other starts (the permission request) may come first; Main must follow.
        waitFor(() -> {
            Intent next;
            // Each getNextStartedActivity call removes one recorded start and returns null once
            // none are left. If Main is not among them, the lambda returns false and waitFor tries
            // again.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Typing does not idle the looper, because setText takes effect at once; only clicks need
     * posted work to run.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
