/*
 * Holds the mission-info values (crop, spray, price, team) for the info page. start loads them
 * from the fragment's mission bundle and shows them. Each operate action fetches the crop and
 * pesticide options, opens one shared dialog prefilled with the current values, and on confirm
 * stores and redisplays all three edited fields. getBundleData returns the current values for the
 * rest of the flow.
 */
package org.solvotro.finixview.work.createmission.editmissioninfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.businessmoudle.module.pereferance.data.DoubleMap;

import org.solvotro.finixview.customview.dialog.CreateMissionDialog;
import org.solvotro.finixview.work.mission.MissionPresenter;

public class WorkCreateEditInfoPresenter implements WorkCreateEditInfoContract.Presenter {

    private final WorkCreateEditInfoContract.View mView;
    /**
     * These start empty, but start can overwrite them with null when the bundle lacks the key,
     * since Bundle.getString returns null for a missing key.
     */
    private String crop_data = "";
    private String spray_data = "";
    private String price_data = "";

    /**
     * The team fields come only from the mission bundle; no edit path here changes them.
     */
    private int teamId;
    private String teamName;

    public WorkCreateEditInfoPresenter(WorkCreateEditInfoContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }
    @Override
    public void start() {
        // Casts the view to the fragment to reach its bundle, so the view must be a
        // WorkCreateEditInfoFragment.
        Bundle bundle = ((WorkCreateEditInfoFragment)mView).getMissionData();
        if(null != bundle){
            crop_data = bundle.getString("crop");
            spray_data=bundle.getString("spray");
            price_data=bundle.getString("price");
            // A missing teamId key reads as 0.
            teamId=bundle.getInt("teamId");
            teamName=bundle.getString("teamName");
        }

        // The fields are shown even with no bundle; null values are skipped by the view.
        showData();
    }

    private void showData() {
        mView.showCrop(crop_data);
        mView.showSpray(spray_data);
        mView.showPrice(price_data);
        mView.showTeamName(teamName);
    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    /**
     * Only the Test action is registered, and the receiver does nothing for it.
     */
    private static IntentFilter mFilter = new IntentFilter();
    static {
        mFilter.addAction("Test");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            switch (intent.getAction()) {

                case "Test":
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
    public void operateName() {

    }
    @Override
    public void operateSpray() {
        Intent infoIntent = new Intent("ATTRIBUTE_GET_PEREFERANCE");
        Bundle locParameter = new Bundle();
        infoIntent.putExtra("parameter", locParameter);
        // The options come back synchronously from the view's getAttribute. A null result means no
        // dialog opens and nothing changes.
        Bundle attributes = mView.getAttribute(infoIntent);
        if (attributes != null) {
            DoubleMap crop = (DoubleMap) attributes.getSerializable("crop");
            DoubleMap pesticide = (DoubleMap) attributes.getSerializable("pesticide");
            // Both option maps are passed through MissionPresenter.handle with the view's context
            // before the dialog gets them.
            crop = MissionPresenter.handle(mView.getContext(), crop);
            pesticide = MissionPresenter.handle(mView.getContext(), pesticide);
            // The dialog starts from the current crop, spray and price, so confirming unchanged
            // keeps the same values.
            CreateMissionDialog inputDialog = CreateMissionDialog.newInstance(crop, pesticide, crop_data, spray_data,
                    price_data);
            inputDialog.setConfirmListener(new CreateMissionDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String crop, String spray, String price, boolean isAvoid) {
                    //crop spray price
                    crop_data = crop;
                    price_data = price;
                    spray_data = spray;
                    mView.showSpray(spray_data);
                    mView.showCrop(crop_data);
                    mView.showPrice(price_data);
                    // The avoid flag is only passed to the view; it is not stored and does not
                    // appear in getBundleData.
                    mView.showAvoid(isAvoid);
                }

                @Override
                public void onCancel() {
                }
            });
            // The dialog uses the fragment's FragmentManager, so the fragment must be attached
            // when this runs.
            inputDialog.show(((WorkCreateEditInfoFragment)mView).getFragmentManager());
        }
    }

    @Override
    public void operatePrice() {
        // Identical to operateSpray: the price row opens the same dialog and updates all three
        // fields.
        Intent infoIntent = new Intent("ATTRIBUTE_GET_PEREFERANCE");
        Bundle locParameter = new Bundle();
        infoIntent.putExtra("parameter", locParameter);
        Bundle attributes = mView.getAttribute(infoIntent);
        if (attributes != null) {
            DoubleMap crop = (DoubleMap) attributes.getSerializable("crop");
            DoubleMap pesticide = (DoubleMap) attributes.getSerializable("pesticide");
            crop = MissionPresenter.handle(mView.getContext(), crop);
            pesticide = MissionPresenter.handle(mView.getContext(), pesticide);
            CreateMissionDialog inputDialog = CreateMissionDialog.newInstance(crop, pesticide, crop_data, spray_data,
                    price_data);
            inputDialog.setConfirmListener(new CreateMissionDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String crop, String spray, String price, boolean isAvoid) {
                    //crop spray price
                    crop_data = crop;
                    price_data = price;
                    spray_data = spray;
                    mView.showSpray(spray_data);
                    mView.showCrop(crop_data);
                    mView.showPrice(price_data);
                    mView.showAvoid(isAvoid);
                }

                @Override
                public void onCancel() {
                }
            });
            inputDialog.show(((WorkCreateEditInfoFragment)mView).getFragmentManager());
        }
    }

    @Override
    public void operateCrop() {
        // The crop row follows the same flow as the spray and price rows.
        Intent infoIntent = new Intent("ATTRIBUTE_GET_PEREFERANCE");
        Bundle locParameter = new Bundle();
        infoIntent.putExtra("parameter", locParameter);
        Bundle attributes = mView.getAttribute(infoIntent);
        if (attributes != null) {
            DoubleMap crop = (DoubleMap) attributes.getSerializable("crop");
            DoubleMap pesticide = (DoubleMap) attributes.getSerializable("pesticide");
            crop = MissionPresenter.handle(mView.getContext(), crop);
            pesticide = MissionPresenter.handle(mView.getContext(), pesticide);
            CreateMissionDialog inputDialog = CreateMissionDialog.newInstance(crop, pesticide, crop_data, spray_data, price_data);
            inputDialog.setConfirmListener(new CreateMissionDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String crop, String spray, String price, boolean isAvoid) {
                    //crop spray price
                    crop_data = crop;
                    price_data = price;
                    spray_data = spray;
                    mView.showSpray(spray_data);
                    mView.showCrop(crop_data);
                    mView.showPrice(price_data);
                    mView.showAvoid(isAvoid);
                }

                @Override
                public void onCancel() {
                }
            });
            inputDialog.show(((WorkCreateEditInfoFragment)mView).getFragmentManager());
        }
    }

    @Override
    public Bundle getBundleData() {
        // A new bundle is built on each call, so later edits do not change one already returned;
        // string values may be null.
        Bundle bundle=new Bundle();
        bundle.putString("crop",crop_data);
        bundle.putString("spray",spray_data);
        bundle.putString("price",price_data);
        bundle.putInt("teamId",teamId);
        bundle.putString("teamName",teamName);

        return bundle;
    }

}
