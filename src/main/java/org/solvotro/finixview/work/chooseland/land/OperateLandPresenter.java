/*
 * Drives a land-operation view. The constructor registers the presenter with its view, and start()
 * broadcasts a team-list request; the view is expected to register the exposed receiver with the
 * shared filter to hear the reply. addLand() first asks the view for the selected-team attribute,
 * then opens a creation dialog. The confirmed fields, plus a numeric mode, are bundled and passed
 * to the hosting drawing activity. Several calls cast the view to OperateLandFragment and its
 * activity to DrawActivity, so the presenter only works with that pairing.
 */
package org.solvotro.finixview.work.chooseland.land;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.team.Teams;

import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.CreateLandDialog;
import org.solvotro.finixview.draw.DrawActivity;

public class OperateLandPresenter implements OperateLandContract.Presenter {

    private final OperateLandContract.View mView;

    /**
     * Static, so every presenter instance returns the same filter; the static block below fills
     * its actions once, when the class loads.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_GET_TEAM_LIST_SUCCESS":
                break;
                case "EVENT_GET_TEAM_LIST_ERROR":
                break;
            }
        }
    };
    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_GET_TEAM_LIST_SUCCESS");
        mFilter.addAction("EVENT_GET_TEAM_LIST_ERROR");
    }
    List<Teams> teamList;
    private SaveLandManager mSaveLandManager;

    public OperateLandPresenter(OperateLandContract.View mapOperateView) {
        mView = mapOperateView;
        // Handing this to the view here means the view has its presenter as soon as construction
        // finishes, before start() runs.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        getTeamList();
    }

    private void getTeamList() {
        // The request carries an empty Bundle under "parameter"; replies come back as the
        // EVENT_GET_TEAM_LIST actions listed in the filter.
        Intent intent = new Intent("BUSINESS_MY_TEAM");
        Log.i("123456", "BUSINESS_MY_TEAM");
        Bundle bundl = new Bundle();
        intent.putExtra("parameter", bundl);
        BackgroundMessage.sendBroadcast(intent);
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
    public void addLand() {
        Intent intent = new Intent("ATTRIBUTE_GET_SELECTED_TEAM");
        Bundle bundle = new Bundle();
        intent.putExtra("parameter", bundle);
        // The selected-team request goes to the view before the dialog is built, so it is issued
        // even if the user later cancels.
        mView.getAttribute(intent);
        CreateLandDialog createTeamDialog = CreateLandDialog.newInstance();
        createTeamDialog.setConfirmListener(new CreateLandDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String name, String master, String phone, String remark, String confirmType) {
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("master", master);
                bundle.putString("phone", phone);
                bundle.putString("remark",remark);
                // Mode starts at 0, so a type string matching none of the three resources is sent
                // the same as the hand choice; for example, the dgnsa_device string gives 1.
                int type = 0;
                String hand = mView.getContext().getResources().getString(R.string.hand);
                String flight = mView.getContext().getResources().getString(R.string.flight);
                String cases = mView.getContext().getResources().getString(R.string.dgnsa_device);
                if (confirmType.equals(hand)) {
                    type = 0;
                } else if (confirmType.equals(cases)) {
                    type = 1;
                } else if (confirmType.equals(flight)) {
                    type = 2;
                }
                bundle.putInt("mode", type);
                ((DrawActivity) ((OperateLandFragment) mView).getActivity()).createLand(bundle);
            }

            @Override
            public void onCancel() {

            }
        });
        // Requires the view to be an OperateLandFragment attached to a FragmentManager, since the
        // dialog is shown through it.
        createTeamDialog.show(((OperateLandFragment) mView).getFragmentManager());

    }

    @Override
    public void cancelSelected() {
        mView.cancelSelectedLand();
    }

    @Override
    public List<Teams> getCurrentTeamList() {
        return teamList;
    }

    @Override
    public Lands.LandItem getSelectedLand() {
        return mView.getSelectedLand();
    }
}
