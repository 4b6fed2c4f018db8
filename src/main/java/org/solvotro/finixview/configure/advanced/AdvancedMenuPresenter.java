/*
 * Carries out the advanced menu's navigation for AdvancedMenuFragment. The constructor binds the
 * presenter to the view. After that, each go method casts the view's activity to MenuActivity and
 * calls the matching screen method. onBack removes the fragment and brings the menu back. The
 * receiver and static filter serve the fragment's getReceiver and getFilter, and the receiver's
 * switch has no cases.
 */
package org.solvotro.finixview.configure.advanced;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.utils.FragmentUtils;

public class AdvancedMenuPresenter implements AdvancedMenuContract.Presenter {
    private final AdvancedMenuContract.View mView;
    /**
     * Static and filled once in the static block, so every presenter shares one filter for the
     * single action Test.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
    }

    private ReceiveUavs.ReceiveUavItem item;


    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()){
            }
        }
    };
    /**
     * Calling setPresenter here lets the fragment route clicks back to this object, so the view is
     * usable only after this constructor has run.
     */
    public AdvancedMenuPresenter(AdvancedMenuContract.View view) {

        this.mView = view;
        view.setPresenter(this);

    }

    @Override
    public void result(int requestCode, int resultCode) {
    }

    @Override
    public void start() {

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
    public void onBack() {
        // The fragment is removed first, then the host shows its main menu. mView must be an
        // AdvancedMenuFragment hosted by a MenuActivity, or a cast throws ClassCastException.
        FragmentUtils.removeFragment(((AdvancedMenuFragment) mView));
        ((MenuActivity) mView.getActivity()).showMenu();
    }

    @Override
    public void setBundle(ReceiveUavs.ReceiveUavItem item) {
        this.item = item;
    }

    /**
     * Like the other go methods, this needs an attached view. A detached view yields a null
     * activity and a NullPointerException at the call.
     */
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

    /**
     * Navigation waits for the user: the dialog built from the key configure_company_params must
     * be confirmed before setNavSet runs, and cancelling does nothing.
     */
    @Override
    public void goNavSet() {
        final DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("configure_company_params");
        dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ((MenuActivity) mView.getActivity()).setNavSet();
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(((AdvancedMenuFragment) mView).getFragmentManager());
    }


    /**
     * Reached from the fragment's engine speed entry, which is hidden for M200. goSteer and
     * goCross are reached the same way from the steer and cross entries.
     */
    @Override
    public void goEngine() {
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

    /**
     * Reached from the obstacle avoidance entry, which the fragment hides when the module map
     * stores AVOID as false.
     */
    @Override
    public void goAvoidanceSet() {
        ((MenuActivity) mView.getActivity()).obstacleAvoidanceSet();
    }

    /**
     * Reached from the water setting entry, which the fragment shows for both models.
     */
    @Override
    public void goWaterSet() {
        ((MenuActivity) mView.getActivity()).setWaterSet();
    }

}
