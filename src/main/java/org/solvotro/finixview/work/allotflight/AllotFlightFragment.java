/*
 * Android fragment that is the passive View of the dispatched flight screen, with every user
 * action forwarded to the Presenter from setPresenter. On first view creation it reads a stored
 * preference to choose between a one-key slider and a two-key pair of send-line and start-task
 * buttons. It then wires the listeners and calls the Presenter's start. The Presenter drives the
 * content, loading and error panels, the send-button state and the upload progress dialog through
 * the View methods. The launch Bundle is kept in a static field, so newInstance, setBundle and
 * getBundle all share one value across instances.
 */
package org.solvotro.finixview.work.allotflight;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.dialog.UploadPointDialog;
import org.solvotro.finixview.customview.loading.LoadingTakeOffBar;
import org.solvotro.finixview.customview.popup.IndicatorBuilder;
import org.solvotro.finixview.customview.popup.IndicatorDialog;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.slideunlock.SlideUnlockView;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.route.LatLongAgri;
import org.solvotro.finixview.team.teamlist.popholder.BaseAdapter;
import org.solvotro.finixview.team.teamlist.popholder.BaseViewHolder;
import org.solvotro.finixview.utils.SharedPreferencesManager;
import org.solvotro.finixview.work.WorkActivity;

public class AllotFlightFragment extends BaseFragment implements AllotFlightContract.View {

    /**
     * Stores the bundle in the static field before creating the instance, so a later call to
     * newInstance or setBundle replaces what getBundle returns for every instance.
     */
    public static AllotFlightFragment newInstance(Bundle bundle) {
        mBundle = bundle;
        return new AllotFlightFragment();
    }

    @BindView(R.id.height)
    TextView mHeight;
    @BindView(R.id.speed)
    TextView mSpeed;
    @BindView(R.id.content)
    TextView mAreaContent;
    @BindView(R.id.operate_two_key)
    LinearLayout mTwoKeyLayout;
    @BindView(R.id.operate_one_key)
    RelativeLayout mOneKeyLayout;
    @BindView(R.id.operate_start_task)
    RelativeLayout mStartView;
    @BindView(R.id.operate_send_line)
    RelativeLayout mSendLineView;
    @BindView(R.id.start_iv)
    ImageView mStartIv;
    @BindView(R.id.stop_iv)
    ImageView mStopIv;

    @BindView(R.id.back)
    RippleView mBack;
    @BindView(R.id.more)
    RippleView mMoreView;
    @BindView(R.id.content_layout)
    RelativeLayout mContentLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.error_layout)
    RelativeLayout mErrorLayout;

    @BindView(R.id.slide_unlock_view)
    SlideUnlockView mSlideUnlockView;
    @BindView(R.id.sliding_tip_tv)
    TextView mSlideTv;
    @BindView(R.id.indictor)
    TextView mIndictor;
    @BindView(R.id.operate_area_layout)
    LinearLayout operateAreaLayout;
    @BindView(R.id.operate_support_layout)
    LinearLayout operateSupportLayout;
    @BindView(R.id.operate_height_layout)
    LinearLayout operateHeightLayout;
    @BindView(R.id.operate_speed_layout)
    LinearLayout operateSpeedLayout;
    @BindView(R.id.break_work)
    LinearLayout mBreakView;

    /**
     * Not annotated with BindView, so nothing here assigns it.
     */
    LoadingTakeOffBar mLoadingTakeOffBar;

    private AllotFlightContract.Presenter mPresenter;
    /**
     * Static, so it outlives the fragment instance and is shared by all of them.
     */
    private static Bundle mBundle;
    /**
     * Popup built anew by each showMoreOperateDialog call; setTakeOffOperate and the item clicks
     * dismiss it.
     */
    private IndicatorDialog dialog;
    /**
     * Popup labels; their order must match the positions handled in onItemClick (0 take off, 1
     * landing).
     */
    private List<String> mLists = new ArrayList<>();
    /**
     * Created lazily by showUploadPointDialog; showPercent and showTakeOffLoading dereference it
     * without a null check, so that method must have run first.
     */
    private UploadPointDialog mUploadPointDialog;

    /**
     * Defaults to true; onViewCreated overwrites it from preferences on first creation.
     */
    private boolean isOneKey = true;

    public AllotFlightFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs the presenter already set through setPresenter, since it is dereferenced without a
        // check.
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes reach the presenter; the returned Intent is dropped.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view =
                onCreateView(R.layout.fragment_work_allot_flight, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only on first creation; when restored from saved state the layout mode, listeners
        // and presenter start are not set up again here.
        if (savedInstanceState == null) {
            // ONE_KEY shows the slide-to-start layout; any other stored value shows the two-key
            // layout.
            if (SharedPreferencesManager.getInstance().getStartTaskType(getContext())
                    == SharedPreferencesManager.ONE_KEY) {
                isOneKey = true;
                mOneKeyLayout.setVisibility(View.VISIBLE);
                mTwoKeyLayout.setVisibility(View.GONE);
            } else {
                isOneKey = false;
                mOneKeyLayout.setVisibility(View.GONE);
                mTwoKeyLayout.setVisibility(View.VISIBLE);
            }

            // Assumes the tip text has an AnimationDrawable as its left compound drawable (index
            // 0); anything else fails the cast or yields null.
            AnimationDrawable animationDrawable = (AnimationDrawable) mSlideTv.getCompoundDrawables()[0];
            animationDrawable.start();
            // Sliding to the end starts the flight the same way confirming the send-line dialog
            // does in two-key mode.
            mSlideUnlockView.setSlidingTipListener(new SlideUnlockView.SlidingTipListener() {
                @Override
                public void onSlidFinish() {
                    mPresenter.startFlight();
                }
            });
            mBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    mPresenter.back();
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
            // The break button stays hidden until the presenter calls setBreakVisible(true).
            mBreakView.setVisibility(View.GONE);

            // The slider starts disabled; showSendBtnEnable later decides whether it may be used.
            mSlideUnlockView.setEnabled(false);

            // Called last so the presenter sees the chosen layout mode and the wired listeners
            // when it begins updating the view.
            mPresenter.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled, yet true is returned, so every menu item is reported as consumed.
        switch (item.getItemId()) {
            default:
                break;
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(AllotFlightContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter has been set.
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
        // Lets the presenter avoid touching views once the fragment is detached.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({
            R.id.operate_area_layout, R.id.operate_support_layout, R.id.operate_height_layout, R.id.operate_speed_layout, R.id.operate_spspeed_layout, R.id.break_work, R.id.operate_send_line, R.id.operate_start_task, R.id.error_layout
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the error panel retries loading the flight info.
            case R.id.error_layout:
                mPresenter.loadFlightInfo(true);
                break;
            case R.id.operate_area_layout:
                mPresenter.operateArea();
                break;
            case R.id.operate_support_layout:
                mPresenter.operateSupport();
                break;
            case R.id.operate_height_layout:
                mPresenter.operateHeight();
                break;
            case R.id.operate_speed_layout:
                mPresenter.operateSpeed();
                break;
            case R.id.operate_spspeed_layout:
                mPresenter.operateSpSpeed();
                break;
            // Break, send-line and start-task each open a ConfirmDialog keyed by a string name;
            // only onConfirm acts, and cancelling does nothing.
            case R.id.break_work:
                DialogManager.ConfirmDialog dialog2 = DialogManager.ConfirmDialog.newInstance("work_start_break_work");
                dialog2.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.operateBreakWork(true);
                    }
                });
                dialog2.show(getFragmentManager());
                break;
            case R.id.operate_send_line:
                DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("work_start_line");
                dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // Confirming send-line in two-key mode takes the same path as the one-key
                        // slider.
                        mPresenter.startFlight();
                    }
                });
                dialog.show(getFragmentManager());
                break;
            case R.id.operate_start_task:
                DialogManager.ConfirmDialog dialog1 = DialogManager.ConfirmDialog.newInstance("work_start_flights");
                dialog1.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.operateStartFlights(true);
                    }
                });
                dialog1.show(getFragmentManager());
                break;
        }
    }

    /**
     * Rebuilds the label list and a new popup on every call, anchored to the more button. Clicking
     * an entry dismisses the popup and then asks the presenter to take off or land.
     */
    private void showMoreOperateDialog() {
        Resources resources = getResources();
        mLists.clear();
        mLists.add(resources.getString(R.string.take_off));
        mLists.add(resources.getString(R.string.landing));

        dialog =
                new IndicatorBuilder(getActivity()).width(300)
                        .height(ViewGroup.LayoutParams.MATCH_PARENT)
                        .ArrowDirection(13)
                        .bgColor(resources.getColor(R.color.pop_color))
                        .gravity(689)
                        .dimEnabled(true)
                        .ArrowRectage(0.9f)
                        .layoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false))
                        .adapter(new BaseAdapter() {

                            @Override
                            public void onBindView(BaseViewHolder holder, final int position) {
                                TextView tv = (TextView) holder.getView(R.id.item_add);
                                tv.setText(mLists.get(position));
                                // With two labels, position 1 is last, so only the landing row
                                // hides its divider line.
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
                                switch (position) {
                                    case 0:
                                        // Dismisses only while attached, but the presenter call
                                        // below runs either way.
                                        if (dialog != null && isAdded())
                                            dialog.dismiss();
                                        mPresenter.operateTakeOff();
                                        break;
                                    case 1:
                                        if (dialog != null && isAdded())
                                            dialog.dismiss();
                                        mPresenter.operateLanding();
                                        break;
                                }
                            }

                            @Override
                            public int getItemCount() {
                                return mLists.size();
                            }

                        })
                        .create();

        dialog.setCanceledOnTouchOutside(true);
        dialog.show(mMoreView);
    }

    @Override
    public void setHeight(double height) {
        // Shown exactly as String.valueOf renders the double, e.g. 5 appears as "5.0".
        mHeight.setText(String.valueOf(height));
    }

    @Override
    public void setSpeed(double speed) {
        mSpeed.setText(String.valueOf(speed));
    }

    @Override
    public void setSpSpeed(double spspeed) {

    }

    @Override
    public void setSupport(LatLongAlt startLatLongAlt, LatLongAlt backLatLongAlt) {
        // Only toggles the marker icons; the coordinates themselves are not displayed.
        mStartIv.setVisibility(startLatLongAlt == null ? View.GONE : View.VISIBLE);
        mStopIv.setVisibility(backLatLongAlt == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setArea(List<Integer> area) {
        // Only a two-element list changes the text, e.g. [3, 7] shows "3 - 7"; null or any other
        // size leaves the previous text.
        if (area != null && area.size() == 2) {
            mAreaContent.setText(String.valueOf(area.get(0)) + " - " + String.valueOf(area.get(1)));
        }
    }

    @Override
    public void showLoading() {
        // Locks the slider while data loads so a flight cannot be started from stale content.
        mSlideUnlockView.setEnable(false);
        mContentLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        mContentLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);

        // Recomputes the send state from the host activity, which must be a WorkActivity or the
        // cast fails.
        UavCurrentInfo info = ((WorkActivity) getActivity()).getSelectedData();

        if (info != null) {
            List<LatLongAgri> sendList = ((WorkActivity) getActivity()).getMissionProxy().getFlightProxy().getSelectedList();
            // Sending is allowed only when the UAV info exists, the UAV is online and in lock
            // state, the mode is 1, and at least one point is selected. For example, 300 points
            // gives disabled with LINE_MAX, while 255 points gives enabled.
            if (info.isUavOnline() && info.isLockState() && (mPresenter.getMode() == 1) && sendList != null && sendList.size() > 0) {
                if (sendList.size() > 255) {
                    showSendBtnEnable(false, AllotFlightPresenter.ErrorType.LINE_MAX);
                } else {
                    showSendBtnEnable(true, AllotFlightPresenter.ErrorType.NORMAL);
                }
            } else {
                showSendBtnEnable(false, AllotFlightPresenter.ErrorType.NORMAL);
            }
        } else {
            showSendBtnEnable(false, AllotFlightPresenter.ErrorType.NORMAL);
        }
    }

    @Override
    public void showError() {
        // Same slider lock as showLoading, but the error panel is shown instead.
        mSlideUnlockView.setEnable(false);
        mContentLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public Bundle getBundle() {
        return mBundle;
    }

    @Override
    public void resetSendBtn() {
        // Returns the slider thumb to its start so it can be slid again.
        mSlideUnlockView.reset();
    }

    @Override
    public void showSendBtnEnable(boolean isEnable, AllotFlightPresenter.ErrorType type) {
        // In one-key mode the flag drives the slider, and the type picks its text. In two-key mode
        // the flag drives only send-line, while the start button follows isLineSended regardless
        // of the flag.
        if (isOneKey()) {
            mSlideUnlockView.setEnable(isEnable);
            if (type == AllotFlightPresenter.ErrorType.LINE_MAX) {
                mSlideTv.setText(R.string.line_max);
            } else {
                mSlideTv.setText(R.string.start_flight);
            }
        } else {
            if (isEnable) {
                mSendLineView.setEnabled(true);
                mSendLineView.setBackgroundResource(R.drawable.bg_slide_start_flight);
            } else {
                mSendLineView.setEnabled(false);
                mSendLineView.setBackgroundResource(R.drawable.bg_slide_start_flight_unable);
            }
            if (mPresenter.isLineSended()) {
                mStartView.setEnabled(true);
                mStartView.setBackgroundResource(R.drawable.bg_slide_start_flight);
            } else {
                mStartView.setEnabled(false);
                mStartView.setBackgroundResource(R.drawable.bg_slide_start_flight_unable);
            }
        }
    }

    @Override
    public void enable() {
        // Affects only the area, support, height and speed rows; the spray speed row and the
        // action buttons are left as they are.
        operateAreaLayout.setClickable(true);
        operateAreaLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_operate_item));
        operateSupportLayout.setClickable(true);
        operateSupportLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_operate_item));
        operateHeightLayout.setClickable(true);
        operateHeightLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_operate_item));
        operateSpeedLayout.setClickable(true);
        operateSpeedLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_operate_item));
    }

    @Override
    public void unable() {
        // Mirrors enable, but replaces the drawable background with a plain disabled colour.
        operateAreaLayout.setClickable(false);
        operateAreaLayout.setBackgroundColor(getContext().getResources().getColor(R.color.operate_flights_unable));
        operateSupportLayout.setClickable(false);
        operateSupportLayout.setBackgroundColor(getContext().getResources().getColor(R.color.operate_flights_unable));
        operateHeightLayout.setClickable(false);
        operateHeightLayout.setBackgroundColor(getContext().getResources().getColor(R.color.operate_flights_unable));
        operateSpeedLayout.setClickable(false);
        operateSpeedLayout.setBackgroundColor(getContext().getResources().getColor(R.color.operate_flights_unable));
    }

    @Override
    public void missionCompete() {
        toast(R.string.mission_compete);
    }

    @Override
    public void showUploadPointDialog(int size) {
        // The dialog is created once and reused; later calls restart its progress at 0 of the new
        // size. Its reset callback resets the slider so the user can retry.
        if (mUploadPointDialog == null) {
            mUploadPointDialog = UploadPointDialog.newInstance(size);
            mUploadPointDialog.setResetListener(new UploadPointDialog.OnResetListener() {
                @Override
                public void onReset() {
                    if (mSlideUnlockView != null) {
                        mSlideUnlockView.reset();
                    }
                }
            });
        } else {
            mUploadPointDialog.setCurrent(0, size);
        }
        // Added by a transaction with commitAllowingStateLoss so it can appear even after state is
        // saved; the tag is the fragment's simple class name. It is skipped when already visible.
        if (!mUploadPointDialog.isVisible()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(mUploadPointDialog, getClass().getSimpleName());
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void dismissUploadPercent() {
        // Resets the dialog only while it is visible and the fragment is attached; otherwise this
        // does nothing.
        if (mUploadPointDialog != null && mUploadPointDialog.isVisible() && isAdded()) {
            mUploadPointDialog.reset();
        }
    }

    @Override
    public void showPercent(int percent, int max) {
        // Progress updates are dropped while the dialog is not visible.
        if (mUploadPointDialog.isVisible()) {
            mUploadPointDialog.setCurrent(percent, max);
        }
    }

    @Override
    public void setTakeOffOperate(boolean isShow) {
        // When the more button becomes visible, any open popup is closed. Hiding the button does
        // not close an open popup.
        if (isShow) {
            if (mMoreView.getVisibility() == View.GONE) {
                mMoreView.setVisibility(View.VISIBLE);
                if (dialog != null && dialog.isShow()) {
                    dialog.dismiss();
                }
            }
        } else {
            if (mMoreView.getVisibility() == View.VISIBLE) {
                mMoreView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean isOneKey() {
        return isOneKey;
    }

    @Override
    public void setBreakVisible(boolean visible) {
        mBreakView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTakeOffLoading() {
        // Switches the upload dialog into its take-off state, but only while it is showing.
        if (mUploadPointDialog.isVisible()) {
            mUploadPointDialog.setTakeOff();
        }
    }

    /**
     * Writes the same static field as newInstance, so it changes the bundle for every instance.
     */
    public void setBundle(Bundle mBundle) {
        AllotFlightFragment.mBundle = mBundle;
    }
}
