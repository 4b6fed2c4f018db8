/*
 * Shows one land's details in a dialog and offers delete, edit and rework actions. Arguments from
 * newInstance supply the list item and permission flags; onCreate registers a local receiver, and
 * convertView shows the name and sends a detail request through BackgroundMessage. Broadcast
 * replies switch between the progress, error and detail panels and store the returned
 * LandDetailInfo, which edit and rework then pass to DrawActivity. Deletion sends a remove request
 * and shows a loading bar through baseHandler; on success it re-broadcasts the removed item as
 * DELETE_LAND and closes the dialog.
 */
package org.solvotro.finixview.draw.land;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.land.Lands;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.customview.dialog.ViewHolder;
import org.solvotro.finixview.customview.loading.LoadingProgressBar;
import org.solvotro.finixview.customview.toast.TopToast;
import org.solvotro.finixview.draw.DrawActivity;
import org.solvotro.finixview.utils.AppUtils;

//地块详情
public class LandDetailFragment extends BaseNiceDialog {
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.land_name)
    TextView mLandName;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.error_layout)
    LinearLayout mErrorLayout;
    @BindView(R.id.detail_layout)
    LinearLayout mDetailLayout;

    //面积
    @BindView(R.id.area_layout)
    DeviceInfoItem mAreaLayout;
    //障碍物
    @BindView(R.id.barrier_layout)
    DeviceInfoItem mBarrierLayout;
    //来源
    @BindView(R.id.origon_layout)
    DeviceInfoItem mOrigonLayout;

    //亩主
    @BindView(R.id.landmaster_layout)
    DeviceInfoItem mLandmasterLayout;
    //手机
    @BindView(R.id.phone_layout)
    DeviceInfoItem mPhoneLayout;
    // 创建者
    @BindView(R.id.creator_layout)
    DeviceInfoItem mCreatorLayout;
    //团队
    @BindView(R.id.team_layout)
    DeviceInfoItem mTeamLayout;
    //创建时间
    @BindView(R.id.time_layout)
    DeviceInfoItem mTimeLayout;
    //备注
    @BindView(R.id.remark_layout)
    DeviceInfoItem mRemarkLayout;
    @BindView(R.id.delete_land)
    TextView mDeleteLand;
    @BindView(R.id.edit_land)
    TextView mEditLand;

    @BindView(R.id.work_land)
    TextView mWorkLand;

    /**
     * Null until a detail-success broadcast arrives; edit and rework do nothing before then.
     */
    private LandDetailInfo mDetailInfo;
    private Lands.LandItem item;
    /**
     * Created lazily by baseHandler the first time a show message is handled.
     */
    private LoadingProgressBar bar;
    private Context context;


    /**
     * Permission flags copied from the arguments in onCreate; all stay false when no arguments are
     * set.
     */
    private boolean isHasDelete;
    private boolean isHasEdit;
    private boolean isHasWork;

    @Override
    public int intLayoutId() {
        return R.layout.fragment_land_detail;
    }

    /**
     * Built once in the static initializer below and shared by every instance; it lists the four
     * reply actions that mReceiver handles.
     */
    private static IntentFilter mFilter = new IntentFilter();

    // 0：显示加载，1：隐藏加载，2：显示可取消的加载
    Handler baseHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.arg1 carries the string resource shown on the bar; what values 0 and 2 both
            // create the bar on first use and differ only in the flag passed to show.
            switch (msg.what) {
                case 0:
                    if (bar == null) {
                        bar = new LoadingProgressBar(getContext());
                    }
                    bar.show(msg.arg1, false);
                    break;
                case 1:
                    // Dismissing is skipped once the fragment is detached.
                    if (bar != null && isAdded()) {
                        bar.dismiss();
                    }
                    break;
                case 2:
                    if (bar == null) {
                        bar = new LoadingProgressBar(getContext());
                    }
                    bar.show(msg.arg1, true);
                    break;
                default:
                    break;
            }
        }
    };

    static {
        mFilter.addAction("EVENT_DRAW_LAND_DETAIL_SUCCESS");
        mFilter.addAction("EVENT_DRAW_LAND_DETAIL_ERROR");
        mFilter.addAction("EVENT_DRAW_REMOVE_LAND_SUCCESS");
        mFilter.addAction("EVENT_DRAW_REMOVE_LAND_ERROR");
    }

    private LocalBroadcastManager broadcastManager;

    /**
     * The flags arrive in the order delete, work, edit, and each is stored under its own key in
     * the arguments bundle.
     */
    public static LandDetailFragment newInstance(boolean isHasDelete, boolean isHasWork, boolean isHasEdit, Lands.LandItem landItem) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("land", landItem);
        bundle.putBoolean("delete", isHasDelete);
        bundle.putBoolean("work", isHasWork);
        bundle.putBoolean("edit", isHasEdit);
        LandDetailFragment dialog = new LandDetailFragment();
        dialog.setOutCancel(true);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getActivity() must be non-null here, so the dialog has to be attached when it is
        // created.
        context = getActivity().getApplicationContext();
        if (bundle != null) {
            item = (Lands.LandItem) bundle.getSerializable("land");
            isHasDelete = bundle.getBoolean("delete");
            isHasWork = bundle.getBoolean("work");
            isHasEdit = bundle.getBoolean("edit");
            // The receiver is registered only when arguments exist, and onDestroy unregisters only
            // under the same condition, since broadcastManager otherwise stays null.
            broadcastManager = LocalBroadcastManager.getInstance(getContext());
            broadcastManager.registerReceiver(mReceiver, mFilter);
        }

    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // main is the outer layout, so a tap outside the content panel closes the dialog.
        main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 拦截内容区域的点击，避免关闭对话框
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Without an item the dialog shows its bare layout and sends no request.
        if (item != null) {
            mLandName.setText(item.getLandName());
            getLandDetailInfo();
            if (isHasDelete) {
                mDeleteLand.setVisibility(View.VISIBLE);
            } else {
                mDeleteLand.setVisibility(View.GONE);
            }
            if (isHasEdit) {
                // The edit flag governs both the edit and the rework buttons.
                mWorkLand.setVisibility(View.VISIBLE);
                mEditLand.setVisibility(View.VISIBLE);
            } else {
                mWorkLand.setVisibility(View.GONE);
                mEditLand.setVisibility(View.GONE);
            }
            // When getMode returns true, which getLandDetailInfo treats as online, the owner,
            // phone, creator, team and remark rows are shown; otherwise only area, obstacles,
            // source and time remain.
            if (ModeHelper.getInstance().getMode(getContext())) {
                mLandmasterLayout.setVisibility(View.VISIBLE);
                mPhoneLayout.setVisibility(View.VISIBLE);
                mCreatorLayout.setVisibility(View.VISIBLE);
                mTeamLayout.setVisibility(View.VISIBLE);
                mRemarkLayout.setVisibility(View.VISIBLE);
            } else {
                mLandmasterLayout.setVisibility(View.GONE);
                mPhoneLayout.setVisibility(View.GONE);
                mCreatorLayout.setVisibility(View.GONE);
                mTeamLayout.setVisibility(View.GONE);
                mRemarkLayout.setVisibility(View.GONE);
            }
        }
    }


    private void getLandDetailInfo() {
        // Progress shows while the detail panel is INVISIBLE, so it keeps its space, and the error
        // panel is hidden until the receiver switches them.
        mProgress.setVisibility(View.VISIBLE);
        mDetailLayout.setVisibility(View.INVISIBLE);
        mErrorLayout.setVisibility(View.GONE);
        Intent intent = new Intent("BUSINESS_DRAW_GET_LAND_DETAIL");
        Log.i("123456", "BUSINESS_DRAW_GET_LAND_DETAIL");
        Bundle parameter = new Bundle();
        parameter.putInt("landid", item.getLandId());
        boolean isOnLine = ModeHelper.getInstance().getMode(getContext());
        // The online key is added only when offline, so an online request carries just the land
        // id.
        if (!isOnLine) {
            parameter.putBoolean("online", isOnLine);
        }
        intent.putExtra("parameter", parameter);
        // mReceiver listens for the detail success and error actions registered in mFilter.
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistering here rather than in onDestroyView keeps the receiver for the fragment's
        // whole life, matching the registration in onCreate.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @OnClick({R.id.edit_land, R.id.delete_land, R.id.work_land})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_land:
                editLand();
                break;
            case R.id.delete_land:
                deleteLand();
                break;
            case R.id.work_land:
                reeditLand();
                break;
            default:
                break;
        }
    }

    /**
     * 重新作业
     */
    private void reeditLand() {
        // Both the list item and the fetched details are required, and the host must be
        // DrawActivity; otherwise the tap does nothing and the dialog stays open.
        if (item != null && mDetailInfo != null) {
            Activity activity = getActivity();
            if (activity != null && activity instanceof DrawActivity) {
                SimpleDateFormat format = new SimpleDateFormat("_yyyy-MM-dd HH:mm");
                String time = format.format(new Date(System.currentTimeMillis()));
                // The name gains an underscore, the date and the hour and minute, so a land named
                // Field becomes Field_ followed by that stamp; mDetailInfo itself is changed
                // before it is handed over.
                mDetailInfo.setLandName(mDetailInfo.getLandName() + time);

                ((DrawActivity) activity).reeditLand(mDetailInfo);
                dismiss();
            }
        }
    }

    private void editLand() {
        if (item != null && mDetailInfo != null) {
            Activity activity = getActivity();
            if (activity != null && activity instanceof DrawActivity) {
                SimpleDateFormat format = new SimpleDateFormat("_yyyy-MM-dd HH:mm");
                String time = format.format(new Date(System.currentTimeMillis()));
                // Same renaming as rework; the two methods differ only in which DrawActivity
                // method receives the details.
                mDetailInfo.setLandName(mDetailInfo.getLandName() + time);

                ((DrawActivity) activity).editLand(mDetailInfo);
                dismiss();
            }
        }
    }

    //删除地块
    private void deleteLand() {
        // Deletion needs only the list item, not the fetched details, so it runs even before any
        // detail reply has arrived.
        if (item != null) {
            // The loading bar stays up until hideLoading runs in the remove success or error
            // branch.
            showLoading(R.string.deleteing);
            Intent intent = new Intent("BUSINESS_DRAW_REMOVE_LAND");
            Bundle parameter = new Bundle();
            parameter.putInt("landId", item.getLandId());
            boolean isOnLine = ModeHelper.getInstance().getMode(getContext());
            if (!isOnLine) {
                parameter.putBoolean("online", isOnLine);
            }
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }

    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_DRAW_LAND_DETAIL_SUCCESS": {
                    mErrorLayout.setVisibility(View.GONE);
                    mProgress.setVisibility(View.GONE);
                    mDetailLayout.setVisibility(View.VISIBLE);
                    // The panels switch to details even when the reply has no bundle, and the rows
                    // are then left unfilled.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        mDetailInfo = (LandDetailInfo) bundle.getSerializable("data");
                        setLandDetailInfo(mDetailInfo);
                    }
                }
                break;
                case "EVENT_DRAW_LAND_DETAIL_ERROR": {
                    // Only the panels change here; mDetailInfo keeps its previous value, which is
                    // null if no detail reply came.
                    mErrorLayout.setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.GONE);
                    mDetailLayout.setVisibility(View.INVISIBLE);
                }
                break;
                case "EVENT_DRAW_REMOVE_LAND_SUCCESS": {
                    hideLoading();
                    // The toast and the DELETE_LAND broadcast both need a context, so both are
                    // skipped once detached, but the dialog is dismissed either way.
                    if (getContext() != null) {
                        TopToast.make(getContext(),
                                R.string.delete_success,
                                "success",
                                3000L).show();
                        sendDeleteEvent();
                    }
                    dismiss();
                }
                break;
                case "EVENT_DRAW_REMOVE_LAND_ERROR": {
                    hideLoading();
                    // On failure the dialog is not dismissed.
                    if (getContext() != null) {
                        TopToast.make(getContext(),
                                R.string.delete_error,
                                "error",
                                3000L).show();
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    private void sendDeleteEvent() {
        Intent intent = new Intent("DELETE_LAND");
        Bundle bundle = new Bundle();
        // The original list item is sent, not the fetched details, so listeners get the same
        // object the list supplied.
        bundle.putSerializable("land", item);
        intent.putExtra("Bundle", bundle);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    public void setLandDetailInfo(LandDetailInfo landDetailInfo) {
        // A null argument leaves every row unchanged.
        if (landDetailInfo != null) {

            //亩主
            mLandmasterLayout.setRigtTvText(landDetailInfo.getOwnerName());
            //手机
            mPhoneLayout.setRigtTvText(landDetailInfo.getPhoneNumber());
            //面积
            Log.i("landdebug", "thread=" + Thread.currentThread().getName());
            // getResources() needs the fragment attached, so the area row is filled only then; the
            // value passes through AppUtils.getGeneralArea and areafnum before the mu unit string
            // is appended.
            if(isAdded()) {
                mAreaLayout.setRigtTvText(AppUtils.areafnum.format(
                        AppUtils.getGeneralArea(landDetailInfo.getArea(), getContext())) + getResources().getString(R.string.company_mu));
            }
            //障碍物
            if (landDetailInfo.getObstacle() != null) {
                // The obstacle count is the list size, or 0 when the list is null.
                mBarrierLayout.setRigtTvText(String.valueOf(landDetailInfo.getObstacle().size()));
            } else {
                mBarrierLayout.setRigtTvText("0");
            }
            //来源
            if (landDetailInfo.getType() == 1) {
                // Type codes 1, 2, 3, 5 and 100 to 103 each pick their own source string; any
                // other value, 0 or 4 for instance, falls to R.string.hand.
                mOrigonLayout.setRigtTvText(R.string.dgnsa_device);
            } else if (landDetailInfo.getType() == 2) {
                mOrigonLayout.setRigtTvText(R.string.flight);
            } else if (landDetailInfo.getType() == 3) {
                mOrigonLayout.setRigtTvText(R.string.beidou_device);
            } else if (landDetailInfo.getType() == 5) {
                mOrigonLayout.setRigtTvText(R.string.m2_device);
            } else if (landDetailInfo.getType() == 100) {
                mOrigonLayout.setRigtTvText(R.string.hand_eidt);
            } else if (landDetailInfo.getType() == 101) {
                mOrigonLayout.setRigtTvText(R.string.dgnsa_device_edit);
            } else if (landDetailInfo.getType() == 102) {
                mOrigonLayout.setRigtTvText(R.string.flight_eidt);
            } else if (landDetailInfo.getType() == 103) {
                mOrigonLayout.setRigtTvText(R.string.beidou_device_edit);
            } else {
                mOrigonLayout.setRigtTvText(R.string.hand);
            }
            //创建者
            mCreatorLayout.setRigtTvText(landDetailInfo.getCreaterName());
            mTeamLayout.setRigtTvText(landDetailInfo.getTeamName());
            mTimeLayout.setRigtTvText(AppUtils.longTime2String(landDetailInfo.getCreateTime()));
            mRemarkLayout.setRigtTvText(landDetailInfo.getRemark());

        }
    }

    public void showLoading(int resStr) {
        // The message is posted at once, so the bar appears on the handler's next pass.
        Message msg = new Message();
        msg.what = 0;
        msg.arg1 = resStr;
        baseHandler.sendMessage(msg);
    }

    public void showLoadingCancel(int resStr) {
        Message msg = new Message();
        msg.what = 2;
        msg.arg1 = resStr;
        // The cancellable bar is posted after 1000 ms, so an operation whose hideLoading comes
        // within that second never shows it.
        baseHandler.sendMessageDelayed(msg, 1000L);
    }

    public void hideLoading() {
        // Pending show messages are removed first so a delayed show cannot pop up after the hide
        // has run.
        baseHandler.removeMessages(0);
        baseHandler.removeMessages(2);
        Message msg = new Message();
        msg.what = 1;
        baseHandler.sendMessage(msg);
    }

}
