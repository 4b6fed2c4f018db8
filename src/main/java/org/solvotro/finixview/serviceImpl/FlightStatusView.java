/*
 * Shows a status bar of eight StatusView cells: mode, height, two speeds, battery, positioning
 * mode, satellite count and base satellite count. Construction inflates the layout, binds the
 * cells, sets each to N/A and registers mReceiver with the local broadcast manager. Each
 * EVENT_FLIGHT_CURRENT_DATA broadcast carries a UavCurrentInfo snapshot. setFlightData turns that
 * snapshot into string resource ids, a battery alarm level and raw numbers, then passes them to
 * updateData to render. The receiver stays registered until unregisterReceiver is called.
 */
package org.solvotro.finixview.serviceImpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.status.StatusView;
import org.solvotro.finixview.utils.AppUtils;

/**
 *
 *地面站  顶部飞机状态
 */
public class FlightStatusView extends RelativeLayout{

    //飞行参数（4）
    private StatusView mFlightModeLayout;    // 飞机状态
    private StatusView mFlightHeightLayout; //飞行距离地面高度
    private StatusView mFlightSpeedLayout; //飞行时水平和垂直方向的速度
    private StatusView mFlightSplashLayout;  //飞行时水平方向的速度

    //设备参数（4）
    private StatusView mFlightBattaryLayout; //设备电池
    private StatusView mFlightLocLayout;    //飞行控制系统的定位模式
    private StatusView mFlightSateLayout;   //飞行控制系统接收到的 GPS 卫星数量

    private StatusView mFlightBaseSateLayout;   //接收到的基站 RTK 卫星数量

    /**
     * Filled once by initAndRegisterReceiver and used only for that registration.
     */
    private IntentFilter mFilter =new IntentFilter();

    public FlightStatusView(Context context) {
        super(context);
        // With attachToRoot true, the layout's contents become children of this RelativeLayout and
        // the returned view is this view, so initView finds the cells through it.
        View includeView= LayoutInflater.from(context).inflate(R.layout.view_toolbar_flight_skydroid, this,true);
        // The cells are bound before the receiver is registered, because a broadcast goes straight
        // into updateData, which writes to these fields.
        initView(includeView);

        initAndRegisterReceiver();
    }


    /**
     * Builds the display values from one snapshot. A null snapshot leaves the panel unchanged.
     */
    private void setFlightData(UavCurrentInfo currentInfo){
        if(currentInfo==null){
            return;
        }
        //飞行模式
        int resourceID=0;
        // While isLockState is true, the mode label comes from getNaviAlarm; otherwise it comes
        // from getMode. Codes without a case keep resourceID at 0, which updateData reads as "keep
        // the current mode text". Example: locked with navi alarm 3 gives remote_autostability,
        // while locked with navi alarm 5 gives 0.
        if(currentInfo.isLockState()){
            switch (currentInfo.getNaviAlarm()){
                case 0:
                    resourceID= R.string.remote_hand;
                    break;
                case 1:
                    resourceID= R.string.remote_hand;
                    break;
                case 2:
                    resourceID= R.string.attitude;
                    break;
                case 3:
                    resourceID= R.string.remote_autostability;
                    break;
                case 4:
                    resourceID= R.string.remote_hand;
                    break;
                case 7:
                    resourceID= R.string.AB_auto;
                    break;

            }

        }else {
            // Case -1 and default both yield 0, so an unknown mode leaves the mode cell as it was.
            switch (Integer.valueOf(currentInfo.getMode())) {
                //手动
                case 0: {
                    resourceID = R.string.remote_hand;
                    break;
                }
                case 1: {
                    resourceID = R.string.remote_hand;
                    break;
                }
                //自稳
                case 2: {
                    resourceID = R.string.remote_autostability;
                    break;
                }
                //返航
                case 6: {
                    resourceID = R.string.go_home;
                    break;
                }
                //无控模式
                case 7: {
                    resourceID = R.string.remote_no_control;
                    break;
                }
                //天上掉星模式
                case 8: {
                    resourceID = R.string.star_drop_protection;
                    break;
                }
                //任务飞行模式
                case 9: {
                    resourceID = R.string.AB_auto;
                    break;
                }
                //姿态模式
                case 11: {
                    resourceID = R.string.attitude;
                    break;
                }
                //  已经起飞状态 模式
                case 12: {
                    resourceID = R.string.take_off;
                    break;

                }
                //着陆状态
                case 13: {
                    resourceID = R.string.landing;
                    break;
                }
                //航线模式
                case 14: {
                    resourceID = R.string.go_task;
                    break;
                }
                //初始值
                case -1:
                    resourceID = 0;
                    break;
                default: {
                    resourceID = 0;
                    break;
                }
            }
        }


        int gpsModeResource = 0;
        // Code 1 and any unlisted code show single, 4 shows fixed and 5 shows drift. Only -1
        // yields 0, which leaves the positioning text unchanged. Example: code 2 shows single.
        switch (currentInfo.getFixedMode()) {
            case 1:
                gpsModeResource = R.string.single;
                break;
            case 4:
                gpsModeResource = R.string.fixed;
                break;
            case 5:
                gpsModeResource = R.string.drift;
                break;
            //初始值
            case -1:
                gpsModeResource = 0;
                break;
            default:
                gpsModeResource = R.string.single;
                break;
        }
        //基站链接类型
        int cfState=currentInfo.getCfSrouce();
        String over =currentInfo.getFcsStatus();
        // 飞控状态字符串的第20、19位决定电池报警等级
        int apu12 = Integer.parseInt(String.valueOf(over.charAt(20)));
        int apu13 = Integer.parseInt(String.valueOf(over.charAt(19)));

        int batteryMode=0;
        // Index 19 takes priority: a 1 there gives level 2 whatever index 20 holds. Otherwise a 1
        // at index 20 gives level 1, and anything else gives 0. Example: 0 at index 19 and 1 at
        // index 20 gives level 1.
        if(apu13==1){
            batteryMode=2;
        }else if(apu12==1){
            batteryMode=1;
        }else {
            batteryMode=0;
        }

        // getMylocation must return a non-null location, since its altitude is read before
        // updateData runs.
        updateData(resourceID,
                currentInfo.getAltOrigin(),
                currentInfo.getMylocation().getAltitude(),
                currentInfo.getLidarAlt(),
                currentInfo.getSpeed(),
                currentInfo.getSplashSpeed(),
                batteryMode,
                currentInfo.getVoltage(),
                gpsModeResource,
                currentInfo.getSatelliteNum(),cfState,currentInfo.getBaseSatelliteNum());

    }


    /**
     * 注册广播接收器
     */
    private void initAndRegisterReceiver(){
        // 定义IntentFilter过滤条件
        mFilter.addAction("Test");
        mFilter.addAction("BUSINESS_RTK_DISSELECT_BASE");
        // mReceiver acts only on EVENT_FLIGHT_CURRENT_DATA; the other actions reach its default
        // branch. Registration goes through the shared local broadcast manager, so only broadcasts
        // sent through that manager arrive.
        mFilter.addAction("EVENT_FLIGHT_CURRENT_DATA");
        //注册BroadcastReceiver
        BackgroundMessage.getLocalBroadcastManager().registerReceiver(mReceiver, mFilter);
    }


    /**
     * 初始化view
     */
    private void initView(View view) {
        // Each id must exist in view_toolbar_flight_skydroid. A missing id leaves the field null,
        // and setNA below then throws.
        mFlightModeLayout = view.findViewById(R.id.flight_mode_layout);

        mFlightHeightLayout =  view.findViewById(R.id.flight_height_layout);
        mFlightSpeedLayout = view.findViewById(R.id.flight_speed_layout);
        mFlightSplashLayout = view.findViewById(R.id.flight_splash_layout);

        mFlightBattaryLayout =  view.findViewById(R.id.flight_battary_layout);
        mFlightLocLayout = view.findViewById(R.id.flight_loc_layout);
        mFlightSateLayout = view.findViewById(R.id.flight_sate_layout);
        mFlightBaseSateLayout = view.findViewById(R.id.flight_base_sate_layout);

        setNA();
    }


    /**
     * Argument order must match the call in setFlightData. mode and loc_mode are string resource
     * ids, where 0 means leave that cell unchanged. batteryAlarm ranges 0 to 2, and isQIanxun
     * picks the satellite icon. Anything thrown inside is caught and dropped, so earlier cells may
     * already show new values.
     */
    private void updateData(final int mode,final int altOrigon, final double height,final double LidarAlt,
                            final double speed, final double spspeed,
                            final int batteryAlarm,final double battery,
                            final int loc_mode,
                            final int sate, final int isQIanxun, final int baseState){

        try {
            Resources resources = getContext().getResources();

            if (resources == null) {
                return;
            }

            if(mode!=0) {
                //飞行模式
                String statusStr = resources.getString(mode);
                mFlightModeLayout.setBottomTvText(false, statusStr);

            }
            //飞行高度显示
            String heightStr;
            // An altOrigon of 1 shows the lidar altitude with the ground icon. Any other value
            // shows the location altitude with the plain height icon.
            if(altOrigon==1){

                heightStr = AppUtils.heightfnum.format(LidarAlt);
                mFlightHeightLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_height_ground));
            }else {
                heightStr = AppUtils.heightfnum.format(height);
                mFlightHeightLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_height));
            }
            // Formatting a small negative height can give "-0.0", which is shown as "0.0" instead.
            if(heightStr.equals("-0.0")){
                heightStr="0.0";
            }
            mFlightHeightLayout.setBottomTvText(true, heightStr);
            String speedStr = AppUtils.speedfnum.format(speed);
            mFlightSpeedLayout.setBottomTvText(true, speedStr);

            String spspeedStr = AppUtils.spspeedfnum.format(spspeed);
            mFlightSplashLayout.setBottomTvText(true, spspeedStr);


            //电池电量
            if(batteryAlarm==2){
                // Levels 2 and 1 use different animated drawables. Level 0, or any other value,
                // shows the static battery icon.
                mFlightBattaryLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_battery_uav_level2));
            }else if(batteryAlarm==1){
                mFlightBattaryLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_battery_uav_level1));
            }else {
                mFlightBattaryLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_battery));
            }
            String batteryStr = AppUtils.batteryfnum.format(battery);
            mFlightBattaryLayout.setBottomTvText(true, batteryStr);

            //定位模式
            int res = loc_mode;
            // 0 comes only from fixed mode -1 and keeps the previous positioning text.
            if (res!=0) {
                // 定位模式
                String GpsModeStr = resources.getString(res);
                mFlightLocLayout.setBottomTvText(false, GpsModeStr);
            }

            //卫星数量
            mFlightSateLayout.setBottomTvText(false, String.valueOf(sate));
            // 0 gives the static icon, while 1 and 2 give different animations. Any other value
            // leaves the icon as it was.
            if(isQIanxun==0){
                mFlightSateLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_sate));
            }else if(isQIanxun==1){
                mFlightSateLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_efybase_sate));
            }else if(isQIanxun==2){
                mFlightSateLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_qianxun_sate));
            }
            mFlightBaseSateLayout.setBottomTvText(true,String.valueOf(baseState));

        } catch (Exception e) {
        }
    }


    /**
     * Keeps all eight cells in the N/A state until the first data broadcast arrives.
     */
    private void setNA() {
        mFlightModeLayout.setNA();

        mFlightHeightLayout.setNA();
        mFlightSpeedLayout.setNA();
        mFlightSplashLayout.setNA();

        mFlightBattaryLayout.setNA();
        mFlightLocLayout.setNA();
        mFlightSateLayout.setNA();
        mFlightBaseSateLayout.setNA();
    }



    /**
     *
     * 广播接收器
     *
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            switch (action) {
                case "EVENT_FLIGHT_CURRENT_DATA":

                    // The snapshot is read as a Serializable under "data" inside the "Bundle"
                    // extra. A broadcast without that extra is ignored.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        bundle.getString("iccid");
                        UavCurrentInfo param = (UavCurrentInfo) bundle.getSerializable("data");
                        setFlightData(param);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Must be called when the view is discarded; otherwise the registration made in the
     * constructor keeps delivering updates. BasfarmServiceImpl.unregisterFlightStatusReceiver is
     * the path that calls it.
     */
    public void unregisterReceiver(){
        BackgroundMessage.getLocalBroadcastManager().unregisterReceiver(mReceiver);
    }

}
