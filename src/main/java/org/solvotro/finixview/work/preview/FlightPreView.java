/*
 * Tile showing one UAV's preview: type icon, name, iccid, battery voltage, satellite count, lock
 * and remote-control icons, and a task progress bar. Its look depends on two flags, isOnline and
 * isSelected; setOnline recolours the text and the progress bar and then reapplies setSelect, so
 * the background follows both flags. Data comes first from a ReceiveUavs item through
 * setPreViewData, which records the type used for the icon. Later it comes as live UavCurrentInfo
 * through setCurrentData, which switches the online state when it changes and tells the listener
 * when the UAV comes online.
 */
package org.solvotro.finixview.work.preview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.autolayout.AutoRelativeLayout;
import org.solvotro.finixview.customview.ellipsize.EllipsizingTextView;
import org.solvotro.finixview.customview.progresslayout.ProgressLayout;
import org.solvotro.finixview.utils.AppUtils;

public class FlightPreView extends AutoRelativeLayout {

    private ImageView typeIv;
    private TextView nameTv;
    private TextView batteryTv;
    private TextView sateTv;
    private EllipsizingTextView iccidTv;
    private RelativeLayout mContent;
    private ProgressLayout mProgressLayout;
    private OnOnLineListener mListener;
    private ImageView lockIv;
    private ImageView mRcIv;
    /**
     * 在线进度条颜色
     */
    private int OnlineProgressColor = 0x33007AFF;
    /**
     * 离线进度条颜色
     */
    private int OfflineProgressColor = 0xB3FFFFFF;
    /**
     * Kept so setOnline can redraw the selection background for the new online state without
     * losing the selection.
     */
    private boolean isSelected = false;
    private boolean isOnline = false;
    private LayoutInflater mInflater;
    /**
     * UAV type from the last setPreViewData(item); 0 selects the _m_ icons and any other value the
     * _h_ icons.
     */
    private int type = 0;

    /**
     * Every other constructor ends here; the inflater must be set before initView, which inflates
     * the views and then styles them.
     */
    public FlightPreView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
        mInflater = LayoutInflater.from(context);
        initView();
    }

    public FlightPreView(Context context) {
        this(context, null);
    }

    public FlightPreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlightPreView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    private void initView() {
        // Inflates item_flight_preview into this tile and caches its children for the setters
        // below.
        View view = mInflater.inflate(R.layout.item_flight_preview, this, true);
        mContent = (RelativeLayout) view.findViewById(R.id.content);
        mProgressLayout = (ProgressLayout) view.findViewById(R.id.progress);
        lockIv = (ImageView) view.findViewById(R.id.lock);
        typeIv = (ImageView) view.findViewById(R.id.type);
        nameTv = (TextView) view.findViewById(R.id.flight_name);
        iccidTv = (EllipsizingTextView) view.findViewById(R.id.iccid);
        batteryTv = (TextView) view.findViewById(R.id.battery);
        sateTv = (TextView) view.findViewById(R.id.sate);
        mRcIv = (ImageView) view.findViewById(R.id.rc_status);
        // Starts the tile in the offline look, with placeholders: setNA puts the na string in
        // every text and ic_launcher in the type icon until data arrives.
        setOnline(false);
        setNA();


    }

    public void setOnline(boolean isOnline) {
        this.isOnline = isOnline;
        // type stays at its default 0 until setPreViewData(item) runs, so a fresh tile shows the
        // _m_ icon.
        if (type == 0) {
            typeIv.setImageResource(this.isOnline ? R.mipmap.ic_flight_preview_m_online : R.mipmap.ic_flight_preview_m_offline);
        } else {
            typeIv.setImageResource(this.isOnline ? R.mipmap.ic_flight_preview_h_online : R.mipmap.ic_flight_preview_h_offline);
        }
        // Every coloured element picks its colour from the same flag; for example online=false
        // gives OfflineProgressColor and the offline 666666 and 999999 text colours.
        mProgressLayout.setLoadedColor(this.isOnline ? OnlineProgressColor : OfflineProgressColor);
        nameTv.setTextColor(this.isOnline ? getResources().getColor(R.color.operate_normal) : getResources().getColor(R.color.flight_preview_offline_666666));
        iccidTv.setTextColor(this.isOnline ? getResources().getColor(R.color.black) : getResources().getColor(R.color.flight_preview_offline_999999));
        batteryTv.setTextColor(this.isOnline ? getResources().getColor(R.color.black) : getResources().getColor(R.color.flight_preview_offline_999999));
        sateTv.setTextColor(this.isOnline ? getResources().getColor(R.color.black) : getResources().getColor(R.color.flight_preview_offline_999999));
        // Reapplies the stored selection so the background switches to its online or offline
        // variant while staying selected or unselected.
        setSelect(isSelected);
    }

    public void setOnLineListener(OnOnLineListener listener) {
        mListener = listener;
    }

    /**
     * Resets only the texts and the type icon; the lock icon, the rc icon and the progress bar are
     * left as they are.
     */
    public void setNA() {
        typeIv.setImageResource(R.mipmap.ic_launcher);
        nameTv.setText(R.string.na);
        iccidTv.setText(R.string.na);
        batteryTv.setText(R.string.na);
        sateTv.setText(R.string.na);
    }

    /**
     * In this overload the type only chooses between ic_launcher and ic_launcher_round and is not
     * stored; the battery is formatted with AppUtils.batteryfnum and given the suffix V.
     */
    public void setPreViewData(int type, String iccid, String flightName, double battery, int sate) {
        typeIv.setImageResource(type == 0 ? R.mipmap.ic_launcher : R.mipmap.ic_launcher_round);
        nameTv.setText(flightName);
        iccidTv.setText(iccid);
        batteryTv.setText(AppUtils.batteryfnum.format(battery) + "V");
        sateTv.setText(String.valueOf(sate));
    }

    /**
     * Four backgrounds come from the two flags (selected online, selected offline, plain online,
     * plain offline); isOnline is read here, never changed.
     */
    public void setSelect(boolean select) {
        this.isSelected = select;
        if (this.isSelected) {
            if (isOnline) {
                mContent.setBackgroundResource(R.drawable.bg_preview_flight_selected);
            } else {
                mContent.setBackgroundResource(R.drawable.bg_preview_flight_offline_selected);
            }
        } else {
            if (isOnline) {
                mContent.setBackgroundResource(R.drawable.bg_preview_flight);
            } else {
                mContent.setBackgroundResource(R.drawable.bg_preview_flight_offline);
            }
        }
    }

    public void setProgress(double progress) {
        mProgressLayout.setCurrentProgress(progress);
    }

    public void setPreViewData(ReceiveUavs.ReceiveUavItem info) {
        // The type is stored first, so later setOnline calls keep the same icon family; the icon
        // is then chosen for the current online state.
        type = info.getType();
        if (info.getType() == 0) {
            typeIv.setImageResource(isOnline ? R.mipmap.ic_flight_preview_m_online : R.mipmap.ic_flight_preview_m_offline);
        } else {
            typeIv.setImageResource(isOnline ? R.mipmap.ic_flight_preview_h_online : R.mipmap.ic_flight_preview_h_offline);
        }
        // TextUtils.isEmpty covers both null and empty names, and both show no_uav_name.
        if (TextUtils.isEmpty(info.getName())) {
            nameTv.setText(R.string.no_uav_name);
        } else {
            nameTv.setText(info.getName());
        }
        iccidTv.setText(info.getIccid());
        // Asks for the iccid to be shortened at its start when it does not fit.
        iccidTv.setEllipsize(TextUtils.TruncateAt.START);
        batteryTv.setText(AppUtils.batteryfnum.format(info.getVolate()) + "V");
        sateTv.setText(String.valueOf(info.getSatellitenum()));
    }

    public void setCurrentData(UavCurrentInfo uavInfo) {
        // setOnline and the listener run only when the state changes, so repeated updates with the
        // same flag don't recolour the tile; onLine fires only on a change to online, and only if
        // a listener is set.
        if (isOnline != uavInfo.isUavOnline()) {
            setOnline(uavInfo.isUavOnline());
            if (uavInfo.isUavOnline()) {
                if (mListener != null) {
                    mListener.onLine();
                }
            }
        }
        // The lock and rc icons are made visible only once live data arrives; rc status 0 shows
        // ic_rc_on and any other value shows ic_rc_off.
        lockIv.setVisibility(VISIBLE);
        lockIv.setImageResource(uavInfo.isLockState() ? R.mipmap.ic_flight_lock : R.mipmap.ic_flight_unlock);
        batteryTv.setText(AppUtils.batteryfnum.format(uavInfo.getVoltage()) + "V");
        sateTv.setText(String.valueOf(uavInfo.getSatelliteNum()));
        mRcIv.setVisibility(VISIBLE);
        mRcIv.setImageResource(uavInfo.getRcStatus() == 0 ? R.mipmap.ic_rc_on : R.mipmap.ic_rc_off);
        Log.i("progress", "progress=" + uavInfo.getTaskPercent());
        // The task percent is logged under the tag progress and passed to the progress bar
        // unchanged.
        setProgress(uavInfo.getTaskPercent());
    }

    /**
     * Package-private callback, set through setOnLineListener and invoked from setCurrentData.
     */
    interface OnOnLineListener {
        /**
         * 无人机上线
         */
        void onLine();
    }
}
