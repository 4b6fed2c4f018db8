package org.solvotro.finixview.okview.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal dialog with a spinner and a line of text, shown while work is going on. The
 * background is the drawable named by bgName, when the app has one.
 */
public class LoadingDialog extends Dialog {
    private final TextView mTextView;

    public LoadingDialog(Context context, String bgName) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        int bg = context.getResources().getIdentifier(bgName, "drawable", context.getPackageName());
        if (bg != 0) {
            layout.setBackgroundResource(bg);
        }
        layout.addView(new ProgressBar(context));
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        layout.addView(mTextView);
        setContentView(layout);
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }
}
