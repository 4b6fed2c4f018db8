/*
 * Binds the fragment's ten view fields for ButterKnife: the constructor looks each id up under
 * source and stores the view on target, and unbind() clears every one of them so the fragment
 * keeps no views afterwards. findRequiredViewAsType throws, naming the field, when an id is
 * missing or its view has another type, so the layout must hold all ten ids with these exact view
 * types.
 */
package org.solvotro.finixview.draw.editland.editpoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;

public class DrawEditPointFragment_ViewBinding<T extends DrawEditPointFragment> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread, before the fragment touches any bound field.
   */
  @UiThread
  public DrawEditPointFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mOffsetIv = Utils.findRequiredViewAsType(source, R.id.offset_iv, "field 'mOffsetIv'", ImageView.class);
    target.mIndictorTv = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndictorTv'", TextView.class);
    target.mUpLayout = Utils.findRequiredViewAsType(source, R.id.up_layout, "field 'mUpLayout'", LinearLayout.class);
    target.mDownLayout = Utils.findRequiredViewAsType(source, R.id.down_layout, "field 'mDownLayout'", LinearLayout.class);
    target.mLeftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'mLeftLayout'", LinearLayout.class);
    target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'mRightLayout'", LinearLayout.class);
    target.mUpIv = Utils.findRequiredViewAsType(source, R.id.up_iv, "field 'mUpIv'", ImageView.class);
    target.mDownIv = Utils.findRequiredViewAsType(source, R.id.down_iv, "field 'mDownIv'", ImageView.class);
    target.mLeftIv = Utils.findRequiredViewAsType(source, R.id.left_iv, "field 'mLeftIv'", ImageView.class);
    target.mRightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'mRightIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOffsetIv = null;
    target.mIndictorTv = null;
    target.mUpLayout = null;
    target.mDownLayout = null;
    target.mLeftLayout = null;
    target.mRightLayout = null;
    target.mUpIv = null;
    target.mDownIv = null;
    target.mLeftIv = null;
    target.mRightIv = null;

    this.target = null;
  }
}
