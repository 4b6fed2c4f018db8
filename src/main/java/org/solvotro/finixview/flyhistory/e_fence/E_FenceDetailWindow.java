/*
 * A dialog that shows one fence's time (formatted from its id), code, height and affected UAVs.
 * Cancel closes the dialog itself, while delete is only passed on to the Listener, so the caller
 * decides when to dismiss it. The views are bound in the constructor, so setData can be called at
 * any time after construction.
 */
package org.solvotro.finixview.flyhistory.e_fence;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import org.solvotro.finixview.flyhistory.R;
import org.solvotro.finixview.okview.utils.OkDataFormat;

public class E_FenceDetailWindow extends Dialog implements View.OnClickListener {
    Button btn_cancel;
    ImageButton imgbtn_del;

    TextView tv_date;
    TextView tv_name;
    TextView tv_height;
    TextView tv_uavs;

    /**
     * Used without a null check, so it must be non-null before the delete button is clicked.
     */
    Listener listener;

    public E_FenceDetailWindow(Context context, Listener listener) {
        super(context);

        this.listener = listener;

        View view = LayoutInflater.from(context).inflate(R.layout.e_fence_detail_window,null);
        initView(view);
        initListener();

        setContentView(view);
    }

    private void initListener() {
        btn_cancel.setOnClickListener(this);
        imgbtn_del.setOnClickListener(this);
    }

    private void initView(View view) {
        btn_cancel = (Button) view.findViewById(R.id.id_e_fence_detail_window_btn_cancel);
        imgbtn_del = (ImageButton) view.findViewById(R.id.id_e_fence_detail_window_imgbtn_del);
        tv_date = (TextView) view.findViewById(R.id.id_e_fence_detail_window_tv_date);
        tv_name = (TextView) view.findViewById(R.id.id_e_fence_detail_window_tv_name);
        tv_height = (TextView) view.findViewById(R.id.id_e_fence_detail_window_tv_height);
        tv_uavs = (TextView) view.findViewById(R.id.id_e_fence_detail_window_tv_uavs);
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view id, and any other id is ignored.
        int i = v.getId();
        if (i == R.id.id_e_fence_detail_window_imgbtn_del) {
            listener.onDelete();
        } else if (i == R.id.id_e_fence_detail_window_btn_cancel) {
            dismiss();
        }
    }

    /**
     * Only delete is reported to the owner; cancel is handled inside the dialog.
     */
    interface Listener{
        void onDelete();
    }

    /**
     * The id is shown as a yyyyMMddHHmmss-style time, the height gets an "m" suffix (120.0 shows
     * as "120.0m"), and the UAVs use the list's toString.
     */
    public void setData(E_FenceBean e_fenceBean) {
        tv_date.setText(OkDataFormat.toyyyymmddhhmmss(e_fenceBean.getId()));
        tv_height.setText(e_fenceBean.getHeight()+"m");
        tv_name.setText(e_fenceBean.getCode());
        tv_uavs.setText(e_fenceBean.getAffectUavs().toString());
    }
}
