// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.View;

/** A list row of a TAdapter. */
public abstract class TViewHolder {
    protected Context context;
    protected View view;
    protected int position;

    protected abstract int getResId();

    protected abstract void inflate();

    protected abstract void refresh(Object item);

    public View getView() {
        return view;
    }
}
