/*
 * Turns an AutoCompleteTextView into a combined input and picker whose list can open even with
 * empty text. The registered listener hears true each time showDropDown runs and false when the
 * drop-down is dismissed.
 */
package org.solvotro.finixview.customview.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.List;

/**
 * An input with a drop-down of suggestions: the text can be typed or picked. OnPopupWindowDismiss
 * hears true when the list opens and false when it closes.
 */
public class EtNiceSpinner extends AutoCompleteTextView {
    private OnPopupWindowDismiss onPopupWindowDismiss;

    public interface OnPopupWindowDismiss {
        void onPopupWindow(boolean type);
    }

    public EtNiceSpinner(Context context) {
        this(context, null);
    }

    public EtNiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public EtNiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a threshold of 0 and enoughToFilter always true, the drop-down may open before any
        // text is typed.
        setThreshold(0);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onPopupWindowDismiss != null) {
                    onPopupWindowDismiss.onPopupWindow(false);
                }
            }
        });
    }

    public <T> void attachDataSource(List<T> list) {
        // Each call replaces the adapter, using a one-line drop-down row per item's string.
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, list));
    }

    public void setOnPopupWindowOnDismiss(OnPopupWindowDismiss listener) {
        this.onPopupWindowDismiss = listener;
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    public void showDropDown() {
        // The list is shown first and only then is the listener told it is open.
        super.showDropDown();
        if (onPopupWindowDismiss != null) {
            onPopupWindowDismiss.onPopupWindow(true);
        }
    }
}
