/*
 * Shows a non-cancelable list of reported dangers and lets the user send one of three commands (go
 * home, land, continue work) for the selected danger's iccid. One static instance and a static
 * danger list are shared: getInstence creates the dialog once and queues dangers, convertView
 * builds the adapter, buttons and progress dialog, and onStart selects the first row. A confirmed
 * button press shows progress and broadcasts a request. The matching result event arrives through
 * a local broadcast receiver that is registered only between onStart and onStop. On success, every
 * danger with that iccid is removed, and the dialog dismisses itself when none remain.
 */
package org.solvotro.finixview.work.securitypolicy;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.zhy.adapter.abslistview.CommonAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.dialog.ViewHolder;

public class SecurityPolicyDialog extends BaseNiceDialog implements View.OnClickListener {

    /**
     * Shared across every getInstence call; mDangers is static too, so queued dangers outlive a
     * dismissal and are what the adapter is built over in convertView.
     */
    static SecurityPolicyDialog mDialog;
    static List<Danger> mDangers= new ArrayList<>();
    Button btn_back;
    Button btn_land;
    Button btn_continue;
    ListView mListView;
    CommonAdapter<Danger> mAdapter;
    ProgressDialog progressDialog;
    /**
     * Filled once by initFilter when the single instance is created, so the actions are never
     * added twice.
     */
    static IntentFilter mIntentFilter = new IntentFilter();
    private Danger selectedDanger ;

    /**
     * Ignores the argument and always passes false, so the dialog cannot be cancelled by back or
     * an outside touch.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(false);
    }

    private void toast(String successInfo) {
        Toast.makeText(getContext(), successInfo, Toast.LENGTH_LONG).show();
    }

    private void toastError(String errorInfo) {
        Toast.makeText(getContext(), errorInfo, Toast.LENGTH_LONG).show();
    }

    /**
     * Creates the instance at most once, then queues the danger unless that same object is already
     * listed; Danger does not override equals, so contains compares identity and two equal-looking
     * reports are both kept. The adapter is not notified here; onStart refreshes it.
     */
    public static SecurityPolicyDialog getInstence(Danger danger) {
        if (mDialog == null) {
            synchronized (SecurityPolicyDialog.class) {
                if (mDialog == null) {
                    mDialog = new SecurityPolicyDialog();
                    initFilter();
                }
            }
        }
        if(!mDangers.contains(danger)){
            mDangers.add(danger);
        }
        return mDialog;
    }

    /**
     * These action strings must match the cases in broadcastReceiver exactly, or the reply is
     * ignored.
     */
    private static void initFilter() {
        mIntentFilter.addAction("EVENT_WORK_LANDIND_SUCCESS");
        mIntentFilter.addAction("EVENT_WORK_LANDIND_ERR");
        mIntentFilter.addAction("EVENT_WORK_HOME_SUCCESS");
        mIntentFilter.addAction("EVENT_WORK_HOME_ERR");
        mIntentFilter.addAction("EVENT_WORK_START_WORK_SUCCESS");
        mIntentFilter.addAction("EVENT_WORK_START_WORK_ERR");
    }

    /**
     * True from onStart to onStop; it is also cleared when removeDanger dismisses, and setVisible
     * can set it early.
     */
    boolean visible = false;

    public boolean isDialogVisible(){
        return visible;
    }

    /**
     * Registers the receiver on every start and resets the selection so exactly one row is
     * checked. For example, with [A, B] where B was checked last time, afterwards only A is
     * checked and selectedDanger is A. mAdapter is created in convertView and must exist here
     * whenever the list is non-empty.
     */
    @Override
    public void onStart() {
        super.onStart();
        visible = true;
        BackgroundMessage.getLocalBroadcastManager().registerReceiver(broadcastReceiver,mIntentFilter);
        if(mDangers.size()>0){
            selectedDanger = mDangers.get(0);
            for (Danger danger : mDangers) {
                if(danger.isSelected()){
                    danger.setSelected(false);
                }
            }
            mDangers.get(0).setSelected(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unregistering pairs with onStart, so result events arriving while the dialog is stopped are
     * not handled.
     */
    @Override
    public void onStop() {
        super.onStop();
        visible = false;
        BackgroundMessage.getLocalBroadcastManager().unregisterReceiver(broadcastReceiver);
    }

    /**
     * Removes every queued danger with this iccid, not just the selected one. For example, [A:x,
     * B:x, C:y] with x leaves [C], and C becomes selected. It does nothing until convertView has
     * built the adapter.
     */
    private void removeDanger(String iccid){
        if(mDangers!=null&&mAdapter!=null){
            Iterator<Danger> iterator = mDangers.iterator();
            while (iterator.hasNext()) {
                if(iccid.equals(iterator.next().getIccid())){
                    iterator.remove();
                }
            }
            mAdapter.notifyDataSetChanged();
            if(mDangers.size()==0){
                dismiss();
                visible = false;
            }else{
                selectedDanger = mDangers.get(0);
                selectedDanger.setSelected(true);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Unlike getInstence, this does no duplicate check, and it is a no-op until the adapter
     * exists.
     */
    public void addDanger(Danger danger){
        if(mDangers!=null&&mAdapter!=null){
            mDangers.add(danger);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each reply dismisses the progress shown by the policy method. Success removes the dangers
     * for selectedDanger's iccid, so selectedDanger must still be the row the command was sent
     * for. An error keeps the list unchanged so the user can retry or choose another action.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_WORK_LANDIND_SUCCESS":
                    progressDialog.dismiss();
                    toast(getString(R.string.operation_landing_executing));
                    removeDanger(selectedDanger.getIccid());
                    break;
                case "EVENT_WORK_LANDIND_ERR":
                    progressDialog.dismiss();
                    toastError(getString(R.string.operation_landing_failed));
                    break;
                case "EVENT_WORK_HOME_SUCCESS":
                    progressDialog.dismiss();
                    toast(getString(R.string.operation_go_home_executing));
                    removeDanger(selectedDanger.getIccid());
                    break;
                case "EVENT_WORK_HOME_ERR":
                    progressDialog.dismiss();
                    toastError(getString(R.string.operation_go_home_failed));
                    break;
                case "EVENT_WORK_START_WORK_SUCCESS":
                    progressDialog.dismiss();
                    toast(getString(R.string.operation_working_executing));
                    removeDanger(selectedDanger.getIccid());
                    break;
                case "EVENT_WORK_START_WORK_ERR":
                    progressDialog.dismiss();
                    toastError(getString(R.string.operation_working_failed));
                    break;
            }
        }
    };

    @Override
    public int intLayoutId() {
        return R.layout.dialog_security_policy;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        mListView = holder.getView(R.id.id_dialog_security_policy_lv);
        // Each row shows the iccid, the localized type label and a checkbox bound to isSelected,
        // so selection changes only appear after notifyDataSetChanged.
        mAdapter = new CommonAdapter<Danger>(getContext(),R.layout.item_lv_security_policy,mDangers) {
            @Override
            protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, Danger item, int position) {
                viewHolder.setText(R.id.id_item_lv_security_policy_tv_iccid,item.getIccid());
                viewHolder.setText(R.id.id_item_lv_security_policy_tv_desc,Danger.getType(item.getDangerType()));
                viewHolder.setChecked(R.id.id_item_lv_security_policy_cb,item.isSelected());
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Makes the tapped row the only selected one and the target of the next command.
                selectedDanger = mDangers.get(position);
                for (Danger danger : mDangers) {
                    if(danger.isSelected()){
                        danger.setSelected(false);
                    }
                }
                mDangers.get(position).setSelected(true);
                mAdapter.notifyDataSetChanged();
            }
        });
        btn_back = holder.getView(R.id.id_dialog_security_policy_btn_back);
        btn_land = holder.getView(R.id.id_dialog_security_policy_btn_land);
        btn_continue = holder.getView(R.id.id_dialog_security_policy_btn_continue);
        btn_back.setOnClickListener(this);
        btn_land.setOnClickListener(this);
        btn_continue.setOnClickListener(this);
        // Created here, so the policy methods and the receiver, which both use it, depend on
        // convertView having run.
        progressDialog = new ProgressDialog(getContext());
    }

    @Override
    public void onClick(View v) {
        // Each button first opens a confirmation dialog named by a string key; only onConfirm
        // sends the command, and onCancel does nothing.
        switch (v.getId()){
            case R.id.id_dialog_security_policy_btn_back:
                DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("work_confirm_home");
                dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        policyBack();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show(getFragmentManager());
                break;
            case R.id.id_dialog_security_policy_btn_land:
                DialogManager.ConfirmDialog dialog2 = DialogManager.ConfirmDialog.newInstance("work_confirm_land");
                dialog2.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        policyLand();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog2.show(getFragmentManager());
                break;
            case R.id.id_dialog_security_policy_btn_continue:
                DialogManager.ConfirmDialog dialog3 = DialogManager.ConfirmDialog.newInstance("work_confirm_start");
                dialog3.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        policyContinue();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog3.show(getFragmentManager());
                break;
        }
    }

    private void showProgressBar(String content){
        progressDialog.setMessage(content);
        progressDialog.show();
    }

    /**
     * Sends BUSINESS_WORK_HOME with a Bundle under "parameter" holding state byte 2 and the
     * selected iccid; the reply comes back as EVENT_WORK_HOME_SUCCESS or _ERR.
     */
    private void policyBack(){
        showProgressBar(getString(R.string.operation_go_home));
        Intent intent = new Intent("BUSINESS_WORK_HOME");
        Bundle parameter = new Bundle();
        parameter.putByte("state",(byte)2);
        parameter.putString("iccid",selectedDanger.getIccid());
        intent.putExtra("parameter",parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Same shape as policyBack, but uses action BUSINESS_WORK_LANDING and state byte 1; the reply
     * is an EVENT_WORK_LANDIND_ event.
     */
    private void policyLand(){
        showProgressBar(getString(R.string.operation_landing));
        Intent intent = new Intent("BUSINESS_WORK_LANDING");
        Bundle parameter = new Bundle();
        parameter.putByte("state",(byte)1);
        parameter.putString("iccid",selectedDanger.getIccid());
        intent.putExtra("parameter",parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Same shape again, with action BUSINESS_WORK_START and state byte 6; the reply is an
     * EVENT_WORK_START_WORK_ event.
     */
    private void policyContinue(){
        showProgressBar(getString(R.string.operation_continue_working));
        Intent intent = new Intent("BUSINESS_WORK_START");
        Bundle parameter = new Bundle();
        parameter.putByte("state",(byte)6);
        parameter.putString("iccid",selectedDanger.getIccid());
        intent.putExtra("parameter",parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Marks the dialog visible without showing it; onStop or removeDanger's dismissal clears the
     * flag again.
     */
    public void setVisible() {
        visible = true;
    }
}
