/*
 * Callback contract for clicks on list items, generic over the row's bean type.
 */
package org.solvotro.finixview.flyhistory.ui.listview;

public interface ItemDetailListener<T> {
    /**
     * 每个item的详情跳转到对应的数据展示View
     */
    void onDetailClick(T bean, int position);

    void onDataClick(T bean, int position);

    void onNoDataClick();
}
