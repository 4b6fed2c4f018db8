/*
 * Draws the letter header rows that VerticalStripListView inserts into its data, showing each
 * header bean's letter in the strip_lv_item_default_title layout; setAdapter adds it when no other
 * title delegate is given.
 */
package org.solvotro.finixview.okview.verticalstriplistview.listview;

import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

import org.solvotro.finixview.okview.R;

public class DefaultStripLvItemTitleDelegate implements ItemViewDelegate<VerticalStripListBaseBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.strip_lv_item_default_title;
    }

    @Override
    public boolean isForViewType(VerticalStripListBaseBean item, int position) {
        // Claims only beans flagged as titles.
        return item.isTitle();
    }

    @Override
    public void convert(ViewHolder holder, VerticalStripListBaseBean verticalStripListBaseBean, int position) {
        holder.setText(R.id.id_strip_lv_item_default_title_tv, verticalStripListBaseBean.getLetter());
    }
}
