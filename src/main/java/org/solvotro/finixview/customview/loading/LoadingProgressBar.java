/*
 * Shows a dialog with a spinner and a message, building the dialog on the first show and reusing
 * it afterwards. Each show call resets the message and the cancelable flag. dismiss and isShowing
 * can be called before any show.
 */
package org.solvotro.finixview.customview.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.solvotro.finixview.R;

/** A small modal dialog with a spinner and a line of text. */
public class LoadingProgressBar {
    private final Context mContext;
    private Dialog mDialog;
    private TextView mTextView;

    public LoadingProgressBar(Context context) {
        mContext = context;
    }

    public void show(int resStr, boolean cancelable) {
        // Built only once. Later calls just update the text and flags, so the Context passed to
        // the constructor stays in use for the dialog's whole life.
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(mContext));
            mTextView = new TextView(mContext);
            mTextView.setId(R.id.loading_text);
            layout.addView(mTextView);
            mDialog.setContentView(layout);
        }
        // A resStr of 0 clears the message instead of keeping the previous call's text.
        if (resStr != 0) {
            mTextView.setText(resStr);
        } else {
            mTextView.setText("");
        }
        mDialog.setCancelable(cancelable);
        // Outside taps never close the dialog. Back closes it only when cancelable is true.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
