// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.business.contact.core.model;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Contact list of a ListView: loads items from the provider, orders them by group, draws each with the holder class registered for its type. */
public abstract class ContactDataAdapter extends BaseAdapter {
    private final Context context;
    private final ContactGroupStrategy groupStrategy;
    private final ContactDataProvider dataProvider;
    private final SparseArray<Class<? extends AbsContactViewHolder<? extends AbsContactItem>>> viewHolderMap = new SparseArray<>();
    private final List<AbsContactItem> items = new ArrayList<>();

    public ContactDataAdapter(Context context, ContactGroupStrategy groupStrategy, ContactDataProvider dataProvider) {
        this.context = context;
        this.groupStrategy = groupStrategy;
        this.dataProvider = dataProvider;
    }

    public void addViewHolder(int itemDataType, Class<? extends AbsContactViewHolder<? extends AbsContactItem>> viewHolder) {
        viewHolderMap.put(itemDataType, viewHolder);
    }

    protected abstract List<AbsContactItem> onNonDataItems();

    protected abstract void onPreReady();

    protected abstract void onPostLoad(boolean empty, String query, boolean all);

    /**
     * The reload flag is ignored, and every call runs the query again.
     */
    public final boolean load(boolean reload) {
        return query(null);
    }

    /**
     * This runs synchronously on the calling thread, so the items are replaced and onPostLoad has
     * run before it returns. The UIKit runs the query in a background task and reports the result
     * later.
     */
    public final boolean query(String query) {
        onPreReady();
        List<AbsContactItem> loaded = new ArrayList<>();
        List<AbsContactItem> nonData = onNonDataItems();
        if (nonData != null) {
            loaded.addAll(nonData);
        }
        loaded.addAll(dataProvider.provide(query));
        if (groupStrategy != null) {
            Collections.sort(loaded, new Comparator<AbsContactItem>() {
                @Override
                public int compare(AbsContactItem a, AbsContactItem b) {
                    return groupStrategy.compare(groupStrategy.belongs(a), groupStrategy.belongs(b));
                }
            });
        }
        items.clear();
        items.addAll(loaded);
        notifyDataSetChanged();
        onPostLoad(items.isEmpty(), query, query == null);
        return true;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, viewHolderMap.size());
    }

    @Override
    public int getItemViewType(int position) {
        int type = items.get(position).getItemType();
        int index = viewHolderMap.indexOfKey(type);
        return index < 0 ? 0 : index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsContactItem item = items.get(position);
        AbsContactViewHolder<AbsContactItem> holder = null;
        if (convertView != null && convertView.getTag() instanceof AbsContactViewHolder) {
            holder = (AbsContactViewHolder<AbsContactItem>) convertView.getTag();
        }
        if (holder == null) {
            Class<? extends AbsContactViewHolder<? extends AbsContactItem>> clazz = viewHolderMap.get(item.getItemType());
            try {
                holder = (AbsContactViewHolder<AbsContactItem>) clazz.getConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("no view holder for item type " + item.getItemType(), e);
            }
            convertView = holder.create(context);
            convertView.setTag(holder);
        }
        holder.refresh(this, position, item);
        return convertView;
    }
}
