/*
 * Runs LoginActivity against CloudRule through five scenarios: a wrong password, the request shape
 * of the password-bearing API calls, and choosing a team in the dialog shown to a user of two
 * teams. The other two reset a forgotten password with the cloud's verify code and then log in
 * with it, and pick a country code on CountryCodeSelectActivity. Users and teams are created
 * through the cloud API by the register and team helpers. click idles the main looper after each
 * tap, and startedMain drains the recorded start intents looking for MainActivity.
 */
package org.solvotro.finixview.login;

import static app.tech.efy.componentbus.CloudRule.idle;
import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.login.countrycodeselect.CountryCodeSelectActivity;
import org.solvotro.finixview.main.MainActivity;
import org.solvotro.finixview.okview.verticalstriplistview.demo.TestBean;
import org.solvotro.finixview.start.AppBoot;

import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.httpmodules.interfaces.user.Login;
import app.tech.efy.httpmodules.interfaces.user.Type_Login;
import app.tech.efy.teaminfohttpmodules.interfaces.password.ModifyPassword;
import app.tech.efy.teaminfohttpmodules.interfaces.registeruser.RegisterAccount;

/**
 * The login screen against the cloud stand-in on this machine: a wrong password, the team dialog
 * for a user in several teams, forgot password, and the country code picker.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginCloudTest {
    @ClassRule
    public static final CloudRule CLOUD = new CloudRule();
    @Rule
    public final CloudRule eachTest = CLOUD;

    @Test
    public void wrongPasswordShowsItsMessageAndStays() throws Exception {
        // The helper registers the user with secret123, so logging in with wrongpass must fail.
        register("13900000031", "pilot31");
        LoginActivity activity = CloudRule.logIn("13900000031", "wrongpass").get();
        String message = RuntimeEnvironment.getApplication().getString(R.string.login_failed);
        // The failure message arrives asynchronously as a toast, so it is polled for.
        waitFor(() -> ShadowToast.showedToast(message));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void passwordsGoInTheRequestBodyNotTheUrl() throws Exception {
        // Each Retrofit call is built but never executed; request() gives the OkHttp request it
        // would send.
        okhttp3.Request[] requests = {
                app.tech.efy.httpmodules.UrlUtils.retrofit.create(Login.class).getCall("86-13900000033", "secret33").request(),
                app.tech.efy.httpmodules.UrlUtils.retrofit.create(Type_Login.class).getCall("86-13900000033", "secret33", 0).request(),
                app.tech.efy.teaminfohttpmodules.UrlUtils.retrofit.create(RegisterAccount.class)
                        .getCall("13900000033", "pilot33", "secret33", "secret33", "Pilot").request(),
                app.tech.efy.teaminfohttpmodules.UrlUtils.retrofit.create(ModifyPassword.class).getCall("13900000033", "secret33").request()};
        for (okhttp3.Request request : requests) {
            assertEquals("POST", request.method());
            // The URL serves as the failure message, so a failing run shows where the password
            // appeared.
            assertFalse(request.url().toString(), request.url().toString().contains("secret33"));
            // The body is written into an okio Buffer so it can be read back as UTF-8 text.
            okio.Buffer body = new okio.Buffer();
            request.body().writeTo(body);
            assertTrue(body.readUtf8().contains("secret33"));
        }
    }

    @Test
    public void teamDialogRecordsTheChosenTeam() throws Exception {
        String userId = register("13900000032", "pilot32");
        // Two teams make the login show the team choice dialog.
        team(userId, "North");
        String south = team(userId, "South");
        CloudRule.logIn("13900000032", "secret123");
        waitFor(() -> teamDialog() != null);
        Dialog dialog = teamDialog();
        ListView teams = dialog.findViewById(R.id.lv_teams);
        // The dialog must list exactly the two teams, and row 1 must be South.
        assertEquals(2, teams.getAdapter().getCount());
        View row = teams.getChildAt(1);
        assertEquals("South", ((TextView) row.findViewById(R.id.tv_teams_name)).getText().toString());
        checkBoxOf(row).performClick();
        dialog.findViewById(R.id.bt_determine).performClick();

        // Confirming the choice leads to MainActivity, which startedMain polls the recorded
        // intents for.
        waitFor(() -> startedMain());
        assertEquals(south, Preferences.getSelectedTeamId());
        // Logging in again through the cloud API reports selectTeamId, showing the cloud stored
        // the choice and not only Preferences.
        assertEquals(south, CLOUD.post("user/type_Login", "{\"name\":\"86-13900000032\",\"pwd\":\"secret123\",\"type\":0}")
                .getAsJsonObject().get("selectTeamId").getAsString());
    }

    @Test
    public void forgotPasswordThenLoginWithTheNewOne() throws Exception {
        register("13900000033", "pilot33");
        AppBoot.bindComponentService();
        ModeHelper.getInstance().setMode(RuntimeEnvironment.getApplication(), true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.tv_forget_password);
        type(activity, R.id.register_phone, "13900000033");
        click(activity, R.id.tv_get_code);
        waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.send_code_success)));
        // The code is read from the cloud's record for the number with its 86- prefix.
        type(activity, R.id.et_vf_code, CLOUD.cloud.getVerifyCode("86-13900000033"));
        click(activity, R.id.bt_landing);
        // Accepting the code reveals the new password fields.
        waitFor(() -> activity.findViewById(R.id.register_password).isShown());
        type(activity, R.id.register_password, "newpass99");
        type(activity, R.id.confirm_password, "newpass99");
        click(activity, R.id.bt_landing);
        // Once the change is saved, the login layout shows again along with the success toast.
        waitFor(() -> activity.findViewById(R.id.ll_login).isShown());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.modify_password_success)));

        type(activity, R.id.id_fragment_login_tel_tel, "13900000033");
        type(activity, R.id.id_fragment_login_tel_pwd, "newpass99");
        click(activity, R.id.bt_landing);
        waitFor(() -> startedMain());
    }

    @Test
    public void countryCodeSelectReturnsTheChosenCode() throws Exception {
        AppBoot.bindComponentService();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.id_fragment_login_tel_lay_countrycode);
        // The tap starts CountryCodeSelectActivity for a result, and the recorded request is fed
        // into a picker screen built here.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(CountryCodeSelectActivity.class.getName(), request.intent.getComponent().getClassName());

        CountryCodeSelectActivity select = Robolectric.buildActivity(CountryCodeSelectActivity.class, request.intent).setup().get();
        ListView list = select.findViewById(R.id.id_verticalstripview_lv);
        waitFor(() -> list.getAdapter().getCount() > 0);
        // Finds the list index of the entry whose TestBean name is Japan.
        int japan = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("Japan".equals(((TestBean) list.getAdapter().getItem(i)).getName())) {
                japan = i;
            }
        }
        list.performItemClick(null, japan, japan);
        assertTrue(select.isFinishing());

        ShadowActivity shadow = shadowOf(select);
        // Robolectric does not route results by itself, so the picker's result code and intent are
        // handed to the login screen.
        shadowOf(login).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
        idle();
        assertEquals("+81", shadow.getResultIntent().getStringExtra("code"));
        // The login screen shows the name with the code in full-width parentheses.
        assertEquals("Japan（+81）", ((TextView) login.findViewById(R.id.id_fragment_login_tel_tv_countrycode)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    private static Dialog teamDialog() {
        // Returns the first shown dialog that holds the team list, or null, so that it can be
        // polled.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.lv_teams) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static CheckBox checkBoxOf(View row) {
        ViewGroup group = (ViewGroup) row;
        // Scans only the row's direct children, so the check box must sit at the row's top level.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof CheckBox) {
                return (CheckBox) group.getChildAt(i);
            }
        }
        throw new AssertionError("no check box in the row");
    }

    private static boolean startedMain() {
        Intent next;
        // Each call consumes every recorded intent it reads, including ones that are not
        // MainActivity, and returns true at the first MainActivity. An empty queue gives false.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** A user registered with the cloud's own API (as on another phone); returns its id. */
    private static String register(String phone, String userName) {
        // The cloud name gets the 86- prefix, the same form as in the user/type_Login body, and
        // every helper user gets the password secret123.
        return CLOUD.register("86-" + phone, userName, "secret123");
    }

    private static String team(String userId, String name) {
        // Returns the new team's teamid, the same value Preferences and selectTeamId are compared
        // with.
        return CLOUD.post("teamoperation/addTeam", "{\"teamCreaterId\":" + userId + ",\"teamName\":\"" + name + "\"}")
                .getAsJsonObject().get("teamid").getAsString();
    }

    private static void click(Activity activity, int id) {
        // idle runs what the click posted to the main looper, so the next step sees its effect.
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Unlike click, this does not idle the looper, because setText alone is all that is needed.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
