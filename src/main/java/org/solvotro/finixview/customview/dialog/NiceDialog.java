/*
 * A BaseNiceDialog set up in code: the layout id is stored in the inherited layoutId field, which
 * intLayoutId returns, and filling the views is delegated to a ViewConvertListener. The listener
 * is Serializable and is put into the saved instance state, so it is restored when the fragment is
 * recreated.
 */
package org.solvotro.finixview.customview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;

/** A BaseNiceDialog built in code: NiceDialog.init().setLayoutId(..).setConvertListener(..).show(fm). */
public class NiceDialog extends BaseNiceDialog {
    private static final String LISTENER = "listener";
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Without a listener the inflated layout is shown unchanged.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public NiceDialog setLayoutId(int layoutId) {
        // Must be set before the view is created, because onCreateView inflates whatever layoutId
        // holds at that point.
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            convertListener = (ViewConvertListener) savedInstanceState.getSerializable(LISTENER);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(LISTENER, convertListener);
    }
}
