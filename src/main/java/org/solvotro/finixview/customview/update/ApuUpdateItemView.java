/*
 * Inflates a row holding a module icon and a status icon. setUpdateModule then sets the module
 * icon from the connection flag and the status icon from the current update state. The constructor
 * must finish first, because it inflates the layout and finds both image views, and
 * setUpdateModule writes straight into them.
 */
package org.solvotro.finixview.customview.update;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.solvotro.finixview.R;

public class ApuUpdateItemView extends RelativeLayout {

    private ImageView module;
    private ImageView status;
    private boolean isConnected = false;
    private UPDATE_STATUS moduleStatus = UPDATE_STATUS.UPDATEING;
    private LayoutInflater mInflater;

    public ApuUpdateItemView(Context context) {
        this(context, null);
    }

    public ApuUpdateItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ApuUpdateItemView(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ApuUpdateItemView(Context context, AttributeSet attrs,
                          int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {

        // Passing true attaches the inflated layout to this view, so findViewById on the returned
        // root finds both images.
        View view = mInflater.inflate(R.layout.item_update, this, true);
        module = view.findViewById(R.id.module);
        status = view.findViewById(R.id.status);
    }

    public void setUpdateModule(String info) {
        if (isConnected) {
            module.setImageResource(R.mipmap.ic_apu_connected);
        } else {
            module.setImageResource(R.mipmap.ic_apu_disconnected);
        }
        switch (moduleStatus) {
            case IDLE:
                // GONE takes the status icon out of the layout entirely rather than only hiding
                // it, so the row collapses to the module icon.
                status.setVisibility(View.GONE);
                break;
            case UPDATEING:
                status.setVisibility(View.VISIBLE);
                status.setImageResource(R.drawable.update_loading);
                // The cast holds only when update_loading resolves to an animation-list drawable,
                // and its frames advance only after start() is called.
                AnimationDrawable animationDrawable = (AnimationDrawable) status.getDrawable();
                animationDrawable.start();
                break;
            case COMPLETE:
                status.setVisibility(View.VISIBLE);
                status.setImageResource(R.mipmap.ic_update_compete);
                break;
            case FAILED:
                status.setVisibility(View.VISIBLE);
                status.setImageResource(R.mipmap.ic_update_error);
                break;
        }
    }
    
    private enum UPDATE_STATUS {
        IDLE, UPDATEING, COMPLETE, FAILED
    }
}
