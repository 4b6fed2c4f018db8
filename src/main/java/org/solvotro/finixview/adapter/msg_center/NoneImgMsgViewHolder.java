/*
 * Binds a text-only activity message: its description and time. The row's ripple view forwards
 * completed taps and long presses to the ItemClickListener held by ActMsgAdapter.
 */
package org.solvotro.finixview.adapter.msg_center;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.ItemClickListener;
import org.solvotro.finixview.bean.ActiveMsg;
import org.solvotro.finixview.customview.rippleView.RippleView;

public class NoneImgMsgViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, ActiveMsg> {


    private ItemClickListener<ActiveMsg> mListener;

    /**
     * The listener is copied only when the adapter is an ActMsgAdapter. Otherwise it stays null
     * and taps on the row do nothing.
     */
    public NoneImgMsgViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
        if (adapter instanceof ActMsgAdapter) {
            mListener = ((ActMsgAdapter) adapter).getListener();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, final ActiveMsg myMessage, final int position, boolean isScrolling) {
        TextView content = holder.getView(R.id.msg_content);
        TextView time = holder.getView(R.id.msg_time);
        content.setText(myMessage.getDecrdescription());
        time.setText(myMessage.getTime());

        RippleView rippleView = holder.getView(R.id.more);
        // A new listener is set on every bind, so the captured message and position always belong
        // to the item currently shown, even in a recycled view.
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (mListener != null)
                    mListener.onClick(myMessage, position);
            }

            @Override
            public void onLongClick(RippleView rippleView) {
                // Long presses go to onLongClick with the same message and position as taps.
                if (mListener != null)
                    mListener.onLongClick(myMessage, position);
            }
        });
    }

}
