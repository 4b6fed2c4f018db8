/*
 * Sends start and stop requests as broadcasts through BackgroundMessage, each with the iccid and a
 * step number in a "parameter" bundle. The fragment registers mReceiver with mFilter, and the
 * replies update the view. index holds the next step to request. isLock blocks leaving the screen
 * from an accepted step until a stop succeeds.
 */
package org.solvotro.finixview.configure.water_set;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class WaterSetPresenter implements WaterSetContract.Presenter {

    private final WaterSetContract.View mView;

    /**
     * Static, so every presenter instance shares one filter, filled once when the class loads.
     * "Test" is registered, but the receiver has no case for it and it falls to default.
     */
    private static IntentFilter mFilter = new IntentFilter();

    /**
     * Next step to request, from 1 to 7. It advances on each successful step and goes back to 1
     * after a successful stop.
     */
    private int index = 1;

    /**
     * While true, onBack refuses to leave the screen.
     */
    boolean isLock = false;

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_WATER_ASK_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_WATER_ASK_ERR");
        mFilter.addAction("EVENT_CONFIGURE_WATER_CAL_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_WATER_CAL_ERR");
        mFilter.addAction("EVENT_CONFIGURE_STOP_WATER_CAL_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_STOP_WATER_CAL_ERR");
    }

    public WaterSetPresenter(WaterSetContract.View view) {
        mView = view;
        // The view gets this presenter here, so its listeners and its receiver lookup work only
        // after this constructor has run.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading(R.string.setting);
        Intent intent = new Intent("CONFIGRE_WATER_SET_START");
        Bundle parameter = new Bundle();
        // The host activity must be a MenuActivity, which supplies the iccid for the request.
        parameter.putString("iccid", ((MenuActivity)mView.getActivity()).getIccid());
        parameter.putInt("number", index);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void stop() {
        mView.showLoading(R.string.setting);
        Intent intent = new Intent("CONFIGRE_WATER_SET_STOP");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity)mView.getActivity()).getIccid());
        // Stop always sends number 0, whatever the current step.
        parameter.putInt("number", 0);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }



    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        /**
         * Handles the water calibration broadcasts
         * @param context the context
         * @param intent intent
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_WATER_ASK_ERR":
                    // Loading is hidden before the bundle check, so a reply without a bundle still
                    // clears it.
                    mView.hideLoading();
                    Bundle askErrBundle = intent.getBundleExtra("Bundle");
                    if (askErrBundle != null) {
                        int number = askErrBundle.getInt("number");
                        mView.setCalStartErr(number);
                    }
                    break;
                case "EVENT_CONFIGURE_WATER_ASK_SUCCESS":
                    mView.hideLoading();
                    Bundle calSuccessBundle = intent.getBundleExtra("Bundle");
                    if (calSuccessBundle != null) {
                        int number = calSuccessBundle.getInt("number");
                        mView.setCalStart(number);
                        // Setting the lock before enabling stop means back navigation is refused
                        // until a stop succeeds.
                        isLock = true;
                        mView.setStopEnable();
                    }
                    break;
                case "EVENT_CONFIGURE_WATER_CAL_ERR":
                    Bundle configureCalErr = intent.getBundleExtra("Bundle");
                    if (configureCalErr != null && mView != null) {
                        // A missing "number" key reads as 0.
                        int number = configureCalErr.getInt("number");
                        mView.calErr(number);
                    }
                    break;
                case "EVENT_CONFIGURE_WATER_CAL_SUCCESS":
                    Bundle configureCal = intent.getBundleExtra("Bundle");
                    if (configureCal != null) {
                        int number = configureCal.getInt("number");
                        // last step: calibration is being stopped
                        if (number == 7) {
                            // Step 7 neither advances index nor calls calSuccess. The loading
                            // stays shown, and in this receiver only the stop replies hide it.
                            mView.showLoading(R.string.now_stop_water_cal);
                            mView.addRecord(mView.getContext().getString(R.string.now_stop_water_cal));
                            break;
                        }
                        // Example: success on step 3 sets index to 4, so the next start requests
                        // step 4.
                        index = number + 1;
                        mView.calSuccess(number);
                    }
                    break;
                case "EVENT_CONFIGURE_STOP_WATER_CAL_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.stop_error);
                    mView.addRecord(mView.getContext().getString(R.string.stop_error));
                    // A failed stop keeps the lock and leaves the stop button active so the stop
                    // can be tried again.
                    isLock = true;
                    mView.setStopEnable();
                    break;
                case "EVENT_CONFIGURE_STOP_WATER_CAL_SUCCESS":
                    mView.hideLoading();
                    // Clears all calibration state: the next start asks for step 1, the button
                    // shows step 1, back is allowed again and stop is disabled.
                    index = 1;
                    mView.reset();
                    isLock = false;
                    mView.setStopUnable();
                    mView.toast(R.string.stop_success);
                    mView.addRecord(mView.getContext().getString(R.string.stop_success));
                    break;
                default:
                    break;
            }

        }
    };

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
    public void onBack() {
        // Goes to the advanced menu only when isLock is false; otherwise it shows an error toast
        // and stays.
        if (!isLock) {
            FragmentUtils.removeFragment((WaterSetFragment) mView);
            ((MenuActivity) mView.getActivity()).backAdvancedMenu();
        } else {
            mView.toastError(R.string.water_lock);
        }
    }
}
