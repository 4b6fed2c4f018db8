/*
 * Runs one login screen that also hosts phone verification, registration and password reset, by
 * swapping which panels are visible and keeping the current step in the type field. Text watchers
 * on every input call btIfClick, which enables and restyles the main button from the current
 * step's field rules. Clicks on that button go through eventHandle to the presenter. The
 * presenter's callbacks (landingJump, checkCodeResult, modifyPassword, returnLogin,
 * updateVerificationCode, teamsRecortDialog) then move the screen to the next step or leave it. A
 * countdown started on a new thread re-posts itself through mHandler once a second and shares the
 * time field with it, to throttle verification-code requests. setPresenter has to run before user
 * input reaches eventHandle, which calls mPresenter directly.
 */
package org.solvotro.finixview.login;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.user.LoginData;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.dialog.RecortTeamsDialog;
import org.solvotro.finixview.im.DemoCache;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.im.config.preference.UserPreferences;
import org.solvotro.finixview.main.MainActivity;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.SharedPreferencesManager;

public class LoginFragment extends BaseFragment implements LoginContract.View, View.OnKeyListener {
    public LoginFragment() {
    }

    /**
     * Stores the kick-out flag before onCreate runs, where onParseIntent reads it to decide
     * whether to show the warning dialog; newInstance is the shown caller.
     */
    public LoginFragment(boolean KICK_OUT) {
        this.KICK_OUT = KICK_OUT;
    }

    /**
     * The views below are injected by ButterKnife from fragment_login, so they are only usable
     * after onCreateView has bound the layout; setCountryCode and initView touch them directly.
     */
    @BindView(R.id.id_fragment_login_lay_select_countrycode)
    LinearLayout mLaySelectCountryCode;
    @BindView(R.id.id_fragment_login_tv_select_countrycode)
    TextView tv_country_code;
    @BindView(R.id.offline_mode)
    TextView mOfflineMode;
    @BindView(R.id.ll_layou)
    RelativeLayout mlayoutLl;

    @BindView(R.id.id_fragment_login_view_gap)
    View v_gap;
    @BindView(R.id.id_fragment_login_lay_login_username)
    LinearLayout lay_login_by_username;
    @BindView(R.id.et_user)
    ClearableEditTextWithIcon mUserEt;
    @BindView(R.id.et_password)
    ClearableEditTextWithIcon mPasswordEt;
    @BindView(R.id.tv_forget_password)
    TextView mFPTv;
    /**
     * Phone-login panel, shown when mLoginType is 0; its country-code label is set together with
     * tv_country_code in setCountryCode.
     */
    @BindView(R.id.id_fragment_login_lay_login_tel)
    LinearLayout lay_login_by_tel;
    @BindView(R.id.id_fragment_login_tel_tel)
    ClearableEditTextWithIcon tv_login_tel_tel;
    @BindView(R.id.id_fragment_login_tel_pwd)
    ClearableEditTextWithIcon tv_login_tel_pwd;
    @BindView(R.id.id_fragment_login_btn_login_type)
    TextView tv_select_login_type;
    @BindView(R.id.id_fragment_login_tv_login_type)
    TextView tv_login_type_hint;
    @BindView(R.id.id_fragment_login_tel_tv_countrycode)
    TextView tv_login_tel_countrycode;
    @BindView(R.id.id_fragment_login_tel_lay_countrycode)
    LinearLayout lay_login_tel_countrycode;
    @BindView(R.id.fragment_toolbar)
    View fragment_toolbar;
    @BindView(R.id.bt_landing)
    TextView mLandingBt;
    @BindView(R.id.iv_tool_back)
    ImageView iv_tool_back;
    @BindView(R.id.tv_tool_name)
    TextView tv_tool_name;

    /**
     * The three step containers: ll_login for login, ll_phone_vf for phone plus code, and
     * ll_register for both registration and password reset; initView shows exactly one of them for
     * each known step.
     */
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.ll_phone_vf)
    LinearLayout ll_phone_vf;
    @BindView(R.id.ll_register)
    LinearLayout ll_register;
    @BindView(R.id.et_vf_code)
    ClearableEditTextWithIcon et_vf_code;
    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.tv_get_code_layout)
    LinearLayout tv_get_code_layout;
    /**
     * Shared by the registration and reset paths, and read again by eventHandle in the step after
     * verification to send the verified number.
     */
    @BindView(R.id.register_phone)
    ClearableEditTextWithIcon register_phone;
    @BindView(R.id.register_user)
    ClearableEditTextWithIcon register_user;
    @BindView(R.id.register_name)
    ClearableEditTextWithIcon register_name;
    @BindView(R.id.register_password)
    ClearableEditTextWithIcon register_password;
    @BindView(R.id.confirm_password)
    ClearableEditTextWithIcon confirm_password;

    /**
     * Static, so the listener from the latest newInstance call is shared by every instance; both
     * country-code layouts call it on click.
     */
    static OnOpenSelectCountryCodeActivityListener mlistener;

    public interface OnOpenSelectCountryCodeActivityListener {
        void openSelectCountryCodeActivity();
    }

    /**
     * Digits-only calling code that prefixes phone numbers as code-dash-number, for example
     * 86-13812345678; when it equals 86, the 11-digit phone rules apply.
     */
    String mCountryCode = "86";

    /**
     * Shows the country with its code in full-width parentheses on both panels and keeps the code
     * without plus signs, so country X with +44 shows X（+44） and stores 44.
     */
    public void setCountryCode(String country, String countryCode) {
        tv_country_code.setText(country + "（" + countryCode + "）");
        tv_login_tel_countrycode.setText(country + "（" + countryCode + "）");
        mCountryCode = countryCode.replace("+", "");
    }

    private LoginContract.Presenter mPresenter;

    private boolean KICK_OUT = false;

    /**
     * Step values stored in type; initView, btIfClick and eventHandle all branch on these same
     * constants, and initView switches only for 0, 1, 2, 4 and 5.
     */
    public int TYPE_LOGIN = 0;

    private int TYPE_REGISTER = 1;

    private int TYPE_REGISTER_PHONE_VERIFICATION = 2;

    private int TYPE_FORGET_PASSWORD = 4;

    private int TYPE_FORGET_PASSWORD_PHONE_VERIFICATION = 5;

    public int type = 0;

    /**
     * Seconds left in the verification-code countdown; MyThread.run decrements it, and message 5
     * and onDestroyView reset it to 60.
     */
    private int time = 60;

    /**
     * Toggled by tv_select_login_type; mode 0 sends a country-prefixed number, mode 1 sends the
     * name as typed.
     */
    int mLoginType = 0; // 0 tel 1 user

    /**
     * Pending IM login started in landingJump; onLoginDone sets it back to null on success,
     * failure or exception.
     */
    private AbortableFuture<LoginInfo> loginRequest;

    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both steps run before the view exists, since the permission request and the kick-out
        // dialog only need the host activity.
        requestBasicPermission();
        onParseIntent();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_login, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before etEvent attaches the watchers, so its setText("") calls trigger no
        // watcher here; it still sets type to TYPE_LOGIN and the button state through its own
        // btIfClick call. updateLoginType then needs the bound login panels, and initCountryCode
        // fills both country labels from saved preferences.
        initView(TYPE_LOGIN);
        etEvent();
        updateLoginType();
        initCountryCode();
        // The saved credentials are filled only on a fresh creation. Filling them fires the
        // watchers attached above, which enables the button once both fields of the mode are
        // non-empty.
        if (savedInstanceState == null) {
            setupLoginPanel();
        }

    }

    private void initCountryCode() {
        // Reads the last chosen country and code from SharedPreferencesManager; setCountryCode
        // then strips any plus sign from the code.
        String country = SharedPreferencesManager.getInstance().getCountry(getContext());
        String code = SharedPreferencesManager.getInstance().getCountryCode(getContext());

        setCountryCode(country, code);
    }

    /**
     * Attaches listeners to the login-mode toggle, both country-code selectors and every input.
     * Each watcher only calls btIfClick after the text changes, so the button state follows typing
     * in any field, including fields of steps not currently shown.
     */
    private void etEvent() {
        tv_select_login_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between 0 and 1: 1 - 0 = 1 and 1 - 1 = 0.
                mLoginType = 1 - mLoginType;
                updateLoginType();
            }
        });
        mLaySelectCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlistener.openSelectCountryCodeActivity();
            }
        });
        lay_login_tel_countrycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlistener.openSelectCountryCodeActivity();
            }
        });
        mPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btIfClick();
            }
        });
        tv_login_tel_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btIfClick();
            }
        });
        tv_login_tel_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btIfClick();
            }
        });
        mUserEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btIfClick();
            }
        });
        register_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btIfClick();
            }
        });
        et_vf_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btIfClick();
            }
        });
        register_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btIfClick();
            }
        });
        register_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btIfClick();
            }
        });
        register_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btIfClick();
            }
        });
        confirm_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btIfClick();
            }
        });

    }

    /**
     * Sets the mode hint, the toggle label (which names the other mode), the visible panel and the
     * login button. The button rule matches btIfClick's TYPE_LOGIN branch but does not check type.
     */
    private void updateLoginType() {
        String titlehint;
        if (mLoginType == 0) {
            titlehint = getString(R.string.login_by_tel);
        } else {
            titlehint = getString(R.string.login_by_username);
        }
        tv_login_type_hint.setText(titlehint);
        String btnhint;
        if (mLoginType == 0) {
            btnhint = getString(R.string.to_login_by_username);
        } else {
            btnhint = getString(R.string.to_login_by_tel);
        }
        tv_select_login_type.setText(btnhint);

        // The try block covers panel visibility and button styling; any exception there is
        // printed, and the rest of the block is skipped.
        try {
            if (mLoginType == 0) {
                Log.v("login", "type == 0");
                // v_gap is shown only together with the user-name panel.
                v_gap.setVisibility(View.GONE);
                lay_login_by_tel.setVisibility(View.VISIBLE);
                lay_login_by_username.setVisibility(View.GONE);
            } else if (mLoginType == 1) {
                Log.v("login", "type == 1");
                v_gap.setVisibility(View.VISIBLE);
                lay_login_by_tel.setVisibility(View.GONE);
                lay_login_by_username.setVisibility(View.VISIBLE);
            }
            Drawable drawable;
            if (mLoginType == 0) {
                if (tv_login_tel_pwd.length() == 0 || tv_login_tel_tel.length() == 0) {
                    drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing_false);
                    mLandingBt.setEnabled(false);
                } else {
                    drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing);
                    mLandingBt.setEnabled(true);
                }
            } else {
                if (mUserEt.length() == 0 || mPasswordEt.length() == 0) {
                    drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing_false);
                    mLandingBt.setEnabled(false);
                } else {
                    drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing);
                    mLandingBt.setEnabled(true);
                }
            }
            // Bounds are set to the drawable's minimum size before it becomes the background, the
            // same pattern used in every branch of btIfClick.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mLandingBt.setBackground(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes whether the main button is enabled from the current step's fields and picks the
     * matching active or false-styled background. Login needs both fields of the chosen mode
     * non-empty. Verification needs a 6-character code and a phone of 11 characters for code 86,
     * or at least 2 otherwise. Registration needs both passwords at 6 to 20 characters plus a
     * non-empty name and account. Reset needs only both passwords at 6 to 20. Any other type
     * leaves the button unchanged.
     */
    private void btIfClick() {
        if (type == TYPE_LOGIN) {
            if (mLoginType == 0) {
                Drawable drawable;
                if (tv_login_tel_pwd.length() == 0 || tv_login_tel_tel.length() == 0) {
                    drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing_false);
                    mLandingBt.setEnabled(false);
                } else {
                    drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing);
                    mLandingBt.setEnabled(true);
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mLandingBt.setBackground(drawable);
            } else {
                Drawable drawable;
                if (mUserEt.length() == 0 || mPasswordEt.length() == 0) {
                    drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing_false);
                    mLandingBt.setEnabled(false);
                } else {
                    drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing);
                    mLandingBt.setEnabled(true);
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mLandingBt.setBackground(drawable);
            }
        } else if (type == TYPE_REGISTER_PHONE_VERIFICATION || type == TYPE_FORGET_PASSWORD_PHONE_VERIFICATION) {
            Drawable drawable;
            // Example: with code 86, phone 13812345678 (11 characters) and code 123456 enable the
            // button; with code 44, a 2-character phone already passes.
            if (et_vf_code.length() == 6 && ("86".equals(mCountryCode) ? register_phone.length() == 11 : register_phone.length() > 1)) {
                drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing);
                mLandingBt.setEnabled(true);
            } else {
                drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing_false);
                mLandingBt.setEnabled(false);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mLandingBt.setBackground(drawable);

        } else if (type == TYPE_REGISTER) {
            Drawable drawable;
            // Lengths here are untrimmed and only ranges are checked. registerInspect applies the
            // stricter trimmed limits and the equality check on press, so an 11-character name
            // enables the button but is rejected there.
            if ((register_password.length() >= 6 && register_password.length() <= 20) && (confirm_password.length() >= 6 && confirm_password.length() <= 20) && register_name.length() != 0 && register_user.length() != 0) {
                drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing);
                mLandingBt.setEnabled(true);
            } else {
                drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing_false);
                mLandingBt.setEnabled(false);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mLandingBt.setBackground(drawable);
        } else if (type == TYPE_FORGET_PASSWORD) {
            // Starts with the disabled style, so only the in-range case swaps it for the active
            // one.
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing_false);
            if ((confirm_password.length() < 6 || confirm_password.length() > 20) || (register_password.length() < 6 || register_password.length() > 20)) {
                mLandingBt.setEnabled(false);
            } else {
                drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing);
                mLandingBt.setEnabled(true);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mLandingBt.setBackground(drawable);
        }
    }

    /**
     * Moves the screen to a step: it clears the inputs, sets the clear icon on every field, shows
     * one step container, sets the toolbar and button labels, then re-evaluates the button. Once
     * watchers are attached, the clears at the top run btIfClick under the previous step. That is
     * why btIfClick runs again at the end, when this.type holds the new step. An unknown value
     * clears the fields but leaves type and visibility as they were.
     */
    public void initView(int type) {
        et_vf_code.setText("");
        register_user.setText("");
        register_password.setText("");
        confirm_password.setText("");
        register_name.setText("");
        tv_login_tel_tel.setDeleteImage(R.mipmap.et_delete);
        tv_login_tel_pwd.setDeleteImage(R.mipmap.et_delete);
        mUserEt.setDeleteImage(R.mipmap.et_delete);
        mPasswordEt.setDeleteImage(R.mipmap.et_delete);
        register_phone.setDeleteImage(R.mipmap.et_delete);
        et_vf_code.setDeleteImage(R.mipmap.et_delete);
        register_user.setDeleteImage(R.mipmap.et_delete);
        register_password.setDeleteImage(R.mipmap.et_delete);
        confirm_password.setDeleteImage(R.mipmap.et_delete);
        register_name.setDeleteImage(R.mipmap.et_delete);

        // Login step: the back arrow is INVISIBLE rather than GONE, and tv_complete becomes the
        // register link handled in onClick.
        if (type == TYPE_LOGIN) {
            this.type = TYPE_LOGIN;
            ll_login.setVisibility(View.VISIBLE);
            ll_phone_vf.setVisibility(View.GONE);
            ll_register.setVisibility(View.GONE);
            iv_tool_back.setVisibility(View.INVISIBLE);
            tv_tool_name.setVisibility(View.VISIBLE);
            tv_complete.setVisibility(View.VISIBLE);
            tv_complete.setTextColor(R.drawable.nearby_search_selector);
            mFPTv.setVisibility(View.VISIBLE);
            tv_tool_name.setText(R.string.welcome_login);
            tv_complete.setText(R.string.register);
            tv_complete.setTextColor(getResources().getColor(R.color.confirm));
            mLandingBt.setText(R.string.login);
        } else if (type == TYPE_REGISTER_PHONE_VERIFICATION) {
            this.type = TYPE_REGISTER_PHONE_VERIFICATION;
            register_phone.setText("");
            et_vf_code.setText("");
            tv_get_code.setText(R.string.get_vf_code);
            ll_login.setVisibility(View.GONE);
            ll_phone_vf.setVisibility(View.VISIBLE);
            ll_register.setVisibility(View.GONE);
            mFPTv.setVisibility(View.GONE);
            iv_tool_back.setVisibility(View.VISIBLE);
            tv_tool_name.setVisibility(View.VISIBLE);
            tv_complete.setVisibility(View.GONE);
            tv_tool_name.setText(R.string.phone_verify);
            mLandingBt.setText(R.string.next);
        } else if (type == TYPE_REGISTER) {
            this.type = TYPE_REGISTER;
            register_user.setText("");
            register_password.setText("");
            confirm_password.setText("");
            register_name.setText("");
            ll_login.setVisibility(View.GONE);
            ll_phone_vf.setVisibility(View.GONE);
            ll_register.setVisibility(View.VISIBLE);
            mFPTv.setVisibility(View.GONE);
            iv_tool_back.setVisibility(View.VISIBLE);
            tv_tool_name.setVisibility(View.VISIBLE);
            tv_complete.setVisibility(View.GONE);
            tv_tool_name.setText(R.string.register);
            mLandingBt.setText(R.string.finish);
            register_user.setVisibility(View.VISIBLE);
            register_name.setVisibility(View.VISIBLE);
        } else if (type == TYPE_FORGET_PASSWORD_PHONE_VERIFICATION) {
            this.type = TYPE_FORGET_PASSWORD_PHONE_VERIFICATION;
            tv_get_code.setText(R.string.get_vf_code);
            register_phone.setText("");
            et_vf_code.setText("");
            ll_login.setVisibility(View.GONE);
            ll_phone_vf.setVisibility(View.VISIBLE);
            ll_register.setVisibility(View.GONE);
            iv_tool_back.setVisibility(View.VISIBLE);
            tv_tool_name.setVisibility(View.VISIBLE);
            mFPTv.setVisibility(View.GONE);
            tv_complete.setVisibility(View.GONE);
            tv_tool_name.setText(R.string.back_password);
            mLandingBt.setText(R.string.next);
        } else if (type == TYPE_FORGET_PASSWORD) {
            this.type = TYPE_FORGET_PASSWORD;
            register_password.setText("");
            confirm_password.setText("");
            ll_login.setVisibility(View.GONE);
            ll_phone_vf.setVisibility(View.GONE);
            ll_register.setVisibility(View.VISIBLE);
            iv_tool_back.setVisibility(View.VISIBLE);
            tv_tool_name.setVisibility(View.VISIBLE);
            mFPTv.setVisibility(View.GONE);
            tv_complete.setVisibility(View.GONE);
            tv_tool_name.setText(R.string.reset_password);
            mLandingBt.setText(R.string.finish);
            register_user.setVisibility(View.GONE);
            register_name.setVisibility(View.GONE);
        }

        btIfClick();
    }

    /**
     * Validates the form on trimmed text in a fixed order and toasts the first failure: nickname 1
     * to 10 characters, account 1 to 15, password 6 to 20, then password equal to the
     * confirmation. Returns true only when every check passes; for example, abcdef confirmed as
     * abcdeg fails the last check with password_no_agreement.
     */
    private boolean registerInspect() {
        String rName = register_name.getText().toString().trim();
        if (rName.length() <= 0 || rName.length() > 10) {
            toastError(R.string.register_nick_name_tip);
        } else {
            String account = register_user.getText().toString().trim();
            if (account.length() <= 0 || account.length() > 15) {
                toastError(R.string.register_account_tip);
            } else {
                String password = register_password.getText().toString().trim();
                String cPassword = confirm_password.getText().toString().trim();
                if (password.length() < 6 || password.length() > 20) {
                    toastError(R.string.register_password_tip);
                } else {
                    if (!password.equals(cPassword)) {
                        toastError(R.string.password_no_agreement);
                    } else return true;
                }
            }
        }
        return false;
    }

    /**
     * One ButterKnife click handler for the layout background, the step links, both get-code
     * controls, the main button, the offline link and the back arrow.
     */
    @OnClick({R.id.ll_layou, R.id.tv_forget_password, R.id.tv_get_code_layout, R.id.bt_landing, R.id.offline_mode, R.id.iv_tool_back, R.id.tv_get_code, R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_layou:
                // Tapping the background hides the soft keyboard.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.tv_forget_password:
                initView(TYPE_FORGET_PASSWORD_PHONE_VERIFICATION);
                break;
            case R.id.tv_get_code_layout:
            case R.id.tv_get_code:
                // Validates the phone before asking for a code: with code 86 it must be 11
                // characters and match the mobile pattern, otherwise at least 1 character. Each
                // failure toasts correct_phone and breaks out without starting the countdown.
                String phone = register_phone.getText().toString().trim();
                if ("86".equals(mCountryCode)) {
                    if (phone.length() != 11) {
                        toastError(R.string.correct_phone);
                        break;
                    }
                    // Accepts an optional 0, 86 or 17951 prefix, then 13x, 14x, 15x, 17x or 18x
                    // followed by eight digits; 13812345678 matches as 138 followed by 12345678.
                    Pattern p = Pattern.compile("^(0|86|17951)?(13[0-9]|15[0-9]|17[0-9]|18[0-9]|14[0-9])[0-9]{8}$");
                    Matcher m = p.matcher(phone);
                    if (!m.matches()) {
                        toastError(R.string.correct_phone);
                        break;
                    }
                } else {
                    if (phone.length() < 1) {
                        toastError(R.string.correct_phone);
                        break;
                    }
                }
                // The code request uses the same code-dash-number form as login, e.g.
                // 86-13812345678.
                phone = mCountryCode + "-" + phone;
                startTime1(phone);
                break;
            case R.id.bt_landing:
                eventHandle();
                break;
            case R.id.offline_mode:
                mPresenter.goOfflineMode();
                break;
            case R.id.iv_tool_back:
                // Leaving a verification step stops the countdown and sends message 5, which
                // resets the label and time, before returning to login; the next countdown then
                // starts from 60 seconds.
                if(t1 != null) {
                    mHandler.sendEmptyMessage(5);
                    t1.stopTask();
                }
                initView(TYPE_LOGIN);
                break;
            case R.id.tv_complete:
                initView(TYPE_REGISTER_PHONE_VERIFICATION);
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches the main button by step. Login validates and then calls mPresenter.login. Both
     * verification steps ask the presenter to check the code, answered through checkCodeResult.
     * Registration calls register after registerInspect passes. Reset calls forgetPassword when
     * both passwords match.
     */
    private void eventHandle() {
        if (type == TYPE_LOGIN) {
            if (mLoginType == 1) {
                String userName = mUserEt.getText().toString();
                String password = mPasswordEt.getText().toString();
                // Only the emptiness check uses trimmed text; the untrimmed text is what gets
                // sent.
                if (userName.trim().length() == 0) {
                    toastError(R.string.null_user_name);
                } else if (password.trim().length() == 0) {
                    toastError(R.string.null_password);
                } else {
                    // Login needs the presenter to report network access; otherwise only a
                    // network_error toast appears and no loading indicator starts.
                    if (mPresenter.getNetWorkStatus()) {
                        showLoading(R.string.user_landing);
                        mPresenter.login(userName, password, mLoginType);
                    } else {
                        toastError(R.string.network_error);
                    }
                }
            } else {
                String userTel = tv_login_tel_tel.getText().toString();
                String password = tv_login_tel_pwd.getText().toString();
                if (userTel.trim().length() == 0) {
                    toastError(R.string.null_user_tel);
                } else if (password.trim().length() == 0) {
                    toastError(R.string.null_password);
                } else {
                    if (mPresenter.getNetWorkStatus()) {
                        showLoading(R.string.user_landing);
                        // The number is sent prefixed with the country code, e.g. 86-13812345678,
                        // the same shape setupLoginPanel splits when refilling the field.
                        userTel = mCountryCode + "-" + userTel;
                        mPresenter.login(userTel, password, mLoginType);
                    } else {
                        toastError(R.string.network_error);
                    }
                }
            }
        } else if (type == TYPE_REGISTER_PHONE_VERIFICATION) {
            // Sends the untrimmed phone with its country prefix and the code; the screen advances
            // only when checkCodeResult receives true.
            mPresenter.checkVerificationCode(mCountryCode + "-" + register_phone.getText().toString(), et_vf_code.getText().toString());
        } else if (type == TYPE_REGISTER) {
            if (registerInspect()) {
                showLoading(R.string.registering);
                // Registration reuses the phone from the verification step, which TYPE_REGISTER
                // leaves in place.
                String phone = mCountryCode + "-" + register_phone.getText().toString();
                String userName = register_user.getText().toString();
                String trueName = register_name.getText().toString();
                String password = register_password.getText().toString();
                String cpassword = confirm_password.getText().toString();
                mPresenter.register(phone, trueName, userName, password, cpassword);
            }
        } else if (type == TYPE_FORGET_PASSWORD_PHONE_VERIFICATION) {
            mPresenter.checkVerificationCode(mCountryCode + "-" + register_phone.getText().toString(), et_vf_code.getText().toString());
        } else if (type == TYPE_FORGET_PASSWORD) {
            String phone = mCountryCode + "-" + register_phone.getText().toString();
            String password = register_password.getText().toString();
            String cpassword = confirm_password.getText().toString();
            // Exact, untrimmed comparison; the 6 to 20 length range was already required by
            // btIfClick before the button could be pressed.
            if (password.equals(cpassword)) {
                mPresenter.forgetPassword(phone, password);
            } else {
                toastError(R.string.password_no_agreement);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards only the request and result codes to the presenter; the Intent is not passed
        // on.
        mPresenter.result(requestCode, resultCode);
    }

    /**
     * Receives the presenter's verdict on the code. On success it stops any countdown, resets the
     * get-code label and moves register verification to TYPE_REGISTER or reset verification to
     * TYPE_FORGET_PASSWORD. A false result leaves the step unchanged here.
     */
    @Override
    public void checkCodeResult(boolean result) {
        if (result) {
            if(t1 != null) {
                t1.stopTask();
                mHandler.sendEmptyMessage(5);
            }
            if (type == TYPE_REGISTER_PHONE_VERIFICATION) {
                initView(TYPE_REGISTER);
            } else if (type == TYPE_FORGET_PASSWORD_PHONE_VERIFICATION) {
                initView(TYPE_FORGET_PASSWORD);
            }
        }
    }

    @Override
    public void modifyPassword() {
        toast(R.string.modify_password_success);
        initView(TYPE_LOGIN);
    }

    /**
     * Stores the listener in the static field before building the instance, so each call replaces
     * it for all instances.
     */
    public static LoginFragment newInstance(boolean KICK_OUT, OnOpenSelectCountryCodeActivityListener listener) {
        mlistener = listener;
        return new LoginFragment(KICK_OUT);
    }

    /**
     * Called from onCreate. With KICK_OUT set, it shows a warning dialog on the host activity's
     * fragment manager, and the confirm listener adds no action of its own.
     */
    private void onParseIntent() {
        if (KICK_OUT) {
            DialogManager.WarningDialog dialog = DialogManager.WarningDialog.newInstance("tiren_offline");
            dialog.setConfirmListener(new DialogManager.WarningDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                }
            });
            dialog.show(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluates the main button from the current field contents on every resume.
        btIfClick();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown and drops any pending tick and handler messages, so no posted run
        // touches the destroyed views; time goes back to 60 for a fresh view.
        if (t1 != null) {
            t1.stopTask();
            mHandler.removeCallbacks(t1);
        }
        mHandler.removeCallbacksAndMessages(null);
        time = 60;
        super.onDestroyView();
    }

    /**
     * Refills the login form from saved credentials, using the saved login type to choose which
     * fields to fill. For the phone fields, an account such as 86-13812345678 splits into two
     * parts and only 13812345678 is shown. An account with no dash or with several dashes is shown
     * whole. Cursors move to the end of each field.
     */
    private void setupLoginPanel() {
        String account = Preferences.getUserName() == null ? "" : Preferences.getUserName();
        String password = Preferences.getPassword() == null ? "" : Preferences.getPassword();

        // This local type is the saved login mode and shadows the step field inside this method.
        int type = SharedPreferencesManager.getInstance().getLoginType(getContext());
        if(type == 0) {
            String [] strs = account.split("-");
            if(strs.length == 2)
                account = strs[1];
            tv_login_tel_tel.setText(account);
            tv_login_tel_pwd.setText(password);
            tv_login_tel_tel.setSelection(tv_login_tel_tel.getText().length());
            tv_login_tel_pwd.setSelection(tv_login_tel_pwd.getText().length());
        }else {
            mUserEt.setText(account);
            mPasswordEt.setText(password);
            mUserEt.setSelection(mUserEt.getText().length());
            mPasswordEt.setSelection(mPasswordEt.getText().length());
        }
    }


    /**
     * Requests BASIC_PERMISSIONS for the host activity through MPermission with request code 110.
     */
    private void requestBasicPermission() {
        MPermission.with(getActivity())
                .setRequestCode(110)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until setPresenter has run, and the presenter's receiver after that.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    protected int getToastContain() {
        return 0;
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Active means attached to an activity, per Fragment.isAdded.
        return isAdded();
    }

    /**
     * Called by the presenter with the account and token. With network access it logs in to the IM
     * service through NimUIKit.login, and only on success saves the account, applies notification
     * settings and opens the main screen. On failure, code 302 toasts login_failed; any other code
     * or an exception toasts error_login. Each outcome calls onLoginDone. Without network it goes
     * straight to the main screen.
     */
    @Override
    public void landingJump(final String account, final String token) {
        if (mPresenter.getNetWorkStatus()) {
            Log.v("123432", "1111111");
            loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo param) {
                    onLoginDone();
                    DemoCache.setAccount(account);
                    initNotificationConfig();
                    goMainActivity(account, token);
                }

                @Override
                public void onFailed(int code) {
                    Log.v("zbbbbbb", "code : " + code);
                    onLoginDone();
                    if (code == 302) {
                        toastError(R.string.login_failed);
                    } else {
                        toastError(R.string.error_login);
                    }
                }

                @Override
                public void onException(Throwable exception) {
                    Log.v("zbbbbbb", "code : " + exception.getMessage());
                    toastError(R.string.error_login);
                    onLoginDone();
                }
            });
        } else {
            goMainActivity(account, token);

        }
    }

    /**
     * Persists the account and token through Preferences, starts MainActivity and finishes the
     * host activity.
     */
    public void goMainActivity(String account, String token) {
        Preferences.saveUserAccount(account); // save account
        Preferences.saveUserToken(token);
        ActivityUtils.startActivity(MainActivity.class);
        ActivityUtils.finishActivity(getActivity(), false);
    }


    @Override
    public void returnLogin(String userName, String password) {

        initView(TYPE_LOGIN);
        // The registered user name goes into the user-name fields, so the login is by user name.
        mLoginType = 1;
        updateLoginType();
        mUserEt.setText(userName);
        mPasswordEt.setText(password);

        // The name is sent without a country prefix because mLoginType is now 1.
        mPresenter.login(userName, password, mLoginType);
    }

    /**
     * Applies the saved notification toggle and status-bar settings to NIMClient after a
     * successful IM login.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no saved status-bar config, the default from DemoCache is used and saved, so later
        // logins read it from UserPreferences.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * Shared by all three login callbacks to drop the finished request and hide the loading
     * indicator.
     */
    private void onLoginDone() {
        loginRequest = null;
        hideLoading();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves key events unconsumed, so default handling continues.
        return false;
    }

    @Override
    public void teamsRecortDialog(LoginData loginData) {
        RecortTeamsDialog recortTeamsDialog = new RecortTeamsDialog(getContext(),loginData.getTeamList(),
                loginData.getSelectTeamId(),loginData.getSelectTeamName());
        recortTeamsDialog.show();
        recortTeamsDialog.setCanceledOnTouchOutside(false);
        recortTeamsDialog.setOnCancelListener(new RecortTeamsDialog.ClickListenerInterface() {
            @Override
            public void doConfirm(int teaamid, String teamName) {
                recortTeamsDialog.dismiss();
                mPresenter.recortTeams(loginData.getUserId(),teaamid,teamName);
            }
        });
    }

    @Override
    public void updateVerificationCode(boolean result) {
        // A false result stops the countdown and sends message 5, re-enabling the get-code control
        // for another try; true leaves the countdown running.
        if(!result) {
            if(t1 != null)
                t1.stopTask();
            mHandler.sendEmptyMessage(5);
        }
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the fragment. Message 4 disables the get-code control and shows the seconds left.
     * Message 5 re-enables it, shows the retry label and resets time to 60.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4:
                    tv_get_code.setEnabled(false);
                    tv_get_code.setText(time + " s");
                    break;
                case 5:
                    tv_get_code.setEnabled(true);
                    tv_get_code.setText(R.string.again_get_vf_code);
                    time = 60;
                    break;
            }
        }
    };

    /**
     * Requests a code and starts a countdown, but returns early while one is still counting, so
     * repeated taps send no second request. The presenter gets "0" from register verification and
     * "1" from reset verification.
     */
    public void startTime1(String phone) {
        if (t1 != null && t1.isCounting()) {
            return;
        }
        if (type == TYPE_REGISTER_PHONE_VERIFICATION) {
            mPresenter.getVerificationCode(phone, "0");
        } else if (type == TYPE_FORGET_PASSWORD_PHONE_VERIFICATION) {
            mPresenter.getVerificationCode(phone, "1");
        }
        // A new thread each time; by this point any previous one has stopped counting.
        t1 = new MyThread("t1");
        t1.start();
    }

    public MyThread t1;

    /**
     * Each run call is one countdown tick. The first runs on the new thread; each later tick is
     * posted through mHandler one second apart, so the thread ends after its first tick and the
     * chain continues on the handler.
     */
    class MyThread extends Thread {
        /**
         * Volatile so that stopTask from the main thread is seen by the next tick; false also lets
         * isCounting allow a new start.
         */
        private volatile boolean flag = true;

        public MyThread(String str) {
            super(str);
        }

        /**
         * Ends the chain, because a tick still queued in mHandler finds flag false and does
         * nothing. It does not reset time; callers send message 5 for that.
         */
        public void stopTask() {
            flag = false;
        }

        public boolean isCounting() {
            return flag;
        }

        /**
         * Worked example from time 60: the first tick makes 59 and shows 59 s, and ticks continue
         * each second down to 1 s. The sixtieth tick reaches 0, clears flag and sends message 5,
         * which resets time to 60.
         */
        @Override
        public void run() {
            // Synchronized on the thread object, so the tick on the new thread and a tick posted
            // to the handler never update time at the same moment.
            synchronized (this) {
                if (flag) {
                    time--;
                    if (time <= 0) {
                        flag = false;
                        mHandler.sendEmptyMessage(5);
                    } else {
                        mHandler.sendEmptyMessage(4);
                        mHandler.postDelayed(this, 1000);
                    }
                }
            }
        }
    }
}
