/*
 * Holds the editable land info for the edit screen. start copies it from the fragment's land
 * bundle into fields and shows it. Each operate method opens a one-line edit dialog seeded with
 * the current value, and getBundleData packs the current values into a new Bundle. Dialog results
 * update both the field and the view through the listener. The receiver's switch has only a
 * default branch and its filter lists only "Test", so broadcasts change nothing here.
 */
package org.solvotro.finixview.draw.createland.editlandinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import org.solvotro.finixview.customview.dialog.DialogManager;

public class DrawCreateEditInfoPresenter implements DrawCreateEditInfoContract.Presenter {

    /**
     * Static, so all instances share one filter.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                default:
                    break;
            }
        }
    };

    private final DrawCreateEditInfoContract.View mView;

    /**
     * name and editName are always assigned together: from the same "name" key in start and from
     * the same text in operateName. They therefore hold equal values.
     */
    private String name;
    private String editName;
    private String master;
    private String phone;
    private String remark;
    /**
     * teamId and teamName are read in start and written back in getBundleData; nothing in this
     * presenter edits them.
     */
    private int teamId; // 所属农队id
    private String teamName;    // 农队名称


    public DrawCreateEditInfoPresenter(DrawCreateEditInfoContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }


    @Override
    public void start() {
        Bundle bundle = ((DrawCreateEditInfoFragment) mView).getLandData();
        // With no land bundle the strings stay null and teamId stays 0, and showData still runs;
        // the view skips the nulls, so its texts stay as they were.
        if (bundle != null) {
            name = bundle.getString("name");
            editName = bundle.getString("name");
            master = bundle.getString("master");
            phone = bundle.getString("phone");
            remark = bundle.getString("remark");
            teamId = bundle.getInt("teamId");
            teamName = bundle.getString("teamName");
        }
        showData();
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
    public void operateName() {
        // The dialog opens with the current name, and the fields change only inside the listener
        // callback.
        DialogManager.EditOneDialog dialog = DialogManager.EditOneDialog.newInstance("draw_edit_land_name", name);
        dialog.setEditListener(new DialogManager.EditOneDialog.OnEditListener() {
            @Override
            public void onEdit(String text) {
                name = text;
                editName = text;
                mView.showName(editName);
            }
        });
        // The dialog is shown on the fragment's own FragmentManager, so the view must be a
        // DrawCreateEditInfoFragment.
        dialog.show(((DrawCreateEditInfoFragment) mView).getFragmentManager());
    }

    @Override
    public void operateMaster() {
        DialogManager.EditOneDialog dialog = DialogManager.EditOneDialog.newInstance("draw_edit_land_master", master);
        dialog.setEditListener(new DialogManager.EditOneDialog.OnEditListener() {
            @Override
            public void onEdit(String text) {
                master = text;
                mView.showMaster(master);
            }
        });
        dialog.show(((DrawCreateEditInfoFragment) mView).getFragmentManager());
    }

    @Override
    public void operatePhone() {
        DialogManager.EditOneDialog dialog = DialogManager.EditOneDialog.newInstance("draw_edit_land_phone", phone);
        dialog.setEditListener(new DialogManager.EditOneDialog.OnEditListener() {
            @Override
            public void onEdit(String text) {
                phone = text;
                mView.showPhone(phone);
            }
        });
        dialog.show(((DrawCreateEditInfoFragment) mView).getFragmentManager());
    }

    @Override
    public void operateRemark() {
        DialogManager.EditOneDialog dialog = DialogManager.EditOneDialog.newInstance("draw_edit_land_remark", remark);
        dialog.setEditListener(new DialogManager.EditOneDialog.OnEditListener() {
            @Override
            public void onEdit(String text) {
                remark = text;
                mView.showRemark(remark);
            }
        });
        dialog.show(((DrawCreateEditInfoFragment) mView).getFragmentManager());
    }

    @Override
    public Bundle getBundleData() {
        // A fresh Bundle is built on each call. For example, after the name is edited to "A", the
        // bundle carries name "A" together with the unchanged master, phone, remark, teamId and
        // teamName.
        Bundle data = new Bundle();
        data.putString("name", editName);
        data.putString("master", master);
        data.putString("phone", phone);
        data.putString("remark", remark);
        data.putInt("teamId", teamId);
        data.putString("teamName", teamName);
        return data;
    }

    @Override
    public String getEditName() {
        // Returns name, which equals editName because the two are always assigned together.
        return name;
    }

    /**
     * 展示数据
     */
    private void showData() {
        mView.showName(editName);
        mView.showMaster(master);
        mView.showPhone(phone);
        mView.showRemark(remark);
        // Team is shown here but has no edit path in this presenter.
        mView.showTeam(teamName);
    }
}
