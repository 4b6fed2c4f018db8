/*
 * Shows upload progress as "current/max" on an arc and switches the label to a verifying text once
 * current equals max. setTakeOff switches the display to a waiting-for-distance state and starts a
 * one-second timer. After its fifteenth tick, that timer calls reset on the main thread. reset
 * stops the timer, notifies the optional listener, sets progress back to 0 of 100 and dismisses
 * the dialog. onDestroyView cancels the timer and any queued reset.
 */
package org.solvotro.finixview.customview.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.arcprogress.ArcProgress;

public class UploadPointDialog extends BaseNiceDialog {

    private ArcProgress mArcProgress;
    /**
     * Because this field is static, newInstance sets it for every instance, and setCurrent
     * overwrites it on each call.
     */
    private static int mMax = 100;
    private Timer mTimer;
    private Handler mHandler = new Handler();
    private int time = 0;
    private OnResetListener mListener;

    public void setTakeOff() {
        mArcProgress.setCurrent(getResources().getString(R.string.pls_obtain_distance));
        mArcProgress.setSecondShow(true);
        mArcProgress.setBottomText(getResources().getString(R.string.start_task));
        // An existing timer is cancelled and replaced. reset() cancels it and clears it.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        time = 0;
        // Resets the dialog on the main thread once 15 seconds have passed
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The task first runs immediately at delay 0, so time reaches 15 on the tick about
                // 14000 ms after scheduling. The count runs on the timer thread, which is why
                // reset is posted to mHandler.
                time++;
                if (time >= 15) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            reset();
                        }
                    });
                }
            }
        };
        mTimer.schedule(task, 0, 1000);
    }

    private void setListener(OnResetListener listener) {
        mListener = listener;
    }

    public void reset() {
        if (mTimer != null) {
            // The timer is cleared before the listener is called, so a reset that runs from the
            // posted runnable does not reschedule anything.
            time = 0;
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (mListener != null) {
            mListener.onReset();
        }
        // Passing 100 here also sets the static max to 100, whatever value newInstance supplied.
        setCurrent(0, 100);
        mArcProgress.setSecondShow(false);
        dismiss();
    }

    public static UploadPointDialog newInstance(int max) {
        Bundle bundle = new Bundle();
        mMax = max;
        UploadPointDialog dialog = new UploadPointDialog();
        dialog.setOutCancel(false);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setResetListener(OnResetListener listener) {
        mListener = listener;
    }

    @Override
    public void onDestroyView() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        time = 0;
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_upload_point;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mArcProgress = (ArcProgress) holder.getView(R.id.arc_progress);
        // The view starts at zero using the max given to newInstance, shown for example as
        // "0/100".
        setCurrent(0, mMax);
    }

    public void setCurrent(int current, int max) {
        mMax = max;
        mArcProgress.setMax(mMax);
        // The label is built from the raw numbers, so current 30 with max 100 shows "30/100".
        mArcProgress.setProgress(current, current + "/" + max);
        // Only exact equality switches to the verifying text, so a current above max does not
        // trigger it.
        if (current == max) {
            setVertify();
        }
    }

    public void setVertify() {
        mArcProgress.setCurrent(getResources().getString(R.string.vertifying));
    }

    public interface OnResetListener {
        void onReset();
    }

}
