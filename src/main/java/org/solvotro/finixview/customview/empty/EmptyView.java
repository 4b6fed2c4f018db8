/*
 * Builds a centred vertical column in code with an image and a text line, which start with a
 * built-in empty picture and message. The setters swap the picture or the text. show and hide
 * switch between VISIBLE and GONE, so a hidden view takes no space in its parent.
 */
package org.solvotro.finixview.customview.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.solvotro.finixview.R;

/** Shown instead of an empty list: a picture and a line of text. */
public class EmptyView extends LinearLayout {
    private final ImageView mImageView;
    private final TextView mTextView;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImageView = new ImageView(context);
        mImageView.setImageResource(R.mipmap.ic_empty);
        addView(mImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTextView = new TextView(context);
        // The id lets code outside this class find the text with findViewById.
        mTextView.setId(R.id.empty_text);
        mTextView.setGravity(Gravity.CENTER);
        // Default message. setEmptyText replaces it.
        mTextView.setText(R.string.empty_data);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setEmptyText(int resId) {
        mTextView.setText(resId);
    }

    public void setEmptyText(CharSequence text) {
        mTextView.setText(text);
    }

    public void setEmptyImg(int resId) {
        mImageView.setImageResource(resId);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
