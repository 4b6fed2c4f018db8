/*
 * Fragment for operating a running flight: it shows live spray statistics and a status indicator,
 * and sends take-off, landing, return, pause and continue commands. onViewCreated creates
 * OperateFlightsPresenter, wires the back, parameters and more-operations icons, sets the initial
 * button state, then starts the presenter. onResume forwards to the presenter on every resume.
 * Return, pause and continue each open a confirm dialog and reach the presenter only on confirm.
 * Take-off and landing are picked from a popup list and sent at once, and the presenter updates
 * the display through the contract's show and set methods.
 */
package org.solvotro.finixview.work.operateflights;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.popup.IndicatorBuilder;
import org.solvotro.finixview.customview.popup.IndicatorDialog;
import org.solvotro.finixview.customview.popup.IndicatorNoListDialog;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.team.teamlist.popholder.BaseAdapter;
import org.solvotro.finixview.team.teamlist.popholder.BaseViewHolder;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.work.WorkActivity;

public class OperateFlightsFragment extends BaseFragment implements OperateFlightsContract.View {

    /**
     * Bundle set through setBundle for this instance; when unset, getBundle falls back to the
     * fragment arguments given to newInstance.
     */
    private Bundle mBundle;

    @BindView(R.id.title_more)
    RippleView mMore;//右侧参数图标

    @BindView(R.id.back)
    RippleView mBack;//左侧返回图标

    private OperateFlightsContract.Presenter mPresenter;

    @BindView(R.id.splash_distance)
    TextView mSplashDistance;//作业飞行距离

    @BindView(R.id.splash_time)
    TextView mSplashTime;//作业时间

    @BindView(R.id.drag)
    TextView mDrag;//阻力

    @BindView(R.id.mu)
    TextView mArea;//面积

    @BindView(R.id.flight_time)
    TextView mFlightTime;//飞行总时间

    @BindView(R.id.home_distance)
    TextView mHomeDistance;//离家距离

    @BindView(R.id.flight_time_title)
    TextView mFlightTimeTitle;//总时间title

    @BindView(R.id.indictor)
    TextView mIndictor;//指示器

    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;

    @BindView(R.id.error_layout)
    RelativeLayout mErrorLayout;

    @BindView(R.id.content_layout)
    RelativeLayout mContentLayout;

    @BindView(R.id.operate_back)
    RelativeLayout mOperateBack;

    @BindView(R.id.operate_pause)
    RelativeLayout mOperatePause;

    @BindView(R.id.operate_continue)
    RelativeLayout mOperateContinue;

    @BindView(R.id.more)
    RippleView mMoreView;

    /**
     * Labels for the more-operations popup, rebuilt on each showMoreOperateDialog call. Its order,
     * take-off first and landing second, is what onItemClick's positions 0 and 1 rely on.
     */
    private List<String> mLists = new ArrayList<>();

    /**
     * The most recent more-operations popup, kept so onItemClick can dismiss it before sending the
     * command.
     */
    private IndicatorDialog dialog;

    /**
     * The most recent flight-parameters popup, replaced on every tap of the parameters icon.
     */
    private IndicatorNoListDialog mFlightsDialog;

    @Override
    public Bundle getBundle() {
        return mBundle != null ? mBundle : getArguments();
    }

    public OperateFlightsFragment() {
    }

    /**
     * The bundle goes into the fragment arguments, so the framework keeps it when it recreates the
     * fragment. getBundle returns it unless setBundle has supplied another.
     */
    public static OperateFlightsFragment newInstance(Bundle bundle) {
        OperateFlightsFragment fragment = new OperateFlightsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requires mPresenter to be set; onViewCreated creates it.
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes reach the presenter; the result Intent is not passed
        // on.
        mPresenter.result(requestCode, resultCode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_work_operate_flights, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenter, listeners and initial button state are set up on every view creation,
        // including when restoring saved state.
        {
            // Each view creation builds a new presenter. The listeners below read mPresenter at
            // tap time, so they always reach the current one.
            mPresenter = new OperateFlightsPresenter(this);
            // Only the ripple-complete callback acts; long presses on these three icons do
            // nothing.
            mBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    mPresenter.back();
                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });

            mMore.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    showFlightsParams();
                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });
            mMoreView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    showMoreOperateDialog();
                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });
            // Defaults before the presenter reports anything: pause shown, continue hidden, return
            // disabled.
            setIsPause(true);
            setHomeUnable(false);//默认不可以返航
            // start runs last, after the listeners and default button states, so any state the
            // presenter pushes during start is not overwritten by these defaults.
            mPresenter.start();
        }
    }

    @OnClick({2131755477, R.id.operate_back, R.id.operate_pause, R.id.operate_continue})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each of the three cases follows the same pattern: it sends its command only from
            // onConfirm, and onCancel sends nothing.
            case R.id.operate_back://返航
                DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("work_confirm_home");
                dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.operateBack();
                    }
                });
                // mPresenter is read when the user confirms, not when the dialog opens, so a
                // presenter replaced in between still gets the command.
                dialog.show(getFragmentManager());
                break;
            case R.id.operate_pause://暂停
                DialogManager.ConfirmDialog dialog1 = DialogManager.ConfirmDialog.newInstance("work_confirm_pause");
                dialog1.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.operatePause();
                    }
                });
                dialog1.show(getFragmentManager());
                break;
            case R.id.operate_continue://继续
                DialogManager.ConfirmDialog dialog2 = DialogManager.ConfirmDialog.newInstance("work_confirm_start");
                dialog2.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.operateContinue();
                    }
                });
                dialog2.show(getFragmentManager());
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        }
        // No item ids are handled, yet true is returned, so every selection is reported as
        // consumed.
        return true;
    }

    /**
     * Builds a popup at the parameters icon and fills it with values read from the activity's
     * flight proxy once, at the moment of the tap.
     */
    private void showFlightsParams() {
        Resources resources = getResources();
        mFlightsDialog = new IndicatorBuilder(getActivity()).width(300).height(-1).ArrowDirection(12).bgColor(resources.getColor(R.color.pop_color)).gravity(689).dimEnabled(true).ArrowRectage(0.9f).adapter(new BaseAdapter() {
            @Override
            public void onBindView(BaseViewHolder holder, int position) {

            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.item_pop_1;
            }

            @Override
            public boolean clickable() {
                return true;
            }

            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public int getItemCount() {
                return mLists.size();
            }
        }).createNoList();
        // getActivity is cast to WorkActivity on every lookup, so this fragment must be hosted by
        // a WorkActivity or the tap throws ClassCastException.
        double height = ((WorkActivity) getActivity()).getMissionProxy().getFlightProxy().getHeight();
        double speed = ((WorkActivity) getActivity()).getMissionProxy().getFlightProxy().getSpeed();
        LatLongAlt latLongAlt = ((WorkActivity) getActivity()).getMissionProxy().getFlightProxy().getStartLatLongAlt();
        LatLongAlt latLongAlt1 = ((WorkActivity) getActivity()).getMissionProxy().getFlightProxy().getBackLatLongAlt();
        List<Integer> area = ((WorkActivity) getActivity()).getMissionProxy().getFlightProxy().getAreaNum();
        // Arguments go in this order: height, speed, start position, back position, area list.
        mFlightsDialog.setContent(height, speed, latLongAlt, latLongAlt1, area);
        mFlightsDialog.setCanceledOnTouchOutside(true);
        mFlightsDialog.show(mMore);
    }

    /**
     * 更多操作
     */
    private void showMoreOperateDialog() {
        // Skipped entirely while detached, because getResources and getActivity need an attached
        // host.
        if (isAdded()) {
            Resources resources = getResources();
            // Clearing first keeps exactly two entries however often the popup opens. Without it,
            // labels would pile up and rows past position 1 would do nothing when tapped.
            mLists.clear();
            mLists.add(resources.getString(R.string.take_off));
            mLists.add(resources.getString(R.string.landing));
            // A fresh popup is built on each tap and stored in dialog, replacing the reference to
            // any earlier one.
            dialog = new IndicatorBuilder(getActivity())
                    .width(300)
                    .height(-1)
                    .ArrowDirection(13)
                    .bgColor(resources.getColor(R.color.pop_color))
                    .gravity(689)
                    .dimEnabled(true)
                    .ArrowRectage(0.9f)
                    .layoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false))
                    .adapter(
                            new BaseAdapter() {
                                @Override
                                public void onBindView(final BaseViewHolder holder, int position) {
                                    // Each row shows its label, and only the last row hides its
                                    // divider. With two entries, position 0 keeps its line and
                                    // position 1 loses it.
                                    TextView tv = (TextView) holder.getView(R.id.item_add);
                                    tv.setText(mLists.get(position));
                                    if (position == mLists.size() - 1) {
                                        holder.setVisibility(R.id.item_line, View.GONE);
                                    } else {
                                        holder.setVisibility(R.id.item_line, View.VISIBLE);
                                    }
                                }

                                @Override
                                public int getLayoutID(int position) {
                                    return R.layout.item_pop_1;
                                }

                                @Override
                                public boolean clickable() {
                                    return true;
                                }

                                @Override
                                public void onItemClick(View v, int position) {
                                    // Positions follow mLists order: 0 sends take-off and 1 sends
                                    // landing.
                                    switch (position) {
                                        case 0:
                                            // The popup is dismissed only while the fragment is
                                            // still attached, but the command is sent either way.
                                            if (dialog != null && isAdded()) {
                                                dialog.dismiss();
                                            }
                                            mPresenter.operateTakeOff();
                                            break;
                                        case 1:
                                            if (dialog != null && isAdded()) {
                                                dialog.dismiss();
                                            }
                                            mPresenter.operateLanding();
                                            break;
                                    }
                                }

                                @Override
                                public int getItemCount() {
                                    // The row count follows mLists, so the popup lists exactly the
                                    // two labels added above.
                                    return mLists.size();
                                }
                            }
                    )
                    .create();
            // Tapping outside closes the popup without reaching onItemClick, so no command is
            // sent.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show(mMoreView);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }


    @Override
    public void setPresenter(OperateFlightsContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Null until onViewCreated has built the presenter, so the base class sees no receiver
        // before the view exists.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // The presenter treats the view as active only while this fragment is attached.
        return isAdded();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void setHeight(double height) {

    }

    @Override
    public void setSpeed(double speed) {

    }

    @Override
    public void setSpSpeed(double spspeed) {
    }

    @Override
    public void setSupport(LatLongAlt startLatLongAlt, LatLongAlt backLatLongAlt) {

    }

    @Override
    public void setArea(List<Integer> area) {

    }

    @Override
    public void showLoading() {
        // Each of the three state methods leaves exactly one of the content, loading and error
        // layouts visible. A new state must hide the other two the same way.
        mContentLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        mContentLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        mContentLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setHomeUnable(boolean isEnable) {
        // true makes the return button clickable with the normal background; false blocks clicks
        // and shows the unable background, so its look matches whether it responds.
        mOperateBack.setClickable(isEnable);
        mOperateBack.setBackgroundResource(isEnable ? R.drawable.bg_work_operate : R.drawable.bg_work_operate_unable);
    }

    @Override
    public void setIsPause(boolean pause) {
        //true 暂停
        if (pause) {
            // The two buttons are swapped rather than relabelled, so exactly one is visible: true
            // shows pause and false shows continue.
            mOperatePause.setVisibility(View.VISIBLE);
            mOperateContinue.setVisibility(View.GONE);
        } else {
            mOperatePause.setVisibility(View.GONE);
            mOperateContinue.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPauseOrStartUnable(boolean isEnable) {
        // Both buttons get the same state, including the hidden one, so whichever one setIsPause
        // shows next is already in the right state.
        mOperatePause.setClickable(isEnable);
        mOperatePause.setBackgroundResource(isEnable ? R.drawable.bg_work_operate : R.drawable.bg_work_operate_unable);
        mOperateContinue.setClickable(isEnable);
        mOperateContinue.setBackgroundResource(isEnable ? R.drawable.bg_work_operate : R.drawable.bg_work_operate_unable);
    }

    @Override
    public void showIndictor(int type) {
        // Codes outside 1 to 8 and -1 match no case and leave the previous indicator text in
        // place.
        switch (type) {
            case 1:
                mIndictor.setText(R.string.take_off_off);
                break;
            case 2:
                mIndictor.setText(R.string.flight_to_take_off_aux);
                break;
            case 3:
                mIndictor.setText(R.string.flight_to_line);
                break;
            case 4:
                mIndictor.setText(R.string.working);
                break;
            case 5:
                mIndictor.setText(R.string.pause);
                break;
            case 6:
                mIndictor.setText(R.string.flight_to_go_home_aux);
                break;
            case 7:
                mIndictor.setText(R.string.homeing);
                break;
            case 8:
                mIndictor.setText(R.string.landing_now);
                break;
            case -1:
                mIndictor.setText(R.string.stop_work);
                break;
        }
    }

    @Override
    public void showSplashData(double distance,
                               double sprayVolume,
                               double sprayCap, int splashTime,
                               double splashDistance,
                               long flightsTime) {
        // Below 1000 the value uses the metre format plus "m"; otherwise it is divided by 1000 and
        // uses the kilometre format plus "km". For example, 850 uses the metre format on 850, and
        // 2500 uses the kilometre format on 2.5.
        if (distance < 1000) {
            mHomeDistance.setText(AppUtils.mDistancefnum.format(distance) + "m");
        } else {
            mHomeDistance.setText(AppUtils.kmDistancefnum.format(distance / 1000) + "km");
        }
        mArea.setText(AppUtils.sprayAreafnum.format(sprayVolume));
        mDrag.setText(AppUtils.dragfnum.format(sprayCap));
        // flightsTime is narrowed to int for secToTime, so only values up to Integer.MAX_VALUE
        // keep their size.
        mFlightTime.setText(AppUtils.secToTime((int) flightsTime));
        mSplashTime.setText(AppUtils.secToTime(splashTime));
        // Same metre and kilometre switch at 1000 as the home distance above.
        if (splashDistance < 1000) {
            mSplashDistance.setText(AppUtils.mDistancefnum.format(splashDistance) + "m");
        } else {
            mSplashDistance.setText(AppUtils.kmDistancefnum.format(splashDistance / 1000) + "km");
        }
    }

    @Override
    public void setUavType(int type) {
        mFlightTimeTitle.setText(R.string.flight_time);
    }

    public void setBundle(Bundle bundle) {
        // Changes the bundle returned by getBundle for this instance only.
        this.mBundle = bundle;
    }
}
