/*
 * Callbacks for selecting an item, opening its details, or clearing the selection.
 */
package org.solvotro.finixview.adapter;

public interface ItemDetailListener<T> {

    void onDetailClick(T data, int position);
    void onDataClick(T data, int position);
    void onNoDataClick();
}
