/*
 * Presenter for the land screen. It requests the user's team list by background broadcast, takes
 * the reply in its BroadcastReceiver and hands the teams to the view. It also drives land
 * creation: it shows a CreateLandDialog and turns the answers into a Bundle passed to
 * DrawActivity.createLand. View and presenter link each other in the constructor. The view is cast
 * to LandFragment whenever a dialog or activity is needed, so this presenter needs a LandFragment
 * hosted in DrawActivity.
 */
package org.solvotro.finixview.draw.land;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.httpmoduleutils.module.team.Teams;

import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.CreateLandDialog;
import org.solvotro.finixview.draw.DrawActivity;

public class LandPresenter implements LandContract.Presenter {

    private SaveLandManager mSaveLandManager;
    /**
     * Static, so every instance returns the same filter; its actions are added once in the static
     * block.
     */
    private static IntentFilter mFilter = new IntentFilter();

    private final LandContract.View mView;
    /**
     * Null until a success broadcast arrives, then replaced by each later one; getCurrentTeamList
     * returns it as is.
     */
    List<Teams> teamList;
    //--------------------------------------------------------------------------------------------------意图区
    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_GET_TEAM_LIST_SUCCESS");
        mFilter.addAction("EVENT_GET_TEAM_LIST_ERROR");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the success action changes state; an error broadcast leaves teamList and the
            // view untouched, and the "Test" action matches no case.
            switch (intent.getAction()) {
                case "EVENT_GET_TEAM_LIST_SUCCESS":
                    // The list is read from the Bundle extra named "Bundle" under key "data"; if
                    // that extra is missing, the broadcast is ignored.
                    Bundle data2 = intent.getBundleExtra("Bundle");
                    if (data2 != null) {
                        teamList = (List<Teams>) data2.getSerializable("data");
                        mView.setTeam(teamList);
                    }
                    break;
                case "EVENT_GET_TEAM_LIST_ERROR":
                    break;
            }
        }
    };

    public LandPresenter(LandContract.View view) {

        mView = view;
        // Registering here gives the view its presenter as soon as the presenter is constructed,
        // before start is called.
        mView.setPresenter(this);

    }

    @Override
    public void start() {
        getTeamList();
    }

    private void getTeamList() {
        // The request carries an empty parameter bundle and nothing is read back here; the list
        // comes later through mReceiver.
        Intent intent = new Intent("BUSINESS_MY_TEAM");
        Log.i("123456", "BUSINESS_MY_TEAM");
        Bundle bundle = new Bundle();
        intent.putExtra("parameter", bundle);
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

        // In online mode the dialog opens only for a user with at least one team and a nonzero
        // selected team id; in the other mode it opens at once.
        boolean isOnLine = ModeHelper.getInstance().getMode(mView.getContext());

        if (isOnLine) {
            Intent infoIntent = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
            Bundle locParameter = new Bundle();
            infoIntent.putExtra("parameter", locParameter);
            // getAttribute fetches the current user synchronously; if it returns null, nothing
            // happens and no toast is shown.
            Bundle result = mView.getAttribute(infoIntent);
            if (result != null) {
                User user = (User) result.getSerializable("data");
                if (user != null) {
                    if (user.getTeamList() != null && user.getTeamList().size() > 0) {

                        // A selected team id of 0 counts as no team chosen and gets the same
                        // create-a-team toast as an empty team list or a missing user.
                        if (user.getSelectTeamId() != 0) {
                            CreateLandDialog dialog = CreateLandDialog.newInstance();
                            dialog.setConfirmListener(new CreateLandDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm(String name, String master, String phone, String remark, String confirmType) {
                                    Bundle data = new Bundle();
                                    data.putString("name", name);
                                    data.putString("master", master);
                                    data.putString("phone", phone);
                                    data.putString("remark", remark);
                                    // Team id and name come from the user read when the dialog was
                                    // opened, not when it is confirmed.
                                    data.putInt("teamId", user.getSelectTeamId());
                                    data.putString("teamName", user.getSelectTeamName());
                                    String handName = mView.getContext().getResources().getString(R.string.hand);
                                    String hang = mView.getContext().getResources().getString(R.string.flight);
                                    String cases = mView.getContext().getResources().getString(R.string.dgnsa_device);
                                    String beidou = mView.getContext().getResources().getString(R.string.beidou_device);
                                    String qianxun = mView.getContext().getResources().getString(R.string.m2_device);
                                    // confirmType is matched against the localized device names.
                                    // Choosing the flight label gives mode 2 and the beidou_device
                                    // label gives 3. Text matching none of them keeps 0, the same
                                    // as the hand mode, and 4 is never produced.
                                    int type = 0;
                                    if (confirmType.equals(handName)) {
                                        type = 0;
                                    } else if (confirmType.equals(cases)) {
                                        type = 1;
                                    } else if (confirmType.equals(hang)) {
                                        type = 2;
                                    } else if (confirmType.equals(beidou)) {
                                        type = 3;
                                    } else if (confirmType.equals(qianxun)) {
                                        type = 5;//千寻
                                    }
                                    // The Bundle goes to the hosting activity, which must be a
                                    // DrawActivity for the cast to succeed.
                                    data.putInt("mode", type);
                                    ((DrawActivity) ((LandFragment) mView).getActivity()).createLand(data);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            // Shown on the fragment's own FragmentManager, which again requires
                            // the view to be a LandFragment.
                            dialog.show(((LandFragment) mView).getFragmentManager());
                        } else {
                            mView.toastError(R.string.pls_create_team);
                        }
                    } else {
                        mView.toastError(R.string.pls_create_team);
                    }

                } else {
                    mView.toastError(R.string.pls_create_team);
                }
            }
        } else {
            // Offline path with no user check: the land is filed under team id 1 with an empty
            // team name.
            CreateLandDialog dialog = CreateLandDialog.newInstance();
            dialog.setConfirmListener(new CreateLandDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String name, String master, String phone, String remark, String confirmType) {
                    Bundle data = new Bundle();
                    data.putString("name", name);
                    data.putString("master", master);
                    data.putString("phone", phone);
                    data.putString("remark", remark);
                    data.putInt("teamId", 1);
                    data.putString("teamName", "");
                    String handName = mView.getContext().getResources().getString(R.string.hand);
                    String hang = mView.getContext().getResources().getString(R.string.flight);
                    String cases = mView.getContext().getResources().getString(R.string.dgnsa_device);
                    String beidou = mView.getContext().getResources().getString(R.string.beidou_device);
                    String qianxun = mView.getContext().getResources().getString(R.string.m2_device);
                    int type = 0;
                    // Same label-to-mode mapping as the online branch, with 0 as the fallback.
                    if (confirmType.equals(handName)) {
                        type = 0;
                    } else if (confirmType.equals(cases)) {
                        type = 1;
                    } else if (confirmType.equals(hang)) {
                        type = 2;
                    }else if (confirmType.equals(beidou)){
                        type = 3;
                    }else if (confirmType.equals(qianxun)){
                        type = 5;//千寻
                    }
                    data.putInt("mode", type);
                    ((DrawActivity) ((LandFragment) mView).getActivity()).createLand(data);
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show(((LandFragment) mView).getFragmentManager());
        }
    }

    /**
     * 将没选中的地块取消选中状态
     */
    @Override
    public void cancelSelected(boolean isNotify) {
        // Clearing is delegated to the view, which chooses the page whose selection is cleared.
        mView.cancelSelectedLand(isNotify);
    }

    @Override
    public List<Teams> getCurrentTeamList() {

        // Returns null before the first success broadcast has been received.
        return teamList;
    }


}
