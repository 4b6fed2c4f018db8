package org.solvotro.finixview.customview.refresh.interfaces;

import android.view.View;

/**
 * Callback receiving the long-pressed item's view and its position.
 */
public interface OnItemLongClickListener {

    void onItemLongClick(View view, int position);

}
