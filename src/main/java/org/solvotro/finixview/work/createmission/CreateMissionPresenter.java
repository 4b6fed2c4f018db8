/*
 * Relays the create-mission screen between its view, local broadcasts and the confirm step.
 * start() creates the SaveLandManager, which reports back through onSaveEnale. The receiver,
 * exposed with the filter through getReceiver/getFilter for the host to register, maps line-status
 * and upload-result broadcasts onto view calls. saveMission packs the mission bundle from the
 * hosting WorkActivity and launches ConfirmMissionActivity for a result.
 */
package org.solvotro.finixview.work.createmission;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import org.solvotro.finixview.draw.land.SaveLandManager;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.work.WorkActivity;
import org.solvotro.finixview.work.confirmmission.ConfirmMissionActivity;

public class CreateMissionPresenter implements CreateMissionContract.Presenter,SaveLandManager.onSaveEnableListener {

    private final CreateMissionContract.View mView;
    /**
     * Stays null until start() runs, so getPointData must not be called before start().
     */
    SaveLandManager mSaveLandManager ;

    public CreateMissionPresenter(CreateMissionContract.View view) {
        mView = view;

        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Passing this as the listener routes the manager's save-enable changes into onSaveEnale
        // below.
        mSaveLandManager=new SaveLandManager(this);
    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    /**
     * Static, so every presenter instance shares one filter; BARRIER_STATUS is registered but has
     * no case in the receiver, so it is received and ignored.
     */
    private static IntentFilter mFilter = new IntentFilter();
    static {
        mFilter.addAction("Test");
        mFilter.addAction("BARRIER_STATUS");
        mFilter.addAction("LINE_STATUS");
        mFilter.addAction("EVENT_DRAW_ADD_LAND_SUCCESS");
        mFilter.addAction("EVENT_DRAW_ADD_LAND_ERROR");
    }



    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            switch (intent.getAction()) {
                case "LINE_STATUS":
                    //状态改变
                    Bundle bundle = intent.getBundleExtra("data");
                    // A count of 0 disables saving and any other value enables it, e.g. num 3
                    // gives setSaveEnale(true).
                    int num = bundle.getInt("num");
                    mView.setSaveEnale(num==0?false:true);
                    break;
                case "EVENT_DRAW_ADD_LAND_SUCCESS"://提交成功的广播
                    // The loading indicator is hidden before the success or error result is shown,
                    // on both outcomes.
                    mView.hideLoading();
                    mView.uploadSuccess();
                    break;
                case "EVENT_DRAW_ADD_LAND_ERROR":
                    mView.hideLoading();
                    mView.uploadError();
                    break;
                case "Test":
                    break;
            }
        }
    };

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    @Override
    public void saveMission() {
        // Assumes the view's activity is a WorkActivity; any other host throws ClassCastException
        // here.
        WorkActivity workActivity = (WorkActivity) mView.getActivity();
        Bundle bundle = workActivity.getMissionProxy().getMissionBundle(mView.getEditInfoData());
        // The avoidobscale flag is added on top of the proxy's bundle, so it reaches
        // ConfirmMissionActivity with the other extras.
        bundle.putBoolean("avoidobscale", ArgumentUtil.isAvoid());
        Intent intent = new Intent(mView.getActivity(), ConfirmMissionActivity.class);
        intent.putExtras(bundle);
        // The result comes back to the activity under AppUtils.REQUEST_CONFIRM_MISSION.
        mView.getActivity().startActivityForResult(intent, AppUtils.REQUEST_CONFIRM_MISSION);
    }

    @Override
    public void cancelCreateMission() {
        mView.cancelCreateMission();
    }

    @Override
    public Bundle getPointData() {

        return mSaveLandManager.getUploadPointData();
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {

    }

    @Override
    public void loadParams() {

        // Parameter loading is delegated to the edit-params page's presenter, reached through the
        // view.
        mView.getEditParamsPresenter().loadParams();
    }

    @Override
    public void onSaveEnale(boolean b) {
        mView.setSaveEnable(b);
    }
}
