/*
 * Binds each non-title TestBean row of the strip list to the listitem_testbean layout, showing the
 * bean's name and phone number.
 */
package org.solvotro.finixview.okview.verticalstriplistview.demo;

import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

import org.solvotro.finixview.okview.R;

public class StripLvItemTestDelegate implements ItemViewDelegate<TestBean> {
    
    @Override
    public int getItemViewLayoutId() {
        return R.layout.listitem_testbean;
    }

    @Override
    public boolean isForViewType(TestBean item, int position) {
        // The negated isTitle() check leaves header rows to the title delegate.
        return !item.isTitle();
    }

    @Override
    public void convert(ViewHolder holder, TestBean item, int position) {
        holder.setText(R.id.id_listitem_testbean_title, item.getName());
        holder.setText(R.id.id_listitem_testbean_code, item.getTelNumber());
    }
}
