// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A BaseQuickAdapter with several row types: each type has its layout and a RecyclerViewHolder
 * class that fills it. One holder instance is kept per type and item key.
 */
public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseArray<Integer> layouts = new SparseArray<>();
    private final Map<Integer, Class<? extends RecyclerViewHolder>> holderClasses = new HashMap<>();
    private final Map<String, RecyclerViewHolder> multiTypeViewHolders = new HashMap<>();

    public BaseMultiItemQuickAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, data);
    }

    protected abstract int getViewType(T item);

    protected abstract String getItemKey(T item);

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> viewHolderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, viewHolderClass);
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        Integer layout = layouts.get(viewType);
        return layout == null ? mLayoutResId : layout;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(K helper, T item, int position, boolean isScrolling) {
        int type = getViewType(item);
        String key = type + "_" + getItemKey(item);
        RecyclerViewHolder holder = multiTypeViewHolders.get(key);
        if (holder == null) {
            try {
                Class<? extends RecyclerViewHolder> clazz = holderClasses.get(type);
                // The holder's one constructor takes its adapter (declared as this adapter's own type).
                Constructor<?> constructor = clazz.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                holder = (RecyclerViewHolder) constructor.newInstance(this);
                multiTypeViewHolders.put(key, holder);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        holder.convert(helper, item, position, isScrolling);
    }
}
