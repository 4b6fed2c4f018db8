/*
 * Picker dialog that lists the values of a DoubleMap and reports the tapped one to an
 * OnChooseListener. The report carries the type given to newInstance and the int that mData.find
 * returns for that text. The map and type are kept in static fields, not in the arguments, so
 * every instance uses the values from the latest newInstance call. Every dismiss reports onDismiss
 * to the listener.
 */
package org.solvotro.finixview.customview.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.pereferance.data.DoubleMap;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.StringAdapter;

public class ChooseMissionParamsDialog extends BaseNiceDialog {

    private static IntentFilter mFilter = new IntentFilter(); //添加事件

    static {
        // Only the test action is registered, and the receiver does nothing with it.
        mFilter.addAction("test");//添加测试
    }

    private static DoubleMap mData;
    private static int mType;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "test"://测试
                    break;
                default:
            }
        }
    };

    public interface OnChooseListener {
        void onChooseData(int type, int value, String data);
        void onDismiss();
    }

    @Override
    public void dismiss() {
        // onDismiss is sent before the dialog closes, including after a choice.
        if (mListener != null){
            mListener.onDismiss();
        }
        super.dismiss();
    }

    private ListView mListView;
    private OnChooseListener mListener;
    private Context context;
    private LocalBroadcastManager broadcastManager;
    private ProgressBar mProgress;
    private TextView mTitle;

    /**
     * Writes the shared static fields before the dialog is built; the arguments Bundle stays empty
     * but non-null, so onCreate registers the receiver.
     */
    public static ChooseMissionParamsDialog newInstance(int type,DoubleMap data) {
        Bundle bundle = new Bundle();
        mType = type;
        mData = data;
        ChooseMissionParamsDialog dialog = new ChooseMissionParamsDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setChooseListener(OnChooseListener chooseListener) {
        mListener = chooseListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOutCancel(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            broadcastManager = LocalBroadcastManager.getInstance(getContext());
            broadcastManager.registerReceiver(mReceiver, mFilter);

        }
    }

    @Override
    public void onDestroy() {
        broadcastManager.unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_choose_mission_params;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        mListView = holder.getView(R.id.listview);
        mTitle = holder.getView(R.id.title);
        mProgress = holder.getView(R.id.progressBar2);

        initLayout();
    }

    StringAdapter mStringAdapter;

    private void initLayout() {
        // An empty value list gets one item, the others string, so the list is never blank;
        // tapping it passes whatever mData.find returns for that text.
        List<String> devices = mData.getValueSet();
        if (devices.size() == 0) {
            devices.add(getString(R.string.others));
        }
        mStringAdapter = new StringAdapter(getContext(), devices);
        mListView.setAdapter(mStringAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = (String) mStringAdapter.getItem(position);
                // Maps the shown text back to its int value through the DoubleMap.
                int value = mData.find(str);
                // Without a listener, a tap does nothing and the dialog stays open.
                if (mListener != null) {
                    mListener.onChooseData(mType,value,str);
                    dismiss();
                }
            }
        });
    }
}
