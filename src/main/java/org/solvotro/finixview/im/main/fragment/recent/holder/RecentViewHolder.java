/*
 * Base row binder for the recent sessions list. Subclasses supply the message digest through
 * getContent and may override getOnlineStateContent; convert joins these with the relative time
 * into the second text line. A tap on the row goes to a callback kept in a static field that all
 * holders share, so taps do nothing until the list host sets it.
 */
package org.solvotro.finixview.im.main.fragment.recent.holder;

import android.text.format.DateUtils;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.solvotro.finixview.im.main.fragment.recent.RecentContactsCallback;

/**
 * A row of the recent sessions list: the contact, the digest of its last message (getContent)
 * or its online state, and the time.
 */
public abstract class RecentViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, RecentContact> {

    private static RecentContactsCallback callback;

    public RecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    /** The host of the recent list sets the callback that digests attachments and tips. */
    public static void setCallback(RecentContactsCallback recentCallback) {
        callback = recentCallback;
    }

    protected RecentContactsCallback getCallback() {
        return callback;
    }

    protected abstract String getContent(RecentContact recent);

    protected String getOnlineStateContent(RecentContact recent) {
        return "";
    }

    @Override
    public void convert(BaseViewHolder holder, final RecentContact data, int position, boolean isScrolling) {
        TextView name = holder.getView(android.R.id.text1);
        TextView message = holder.getView(android.R.id.text2);
        // Either text view may be missing from the row layout; a missing one is skipped.
        if (name != null) {
            name.setText(data.getContactId());
        }
        if (message != null) {
            String online = getOnlineStateContent(data);
            String content = getContent(data);
            // A time of zero or less shows no time.
            String time = data.getTime() > 0
                    ? DateUtils.getRelativeTimeSpanString(data.getTime()).toString() : "";
            // For example, online "Online", content "Hi" and time "5 minutes ago" give "[Online]
            // Hi  5 minutes ago"; an empty online state and null content leave only the time.
            message.setText((online == null || online.isEmpty() ? "" : "[" + online + "] ")
                    + (content == null ? "" : content) + (time.isEmpty() ? "" : "  " + time));
        }
        // The listener is set again on every bind, so a recycled row reports the contact it now
        // shows.
        holder.getConvertView().setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (callback != null) {
                    callback.onItemClick(data);
                }
            }
        });
    }
}
