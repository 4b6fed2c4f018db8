/*
 * Reads the team id and member account from its arguments and wires the toolbar, retry and remove
 * controls. It then asks the presenter for the member's data as soon as the view exists. The
 * presenter answers through updateView, errorView or memberRemoved. setPresenter must run before
 * onViewCreated, because that method calls the presenter directly. When the shown account equals
 * the logged-in one, the remove label is hidden and the name does not respond to taps. For anyone
 * else, tapping the name opens the remark editor.
 */
package org.solvotro.finixview.team.details.user.teamuser;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.UserDetailVo;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.team.details.operation.modifyname.ModifyNameActivity;
import org.solvotro.finixview.utils.ActivityUtils;

/**
 * A team member's page: name, phone and signature, and removing the member from the team (not
 * offered for oneself).
 */
public class TeamUserDataFragment extends BaseFragment implements TeamUserDataContract.View {
    /**
     * Set through setPresenter. The click handlers, onViewCreated, memberRemoved and getFilter
     * call it directly; only getReceiver allows it to be null.
     */
    private TeamUserDataContract.Presenter mPresenter;
    /**
     * Team id from the arguments; it is only passed on to removeMember.
     */
    private String tid;
    /**
     * Account of the member shown. It keys the data request, the self check and the remark editor.
     */
    private String userAccount;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvSign;
    private TextView tvRemove;
    private View errorLayout;

    public static TeamUserDataFragment newInstance(String tid, String userAccount) {
        TeamUserDataFragment fragment = new TeamUserDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tid", tid);
        bundle.putString("userAccount", userAccount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_team_user_data, inflater, container, savedInstanceState, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the arguments bundle that newInstance sets.
        tid = getArguments().getString("tid");
        userAccount = getArguments().getString("userAccount");
        View toolbar = view.findViewById(R.id.fragment_toolbar);
        ((TextView) toolbar.findViewById(R.id.tv_tool_name)).setText(R.string.detailed_info);
        ImageView back = (ImageView) toolbar.findViewById(R.id.iv_tool_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onBack();
            }
        });
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvPhone = (TextView) view.findViewById(R.id.tv_value);
        tvSign = (TextView) view.findViewById(R.id.tv_sign);
        tvRemove = (TextView) view.findViewById(R.id.tv_remove_member);
        errorLayout = view.findViewById(R.id.error_layout);
        errorLayout.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error block is hidden before the new request, so it returns only if the
                // presenter calls errorView again.
                errorLayout.setVisibility(View.GONE);
                mPresenter.getUserData(userAccount);
            }
        });
        // A null account never counts as self, so the remove label shows and the name responds to
        // taps.
        boolean self = userAccount != null && userAccount.equals(Preferences.getUserAccount());
        tvRemove.setVisibility(self ? View.GONE : View.VISIBLE);
        if (!self) {
            // A remark for another member is set from the name it stands for.
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", ModifyNameActivity.TYPE_MODIFY_REMARKS);
                    bundle.putString("account", userAccount);
                    // The name is read at tap time. It is whatever updateView last set: the true
                    // name, or the accid when the true name is empty.
                    bundle.putString("name", tvName.getText().toString());
                    ActivityUtils.startActivity(bundle, ModifyNameActivity.class);
                }
            });
        }
        // Attached for oneself too, but then the label is hidden and cannot be tapped.
        tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.removeMember(userAccount, tid);
            }
        });
        // Until the presenter replies, the text views show the layout's default text.
        errorLayout.setVisibility(View.GONE);
        mPresenter.getUserData(userAccount);
    }

    @Override
    public void updateView(UserDetailVo userDetailVo) {
        // A successful load after a failed one removes the error block.
        errorLayout.setVisibility(View.GONE);
        // TextUtils.isEmpty covers both null and an empty string, and either one shows the accid
        // instead.
        tvName.setText(TextUtils.isEmpty(userDetailVo.getTruename()) ? userDetailVo.getAccid() : userDetailVo.getTruename());
        tvPhone.setText(userDetailVo.getPhone());
        tvSign.setText(userDetailVo.getSign());
    }

    @Override
    public void errorView() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void memberRemoved() {
        toast(R.string.done);
        // Leaves the page through the presenter once removal is confirmed; the toast is requested
        // first.
        mPresenter.onBack();
    }

    @Override
    public void setPresenter(TeamUserDataContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is attached to an activity.
        return isAdded();
    }

    @Override
    protected int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Without a presenter there is no receiver to return.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }
}
