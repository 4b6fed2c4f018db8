/*
 * Toolbar view that inflates eight StatusViewSIYI tiles and fills them from one telemetry
 * snapshot. The constructor inflates the layout, finds each tile and starts them all at N/A.
 * updateData either resets every tile to N/A or formats each value with a shared one-decimal
 * pattern. It chooses icons and animations from small integer codes.
 */
package com.cytevia.fpv.siyi.flightstatus;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.cytevia.fpv.R;

import java.text.DecimalFormat;

public class FlightStatusView extends RelativeLayout {

    /**
     * All eight tiles are looked up in initView. setNA uses every one, so the layout must contain
     * each id.
     */
    private StatusViewSIYI mFlightModeLayout,mFlightHeightLayout,mFlightSpeedLayout,mFlightSplashLayout,mFlightBattaryLayout,mFlightLocLayout,mFlightBaseSateLayout,mFlightSateLayout;


    public FlightStatusView(Context context) {
        this(context,null);
    }

    public FlightStatusView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FlightStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.view_toolbar_flight_siyi,this);
        initView(view);
    }

    private void initView(View view) {
        mFlightModeLayout  = (StatusViewSIYI) view.findViewById(R.id.flight_mode_layout_siyi);
        mFlightHeightLayout = (StatusViewSIYI) view.findViewById(R.id.flight_height_layout_siyi);
        mFlightSpeedLayout = (StatusViewSIYI) view.findViewById(R.id.flight_speed_layout_siyi);
        mFlightSplashLayout = (StatusViewSIYI) view.findViewById(R.id.flight_splash_layout_siyi);
        mFlightBattaryLayout = (StatusViewSIYI) view.findViewById(R.id.flight_battary_layout_siyi);
        mFlightLocLayout = (StatusViewSIYI) view.findViewById(R.id.flight_loc_layout_siyi);
        mFlightSateLayout = (StatusViewSIYI) view.findViewById(R.id.flight_sate_layout_siyi);
        mFlightBaseSateLayout = (StatusViewSIYI) view.findViewById(R.id.flight_base_sate_layout_siyi);
        setNA();
    }


    /**
     * "##0.0" always gives one decimal and at least one integer digit: 12.36 becomes "12.4" and
     * 0.04 becomes "0.0". These formatters are static and shared by all instances.
     */
    public static DecimalFormat heightfnum = new DecimalFormat("##0.0");
    public static DecimalFormat speedfnum = new DecimalFormat("##0.0");
    public static DecimalFormat spspeedfnum = new DecimalFormat("##0.0");
    public static DecimalFormat batteryfnum = new DecimalFormat("##0.0");


    /**
     * When na is true, every tile shows N/A and all other arguments are ignored.
     */
    public void updateData(int flightMode,int altOrigon, double height,double LidarAlt,double speed,double spspeed,int batteryAlarm, double battery,
                             int loc_mode,int sate,int isQIanxun,int baseState,boolean na) {

        if (na) {
            setNA();

        } else {
            try {
                Log.v("remote", "flightMode : " + flightMode + ";altOrigon :"   + altOrigon + ";height:"  + height+ ";LidarAlt:" + LidarAlt+  ";speed:"  + speed
                        + ";spspeed:"  + spspeed + ";batteryAlarm:;batteryAlarm:"  + batteryAlarm+ ";battery : "  + battery
                        + ";loc_mode:" + loc_mode + ";sate:"  + sate+ ";isQianxun:"  + isQIanxun + ";baseState:"  + baseState+ ";na:"  + na);
                Resources res = getContext().getResources();
                if(res != null) {
                    // flightMode and loc_mode are used as string resource ids. A value of 0 leaves
                    // that tile's text as it was.
                    if(flightMode != 0) {
                        mFlightModeLayout.setBottomTvText(false, res.getString(flightMode));
                    }
                    String heightStr;
                    // altOrigon 1 shows LidarAlt with the ground icon. Any other value shows
                    // height with the plain height icon.
                    if(altOrigon == 1){
                        heightStr = heightfnum.format(LidarAlt);
                        mFlightHeightLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_height_ground));
                    }
                    else{
                        heightStr = heightfnum.format(height);
                        mFlightHeightLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_height));
                    }

                    // A small negative value such as -0.03 formats as "-0.0". It is shown as "0.0"
                    // instead.
                    if(heightStr.equals("-0.0")){
                        heightStr = "0.0";
                    }

                    mFlightHeightLayout.setBottomTvText(true, heightStr);
                    mFlightSpeedLayout.setBottomTvText(true, speedfnum.format(speed));
                    mFlightSplashLayout.setBottomTvText(true, spspeedfnum.format(spspeed));

                    // batteryAlarm 2 and 1 start the level animations. Any other value shows the
                    // static battery icon.
                    if(batteryAlarm == 2) mFlightBattaryLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_battery_uav_level2));
                    else if(batteryAlarm == 1) mFlightBattaryLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_battery_uav_level1));
                    else mFlightBattaryLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_battery));
                    mFlightBattaryLayout.setBottomTvText(true, batteryfnum.format(battery));

                    if(loc_mode != 0) {
                        mFlightLocLayout.setBottomTvText(false, res.getString(loc_mode));
                    }
                    mFlightSateLayout.setBottomTvText(false, String.valueOf(sate));
                    // isQIanxun 0, 1 and 2 pick an icon or an animation. Any other value keeps the
                    // previous icon.
                    if(isQIanxun == 0)mFlightSateLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_sate));
                    else if(isQIanxun == 1)mFlightSateLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_efybase_sate));
                    else if(isQIanxun == 2)mFlightSateLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_qianxun_sate));

                    mFlightBaseSateLayout.setBottomTvText(true, String.valueOf(baseState));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.v("remote", e.getMessage());
            }
        }
    }


    /**
     * Also called from initView, so it runs before any telemetry arrives.
     */
    public void setNA(){
         mFlightModeLayout.setNA();
         mFlightHeightLayout.setNA();
         mFlightSpeedLayout.setNA();
         mFlightSplashLayout.setNA();
         mFlightBattaryLayout.setNA();
         mFlightLocLayout.setNA();
         mFlightSateLayout.setNA();
         mFlightBaseSateLayout.setNA();
    }
}
