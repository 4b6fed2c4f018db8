/*
 * Drives a remote-control calibration screen. lock() and adjust() send broadcasts through
 * BackgroundMessage, and the replies come back as broadcasts to mReceiver, which sets the isEnable
 * and isAdjust flags and calls back into the view. While enabled, each EVENT_CONFIGURE_RC_DATA
 * broadcast stores the latest channel readings in current1. During calibration it also widens min1
 * and max1, and setData then turns the readings into values for nine progress bars. The four short
 * arrays are shared by the receiver, adjust(), stopAdjust() and setData, and all are indexed by
 * channel number; the view must be an RC_HFragment in a MenuActivity, since several methods cast
 * to both.
 */
package org.solvotro.finixview.configure.rc_h;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.efyuav.ardupilotextcmd.msg_gcs_mid_max_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_servo_data_pmw_swp_ext_rsp;
import app.tech.efy.httpmoduleutils.module.parameter.MidMaxMinUp;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.utils.FragmentUtils;

public class RC_HPresenter implements RC_HContract.Presenter {

    private final RC_HContract.View mView;

    /**
     * Static, so every presenter returns the same filter, built once in the static block. "Test"
     * is registered but has no case in the receiver, so it is received and ignored.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_RC_EXT_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_RC_EXT_UPDATE_ERR");
        mFilter.addAction("EVENT_CONFIGURE_RC_MID_GET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_RC_MID_GET_ERR");
        mFilter.addAction("EVENT_CONFIGURE_RC_MID_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_RC_MID_UPDATE_ERR");
        mFilter.addAction("EVENT_CONFIGURE_RC_DATA");
    }

    /**
     * True from the adjust() call that starts calibration until a MID_UPDATE_SUCCESS or
     * MID_GET_SUCCESS broadcast. While it is true, data broadcasts widen the ranges, and the next
     * adjust() call sends them instead of restarting.
     */
    private boolean isAdjust = false;

    /**
     * Set only by the receiver: true after EXT_UPDATE_SUCCESS or MID_GET_ERR, false after
     * EXT_UPDATE_ERR or MID_GET_SUCCESS. It gates live data, adjust(), which request lock() sends
     * and the back warning.
     */
    private boolean isEnable = false;

    /**
     * Latest reading for each of twelve channels. Entries past the length of the last CH_Value
     * list keep earlier values, which are zero at first.
     */
    private short[] current1 = new short[12];

    /**
     * Upper bound per channel. Like min1 and mid1, it is filled from an EXT update reply, reseeded
     * by adjust() and widened by parseRCData().
     */
    private short[] max1 = new short[12];

    private short[] min1 = new short[12];

    private short[] mid1 = new short[12];

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()){
                case "EVENT_CONFIGURE_RC_EXT_UPDATE_SUCCESS":
                    Bundle bundle =  intent.getBundleExtra("Bundle");
                    if(null != bundle) {
                        msg_gcs_mid_max_up_ext_rsp mid_max_ext_up = (msg_gcs_mid_max_up_ext_rsp)
                                bundle.getSerializable("data");
                        // Item i is copied into channel i, so the reply must list items in channel
                        // order. Fewer than twelve items leave the remaining channels unchanged.
                        for(int i=0;i<mid_max_ext_up.item.size();i++){
                            msg_gcs_mid_max_up_ext_rsp.Gcs_extr_item item = mid_max_ext_up.item.get(i);
                            max1[i] = item.CH_Max;
                            mid1[i] = item.CH_Mid;
                            min1[i] = item.CH_Min;
                        }
                    }
                    // The view is switched to enabled even when the bundle is missing and no
                    // ranges were copied.
                    mView.hideLoading();
                    isEnable = true;
                    mView.enableSuccess();
                    break;
                case "EVENT_CONFIGURE_RC_EXT_UPDATE_ERR":
                    mView.hideLoading();
                    isEnable = false;
                    mView.setError();
                    break;
                case "EVENT_CONFIGURE_RC_MID_GET_SUCCESS":
                    mView.hideLoading();
                    isEnable = false;
                    mView.unableSuccess();
                    isAdjust = false;
                    break;
                case "EVENT_CONFIGURE_RC_MID_GET_ERR":
                    mView.hideLoading();
                    // A failed reply here leaves the link counted as enabled, so live data keeps
                    // being shown.
                    isEnable = true;
                    mView.setError();
                    break;
                case "EVENT_CONFIGURE_RC_MID_UPDATE_SUCCESS":
                    mView.hideLoading();
                    isAdjust = false;
                    mView.adjustSuccess();
                    break;
                // isAdjust stays true, so ranges keep widening and the next adjust() call sends
                // them again.
                case "EVENT_CONFIGURE_RC_MID_UPDATE_ERR":
                    mView.hideLoading();
                    mView.adjustError();
                    break;
                case "EVENT_CONFIGURE_RC_DATA":
                    Log.i("遥控器","data");
                    Bundle bundle1 =  intent.getBundleExtra("Bundle");
                    if(null != bundle1) {
                        // Readings that arrive while disabled are dropped before current1 is
                        // touched, so the bars freeze at their last values.
                        if(!isEnable){
                            return;
                        }
                        msg_servo_data_pmw_swp_ext_rsp servoData = (msg_servo_data_pmw_swp_ext_rsp)
                                bundle1.getSerializable("data");
                        if(null != servoData && null != servoData.CH_Value){
                            for(int i =0;i<servoData.CH_Value.size();i++){
                                current1[i] = servoData.CH_Value.get(i).shortValue();
                            }
                            // Widening runs before setData, so during calibration each reading
                            // lies inside its own min and max and the bar stays within ±1000.
                            if(isAdjust){
                                parseRCData();
                            }
                            setData(current1,min1,mid1,max1);
                        }
                    }
            }
        }
    };

    /**
     * Hands itself to the view through setPresenter, so the view gets its presenter from this
     * constructor.
     */
    public RC_HPresenter(RC_HContract.View view){
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Stretches max1 up and min1 down to take in each reading, across all twelve channels and not
     * only the ones adjust() seeds. mid1 is never touched, so it stays at the position captured
     * when calibration began. Example: max 5000 and a reading of 5100 give max 5100.
     */
    private void parseRCData(){
        for(int i=0;i<current1.length;i++){
            if(max1[i] < current1[i])
                max1[i] = current1[i];
        }
        for(int i=0;i<current1.length;i++){
            if(min1[i] > current1[i])
                min1[i] = current1[i];
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void result( int requestCode, int resultCode) {

    }

    /**
     * Nothing here registers the receiver; until a caller registers it with getFilter(), no
     * replies arrive and no flags change.
     */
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
        // When enabled and the activity reports online, leaving is held back behind a warning
        // dialog. Otherwise the fragment is removed and the menu shown again.
        if(isEnable){
            if(((MenuActivity)mView.getActivity()).isOnline()) {
                DialogManager.WarningDialog fun = DialogManager.WarningDialog.newInstance(
                        "configure_enable");
                fun.show(((RC_HFragment) mView).getFragmentManager());
            }else{
                FragmentUtils.removeFragment((RC_HFragment) mView);
                ((MenuActivity) mView.getActivity()).showMenu();
            }
        } else {
            FragmentUtils.removeFragment((RC_HFragment) mView);
            ((MenuActivity) mView.getActivity()).showMenu();
        }
    }

    @Override
    public void adjust(){
        // Ignored unless enabled. The first call seeds min, max and mid of channels 0 to 3 and 5
        // with the current reading, which parseRCData then widens as the sticks move. The next
        // call hands the ranges to stopAdjust().
        if(isEnable) {
            if (isAdjust) {
                stopAdjust();
            } else {
                isAdjust = true;
                mView.setAdjustString(R.string.stop_adjust);
                for (int i = 0; i < 4; i++) {
                    min1[i] = current1[i];
                    max1[i] = current1[i];
                    mid1[i] = current1[i];
                }
                // Channel 5 is seeded to match the entry stopAdjust() builds from the arrays at
                // index 5; channel 4 is not seeded.
                min1[5] = current1[5];
                max1[5] = current1[5];
                mid1[5] = current1[5];
            }
        }
    }

    /**
     * Builds exactly twelve items in channel order, matching how the receiver reads item i as
     * channel i, then broadcasts them with the ICCID. isAdjust is cleared only when the success
     * reply arrives.
     */
    private void stopAdjust(){
        mView.showLoading(R.string.setting);
        MidMaxMinUp mid_max_min = new MidMaxMinUp();
        List<MidMaxMinUp.MidMaxMinUpItem> list = new ArrayList<>();
        mid_max_min.setIccid(((MenuActivity)mView.getActivity()).getIccid());
        for(int i=0;i<4;i++){
            MidMaxMinUp.MidMaxMinUpItem item = new MidMaxMinUp.MidMaxMinUpItem();
            item.setCH_Max(max1[i]);
            item.setCH_Mid(mid1[i]);
            item.setCH_Min(min1[i]);
            list.add(item);
        }
        // Channel 4 and channels 6-11 are sent with a fixed default range
        MidMaxMinUp.MidMaxMinUpItem item1 = new MidMaxMinUp.MidMaxMinUpItem();
        item1.setCH_Max((short) 5820);
        item1.setCH_Mid((short) 4560);
        item1.setCH_Min((short) 3300);
        list.add(item1);

        MidMaxMinUp.MidMaxMinUpItem item2 = new MidMaxMinUp.MidMaxMinUpItem();
        item2.setCH_Max(max1[5]);
        item2.setCH_Mid(mid1[5]);
        item2.setCH_Min(min1[5]);
        list.add(item2);

        for(int i=6;i<12;i++){
            MidMaxMinUp.MidMaxMinUpItem item3 = new MidMaxMinUp.MidMaxMinUpItem();
            item3.setCH_Max((short) 5820);
            item3.setCH_Mid((short) 4560);
            item3.setCH_Min((short) 3300);
            list.add(item3);
        }

        mid_max_min.setList(list);
        Intent intent = new Intent("CONFIGRE_RC_STOP_ADJUST");
        Bundle bundle = new Bundle();
        bundle.putSerializable("midMaxMinUp",mid_max_min);
        bundle.putString("iccid",((MenuActivity)mView.getActivity()).getIccid());
        intent.putExtra("parameter",bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void lock() {
        // Loading is hidden by whichever reply the receiver handles. The request sent depends on
        // isEnable at the time of the call, and isEnable flips only when a reply arrives.
        mView.showLoading(R.string.setting);
        if(isEnable)
            unable();
        else
            enable();
    }

    private void enable(){
        // Carries only the ICCID. isEnable is not changed here but by the reply handled in the
        // receiver.
        Intent intent = new Intent("CONFIGRE_RC_ENABLE");
        Bundle bundle = new Bundle();
        bundle.putString("iccid",((MenuActivity)mView.getActivity()).getIccid());
        intent.putExtra("parameter",bundle);
        BackgroundMessage.sendBroadcast(intent);
    }
    private void unable(){
        Intent intent = new Intent("CONFIGRE_RC_UNABLE");
        Bundle bundle = new Bundle();
        bundle.putString("iccid",((MenuActivity)mView.getActivity()).getIccid());
        intent.putExtra("parameter",bundle);
        BackgroundMessage.sendBroadcast(intent);
    }


    // Maps each channel value onto -1000..1000 relative to its calibrated mid, min and max
    private void setData(short[] c,short[] min1,short[] mid1,short[] max1){
        // Only channels 0 to 8 reach the view; channels 9 to 11 are stored but never shown.
        int progress1,progress2,progress3,progress4,progress5,progress6,progress7,progress8,progress9;
        Log.i("遥控器","c="+c[0]+";min1="+min1[0]+";mid1="+mid1[0]+";max1="+max1[0]);
        // Example with min 3300, mid 4560 and max 5820: a reading of 5190 gives 630/1260*1000 =
        // 500, and 3930 gives -630/1260*1000 = -500. The float cast keeps the fraction before
        // scaling. Readings beyond min or max give values past ±1000, since nothing clamps them.
        if(c[0] >mid1[0]){
            // An empty range would make the float division produce an infinity, which the int cast
            // turns into Integer.MAX_VALUE or MIN_VALUE, so the bar gets 0 instead.
            if(max1[0] == mid1[0])
                progress1 =0;
            else
                progress1 = (int)((float)(c[0] -mid1[0])/(max1[0]-mid1[0])*1000);
        }else if(c[0] <mid1[0]){
            if(mid1[0] == min1[0])
                progress1 =0;
            else
                progress1 = (int)((float)(c[0]-mid1[0])/(mid1[0]-min1[0])*1000);
        }else{
            progress1 =0;
        }
        mView.setAcceleratorProgressBar(progress1);

        if(c[1] >mid1[1]){
            if(max1[1] == mid1[1])
                progress2 =0;
            else
                progress2 = (int)((float)(c[1] -mid1[1])/(max1[1]-mid1[1])*1000);
        }else if(c[1] <mid1[1]){
            if(mid1[1] == min1[1])
                progress2 =0;
            else
                progress2 = (int)((float)(c[1] -mid1[1])/(mid1[1]-min1[1])*1000);
        }else{
            progress2 =0;
        }
        mView.setRollProgressBar(progress2);

        if(c[2] >mid1[2]){
            if(max1[2] == mid1[2])
                progress3 =0;
            else
                progress3 = (int)((float)(c[2] -mid1[2])/(max1[2]-mid1[2])*1000);
        }else if(c[2] <mid1[2]){
            if(mid1[2] == min1[2])
                progress3 =0;
            else
                progress3 = (int)((float)(c[2] -mid1[2])/(mid1[2]-min1[2])*1000);
        }else{
            progress3 =0;
        }
        mView.setPitchProgressBar(progress3);

        if(c[3] >mid1[3]){
            if(max1[3] == mid1[3])
                progress4 =0;
            else
                progress4 = (int)((float)(c[3] -mid1[3])/(max1[3]-mid1[3])*1000);
        }else if(c[3] <mid1[3]){
            if(mid1[3] == min1[3])
                progress4 =0;
            else
                progress4 = (int)((float)(c[3] -mid1[3])/(mid1[3]-min1[3])*1000);
        }else{
            progress4 =0;
        }
        mView.setAzimuthProgressBar(progress4);

        // Channels 4 to 8 have no separate equal case. A reading at mid takes the lower branch,
        // and its zero numerator still gives 0, as does the guard when min equals mid.
        if(c[4] >mid1[4]){
            progress5 = max1[4] == mid1[4] ? 0 : (int)((float)(c[4] -mid1[4])/(max1[4]-mid1[4])*1000);
        }else{
            progress5 = mid1[4] == min1[4] ? 0 : (int)((float)(c[4] -mid1[4])/(mid1[4]-min1[4])*1000);
        }
        mView.setUProgressBar(progress5);

        if(c[5] >mid1[5]){
            progress6 = max1[5] == mid1[5] ? 0 : (int)((float)(c[5] -mid1[5])/(max1[5]-mid1[5])*1000);
        }else{
            progress6 = mid1[5] == min1[5] ? 0 : (int)((float)(c[5] -mid1[5])/(mid1[5]-min1[5])*1000);
        }
        mView.setPProgressBar(progress6);

        if(c[6] >mid1[6]){
            progress7 = max1[6] == mid1[6] ? 0 : (int)((float)(c[6] -mid1[6])/(max1[6]-mid1[6])*1000);
        }else{
            progress7 = mid1[6] == min1[6] ? 0 : (int)((float)(c[6] -mid1[6])/(mid1[6]-min1[6])*1000);
        }
        mView.setABProgressBar(progress7);

        if(c[7] >mid1[7]){
            progress8 = max1[7] == mid1[7] ? 0 : (int)((float)(c[7] -mid1[7])/(max1[7]-mid1[7])*1000);
        }else{
            progress8 = mid1[7] == min1[7] ? 0 : (int)((float)(c[7] -mid1[7])/(mid1[7]-min1[7])*1000);
        }
        mView.setSProgressBar(progress8);

        if(c[8] >mid1[8]){
            progress9 = max1[8] == mid1[8] ? 0 : (int)((float)(c[8] -mid1[8])/(max1[8]-mid1[8])*1000);
        }else{
            progress9 = mid1[8] == min1[8] ? 0 : (int)((float)(c[8] -mid1[8])/(mid1[8]-min1[8])*1000);
        }
        mView.setXSpeedProgressBar(progress9);
    }
}
