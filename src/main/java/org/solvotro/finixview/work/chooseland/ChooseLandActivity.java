/*
 * Hosts a land-selection screen made of two fragments, a map in R.id.map and a land-operation
 * panel in R.id.operate, and wires each one to a new presenter. The intent extras are read first,
 * so both fragments are created with the same bundle. Other code reaches the map through this
 * activity's forwarding methods, which do nothing until onCreate has built the map presenter. The
 * selected land is read from the operation presenter.
 */
package org.solvotro.finixview.work.chooseland;

import android.content.Context;
import android.os.Bundle;

import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.httpmoduleutils.module.land.Lands;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.draw.land.LandDetailFragment;
import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.work.MissionProxy;
import org.solvotro.finixview.work.chooseland.land.OperateLandFragment;
import org.solvotro.finixview.work.chooseland.land.OperateLandPresenter;
import org.solvotro.finixview.work.chooseland.map.ChooseLandMapFragment;
import org.solvotro.finixview.work.chooseland.map.ChooseLandMapPresenter;

public class ChooseLandActivity extends BaseActivity{

    private ChooseLandMapPresenter mMapPresenter;
    private OperateLandPresenter mOperatePresenter;
    private Bundle mBundle;
    MissionProxy mMissionProxy;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the fragments are built, because newInstance receives mBundle. When
        // the intent has no extras, mBundle stays null.
        parseIntentData();
        mContext=this;
        setContentView(R.layout.activity_chooseland);
        // After a configuration change, the fragment manager restores the existing map fragment,
        // so a new one is added only when none is found. Either way it gets a fresh presenter
        // below.
        ChooseLandMapFragment map= (ChooseLandMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if(null==map){
            map=ChooseLandMapFragment.newInstance(mBundle);
            FragmentUtils.addFragment(getSupportFragmentManager(), map, R.id.map);
        }
        mMapPresenter=new ChooseLandMapPresenter(map);
        map.setPresenter(mMapPresenter);

        // The operation panel follows the same find-or-add rule as the map, using the same bundle.
        OperateLandFragment land= (OperateLandFragment) getSupportFragmentManager().findFragmentById(R.id.operate);
        if(null==land){
            land=OperateLandFragment.newInstance(mBundle);
            FragmentUtils.addFragment(getSupportFragmentManager(), land, R.id.operate);
        }
        mOperatePresenter=new OperateLandPresenter(land);
        land.setPresenter(mOperatePresenter);
    }

    private void parseIntentData() {
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            mBundle=bundle;
        }
    }

    public ChooseLandMapPresenter getMapPresenter() {
        return mMapPresenter;
    }

    public void hideCallout() {
        if(mMapPresenter!=null){
            mMapPresenter.hideCallout();
        }
    }

    public void onCalloutShow(BaseListItem baseListItem) {
        if(mMapPresenter!=null){
            mMapPresenter.onCalloutShow(baseListItem);
        }
    }

    public void showLandDetailInfo(Lands.LandItem landItem,boolean isHasDelete,boolean isHasWork) {
            // A new detail dialog is built and shown on every call, with the third flag passed as
            // false.
            LandDetailFragment fragment= LandDetailFragment.newInstance(isHasDelete,isHasWork,false,landItem);
            fragment.show(getSupportFragmentManager());
    }

    public void loadLand(Lands.LandItem landItem) {
        if(mMapPresenter!=null){
            mMapPresenter.loadLand(landItem);
        }
    }

    public void clearAllBoundPoint(boolean barrier){
        if(mMapPresenter!=null){
            mMapPresenter.clearAllBoundPoint(barrier);
        }
    }

    /**
     * Unlike the map forwards, this has no null check, so it is valid only after onCreate has
     * built mOperatePresenter.
     */
    public Lands.LandItem getSelectedLand(){
        return mOperatePresenter.getSelectedLand();
    }

    public MissionProxy getMissionProxy() {
        return mMissionProxy;
    }
}
