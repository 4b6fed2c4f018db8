/*
 * Keeps its own copy of the items and shows the selected item's string as its text. A tap, when
 * enabled and not empty, opens a modal ListPopupWindow anchored below the view; picking a row
 * updates the index and text, closes the popup and then calls the single item click listener.
 * Index and text change together only through setSelectedIndex or attachDataSource.
 */
package org.solvotro.finixview.customview.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down chooser shown as a text: a tap opens the list, picking an entry shows it and tells
 * the item click listener.
 */
public class NiceSpinner extends TextView {
    /**
     * The caller's list is copied, so changing it later does not change the choices.
     */
    private final List<Object> items = new ArrayList<>();
    private int selectedIndex;
    private ListPopupWindow popupWindow;
    private AdapterView.OnItemClickListener onItemClickListener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnabled() && !items.isEmpty()) {
                    showDropDown();
                }
            }
        });
    }

    public <T> void attachDataSource(List<T> list) {
        items.clear();
        items.addAll(list);
        // A new list always selects the first item; an empty list keeps the old text but resets
        // the index to 0.
        selectedIndex = 0;
        if (!items.isEmpty()) {
            setText(String.valueOf(items.get(0)));
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int position) {
        // Out-of-range positions are ignored, leaving index and text unchanged.
        if (position >= 0 && position < items.size()) {
            selectedIndex = position;
            setText(String.valueOf(items.get(position)));
        }
    }

    public void addOnItemClickListener(AdapterView.OnItemClickListener listener) {
        // Despite the name, a new listener replaces the previous one.
        this.onItemClickListener = listener;
    }

    public void showDropDown() {
        // A new popup is built on every opening, with an adapter over the current items.
        popupWindow = new ListPopupWindow(getContext());
        popupWindow.setAnchorView(this);
        // A modal popup takes the touches while open, and a touch outside closes it.
        popupWindow.setModal(true);
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is updated and the popup closed before the listener runs, so it
                // already sees the new index and text.
                setSelectedIndex(position);
                dismissDropDown();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
        popupWindow.show();
    }

    public void dismissDropDown() {
        // Nothing to close before the first opening.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
