/*
 * Shows a firmware update's phase text, one overall progress bar and an underlined record line,
 * and keeps a list of outcome strings. Callers register modules with addModule, move between
 * phases with setUpdateStatus, feed per-module percentages to setProgress, and log outcomes with
 * setSuccess, setError or setNodeStatus. These methods share mModuleList, mRecordList and the
 * three views. Entering the connecting phase clears the records and resets the bar, which starts a
 * fresh run. Tapping the record line hands the collected list to an OnDetailListener, and
 * getDetail returns that same list.
 */
package org.solvotro.finixview.customview.update;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;

public class UpdateLayout extends RelativeLayout {
    private LinearLayout.LayoutParams params;
    private RelativeLayout mModuleLayout;
    private ProgressBar mProgressBar;
    private TextView mStatus;
    private TextView mRecord;
    private LayoutInflater mInflater;
    private List<String> moduleList = new ArrayList<>();
    /**
     * Registered modules, each with its own progress value; setProgress adds these up and compares
     * the sum with size*100 to fill the overall bar.
     */
    private List<ModuleData> mModuleList = new ArrayList<>();
    private UPDATE_STATUS status = UPDATE_STATUS.IDLE;
    /**
     * Outcome lines for the detail view. The click listener and getDetail hand out this list
     * object itself, so anyone holding it sees lines added later.
     */
    private List<String> mRecordList = new ArrayList<>();
    private OnDetailListener mOnDetailListener;

    public UpdateLayout(Context context) {
        this(context, null);
    }

    public UpdateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpdateLayout(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UpdateLayout(Context context, AttributeSet attrs,
                          int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 50;
        params.rightMargin = 50;
        initView();
    }

    public void setDetailListener(OnDetailListener mDetailListener) {
        mOnDetailListener = mDetailListener;
    }

    /**
     * Replaces moduleList with a fixed one-entry list and empties the module container, without
     * touching mModuleList, which setProgress reads.
     */
    public void setUpdateModule() {
        List<String> list = new ArrayList<>();
        list.add("11");

        moduleList.clear();
        moduleList.addAll(list);
        mModuleLayout.removeAllViews();
    }

    private void initView() {

        View view = mInflater.inflate(R.layout.view_update_layout, this, true);
        mModuleLayout = view.findViewById(R.id.module_layout);
        mProgressBar = view.findViewById(R.id.progress);
        mStatus = view.findViewById(R.id.status);
        mRecord = view.findViewById(R.id.record);
        mRecord.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The listener field is read at click time, so setDetailListener may be called before or
        // after construction; if no listener is set, a click does nothing.
        mRecord.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDetailListener != null) {
                    mOnDetailListener.onDetailShow(mRecordList);
                }
            }
        });
        // Progress values written to the bar are percentages, hence the max of 100.
        mProgressBar.setMax(100);
    }

    /**
     * Codes 0 to 6 select the phases, but 2 means verifying and 3 means downloading, which does
     * not match the enum's declaration order, so ordinals cannot replace these codes. Any other
     * code keeps the current phase and still refreshes the views.
     */
    public void setUpdateStatus(int status) {
        if (status == 0) {
            this.status = UPDATE_STATUS.IDLE;
        } else if (status == 1) {
            this.status = UPDATE_STATUS.CONNECTING;
        } else if (status == 2) {
            this.status = UPDATE_STATUS.VERTIFYING;
        } else if (status == 3) {
            this.status = UPDATE_STATUS.DOWNLOADING;
        } else if (status == 4) {
            this.status = UPDATE_STATUS.UPDATEING;
        } else if (status == 5) {
            this.status = UPDATE_STATUS.UPDATE_ERROR;
        } else if (status == 6) {
            this.status = UPDATE_STATUS.UPDATE_SUCCESS;
        }
        updateStatus();
    }

    private void updateStatus() {
        switch (status) {
            // Idle only blanks the phase text; the bar and the records keep their last values.
            case IDLE:
                mStatus.setText(String.valueOf(""));
                break;
            // Connecting starts a new run: the bar goes back to 0, the record list and record text
            // are cleared, and the progress drawable is applied again.
            case CONNECTING:
                mStatus.setText(R.string.connecting);
                mProgressBar.setProgress(0);
                mRecordList.clear();
                mRecord.setText("");
                mProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_update_progress));
                break;
            case VERTIFYING:
                mProgressBar.setProgress(0);
                mStatus.setText(R.string.vertifying);
                break;
            case DOWNLOADING:
                mProgressBar.setProgress(0);
                mStatus.setText(R.string.module_downing);
                break;
            case UPDATEING:
                mStatus.setText(R.string.module_updateing);
                break;
            case UPDATE_ERROR:
                mStatus.setText(R.string.module_update_error);
                mProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_update_progress));
                break;
            // Success sets the bar to 100 whatever setProgress last computed.
            case UPDATE_SUCCESS:
                mProgressBar.setProgress(100);
                mStatus.setText(R.string.module_update_success);
                break;
        }
    }

    public enum UPDATE_STATUS {
        IDLE, CONNECTING, DOWNLOADING, VERTIFYING, UPDATEING, UPDATE_SUCCESS, UPDATE_ERROR
    }

    public void addModule(ModuleData moduleData) {
        mModuleList.add(moduleData);
    }

    /**
     * Sets the new progress on every entry whose code equals modulename while adding up all
     * entries. For example, three modules at 100, 50 and 0 give current 150 over max 300, so
     * percent is 0.5 and the bar and the text both show 50. With no modules registered, max is 0,
     * percent is NaN and the int cast gives 0. A code that is not in the list changes no entry,
     * but the bar and text are still refreshed.
     */
    public void setProgress(String serialNum, byte modulename, int progress) {
        int max = mModuleList.size() * 100;
        int current = 0;
        for (ModuleData data : mModuleList) {
            if (data.getName() == modulename) {
                data.setProgress(progress);
            }
            current += data.getProgress();
        }

        double percent = (double) current / max;
        mProgressBar.setProgress((int) (percent * 100));

        String module = getResources().getString(R.string.firmware);
        module = getModuleName(module, serialNum, modulename);
        module = module + getResources().getString(R.string.updateing);
        String progresS = getResources().getString(R.string.all_progress) + String.valueOf((int) (percent * 100));
        mStatus.setText(module + "   " + progresS + "%");
    }

    /**
     * Maps a module code byte to its label string. For one code the label depends on whether
     * serialNum contains a fixed model substring. An unknown code returns the passed-in default
     * unchanged, which the callers set to the firmware label.
     */
    private String getModuleName(String module, String serialNum, byte modulename) {
        switch (modulename) {
            case (byte) 0x82:
                if (serialNum.contains("Braterix300")) {
                    module = getResources().getString(R.string.ahrs);
                } else {
                    module = getResources().getString(R.string.imu);
                }
                break;
            case (byte) 0xa8:
                module = getResources().getString(R.string.radiop);
                break;
            case (byte) 0xa6:
                module = getResources().getString(R.string.dgnsap);
                break;
            case (byte) 0xa0:
                module = getResources().getString(R.string.magal);
                break;
            case 0x04:
                module = getResources().getString(R.string.gns);
                break;
            case 0x01:
                module = getResources().getString(R.string.apu);
                break;
            case (byte) 0xa7:
                module = getResources().getString(R.string.imu);
                break;
            case (byte) 0x93:
                module = getResources().getString(R.string.efy_led);
                break;
            default:
                break;
        }
        return module;
    }

    /**
     * Adds the generic success line at most once, because the contains check skips repeats.
     */
    public void setSuccess() {
        String result = getContext().getResources().getString(R.string.efy_update_success);
        if (!mRecordList.contains(result)) {
            mRecordList.add(result);
        }
    }

    /**
     * Uses the same code-to-label mapping as getModuleName but starts from an empty label, so an
     * unknown code records only the failure suffix. An identical line already in the list is not
     * added again.
     */
    public void setError(String serialNum, byte modulename) {
        String module = "";
        switch (modulename) {
            case (byte) 0x82:
                if (serialNum.contains("Braterix300")) {
                    module = getResources().getString(R.string.ahrs);
                } else {
                    module = getResources().getString(R.string.imu);
                }
                break;
            case (byte) 0xa8:
                module = getResources().getString(R.string.radiop);
                break;
            case (byte) 0xa6:
                module = getResources().getString(R.string.dgnsap);
                break;
            case (byte) 0xa0:
                module = getResources().getString(R.string.magal);
                break;
            case 0x04:
                module = getResources().getString(R.string.gns);
                break;
            case 0x01:
                module = getResources().getString(R.string.apu);
                break;
            case (byte) 0xa7:
                module = getResources().getString(R.string.imu);
                break;
            case (byte) 0x93:
                module = getResources().getString(R.string.efy_led);
                break;
            default:
                break;

        }
        module = module + getContext().getResources().getString(R.string.efy_update_failed);
        if (!mRecordList.contains(module)) {
            mRecordList.add(module);
        }
    }

    /**
     * Unlike setSuccess and setError, this appends with no duplicate check and also shows the
     * newest line in the record view. An unknown code falls back to the firmware label.
     */
    public void setNodeStatus(String serialNum, byte nodeId, boolean isSuccess) {
        String module = getResources().getString(R.string.firmware);
        module = getModuleName(module, serialNum, nodeId);
        if (isSuccess) {
            String result = module + getContext().getResources().getString(R.string.efy_update_success);
            mRecordList.add(result);
            mRecord.setText(result);
        } else {
            String result = module + getContext().getResources().getString(R.string.efy_update_failed);
            mRecordList.add(result);
            mRecord.setText(result);
        }
    }

    /**
     * Pairs a module code byte with its progress. setProgress treats each progress as a
     * percentage, so values in 0 to 100 keep the sum within size*100.
     */
    public static class ModuleData {
        private byte name;
        private int progress;

        public ModuleData(byte name, int progress) {
            this.name = name;
            this.progress = progress;
        }

        public byte getName() {
            return name;
        }

        public void setName(byte name) {
            this.name = name;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }

    /**
     * Receives the live record list when the record line is tapped.
     */
    public interface OnDetailListener {
        void onDetailShow(List<String> list);
    }

    public List<String> getDetail() {
        return mRecordList;
    }
}
