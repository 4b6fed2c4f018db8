/*
 * Keeps the editable land values for the info tab, loads them from the fragment's land Bundle in
 * start(), and pushes them to the view. Each operate* method opens a one-line edit dialog preset
 * with the current value; when an edit is confirmed its listener updates the field and redraws
 * that row. getBundleData packs the current values under the same keys that start() reads, so
 * callers get the edited set back. The view must be a DrawEditEditInfoFragment, because it is cast
 * for the land data and the FragmentManager.
 */
package org.solvotro.finixview.draw.editland.editlandinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import org.solvotro.finixview.customview.dialog.DialogManager;

public class DrawEditEditInfoPresenter implements DrawEditEditInfoContract.Presenter {
    /**
     * Static, so every presenter instance shares one filter, which the static block fills once.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {

            }
        }
    };
    private final DrawEditEditInfoContract.View mView;

    /**
     * name and editName both start from the "name" key and every name edit sets both;
     * getBundleData reads editName and getEditName reads name.
     */
    private String name;
    private String editName;
    private String master;
    private String phone;
    private String remark;
    /**
     * teamId and teamName are only copied from the incoming Bundle to the outgoing one; no
     * operation here changes them.
     */
    private int teamId;
    private String teamName;

    public DrawEditEditInfoPresenter(DrawEditEditInfoContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // With a null Bundle every field stays null or zero, and showData passes those nulls,
        // which the view's null checks ignore; a missing "teamId" key also reads as 0.
        Bundle data = ((DrawEditEditInfoFragment) mView).getLandData();
        if (data != null) {
            name = data.getString("name");
            editName = data.getString("name");
            master = data.getString("master");
            phone = data.getString("phone");
            remark = data.getString("remark");
            teamId = data.getInt("teamId");
            teamName = data.getString("teamName");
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
        // The first argument is passed to the dialog as given, and the current name is the initial
        // text; the listener parameter hides the field, so the field is reached through
        // DrawEditEditInfoPresenter.this.
        DialogManager.EditOneDialog dialog = DialogManager.EditOneDialog.newInstance("draw_edit_land_name", name);
        dialog.setEditListener(new DialogManager.EditOneDialog.OnEditListener() {
            @Override
            public void onEdit(String name) {
                DrawEditEditInfoPresenter.this.name = name;
                editName = name;
                mView.showName(editName);
            }
        });
        // show returns at once, so the new value arrives later through the listener, not as a
        // return value here.
        dialog.show(((DrawEditEditInfoFragment) mView).getFragmentManager());
    }

    @Override
    public void operateMaster() {
        DialogManager.EditOneDialog dialog = DialogManager.EditOneDialog.newInstance("draw_edit_land_master", this.master);
        dialog.setEditListener(new DialogManager.EditOneDialog.OnEditListener() {
            @Override
            public void onEdit(String name) {
                // The parameter is called name but here carries the new master value.
                master = name;
                mView.showMaster(master);
            }
        });
        dialog.show(((DrawEditEditInfoFragment) mView).getFragmentManager());
    }

    @Override
    public void operatePhone() {
        DialogManager.EditOneDialog dialog = DialogManager.EditOneDialog.newInstance("draw_edit_land_phone", this.phone);

        dialog.setEditListener(new DialogManager.EditOneDialog.OnEditListener() {
            @Override
            public void onEdit(String name) {
                phone = name;
                mView.showPhone(phone);
            }
        });
        dialog.show(((DrawEditEditInfoFragment) mView).getFragmentManager());
    }

    @Override
    public void operateRemark() {
        DialogManager.EditOneDialog dialog = DialogManager.EditOneDialog.newInstance("draw_edit_land_remark", this.remark);
        dialog.setEditListener(new DialogManager.EditOneDialog.OnEditListener() {
            @Override
            public void onEdit(String name) {
                remark = name;
                mView.showRemark(remark);
            }
        });
        dialog.show(((DrawEditEditInfoFragment) mView).getFragmentManager());
    }

    @Override
    public Bundle getBundleData() {
        // A fresh Bundle is built on each call; for example, if a land loaded with name "A" is
        // renamed to "B", the "name" entry here is "B".
        Bundle data = new Bundle();
        data.putString("name", this.editName);
        data.putString("master", this.master);
        data.putString("phone", this.phone);
        data.putString("remark", this.remark);
        data.putInt("teamId", this.teamId);
        data.putString("teamName", this.teamName);

        return data;
    }

    @Override
    public String getEditName() {
        return this.name;
    }

    /**
     * Called only from start(); it pushes all five values in one pass, and the view skips any that
     * are null.
     */
    private void showData() {
        mView.showName(editName);
        mView.showMaster(master);
        mView.showPhone(phone);
        mView.showRemark(remark);
        mView.showTeam(teamName);
    }
}
