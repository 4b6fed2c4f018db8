/*
 * Guides the user through connecting to a device's Wi-Fi in two steps chosen by the static type.
 * In step 0 the dialog shows a per-mode guide image and a set-Wi-Fi button. In step 1 it asks the
 * user to confirm the Wi-Fi of the device that mode selects. A press in step 0 calls onGoSetWifi
 * and, one second later, switches type to 1 and rewrites the title and button text in place. A
 * press in step 1 calls onGoConnect(mode) and dismisses. Both statics are set by newInstance and
 * read again on each click, and the button does nothing unless setConfirmListener has supplied a
 * listener.
 */
package org.solvotro.finixview.customview.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import org.solvotro.finixview.R;

/**
 * Des:连接设备WIFI引导对话框
 */

public class ConnectOfflineDialog extends BaseNiceDialog{
    private OnConfirmListener mListener;
    private Handler mHandler=new Handler();
    /**
     * Values 0 to 4 pick the image and title. Modes 2 and 3 share the same image and title, and
     * any other value leaves the layout's defaults in place.
     */
    private static int mode=0;
    /**
     * With a type other than 0 or 1, no text is set and clicks do nothing.
     */
    private static int type=0;//0-设置wifi 1-确认wifi
    public static ConnectOfflineDialog newInstance(int dialogMode,int dialogType){
        Bundle args = new Bundle();
        ConnectOfflineDialog dialog = new ConnectOfflineDialog();
        mode=dialogMode;
        type=dialogType;
        dialog.setArguments(args);
        return dialog;
    }

    public void setConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_update_guide;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        switch (type){
            case 0:
                //设置WIFI提示
                holder.setText(R.id.title,R.string.pls_connect_wifi);
                // For a mode outside 0 to 4 the guide image keeps whatever the layout declares.
                switch (mode){
                    case 0:
                        ((ImageView)(holder.getView(R.id.guide_img))).setImageResource(R.mipmap.ic_wifi_guide1);
                        break;
                    case 1:
                        ((ImageView)(holder.getView(R.id.guide_img))).setImageResource(R.mipmap.ic_wifi_guide_dgns_gh);
                        break;
                    case 2:
                        ((ImageView)(holder.getView(R.id.guide_img))).setImageResource(R.mipmap.ic_wifi_guide_dgns_rly);
                        break;
                    case 3:
                        ((ImageView)(holder.getView(R.id.guide_img))).setImageResource(R.mipmap.ic_wifi_guide_dgns_rly);
                        break;
                    case 4:
                        ((ImageView)(holder.getView(R.id.guide_img))).setImageResource(R.mipmap.ic_wifi_guide_rc);
                        break;
                }
                holder.setText(R.id.operate,R.string.set_wifi);
                break;
            case 1:
                switch (mode){
                    case 0:
                        holder.setText(R.id.title,R.string.pls_confirm_wifi);
                        break;
                    case 1:
                        holder.setText(R.id.title,R.string.pls_confirm_base_wifi);
                        break;
                    case 2:
                        holder.setText(R.id.title,R.string.pls_confirm_rly_wifi);
                        break;
                    case 3:
                        holder.setText(R.id.title,R.string.pls_confirm_rly_wifi);
                        break;
                    case 4:
                        holder.setText(R.id.title,R.string.pls_confirm_rc_wifi);
                        break;
                }
                // Opening directly in step 1 labels the button update_connect. Arriving from step
                // 0 through the delayed switch labels it connect_offline_confirm instead.
                holder.setText(R.id.operate,R.string.update_connect);
                break;
        }
        // The handler reads the static type when clicked, not when bound, so after the delayed
        // switch to 1 the same listener runs the confirm branch.
        holder.getView(R.id.operate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type){
                    case 0:
                        if (mListener != null) {
                            mListener.onGoSetWifi();
                            // For the 1000 ms before the switch, another click still sees type 0.
                            // It calls onGoSetWifi again and posts another switch.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Only the title and button text are updated here. The step 0
                                    // guide image stays on screen after the switch.
                                    type=1;
                                    switch (mode){
                                        case 0:
                                            holder.setText(R.id.title,R.string.pls_confirm_wifi);
                                            break;
                                        case 1:
                                            holder.setText(R.id.title,R.string.pls_confirm_base_wifi);
                                            break;
                                        case 2:
                                            holder.setText(R.id.title,R.string.pls_confirm_rly_wifi);
                                            break;
                                        case 3:
                                            holder.setText(R.id.title,R.string.pls_confirm_rly_wifi);
                                            break;
                                        case 4:
                                            holder.setText(R.id.title,R.string.pls_confirm_rc_wifi);
                                            break;
                                    }
                                    holder.setText(R.id.operate,R.string.connect_offline_confirm);
                                }
                            },1000);
                        }
                        break;
                    case 1:
                        if (mListener != null) {
                            // mode is passed so the caller knows which device to connect to.
                            // Dismissal happens only when a listener exists.
                            mListener.onGoConnect(mode);
                            dismiss();
                        }
                        break;
                }
            }
        });
    }

    public interface OnConfirmListener {
        void onGoSetWifi();
        void onGoConnect(int mode);
    }
}
