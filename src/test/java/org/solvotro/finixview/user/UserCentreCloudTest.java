/*
 * Drives the user centre through Robolectric against the local cloud held by CloudRule, after a
 * real login through LoginActivity in registerAndLogIn. Each flow clicks an entry on UserActivity,
 * takes the intent it started with next(), which also asserts the target class, and builds that
 * activity from it. Cloud answers arrive asynchronously, so waitFor polls for their effect. The
 * about test needs no login and checks only that the screen still works after recreate().
 */
package org.solvotro.finixview.user;

import static app.tech.efy.componentbus.CloudRule.idle;
import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.tech.efy.componentbus.CloudRule;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.qrcode.SimpleCaptureActivity;
import org.solvotro.finixview.user.about.AboutActivity;
import org.solvotro.finixview.user.feedback.FeedBackActivity;
import org.solvotro.finixview.user.flightrecord.FlightRecordActivity;

/**
 * The user centre against the cloud stand-in on this machine, logged in through the login screen:
 * the flight record timeline, feedback, the QR web login and logout; and the about page once the
 * system has restored it (recreate()).
 */
@RunWith(RobolectricTestRunner.class)
public class UserCentreCloudTest {
    /**
     * One object serves as both class rule and test rule, so both levels of hooks act on the
     * single CLOUD the tests register users on.
     */
    @ClassRule
    public static final CloudRule CLOUD = new CloudRule();
    @Rule
    public final CloudRule eachTest = CLOUD;

    @Test
    public void flightRecordFeedbackQrWebLoginAndLogout() throws Exception {
        String userId = registerAndLogIn("13900000107");
        // A sortie is saved for the user before the flight record opens, so the timeline has
        // exactly one item to show.
        CLOUD.post("uavcommand/saveSortiesTask", "{\"userId\":" + userId + ",\"iccid\":\"89860000000000000001\"}");
        Activity user = Robolectric.buildActivity(UserActivity.class).setup().get();

        // the flight record: the user's sortie on the timeline
        user.findViewById(R.id.flight_record).performClick();
        Activity records = Robolectric.buildActivity(FlightRecordActivity.class, next(FlightRecordActivity.class)).setup().get();
        final RecyclerView list = (RecyclerView) records.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no child views until it is measured and laid out, so it gets a
        // fixed 480 by 800 size before getChildAt(0) is called.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The sortie was saved just now, so its time on the timeline begins with the current year,
        // which is compared with the first four characters of left_time.
        String year = new java.text.SimpleDateFormat("yyyy").format(new java.util.Date());
        assertEquals(year, ((TextView) list.getChildAt(0).findViewById(R.id.left_time)).getText().toString().substring(0, 4));
        assertEquals(View.GONE, records.findViewById(R.id.ll_empty).getVisibility());

        // feedback: submit only with text; the cloud takes the suggestion
        user.findViewById(R.id.feedback).performClick();
        final Activity feedback = Robolectric.buildActivity(FeedBackActivity.class, next(FeedBackActivity.class)).setup().get();
        TextView finish = (TextView) feedback.findViewById(R.id.finish);
        EditText text = (EditText) feedback.findViewById(R.id.feedback);
        // The submit button follows the text both ways: disabled when empty, enabled with text,
        // and disabled again once cleared.
        assertFalse(finish.isEnabled());
        text.setText("The spray pump stops after two minutes");
        assertTrue(finish.isEnabled());
        text.setText("");
        assertFalse(finish.isEnabled());
        text.setText("The spray pump stops after two minutes");
        finish.performClick();
        // Success appears as a view with id top_toast added to the activity, so the wait polls
        // until it exists and then checks its text.
        waitFor(() -> feedback.findViewById(R.id.top_toast) != null);
        assertEquals(feedback.getString(R.string.submit_suggestion_success),
                ((TextView) feedback.findViewById(R.id.top_toast)).getText().toString());

        // QR web login: the typed code goes to the cloud; the screen closes only on its success answer
        user.findViewById(R.id.login_bszy).performClick();
        final Activity capture = Robolectric.buildActivity(SimpleCaptureActivity.class, next(SimpleCaptureActivity.class)).setup().get();
        ((EditText) capture.findViewById(android.R.id.edit)).setText("WEB-4711");
        capture.findViewById(android.R.id.button1).performClick();
        // The test watches only whether the activity finishes, so the wait polls isFinishing.
        waitFor(capture::isFinishing);

        // logout: back to the login screen, the credentials forgotten
        user.findViewById(R.id.logout).performClick();
        // idle lets the logout run before next() checks that LoginActivity was started.
        idle();
        next(LoginActivity.class);
        // An empty stored password is taken as the sign that the credentials were cleared.
        assertEquals("", Preferences.getPassword());
    }

    @Test
    public void flightRecordReloadedAfterAnEmptyOneHidesTheEmptyView() throws Exception {
        // This new user has no sortie yet, so the flight record first shows its empty view.
        String userId = registerAndLogIn("13900000108");
        Activity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        user.findViewById(R.id.flight_record).performClick();
        final Activity records = Robolectric.buildActivity(FlightRecordActivity.class, next(FlightRecordActivity.class)).setup().get();
        waitFor(() -> records.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);

        // a sortie flown since; the same period chosen again from the toolbar's list
        CLOUD.post("uavcommand/saveSortiesTask", "{\"userId\":" + userId + ",\"iccid\":\"89860000000000000001\"}");
        ((MyToolBar) records.findViewById(R.id.toolbar)).getRightView().performClick();
        // The period list is the first child of the latest dialog's content view; it is measured
        // and laid out so its rows exist, and the row at index 1 is clicked.
        RecyclerView periods = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        periods.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        periods.layout(0, 0, 480, 800);
        periods.getChildAt(1).performClick();
        final RecyclerView list = (RecyclerView) records.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Once the reload fills the list, the empty view must be hidden again.
        assertEquals(View.GONE, records.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void aboutShowsTheVersionAndBackClosesItAfterTheScreenIsRecreated() throws Exception {
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        // recreate() rebuilds the activity as after a system restore; the checks run on the new
        // instance that controller.get() returns.
        controller.recreate();
        Activity about = controller.get();
        // The expected text is the installed package's versionName, so no version number is
        // written into the test.
        assertEquals(about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName,
                ((TextView) about.findViewById(R.id.version_name)).getText().toString());
        about.findViewById(R.id.toolbar_left).performClick();
        assertTrue(about.isFinishing());
    }

    /** The next activity started, which must be the given one. */
    private static Intent next(Class<? extends Activity> expected) {
        // This consumes the next started intent; if nothing was started, next is null and the
        // following line throws a NullPointerException.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Registers with the "86-" prefixed phone and the name "u" plus the phone, then logs in
     * through the login screen with the bare phone. Login counts as done once the password is
     * saved and the screen is finishing. Clearing started activities afterwards keeps the intents
     * the login started from reaching the test's next() calls.
     */
    private static String registerAndLogIn(String phone) throws Exception {
        String userId = CLOUD.register("86-" + phone, "u" + phone, "pw1234");
        ActivityController<LoginActivity> controller = CloudRule.logIn(phone, "pw1234");
        LoginActivity login = controller.get();
        waitFor(() -> "pw1234".equals(Preferences.getPassword()) && login.isFinishing());
        controller.pause().stop().destroy();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return userId;
    }
}
