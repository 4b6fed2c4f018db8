package org.solvotro.finixview.customview.refresh.interfaces;

import android.view.View;

/**
 * Callback receiving the clicked item's view and its position.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);

}
