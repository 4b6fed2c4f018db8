package org.solvotro.finixview.main;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.List;

import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.httpmoduleutils.module.team.Teams;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;
import app.tech.efy.mylibrary.mapmodules.event.BaseEvent;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.RecortTeamsDialog;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.im.DemoCache;
import org.solvotro.finixview.im.config.preference.Preferences;

/**
 * The main page: the map (own position, selected base, team positions) and the buttons to Draw,
 * Work, RTK set, User, message centre, chat and settings.
 */
public class MainFragment extends BaseFragment implements MainContract.View, LocalMapEventListener, MapHelper.onMapHelpListener {
    private static final String AUTOMATIC_LOGIN = "AutomaticLogin";

    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.user)
    RippleView mUser;
    @BindView(R.id.chat)
    RippleView mChat;
    @BindView(R.id.right_view)
    ImageView mRight;
    @BindView(R.id.myLocLayout)
    LinearLayout mMyLocLayout;
    @BindView(R.id.rtkLayout)
    LinearLayout mRtkLayout;
    @BindView(R.id.e_fence_layout)
    LinearLayout mEFenceLayout;
    @BindView(R.id.notify)
    ImageView mNotify;
    @BindView(R.id.draw)
    TextView mDraw;
    @BindView(R.id.work)
    RelativeLayout mWork;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.phone)
    ImageView mPhone;
    @BindView(R.id.nav)
    TextView mNav;
    @BindView(R.id.base_iccid)
    TextView mBaseIccid;
    @BindView(R.id.base_type)
    TextView mBaseType;
    @BindView(R.id.base_set)
    TextView mBaseSet;
    @BindView(R.id.base_draw)
    TextView mBaseDraw;
    @BindView(R.id.flight_iccid)
    TextView mFlightIccid;
    @BindView(R.id.flight_name)
    TextView mFlightName;
    @BindView(R.id.take_name)
    TextView mTakeName;
    @BindView(R.id.flight_take)
    TextView mFlightTake;
    @BindView(R.id.flight_work)
    TextView mFlightWork;
    @BindView(R.id.toast_contain)
    RelativeLayout mToastContain;
    @BindView(R.id.layout_main)
    LinearLayout mLayoutMain;
    @BindView(R.id.unread_number_tip)
    DropFake tvUnread;
    @BindView(R.id.map)
    LocalMapView mMapView;

    private MainContract.Presenter mPresenter;
    private MapHelper mMapHelper;
    private AbortableFuture<LoginInfo> loginRequest;

    public static MainFragment newInstance(boolean automaticLogin) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putBoolean(AUTOMATIC_LOGIN, automaticLogin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_main, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUserName.setText(Preferences.getUserName());
        mMapHelper = new MapHelper(getContext(), getBackgroundAttribute(), getHandler(), mMapView, "", this, this);
        mUser.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                mPresenter.goUser();
            }
        });
        mChat.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                mPresenter.goChat();
            }
        });
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.goSetting();
            }
        });
        mPresenter.start();
        showTeamName();
        Bundle args = getArguments();
        if (args != null && args.getBoolean(AUTOMATIC_LOGIN, false) && ModeHelper.getInstance().getMode(getContext())) {
            // Online, the stored account logs in again; a failure sends the user to the login
            // screen. Offline there is no cloud to log in to.
            mPresenter.login(Preferences.getUserName(), Preferences.getPassword());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A team chosen on another screen (team list -> choose team) is named on return.
        showTeamName();
    }

    @Override
    public void onDestroyView() {
        if (loginRequest != null) {
            loginRequest.abort();
            loginRequest = null;
        }
        mPresenter.stop();
        super.onDestroyView();
    }

    @OnClick({R.id.title, R.id.myLocLayout, R.id.rtkLayout, R.id.e_fence_layout, R.id.notify, R.id.draw, R.id.work,
            R.id.phone, R.id.nav, R.id.base_set, R.id.base_draw, R.id.flight_take, R.id.flight_work, R.id.unread_number_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title:
                switchTeam();
                break;
            case R.id.myLocLayout:
                mMapHelper.centerMyLoc();
                break;
            case R.id.rtkLayout:
            case R.id.base_set:
                mPresenter.goRtkSet();
                break;
            case R.id.notify:
            case R.id.unread_number_tip:
                mPresenter.goNotify();
                break;
            case R.id.draw:
            case R.id.base_draw:
                mPresenter.goDraw();
                break;
            case R.id.work:
            case R.id.flight_work:
            case R.id.flight_take:
                mPresenter.goWork();
                break;
            case R.id.phone:
                mPresenter.goChat();
                break;
            case R.id.e_fence_layout:
            case R.id.nav:
                mPresenter.goSetting();
                break;
            default:
                break;
        }
    }

    @Override
    public void landingJump(final String account, final String token) {
        showTeamName();
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
        if (!mPresenter.getNetWorkStatus()) {
            return;
        }
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                loginRequest = null;
                DemoCache.setAccount(account);
            }

            @Override
            public void onFailed(int code) {
                loginRequest = null;
                toastError(R.string.error_login);
            }

            @Override
            public void onException(Throwable exception) {
                loginRequest = null;
                toastError(R.string.error_login);
            }
        });
    }

    /** The title names the team the user works in, once a login has chosen it. */
    private void showTeamName() {
        Intent intent = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
        intent.putExtra("parameter", new Bundle());
        Bundle attribute = getAttribute(intent);
        User user = attribute == null ? null : (User) attribute.getSerializable("data");
        if (user != null && !TextUtils.isEmpty(user.getSelectTeamName())) {
            tv_title.setText(user.getSelectTeamName());
        }
    }

    /** Several teams: the user picks the one to work in, which is recorded. */
    @Override
    public void updateTeam(final List<Teams> contents) {
        if (contents == null || contents.isEmpty()) {
            return;
        }
        String selectedId = Preferences.getSelectedTeamId();
        int selected = -1;
        String selectedName = "";
        for (Teams team : contents) {
            if (String.valueOf(team.getTeamid()).equals(selectedId)) {
                selected = team.getTeamid();
                selectedName = team.getTeamName();
                tv_title.setText(selectedName);
            }
        }
        if (contents.size() == 1) {
            tv_title.setText(contents.get(0).getTeamName());
            return;
        }
        final RecortTeamsDialog dialog = new RecortTeamsDialog(getContext(), contents, selected, selectedName);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new RecortTeamsDialog.ClickListenerInterface() {
            @Override
            public void doConfirm(int teamId, String teamName) {
                dialog.dismiss();
                tv_title.setText(teamName);
                mPresenter.recordOnlyTeam(Preferences.getUserId(), teamId, teamName);
            }
        });
    }

    @Override
    public void switchTeam() {
        mPresenter.UpdateTeam();
    }

    @Override
    public MapHelper getMapHelper() {
        return mMapHelper;
    }

    @Override
    public void onMapEventReceiver(BaseEvent el) {
        if (mMapHelper != null) {
            mMapHelper.onMapEventReceiver(el);
        }
    }

    @Override
    public void showRTK(BaseListItem item) {
        mBaseIccid.setText(item.getIccid());
    }

    @Override
    public void showFlight(ReceiveUavs.ReceiveUavItem item) {
        mFlightIccid.setText(item.getIccid());
        mFlightName.setText(item.getName());
    }

    @Override
    public void showUser(BaseListItem item) {
        mUserName.setText(item.getIccid());
    }

    @Override
    public void cancelInfo() {
        mBaseIccid.setText("");
        mFlightIccid.setText("");
        mFlightName.setText("");
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    protected int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter == null ? null : mPresenter.getFilter();
    }
}
