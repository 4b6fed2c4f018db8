/*
 * Acts as the navigation hub for the configuration menu. Each go method casts the view's activity
 * to MenuActivity and calls that activity's method for the matching screen, so the view must be
 * hosted in a MenuActivity. goNavSet is the only one that asks for confirmation first. onBack
 * finishes the activity through ActivityUtils. The broadcast receiver and filter handle only the
 * "Test" action, and the receiver does nothing with it.
 */
package org.solvotro.finixview.configure.menu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.utils.ActivityUtils;

public class MenuPresenter implements MenuContract.Presenter {

    private final MenuContract.View mView;
    /**
     * Static, so all instances share one filter, which the static block fills once when the class
     * loads.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private ReceiveUavs.ReceiveUavItem item;
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "Test":
                    break;
            }
        }
    };

    /*应进行的Action请于此处进行注册*/
    static {
        mFilter.addAction("Test");
    }


    /**
     * Attaches itself to the view during construction, so the view can call presenter methods as
     * soon as this returns.
     */
    public MenuPresenter(MenuContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    /*获取Presenter注册的消息管理器*/
    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    /*获取Fragment所需要接收的消息类型*/
    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    @Override
    public void onBack() {
        // Closes the whole hosting activity, not just this fragment.
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

    @Override
    public void setBundle(ReceiveUavs.ReceiveUavItem item) {
        this.item = item;
    }

    @Override
    public void goAdvanced() {
        ((MenuActivity) mView.getActivity()).setAdvancedMenu();
    }

    @Override
    public void goDroneType() {
        ((MenuActivity) mView.getActivity()).setDroneType();
    }

    @Override
    public void goAgriSet() {
        ((MenuActivity) mView.getActivity()).setArgiSet();
    }

    @Override
    public void goSafeSet() {
        ((MenuActivity) mView.getActivity()).setSafeSet();
    }

    @Override
    public void goHomeSet() {
        ((MenuActivity) mView.getActivity()).setHomeSet();
    }

    @Override
    public void goLimitSet() {
        ((MenuActivity) mView.getActivity()).setLimitSet();
    }

    @Override
    public void goControlSet() {
        ((MenuActivity) mView.getActivity()).setControlSet();
    }

    @Override
    public void goImuSet() {
        ((MenuActivity) mView.getActivity()).setImuSet();
    }

    @Override
    public void goMotorSet() {
        ((MenuActivity) mView.getActivity()).setMotorSet();
    }

    @Override
    public void goRCAdjust() {
        ((MenuActivity) mView.getActivity()).setRCAdjust();
    }

    @Override
    public void goRC_HAdjust() {
        ((MenuActivity) mView.getActivity()).setRC_HAdjust();
    }

    @Override
    public void goSenorAdjust() {
        ((MenuActivity) mView.getActivity()).setSenorAdjust();
    }

    @Override
    public void goSurFaceSet() {
        ((MenuActivity) mView.getActivity()).setSurfaceSet();
    }

    @Override
    public void goNavSet() {
        DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("configure_company_params");
        dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                ((MenuActivity) mView.getActivity()).setNavSet();
            }
        });
        // The dialog is shown with the fragment's manager, so the view must be a MenuFragment for
        // this cast to work.
        dialog.show(((MenuFragment)mView).getFragmentManager());
    }

    @Override
    public void goEngine(){
        ((MenuActivity) mView.getActivity()).setEngine();
    }

    @Override
    public void goSteer() {
        ((MenuActivity) mView.getActivity()).setSteer();
    }

    @Override
    public void goRemoteType() {
        ((MenuActivity) mView.getActivity()).setRemoteType();
    }

    @Override
    public void goCross() {
        ((MenuActivity) mView.getActivity()).setCross();
    }

    @Override
    public void goRtkSet() {
        ((MenuActivity) mView.getActivity()).setRtkSet();
    }

    @Override
    public void goAvoidanceSet() {
        ((MenuActivity) mView.getActivity()).obstacleAvoidanceSet();
    }

    @Override
    public void goMatch() {
        ((MenuActivity) mView.getActivity()).setMatch();
    }
}
