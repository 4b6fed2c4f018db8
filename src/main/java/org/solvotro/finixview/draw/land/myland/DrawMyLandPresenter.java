/*
 * Gets the user's lands through broadcasts and routes the replies to the view. Requests go out as
 * BUSINESS_DRAW_GET_MY_LAND intents through BackgroundMessage, carrying the page size, a timestamp
 * cursor and, in offline mode, an "online" flag. Replies reach mReceiver, which the fragment
 * exposes together with mFilter. Success and error replies are routed by the view's refresh
 * status, and add and delete events insert or remove a single item.
 */
package org.solvotro.finixview.draw.land.myland;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.land.Lands;

import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;

public class DrawMyLandPresenter implements DrawMyLandContract.Presenter {

    private final DrawMyLandContract.View mView;
    /**
     * Static, so every presenter instance shares one filter, filled once in the static block.
     */
    private static IntentFilter mFilter = new IntentFilter();
    /**
     * Page size for every request; DrawMyLandFragment compares page lengths to the same 20 to
     * decide whether more pages exist.
     */
    private static int MAX_LIMIT = 20;

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_DRAW_MY_LAND_SUCCESS");
        mFilter.addAction("EVENT_DRAW_MY_LAND_ERROR");
        mFilter.addAction("EVENT_DRAW_ADD_LAND_SUCCESS");
        mFilter.addAction("EVENT_DRAW_ADD_LAND_ERROR");
        mFilter.addAction("DELETE_LAND");
    }

    public DrawMyLandPresenter(DrawMyLandContract.View view) {
        mView = view;
        // Registers itself with the view, so the view's presenter is set before the constructor
        // returns.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }
    private void getLandFromCloud() {
        Intent intent = new Intent("BUSINESS_DRAW_GET_MY_LAND");
        Log.i("12345","BUSINESS_DRAW_GET_MY_LAND111");
        Bundle bundle = new Bundle();
        bundle.putInt("pageSize",MAX_LIMIT);
        // -1 marks a first-page request; loadBottom sends the last item's createTime instead.
        bundle.putLong("timeStamp", -1);
        boolean mode = ModeHelper.getInstance().getMode(mView.getContext());
        if (!mode){//在线模式，不穿该字段给任务栈，离线则传递改字段。
            // The "online" flag is only added when mode is false, so its value is always false.
            bundle.putBoolean("online",mode);
        }
        intent.putExtra("parameter",bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void result(int requestCode, int resultCode) {
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A switch on a String throws NullPointerException if the action is null.
            switch (intent.getAction()) {
                case "EVENT_DRAW_MY_LAND_SUCCESS":
                    Log.i("12345","界面获取成功");
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        List<Lands.LandItem> list = (List<Lands.LandItem>) bundle.getSerializable("data");

                        // A list reply while the view is neither refreshing nor loading (status
                        // -1) is dropped.
                        int status = mView.getRefreshStatus();

                        if (status == 1){
                            Log.i("12345","刷新成功");
                            mView.showLandList(list);
                        }else if (status == 0){
                            mView.addLandList(list);
                            Log.i("12345","加载成功");
                        }
                    }
                    break;
                case "EVENT_DRAW_MY_LAND_ERROR":
                    Log.i("12345","界面获取失败");
                    int status = mView.getRefreshStatus();
                    if (status == 1){
                        mView.RefreshError();
                        Log.i("12345","刷新失败");
                    }else if (status == 0){
                        mView.LoadError();
                        Log.i("12345","加载失败");
                    }break;
                case "EVENT_DRAW_ADD_LAND_SUCCESS":
                    Log.i("11111","add——land");
                    Bundle bundle1 = intent.getBundleExtra("Bundle");
                    LandDetailInfo info = (LandDetailInfo) bundle1.getSerializable("data");
                    if (info != null) {
                        Lands lans = new Lands();
                        // LandItem is an inner class, so it needs an enclosing Lands instance to
                        // be created.
                        Lands.LandItem landItem = lans.new LandItem();
                        landItem.setLandId(info.getLandId());
                        landItem.setLandName(info.getLandName());
                        landItem.setOwnerName(info.getOwnerName());
                        // The area is converted to a String for the list item.
                        landItem.setArea(String.valueOf(info.getArea()));
                        landItem.setCreateTime(info.getCreateTime());
                        landItem.setType(info.getType());
                        landItem.setTeamName(info.getTeamName());
                        landItem.setBorder(info.getBorder());
                        landItem.setObstacle(info.getObstacle());
                        mView.addLand(landItem);
                    }
                    break;
                case "EVENT_DRAW_ADD_LAND_ERROR":
                    break;

                case "DELETE_LAND":
                    Log.i("11111","my delete——land");
                    Bundle bundle2 = intent.getBundleExtra("Bundle");
                    // The removed land is read from the "land" key, unlike the "data" key the
                    // other replies use.
                    Lands.LandItem deletelandinfo = (Lands.LandItem) bundle2.getSerializable("land");
                    mView.deleteLand(deletelandinfo);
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
    public void refreshTop() {
        getLandFromCloud();
    }

    @Override
    public void loadBottom(long createTime) {
        Intent intent = new Intent("BUSINESS_DRAW_GET_MY_LAND");
        Log.i("12345","BUSINESS_DRAW_GET_MY_LAND222");
        Bundle bundle = new Bundle();
        bundle.putInt("pageSize",MAX_LIMIT);
        // Same request as getLandFromCloud, except that the cursor is the given createTime instead
        // of -1.
        bundle.putLong("timeStamp",createTime);
        boolean mode = ModeHelper.getInstance().getMode(mView.getContext());
        if (!mode){//在线模式，不穿该字段给任务栈，离线则传递改字段。
            bundle.putBoolean("online",mode);
        }
        intent.putExtra("parameter",bundle);
        BackgroundMessage.sendBroadcast(intent);
    }
}
