/*
 * Wraps one inflated view and keeps each child it finds by id in a SparseArray, so repeated
 * lookups skip findViewById. Callers get a holder from create(view) and then set text, visibility,
 * listeners or backgrounds by id. Every setter goes through getView, which fills the cache on
 * first use.
 */
package org.solvotro.finixview.customview.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/** Finds and caches the views of a dialog's layout. */
public class ViewHolder {
    /**
     * Maps a view id to its child view. Entries are added on first lookup and never removed.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A stored null (an id missing from the layout) counts as a miss, so findViewById runs
        // again on every call for that id.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast. The caller's target type decides the result, so a mismatched type fails
        // with ClassCastException at the caller's assignment.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public void setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setText(int viewId, int textId) {
        TextView textView = getView(viewId);
        textView.setText(textId);
    }

    public void setTextColor(int viewId, int colorId) {
        TextView textView = getView(viewId);
        textView.setTextColor(colorId);
    }

    public void setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }

    public void setOnClickListener(int viewId, View.OnClickListener clickListener) {
        getView(viewId).setOnClickListener(clickListener);
    }

    public void setBackgroundResource(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
    }
}
