/*
 * Shows activity messages in one of two row layouts, chosen per item by whether it has an image
 * URL. Image messages use item_actmsg and OneImgMsgViewHolder, and the others use item_sysmsg and
 * NoneImgMsgViewHolder. Both holders read the click listener through getListener when they are
 * constructed. setNewData also stores an offline flag that callers read back through isOffline.
 */
package org.solvotro.finixview.adapter.msg_center;

import android.support.v7.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.ItemClickListener;
import org.solvotro.finixview.bean.ActiveMsg;

public class ActMsgAdapter extends BaseMultiItemQuickAdapter<ActiveMsg, BaseViewHolder> {

    /**
     * The flag is true until setNewData(data, isOffline) replaces it.
     */
    private boolean isOffline = true;
    private ItemClickListener<ActiveMsg> mListener;

    /**
     * These constants are the keys registered with addItemType, and getViewType must return one of
     * them.
     */
    interface ViewType {
        int VIEW_TYPE_NONE_IMG = 1;
        int VIEW_TYPE_ONE_IMG = 2;
    }

    public ActMsgAdapter(RecyclerView recyclerView, List<ActiveMsg> data, ItemClickListener<ActiveMsg> listener) {
        super(recyclerView, data);
        addItemType(ViewType.VIEW_TYPE_NONE_IMG, R.layout.item_sysmsg, NoneImgMsgViewHolder.class);
        addItemType(ViewType.VIEW_TYPE_ONE_IMG, R.layout.item_actmsg, OneImgMsgViewHolder.class);
        this.mListener = listener;
    }

    @Override
    protected int getViewType(ActiveMsg myMessage) {
        // Only null is tested, so an empty URL string still selects the image layout.
        if (myMessage.getImgUrl() != null) {
            return ViewType.VIEW_TYPE_ONE_IMG;
        } else {
            return ViewType.VIEW_TYPE_NONE_IMG;
        }
    }

    /**
     * The message id serves as the item key.
     */
    @Override
    protected String getItemKey(ActiveMsg activeMsg) {
        return activeMsg.getId();
    }

    public void setNewData(List<ActiveMsg> data, boolean isOffline) {
        this.isOffline = isOffline;
        super.setNewData(data);
    }

    public boolean isOffline() {
        return isOffline;
    }

    /**
     * The holders call this in their constructors, so the listener must be set before any row is
     * created.
     */
    public ItemClickListener getListener() {
        return mListener;
    }
}
