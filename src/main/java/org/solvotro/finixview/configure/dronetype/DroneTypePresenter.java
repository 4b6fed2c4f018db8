/*
 * Drives the drone-type configuration screen: it asks the device for its current airframe type and
 * eight per-motor entries, shows the reply, and sends the chosen type plus entries back on update.
 * Requests go out through BackgroundMessage.sendBroadcast, and replies come back only through
 * mReceiver, so the view must register it with getFilter. selectedIndex and list are the shared
 * state. start seeds list with eight zero entries, and later the receiver or setCustom replaces
 * them. getUpdateData packages both values for update and for the custom editor. Each request
 * shows a loading indicator that its matching success or error reply hides.
 */
package org.solvotro.finixview.configure.dronetype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.efyuav.ardupilotextcmd.msg_airframe_par_up_ext_rsp;
import app.tech.efy.httpmoduleutils.module.parameter.AirframeParUp;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.utils.FragmentUtils;

public class DroneTypePresenter implements DroneTypeContract.Presenter {

    private final DroneTypeContract.View mView;
    /**
     * Static, so every instance shares one filter; the static block below adds its actions once,
     * when the class loads.
     */
    private static IntentFilter mFilter = new IntentFilter();
    /**
     * Index of the chosen type. The GET reply sets it in the range 0 to 9, and getUpdateData sends
     * it as airframe_par_up; 9 also opens the custom editor.
     */
    private int selectedIndex = 0;

    /**
     * The per-motor entries sent with an update or handed to the custom editor; start gives it
     * eight entries.
     */
    List<AirframeParUp.UserType> list = new ArrayList<>();

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_DRONE_TYPE_GET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_DRONE_TYPE_GET_ERR");
        mFilter.addAction("EVENT_CONFIGURE_DRONE_TYPE_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_DRONE_TYPE_UPDATE_ERR");
        mFilter.addAction("EVENT_CONFIGURE_MOTO_TEST_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_MOTO_TEST_ERR");
    }

    public DroneTypePresenter(DroneTypeContract.View view) {
        mView = view;
        // Hands this presenter to the view so the view's actions can call back into it.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Seeding eight zero entries before fetching means update or the custom editor still has
        // eight entries if the GET fails or returns fewer than eight.
        list.clear();
        for (int i = 0; i < 8; i++) {
            list.add(new AirframeParUp.UserType((short)0,(short)0,(short)0,(short)0));
        }
        refresh();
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
    public void refresh() {
        mView.showLoading(R.string.geting);
        Intent eventGet = new Intent("CONFIGRE_DRONE_TYPE_GET");
        Bundle bundle = new Bundle();
        // Requires the view to be hosted by MenuActivity, since the cast fails otherwise; the
        // iccid tells the background side which device to address.
        bundle.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        // The GET request sends state 0, while the motor-test request sends state 1.
        bundle.putShort("state", (short) 0);
        eventGet.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(eventGet);
    }

    @Override
    public void onBack() {
        // The fragment is removed before the activity switches back to the advanced menu.
        FragmentUtils.removeFragment((DroneTypeFragment) mView);
        ((MenuActivity) mView.getActivity()).backAdvancedMenu();
    }


    @Override
    public void selected(int position) {
        this.selectedIndex = position;
        mView.selected(position);

        // selectedIndex is stored before this check, so the data handed to the custom editor
        // already carries type 9.
        if (position == 9) {
            goCustom(getUpdateData());
        }

    }

    private void goCustom(AirframeParUp data) {
        ((MenuActivity) mView.getActivity()).showDroneTypeCustom(data);
    }

    public void onRefresh() {
        refresh();
    }

    @Override
    public void update() {
        mView.showLoading(R.string.setting);
        Intent intent = new Intent("CONFIGRE_DRONE_TYPE_UPDATE");
        Bundle bundle = new Bundle();
        bundle.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        // The payload is rebuilt on each call from the current selectedIndex and list.
        bundle.putSerializable("airframeParUp",getUpdateData());
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    private AirframeParUp getUpdateData() {
        AirframeParUp data = new AirframeParUp();
        data.setIccid(((MenuActivity) mView.getActivity()).getIccid());
        data.setAirframe_par_up((short) selectedIndex);
        data.setUserTypeList(list);

        return data;
    }

    @Override
    public void startMotorTest() {
        // The motor-test request is sent only after the user confirms; cancelling sends nothing
        // and shows no loading indicator.
        DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("configure_motor_test");
        dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                mView.showLoading(R.string.setting);
                Intent eventGet = new Intent("CONFIGRE_MOTOR_TEST");
                Bundle bundle = new Bundle();
                bundle.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
                bundle.putShort("state", (short) 1);
                eventGet.putExtra("parameter", bundle);
                BackgroundMessage.sendBroadcast(eventGet);
            }

            @Override
            public void onCancel() {
            }
        });
        // Requires the view to be a DroneTypeFragment, since its fragment manager hosts the
        // dialog.
        dialog.show(((DroneTypeFragment) mView).getFragmentManager());
    }

    @Override
    public void setCustom(Bundle bundle) {
        // Expects an AirframeParUp stored under the key "custom".
        AirframeParUp data = (AirframeParUp) bundle.getSerializable("custom");
        // A missing list, or one with fewer than eight entries, leaves the current list untouched.
        // Only the first eight entries are copied, so a list of 10 yields 8 entries.
        if (data.getUserTypeList() == null || data.getUserTypeList().size() < 8) {
            return;
        } else {
            List<AirframeParUp.UserType> tempList = data.getUserTypeList();
            list.clear();
            // Each entry is rebuilt from its four fields in the order pit, rol, ele, rud, so list
            // holds new UserType objects rather than the incoming ones.
            list.add(new AirframeParUp.UserType(tempList.get(0).getM_pit_i(),tempList.get(0).getM_rol_i(),tempList.get(0).getM_ele_i(),tempList.get(0).getM_rud_i()));
            list.add(new AirframeParUp.UserType(tempList.get(1).getM_pit_i(),tempList.get(1).getM_rol_i(),tempList.get(1).getM_ele_i(),tempList.get(1).getM_rud_i()));
            list.add(new AirframeParUp.UserType(tempList.get(2).getM_pit_i(),tempList.get(2).getM_rol_i(),tempList.get(2).getM_ele_i(),tempList.get(2).getM_rud_i()));
            list.add(new AirframeParUp.UserType(tempList.get(3).getM_pit_i(),tempList.get(3).getM_rol_i(),tempList.get(3).getM_ele_i(),tempList.get(3).getM_rud_i()));
            list.add(new AirframeParUp.UserType(tempList.get(4).getM_pit_i(),tempList.get(4).getM_rol_i(),tempList.get(4).getM_ele_i(),tempList.get(4).getM_rud_i()));
            list.add(new AirframeParUp.UserType(tempList.get(5).getM_pit_i(),tempList.get(5).getM_rol_i(),tempList.get(5).getM_ele_i(),tempList.get(5).getM_rud_i()));
            list.add(new AirframeParUp.UserType(tempList.get(6).getM_pit_i(),tempList.get(6).getM_rol_i(),tempList.get(6).getM_ele_i(),tempList.get(6).getM_rud_i()));
            list.add(new AirframeParUp.UserType(tempList.get(7).getM_pit_i(),tempList.get(7).getM_rol_i(),tempList.get(7).getM_ele_i(),tempList.get(7).getM_rud_i()));
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action without a case here, including one the filter lets through, is ignored.
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_DRONE_TYPE_GET_SUCCESS": {
                    mView.hideLoading();
                    // The reply comes under the extra "Bundle", with the payload stored under
                    // "data".
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        msg_airframe_par_up_ext_rsp data
                                = (msg_airframe_par_up_ext_rsp) bundle.getSerializable("data");
                        if (data != null) {
                            // A type from 0 to 9 becomes the same index. Any other value keeps the
                            // previous selectedIndex; for example, if the index is 3 and the type
                            // is 12, it stays 3.
                            switch (data.m_Copter_Type) {
                                case 0:
                                    selectedIndex = 0;
                                    break;
                                case 1:
                                    selectedIndex = 1;
                                    break;
                                case 2:
                                    selectedIndex = 2;
                                    break;
                                case 3:
                                    selectedIndex = 3;
                                    break;
                                case 4:
                                    selectedIndex = 4;
                                    break;
                                case 5:
                                    selectedIndex = 5;
                                    break;
                                case 6:
                                    selectedIndex = 6;
                                    break;
                                case 7:
                                    selectedIndex = 7;
                                    break;
                                case 8:
                                    selectedIndex = 8;
                                    break;
                                case 9:
                                    selectedIndex = 9;
                                    break;
                            }
                        }

                        // The list is replaced only when the reply has at least eight entries.
                        // Unlike setCustom, every entry is copied, so a reply of 10 entries gives
                        // a list of 10.
                        List<msg_airframe_par_up_ext_rsp.m_Copter_parameter> temp = data != null ? data.copter_list : null;
                        if (temp != null) {
                            if (temp.size() >= 8) {
                                list.clear();
                                for (msg_airframe_par_up_ext_rsp.m_Copter_parameter temp1 : temp) {
                                    list.add(new AirframeParUp.UserType(
                                            temp1.m_pit_i,temp1.m_rol_i,temp1.m_ele_i,temp1.m_rud_i));
                                }
                            }
                        }
                        // Runs only when the reply bundle is present, and pushes the index whether
                        // or not it changed.
                        mView.selected(selectedIndex);
                        break;
                    }
                    // Reached when the reply has no bundle: loading is hidden, but the selection
                    // and list stay as they were.
                    break;
                }
                case "EVENT_CONFIGURE_DRONE_TYPE_GET_ERR": {
                    mView.hideLoading();
                    mView.toastError(R.string.get_error);
                    Log.i("飞机类型","EVENT_CONFIGURE_DRONE_TYPE_GET_ERR");
                    break;
                }

                case "EVENT_CONFIGURE_DRONE_TYPE_UPDATE_SUCCESS": {
                    mView.hideLoading();
                    mView.toast(R.string.update_successed);
                    Log.i("飞机类型","EVENT_CONFIGURE_DRONE_TYPE_UPDATE_SUCCESS");
                    break;
                }

                case "EVENT_CONFIGURE_DRONE_TYPE_UPDATE_ERR": {
                    mView.hideLoading();
                    mView.toastError(R.string.update_error);
                    Log.i("飞机类型","EVENT_CONFIGURE_DRONE_TYPE_UPDATE_ERR");
                    break;
                }

                // A successful motor test only hides the loading indicator and shows no message.
                case "EVENT_CONFIGURE_MOTO_TEST_SUCCESS": {
                    mView.hideLoading();
                    break;
                }

                case "EVENT_CONFIGURE_MOTO_TEST_ERR": {
                    mView.hideLoading();
                    mView.toastError(R.string.send_error);
                    break;
                }

            }
        }
    };
}
