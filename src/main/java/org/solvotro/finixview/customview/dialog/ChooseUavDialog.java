/*
 * Shows a list of UAV items in a FlightChooseLayout, with the item whose iccid was saved for this
 * user preselected. The operate button starts inactive and follows the layout's choose events.
 * Confirming broadcasts the chosen item locally under "EVENT_CHOOSE_CLOUD_UAV", saves its iccid
 * for the user and closes the dialog. The user id and list travel through static fields set by
 * newInstance rather than through the arguments bundle, which stays empty.
 */
package org.solvotro.finixview.customview.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.chooseuav.FlightChooseLayout;
import org.solvotro.finixview.utils.SharedPreferencesManager;

/**
 * Des:选择无人机对话框
 */

public class ChooseUavDialog extends BaseNiceDialog{
    private TextView mOperateTv;
    private static String USERID;
    private static List<ReceiveUavs.ReceiveUavItem> LIST;
    private Handler mHandler=new Handler();
    private FlightChooseLayout mChooseLayout;
    /**
     * setCancelable(false) stops the back key from cancelling, so the dialog is normally left
     * through the operate button. The user id and list are written to static fields shared by
     * every instance, so the most recent newInstance call decides what any instance shows and
     * where it saves.
     */
    public static ChooseUavDialog newInstance(String userId,List<ReceiveUavs.ReceiveUavItem> list){
        Bundle args = new Bundle();
        ChooseUavDialog dialog = new ChooseUavDialog();
        dialog.setCancelable(false);
        dialog.setOutCancel(false);
        USERID=userId;
        LIST=list;
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_choose_uav;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        mOperateTv = holder.getView(R.id.operate);
        mChooseLayout = holder.getView(R.id.chooselayout);
        // The button starts inactive. The listener is attached before the list is supplied, so any
        // choose event raised while the stored selection is applied already updates the button.
        setOperateBtnChoose(false);
        String selectedIccid = SharedPreferencesManager.getInstance().getSelectedUav(getContext(),USERID);
        mChooseLayout.setOnFlightChooseListener(new FlightChooseLayout.OnFlightChooseListener() {
            @Override
            public void onFlightChoose(boolean isChoose) {
                setOperateBtnChoose(isChoose);
            }
        });
        mChooseLayout.setChooseFlightList(LIST,selectedIccid);
    }

    /**
     * true installs the confirm click handler and the active background. false removes the
     * handler, so clicks do nothing, and shows the inactive background.
     */
    public void setOperateBtnChoose(boolean isChoose) {
        if (isChoose) {
            mOperateTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mChooseLayout!=null){
                        ReceiveUavs.ReceiveUavItem item = mChooseLayout.getChooseFlight();
                        Intent intent=new Intent("EVENT_CHOOSE_CLOUD_UAV");
                        // The broadcast is sent even when no item is chosen, with a null extra.
                        // The iccid is saved only for a non-null item, and the dialog closes in
                        // both cases.
                        intent.putExtra("selectedBase",mChooseLayout.getChooseFlight());
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        if (item!=null){
                            SharedPreferencesManager.getInstance().putSelectedUav(getContext(),USERID,item.getIccid());
                        }
                        dismiss();
                    }
                }
            });
            mOperateTv.setBackgroundResource(R.drawable.bg_update_btn);
        } else {
            mOperateTv.setOnClickListener(null);
            mOperateTv.setBackgroundResource(R.drawable.bg_unable_bg);
        }
    }

    public interface OnConfirmListener {
        void onChoose();
    }
}
