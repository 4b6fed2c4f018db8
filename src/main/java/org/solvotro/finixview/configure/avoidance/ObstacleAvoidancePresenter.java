/*
 * Reads and writes the obstacle avoidance settings through broadcasts. start and onRefresh send a
 * get request, update sends a set request built from the view's angle and distance, and the
 * receiver turns each reply into view updates and toasts. The screen registers getReceiver with
 * getFilter, and each handled reply hides the loading indicator. Every request reads the iccid
 * from the view's activity, so that activity must be a MenuActivity, and onBack also needs the
 * view to be an ObstacleAvoidanceFragment.
 */
package org.solvotro.finixview.configure.avoidance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextcmd.msg_avoid_req_rsq;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class ObstacleAvoidancePresenter implements ObstacleAvoidanceContract.Presenter {

    /**
     * Static and filled once when the class loads, so all instances share one filter.
     */
    private static IntentFilter mFilter = new IntentFilter();

    private final ObstacleAvoidanceContract.View mView;

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_AVOID_GET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_AVOID_GET_ERROR");
        mFilter.addAction("EVENT_CONFIGURE_AVOID_SET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_AVOID_SET_ERROR");
    }

    private int selectedIndex = 0;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_AVOID_GET_SUCCESS": {
                    mView.hideLoading();
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        msg_avoid_req_rsq data = (msg_avoid_req_rsq) bundle.getSerializable("data");
                        if (data != null) {
                            short Avoid_sensor = data.avoid_sensor;//避障类型
                            int Aircraft_width = data.aircraft_width;//机体宽度
                            int Aircraft_height = data.aircraft_height;//机体高度
                            short Install_angle = data.install_angle;//安装角度
                            short Avoid_level = data.avoid_level;//避障等级
                            // safe_distance arrives multiplied by 100, so 250 becomes 2.5; update
                            // multiplies by 100 again before sending.
                            double dis = data.safe_distance / 100.0;
                            mView.setData(Install_angle, dis);
                        }
                    }
                    break;
                }

                case "EVENT_CONFIGURE_AVOID_GET_ERROR":
                    mView.hideLoading();
                    mView.toastError(R.string.get_error);
                    break;

                case "EVENT_CONFIGURE_AVOID_SET_SUCCESS":
                    mView.hideLoading();
                    mView.toast(R.string.update_successed);
                    break;

                case "EVENT_CONFIGURE_AVOID_SET_ERROR":
                    mView.hideLoading();
                    mView.toastError(R.string.update_error);
                    break;
            }
        }
    };

    /**
     * Registers itself with the view at once, so the view holds its presenter from construction
     * on.
     */
    public ObstacleAvoidancePresenter(ObstacleAvoidanceContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        refresh();
    }

    /**
     * Shows loading and asks for the stored settings; the reply arrives as an AVOID_GET success or
     * error event, which hides the loading indicator.
     */
    public void refresh() {
        mView.showLoading(R.string.geting);
        final Intent intent = new Intent("CONFIGRE_OBST_PARAMS_GET");
        final Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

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

    /**
     * Removes this page's fragment first, then asks the activity to return to the advanced menu.
     */
    @Override
    public void onBack() {
        FragmentUtils.removeFragment((ObstacleAvoidanceFragment) mView);
        ((MenuActivity) mView.getActivity()).backAdvancedMenu();
    }

    @Override
    public void update() {
        // Sends the view's angle cast to short and the scaled distance, with fixed values for
        // sensor, level, width and height. Example: an angle of 30 and a distance of 2.5 go out as
        // installAngle 30 and a distance value of 250.
        mView.showLoading(R.string.setting);
        final Intent intent = new Intent("CONFIGRE_OBST_PARAMS_SET");
        final Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        parameter.putShort("avoidSensor", (short)1);
        parameter.putInt("aircraftWidth", 0);
        parameter.putInt("aircraftHeight", 0);
        parameter.putShort("installAngle", (short) mView.getAngle());
        parameter.putShort("avoidLevel", (short)1);
        // The distance is multiplied by 100 and rounded to a short, so 2.5 gives 250 and 2.55
        // gives 255. The key is spelled "safeDistancel" and must
        // match that spelling exactly.
        parameter.putShort("safeDistancel", (short) Math.round(mView.getSafeDistance()*100));
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Same request as start; it fetches again on every call.
     */
    public void onRefresh() {
        refresh();
    }
}
