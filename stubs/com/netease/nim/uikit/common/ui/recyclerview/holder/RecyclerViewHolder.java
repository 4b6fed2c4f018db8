// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.support.v7.widget.RecyclerView;

/** Binds one view type of a multi-type adapter. */
public abstract class RecyclerViewHolder<T extends RecyclerView.Adapter, V extends RecyclerView.ViewHolder, K> {
    public RecyclerViewHolder(T adapter) {
    }

    public abstract void convert(V holder, K data, int position, boolean isScrolling);
}
