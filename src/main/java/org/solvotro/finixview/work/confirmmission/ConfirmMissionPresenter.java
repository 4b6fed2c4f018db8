/*
 * Presenter for the mission confirmation screen. It reads the mission settings from a Bundle,
 * shows them through the view, and on save packs them into a TaskPageDetail sent as a
 * BUSINESS_WORK_CREATE_MISSION broadcast. setBundle has to run before start or saveMission, since
 * both read mBundle. start does nothing when it is null, while saveMission reads it directly. The
 * outcome returns as a success or failure broadcast, caught by the receiver and filter this
 * presenter hands out. On success the hosting activity finishes with the created task and the save
 * type as its result.
 */
package org.solvotro.finixview.work.confirmmission;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.task.TaskDetail;
import app.tech.efy.httpmoduleutils.module.task.TaskPageDetail;

import com.google.gson.Gson;

import java.util.Map;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.route.RouteResult;
import org.solvotro.finixview.work.SafeDisValue;
import org.solvotro.finixview.work.createmission.ArgumentUtil;

public class ConfirmMissionPresenter implements ConfirmMissionContract.Presenter {

    /**
     * Shared by all instances and filled once in the static block. The "Test" action has no case
     * in the receiver, so it has no effect there.
     */
    private static IntentFilter mFilter = new IntentFilter();
    Bundle mBundle = null;
    /**
     * Save type from the latest saveMission call. It is echoed back in the result intent once the
     * mission is created.
     */
    private int tempType = 0;

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_WORK_CREATE_MISSION_SUCCESS");
        mFilter.addAction("EVENT_WORK_CREATE_MISSION_FAILED");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action without a case here, "Test" included, is ignored.
            switch (intent.getAction()) {
                case "EVENT_WORK_CREATE_MISSION_SUCCESS":
                    mView.hideLoading();
                    Bundle b = intent.getBundleExtra("Bundle");
                    // A success broadcast without a "Bundle" extra only hides the loading
                    // indicator and leaves the screen open.
                    if (b != null) {
                        TaskDetail.TaskDetailItem data = (TaskDetail.TaskDetailItem) b.getSerializable("data");
                        onCreateMission(data);
                    }
                    break;
                case "EVENT_WORK_CREATE_MISSION_FAILED":
                    mView.hideLoading();
                    mView.toastError(R.string.create_error);
                    break;
            }
        }
    };
    private final ConfirmMissionContract.View mView;

    public ConfirmMissionPresenter(ConfirmMissionContract.View view) {
        mView = view;
        // Registers with the view so the view can call back into this presenter.
        mView.setPresenter(this);
    }


    private void onCreateMission(TaskDetail.TaskDetailItem t) {
        Intent intent = new Intent();
        intent.putExtra("taskDetail", t);
        intent.putExtra("type", tempType);
        // The result is RESULT_OK with extras taskDetail and type, which the activity that started
        // this one reads when it receives the result.
        mView.getActivity().setResult(mView.getActivity().RESULT_OK, intent);
        mView.getActivity().finish();
    }

    @Override
    public void start() {
        if (mBundle != null) {
            Lands.LandItem land = (Lands.LandItem) mBundle.getSerializable("land");
            String crop = mBundle.getString("crop");
            String spray = mBundle.getString("spray");
            String price = mBundle.getString("price");
            // Bundle returns 0 for a missing number and false for a missing boolean, so absent
            // settings show as zero or off.
            double width = mBundle.getDouble("width");
            double safedis = mBundle.getDouble("safedis");
            double yaw = mBundle.getDouble("yaw");
            boolean isFaceLand = mBundle.getBoolean("isFaceLand");
            String teamName = mBundle.getString("teamName");
            SafeDisValue safeDis = mBundle.getParcelable("safeDisValue");
            Map<Integer, Double> map = null;
            double bothSafeDis = 0;
            // When isSingle is true, the per-key distance map is shown and bothSafeDis stays 0.
            // Otherwise map stays null and only the shared getBothDis value is shown.
            if (safeDis.isSingle()) {
                map = safeDis.getDistanceMap();
            } else {
                bothSafeDis = safeDis.getBothDis();
            }
            // The avoid flag shown comes from the static ArgumentUtil setting, while saveMission
            // takes its avoid value from the bundle key avoidobscale.
            mView.setMissionInfo(ArgumentUtil.isAvoid(),
                    land,
                    crop,
                    spray,
                    price,
                    width,
                    safeDis.isSingle(),
                    map,
                    bothSafeDis,
                    safedis,
                    yaw,
                    isFaceLand,
                    teamName);
        }
    }

    /**
     * This presenter does nothing with activity results.
     */
    @Override
    public void result(int requestCode, int resultCode) {

    }

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    @Override
    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }


    @Override
    public void saveMission(int type) {
        // Stored so the success receiver can return it to the caller.
        tempType = type;
        Lands.LandItem land = (Lands.LandItem) mBundle.getSerializable("land");
        boolean avoidObstacle = mBundle.getBoolean("avoidobscale");
        String crop = mBundle.getString("crop");
        String spray = mBundle.getString("spray");
        String price = mBundle.getString("price");
        double width = mBundle.getDouble("width");
        SafeDisValue safeDis = mBundle.getParcelable("safeDisValue");
        // The whole safe distance setting is sent as a JSON string that Gson builds from its
        // fields.
        String safeDisStr = new Gson().toJson(safeDis);
        double safedis = mBundle.getDouble("safedis");
        double yaw = mBundle.getDouble("yaw");
        int startReference = mBundle.getInt("startReference");
        boolean isFaceLand = mBundle.getBoolean("isFaceLand");
        RouteResult route = (RouteResult) mBundle.getSerializable("point");
        // The loading indicator stays up until one of the result broadcasts arrives.
        mView.showLoading(R.string.uploading);
        // Arguments are positional. Type 0 or 2 gives 1 in the flag after the constant 4, and type
        // 1 gives 0. A null or empty price gives 0; any other price is parsed, and text that is
        // not a number throws NumberFormatException.
        TaskPageDetail mission = new TaskPageDetail(
                avoidObstacle ? 1 : 0,
                1,
                spray,
                crop,
                TextUtils.isEmpty(price) ? 0 : Double.parseDouble(price), // offline there is no price
                land.getLandId(),
                width,
                yaw,
                isFaceLand ? 1 : 0,
                safeDisStr,
                safedis,
                4,
                (type == 0 || type == 2) ? 1 : 0,
                route.getHttpRouteLine(),
                startReference);
        Intent intent = new Intent("BUSINESS_WORK_CREATE_MISSION");
        Log.i("12345", "BUSINESS_WORK_CREATE_MISSION");
        Bundle b = new Bundle();
        b.putSerializable("taskPageDetail", mission);
        // The online key is added only in offline mode, with the value false. In online mode the
        // key is absent.
        boolean isOnLine = ModeHelper.getInstance().getMode(mView.getContext());
        if (!isOnLine){
            b.putBoolean("online",isOnLine);
        }
        intent.putExtra("parameter", b);
        // Nothing is returned here. The reply comes back later as the create-mission success or
        // failed action listed in mFilter.
        BackgroundMessage.sendBroadcast(intent);
    }

}
