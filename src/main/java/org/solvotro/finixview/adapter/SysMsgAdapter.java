/*
 * Shows system messages in a RecyclerView, each row with its description, its time and a dot
 * badge. Taps and long presses on a row's ripple button are forwarded to the ItemClickListener.
 * setNewData stores an isOffline flag next to the data, which callers read back through isOffline;
 * binding does not use it.
 */
package org.solvotro.finixview.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.bean.SystemMsg;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.unread.BGABadgeTextView;

public class SysMsgAdapter extends BaseQuickAdapter<SystemMsg, BaseViewHolder> {

    private ItemClickListener<SystemMsg> mListener;
    /**
     * Stays true until setNewData supplies a value.
     */
    private boolean isOffline = true;


    public SysMsgAdapter(RecyclerView recyclerView, ItemClickListener<SystemMsg> listener){
        super(recyclerView, R.layout.item_sysmsg, null);
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final SystemMsg myMessage, final int position, boolean isScrolling) {

        BGABadgeTextView msgDesc = holder.getView(R.id.msg_content);
        TextView timeTV = holder.getView(R.id.msg_time);
        msgDesc.setText(myMessage.getDecrdescription());
        // The dot badge is shown on every row, whatever the message.
        msgDesc.showCirclePointBadge();
        timeTV.setText(myMessage.getTime());
        ((RippleView)holder.getView(R.id.more)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if(mListener != null)
                    mListener.onClick(myMessage, position);
            }

            @Override
            public void onLongClick(RippleView rippleView) {
                if(mListener != null)
                    mListener.onLongClick(myMessage, position);
            }
        });
    }

    /**
     * The flag is set before the data so that anything reacting to the new list already sees the
     * matching value.
     */
    public void setNewData(List<SystemMsg> data, boolean isOffline) {
        this.isOffline = isOffline;
        super.setNewData(data);
    }

    public boolean isOffline() {
        return isOffline;
    }

    /**
     * Removes the first message equal to data, if present, and redraws in every case.
     */
    public void remove(SystemMsg data){

        if(getData().contains(data)){
            int index = getData().indexOf(data);
            remove(index);
        }
        notifyDataSetChanged();
    }
}
