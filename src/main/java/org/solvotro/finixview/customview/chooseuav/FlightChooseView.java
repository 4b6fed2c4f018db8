/*
 * Draws one aircraft row for FlightChooseLayout. setPreViewData fills the inflated item layout's
 * two type icons, name and ICCID, and setSelect swaps the content background between the selected
 * and normal drawables.
 */
package org.solvotro.finixview.customview.chooseuav;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.autolayout.AutoRelativeLayout;
import org.solvotro.finixview.customview.ellipsize.EllipsizingTextView;

public class FlightChooseView extends AutoRelativeLayout {
    private RelativeLayout mContent;
    private ImageView typeIv, type1Iv;
    private EllipsizingTextView nameTv, iccidTv;
    private boolean isSelected = false;
    private LayoutInflater mInflater;
    private int type = 0;
    public FlightChooseView(Context context) {
        this(context, null);
    }

    public FlightChooseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlightChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FlightChooseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * Inflates item_flight_choose attached to this view and caches its children; setSelect and
     * setPreViewData use these references.
     */
    private void initView() {
        View layout = mInflater.inflate(R.layout.item_flight_choose, this,
                true);
        mContent = layout.findViewById(R.id.content);
        typeIv = layout.findViewById(R.id.type);
        type1Iv = layout.findViewById(R.id.type1);
        nameTv = layout.findViewById(R.id.name);
        iccidTv = layout.findViewById(R.id.iccid);
    }

    /**
     * 设置选中与否
     *
     * @param isSelected 选中与否的情况
     */
    public void setSelect(boolean isSelected) {
        this.isSelected = isSelected;
        if (this.isSelected) {
            mContent.setBackgroundResource(R.drawable.ic_choose_bg_selected);
        } else {
            mContent.setBackgroundResource(R.drawable.ic_choose_bg_normal);
        }
    }

    /**
     * Type 0 picks the m icon pair and any other value picks the h pair. For example, type 1 shows
     * ic_flight_preview_h_online and ic_choose_h. A null or empty name falls back to the
     * no_uav_name string, so an unnamed aircraft still shows a label.
     */
    public void setPreViewData(ReceiveUavs.ReceiveUavItem info) {
        type = info.getType();
        if (info.getType() == 0) {
            typeIv.setImageResource(R.mipmap.ic_flight_preview_m_online);
            type1Iv.setImageResource(R.mipmap.ic_choose_m);
        } else {
            typeIv.setImageResource(R.mipmap.ic_flight_preview_h_online);
            type1Iv.setImageResource(R.mipmap.ic_choose_h);
        }
        if (TextUtils.isEmpty(info.getName())) {
            nameTv.setText(R.string.no_uav_name);
        } else {
            nameTv.setText(info.getName());
        }
        // The ICCID is truncated at the start, so when it is too long for the row its trailing
        // characters stay visible.
        iccidTv.setText(info.getIccid());
        iccidTv.setEllipsize(TextUtils.TruncateAt.START);
    }

}
