/*
 * A settings screen that shows stored preferences and writes each change back through
 * SharedPreferencesManager. Three OrdinaryRadioView groups choose the start-task mode, map type
 * and FPV type: setUpSpinner fills their items and click handlers, and setValue then selects the
 * stored choice. A checkbox mirrors the residual-dose preference. The exit-offline row shows only
 * in offline mode. The presenter is started to request the offline-data upload state, and the
 * answer comes back through setStatus, which makes the status row tappable to retry when the
 * upload failed or the network was poor.
 */
package org.solvotro.finixview.user.appset;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.customview.settingview.SettingView;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.utils.SharedPreferencesManager;

public class AppSetFragment extends BaseFragment implements AppSetContract.View {
    private AppSetContract.Presenter mPresenter;
    @BindView(R.id.toolbar)
    MyToolBar mToolBar;
    @BindView(R.id.tts_set)
    SettingView mTTSSet;
    @BindView(R.id.start_task_mode)
    OrdinaryRadioView mStartTaskMode;
    @BindView(R.id.map_mode)
    OrdinaryRadioView mMapMode;
    @BindView(R.id.fpv_mode)
    OrdinaryRadioView mFpvMode;

    @BindView(R.id.upload_info)
    RelativeLayout mUploadStatus;
    @BindView(R.id.status)
    TextView mStatusTv;
    @BindView(R.id.exit_offline_layout)
    RelativeLayout mExitOfflineLayout;
    @BindView(R.id.fragment_appset_residual_dose_cb)
    CheckBox cb_residual_dose;

    public static AppSetFragment newInstance() {
        return new AppSetFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two codes are passed on; the returned Intent is not forwarded to the presenter.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout and binds the @BindView fields.
        View view = onCreateView(R.layout.fragment_appset, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup runs each time the view is created, including after a state restore.
        {
            mToolBar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
                @Override
                public void onClick() {
                    mPresenter.onBack();
                }
            });
            mToolBar.setRightViewShow(false);
            // Each radio view gets its items before setValue picks a selected index in it.
            setUpSpinner();
            setValue();
            //判断是否是离线模式
            if (ModeHelper.getInstance().getMode(getContext())){//非离线模式 隐藏“退出离线模式”选项
                mExitOfflineLayout.setVisibility(View.GONE);
            }else {
                mExitOfflineLayout.setVisibility(View.VISIBLE);
            }
            // Asks for the current upload state; the presenter's broadcast receiver turns the
            // answer into a setStatus call.
            mPresenter.start();
            initResidualDose();
        }
    }

    /**
     * Loads the stored residual-dose flag into the checkbox and saves every later toggle.
     */
    private void initResidualDose() {
        boolean isResidualDose = SharedPreferencesManager.getInstance().getRasidualDose(getContext());
        // The box is checked before the listener is attached, so loading the stored value does not
        // write it straight back.
        cb_residual_dose.setChecked(isResidualDose);
        cb_residual_dose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesManager.getInstance().putRasidualDose(getContext(),isChecked);
            }
        });
    }

    private void setUpSpinner() {
        // Each mode array holds string resource ids whose order must match the positions handled
        // below; position 0 of START_TASK_MODE is stored as ONE_KEY.
        List<String> list = new ArrayList<>();
        for (Integer res : Arrays.asList(AppUtils.START_TASK_MODE)) {
            list.add(getContext().getResources().getString(res));
        }
        mStartTaskMode.setmOnItemClickListener(new OrdinaryRadioView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Log.i("12345", "position=" + position);
                // A position other than 0 or 1 stores nothing and leaves the previous preference
                // in place.
                if (position == 0) {
                    SharedPreferencesManager.getInstance().putStartTaskType(getContext(), SharedPreferencesManager.ONE_KEY);
                } else if (position == 1){
                    SharedPreferencesManager.getInstance().putStartTaskType(getContext(), SharedPreferencesManager.TWO_KEY);

                }
            }
        });
        mStartTaskMode.setItemData(list);

        // A fresh list is needed for each view, because setItemData may keep the list it is given.
        list = new ArrayList<>();
        for (Integer res : Arrays.asList(AppUtils.MAP_MODE)) {
            list.add(getContext().getResources().getString(res));
        }
        mMapMode.setmOnItemClickListener(new OrdinaryRadioView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Log.i("12345", "position=" + position);
                // Position 0 stores GOOGLE_MAP and position 1 stores GAODE_MAP; setValue reads
                // them back with the same order.
                if (position == 0) {
                    SharedPreferencesManager.getInstance().putMapType(getContext(), SharedPreferencesManager.GOOGLE_MAP);
                } else if (position == 1){
                    SharedPreferencesManager.getInstance().putMapType(getContext(), SharedPreferencesManager.GAODE_MAP);
                }
            }
        });
        mMapMode.setItemData(list);

        list = new ArrayList<>();
        for (Integer res : Arrays.asList(AppUtils.FPV_MODE)) {
            list.add(getContext().getResources().getString(res));
        }
        mFpvMode.setmOnItemClickListener(new OrdinaryRadioView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 stores FPV_SIYI and position 1 stores FPV_SKYDROID.
                if (position == 0) {
                    SharedPreferencesManager.getInstance().putFpvType(getContext(), SharedPreferencesManager.FPV_SIYI);
                } else if (position == 1){
                    SharedPreferencesManager.getInstance().putFpvType(getContext(), SharedPreferencesManager.FPV_SKYDROID);
                }
            }
        });
        mFpvMode.setItemData(list);
    }

    /**
     * Maps each stored preference back to a radio index: only the first constant gives index 0,
     * and any other stored value gives index 1. For example, a map type that is neither GOOGLE_MAP
     * nor GAODE_MAP still selects index 1.
     */
    private void setValue() {
        int startMode = SharedPreferencesManager.getInstance().getStartTaskType(getContext());
        if(startMode == SharedPreferencesManager.ONE_KEY) {
            mStartTaskMode.setSelectedIndex(0);
        } else {
            mStartTaskMode.setSelectedIndex( 1);
        }

        int mapType = SharedPreferencesManager.getInstance().getMapType(getContext());
        if(mapType == SharedPreferencesManager.GOOGLE_MAP) {
            mMapMode.setSelectedIndex(0);
        } else {
            mMapMode.setSelectedIndex(1);
        }

        int fpvType = SharedPreferencesManager.getInstance().getFpvType(getContext());
        if(fpvType == SharedPreferencesManager.FPV_SIYI) {
            mFpvMode.setSelectedIndex(0);
        } else {
            mFpvMode.setSelectedIndex(1);
        }
    }

    /**
     * Click binding is set up in AppSetFragment_ViewBinding, which sends both rows here.
     */
    @OnClick({R.id.tts_set, R.id.exit_offline_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tts_set:
                mPresenter.goTTSSet();
                break;
            case R.id.exit_offline_layout:
                mPresenter.exitOffline();
            default:
                break;
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every menu item is reported as handled.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(AppSetContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Null until a presenter is attached, so no receiver is registered before then.
        return  mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    /***
     * 显示上传数据的状态(mStatusTv).
     * isEnable 为 true 时状态标红, 点击上传栏(mUploadStatus)可重试;
     * 否则移除点击监听.
     * @param data
     * @param isEnable
     */
    @Override
    public void setStatus(String data, boolean isEnable) {
        // The presenter sends true only for the failed-upload and poor-network states. A tap then
        // calls start again, which requests the state anew.
        mStatusTv.setText(data);
        if(isEnable) {
            mStatusTv.setTextColor(getResources().getColor(R.color.network_error));
            mUploadStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.start();
                }
            });
        } else {
            mStatusTv.setTextColor(getResources().getColor(R.color.confirm));
            // Clearing the listener stops a retry tap once the state no longer calls for one.
            mUploadStatus.setOnClickListener(null);
        }
    }
}
