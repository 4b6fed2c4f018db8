/*
 * Callback for a tap or long press on a list item and its position.
 */
package org.solvotro.finixview.adapter;

public interface ItemClickListener<T> {

    void onClick(T data, int position);
    void onLongClick(T data, int position);
}
