/*
 * Relays barrier and boundary point actions from the draw-point screen to its hosting
 * DrawActivity, and feeds barrier status back to the view. Every action casts the view to
 * DrawCreateDrawPointFragment and its activity to DrawActivity, so the presenter works only while
 * the view is that fragment attached to a DrawActivity. Status reaches the view two ways. start()
 * reads a snapshot bundle from the activity, and the receiver handles BARRIER_STATUS broadcasts
 * that carry the same num and selected keys.
 */
package org.solvotro.finixview.draw.createland.drawpoint;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import java.util.List;

import org.solvotro.finixview.draw.DrawActivity;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;

public class DrawCreateDrawPointPresenter implements DrawCreateDrawPointContract.Presenter {

    /**
     * The filter is static, so every presenter instance hands out the same filter object; its
     * actions are added once, in the static block.
     */
    private static IntentFilter mFilter = new IntentFilter();

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A BARRIER_STATUS broadcast needs a "data" bundle. num and selected always go to the
            // view, while center and radius are read only when single is true.
            switch (intent.getAction()){
                case "BARRIER_STATUS":
                    Bundle bundle = intent.getBundleExtra("data");
                    int num = bundle.getInt("num");
                    int selected = bundle.getInt("selected");
                    mView.setBarrierStatus(num,selected);
                    if(bundle.getBoolean("single")){
                        // The center must deserialize as a LatLongAlt; a missing radius reads as
                        // 0f.
                        mView.showSingleModifier((LatLongAlt) bundle.getSerializable("center"),bundle.getFloat("radius"));
                    }
                    break;
                default:
                    break;
            }
        }
    };


    private final DrawCreateDrawPointContract.View mView;

    static {
        mFilter.addAction("Test");
        mFilter.addAction("BARRIER_STATUS");
    }

    public DrawCreateDrawPointPresenter(DrawCreateDrawPointContract.View view) {
        mView = view;
        // The view holds this presenter as soon as the constructor returns.
        mView.setPresenter(this);
    }


    @Override
    public void start() {
        // A null snapshot leaves the view's barrier status untouched; a non-null bundle lacking
        // num or selected yields 0 for that value.
        Bundle bundle = ((DrawActivity)((DrawCreateDrawPointFragment)mView).getActivity()).getDrawMapStatus();
        if(bundle != null){
            int num = bundle.getInt("num");
            int selected = bundle.getInt("selected");
            mView.setBarrierStatus(num,selected);
        }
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

    @Override
    public void confirmBarrierPoint() {
        ((DrawActivity)((DrawCreateDrawPointFragment)mView).getActivity()).confirmBarrierPoint();
    }

    @Override
    public void clearAllBoundPoint() {
        ((DrawActivity)(((DrawCreateDrawPointFragment)mView).getActivity())).clearAllBoundPoint(false);
    }

    @Override
    public void confirmBoundPoint() {
        ((DrawActivity)(((DrawCreateDrawPointFragment)mView).getActivity())).confirmBoundPoint();
    }

    @Override
    public void addBarrier() {
        ((DrawActivity)((DrawCreateDrawPointFragment)mView).getActivity()).addBarrier();
    }

    @Override
    public void chooseSelectedBarrier(int num) {
        ((DrawActivity)((DrawCreateDrawPointFragment)mView).getActivity()).chooseSelectedBarrier(num);
    }

    @Override
    public boolean setSinglePointBarrier(int barrierType, List<LatLongAlt> bounds, LatLongAlt center, float radius) {
        // Returns the activity's answer unchanged.
        return ((DrawActivity)((DrawCreateDrawPointFragment)mView).getActivity()).setSinglePointBarrier(barrierType,bounds,center,radius);
    }

    @Override
    public LatLongAlt getTmpLatLng() {
        return ((DrawActivity)((DrawCreateDrawPointFragment)mView).getActivity()).getTmpLatLng();
    }

    @Override
    public void delSingleObstacle(int num) {
        ((DrawActivity)((DrawCreateDrawPointFragment)mView).getActivity()).delSingleBarrier(num);
    }
}
