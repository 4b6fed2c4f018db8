/*
 * Binds an activity message that has an image: its description and time, plus the picture loaded
 * by Glide into the img view. Completed ripples and long presses on the row are forwarded to the
 * ItemClickListener held by ActMsgAdapter, read once in the constructor.
 */
package org.solvotro.finixview.adapter.msg_center;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.ItemClickListener;
import org.solvotro.finixview.bean.ActiveMsg;
import org.solvotro.finixview.customview.rippleView.RippleView;

public class OneImgMsgViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, ActiveMsg> {

    private ItemClickListener<ActiveMsg> mListener;

    /**
     * If the adapter is not an ActMsgAdapter, mListener stays null and both click callbacks are
     * skipped.
     */
    public OneImgMsgViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
        if (adapter instanceof ActMsgAdapter) {
            mListener = ((ActMsgAdapter) adapter).getListener();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, final ActiveMsg myMessage, final int position, boolean isScrolling) {
        TextView content = holder.getView(R.id.msg_content);
        TextView time = holder.getView(R.id.msg_time);
        ImageView adView = holder.getView(R.id.img);

        content.setText(myMessage.getDecrdescription());
        time.setText(myMessage.getTime());
        // Glide loads the URL with a placeholder shown while loading and an error image shown if
        // loading fails. The result is center-cropped to fill the view. thumbnail(.2f) first shows
        // a copy at 20% of the full size while the full image loads.
        Glide.with(holder.getContext())
                .load(myMessage.getImgUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_default_msg)//默认
                        .error(R.mipmap.ic_error_msg)//错误
                        .centerCrop()
                )
                .thumbnail(.2f)
                .into(adView);

        RippleView rippleView = holder.getView(R.id.more);
        // The listener is replaced on every bind, so a recycled row reports its current message
        // and position rather than the ones it was first bound to.
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (mListener != null)
                    mListener.onClick(myMessage, position);
            }

            @Override
            public void onLongClick(RippleView rippleView) {
                if (mListener != null)
                    mListener.onLongClick(myMessage, position);
            }
        });
    }

}
