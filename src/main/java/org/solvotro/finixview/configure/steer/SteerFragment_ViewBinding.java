/*
 * Wires the steer fragment's layout to its fields and its two click handlers, then undoes all of
 * it. The constructor looks up each view by id under the given root and assigns it directly to a
 * field on the fragment, so those fields cannot be private. The update and lock views also get
 * click listeners, and both forward to the fragment's single onViewClicked method. unbind must be
 * called at most once after construction: it nulls every field the constructor set, detaches both
 * listeners and drops the fragment, and a second call throws.
 */
package org.solvotro.finixview.configure.steer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

/**
 * The type parameter lets the same binding serve SteerFragment or any subclass. The constructor
 * and unbind touch only members declared on SteerFragment.
 */
public class SteerFragment_ViewBinding<T extends SteerFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null, and that null is what unbind checks to reject
   * a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the update view after the fragment's
   * own field has been cleared.
   */
  private View updateView;

  /**
   * Plays the same role as updateView, for the lock view.
   */
  private View lockView;

  /**
   * Must run on the main thread, with source being the inflated root that contains every id below.
   * Every lookup is required, so a missing id or a widget of the wrong class throws
   * IllegalStateException partway through, leaving the fragment with only the fields assigned
   * before the failure.
   */
  @UiThread
  public SteerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looks the view up once as a plain View and then casts it separately. The untyped reference
    // is what gets stored and receives the listener, while the cast result fills the typed field.
    // The description string appears in the exception message if either step fails.
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onViewClicked'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
    updateView = view;
    // The debouncing listener ignores further clicks on any such listener until the main thread
    // runs the re-enable it posts after a click. A rapid double tap therefore reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so onViewClicked must tell update from lock by the
        // view's id, since both listeners call it.
        target.onViewClicked(p0);
      }
    });
    // Each output from o1 to o12 binds the same seven views: four radio buttons (pos, rev, 1520,
    // 760) and three RangeEditText fields for min, mid and max. Adding or removing one here also
    // needs a matching line in unbind and a field in the fragment.
    target.mO1Pos = Utils.findRequiredViewAsType(source, R.id.o1_pos, "field 'mO1Pos'", RadioButton.class);
    target.mO1Rev = Utils.findRequiredViewAsType(source, R.id.o1_rev, "field 'mO1Rev'", RadioButton.class);
    target.mO11520 = Utils.findRequiredViewAsType(source, R.id.o1_1520, "field 'mO11520'", RadioButton.class);
    target.mO1760 = Utils.findRequiredViewAsType(source, R.id.o1_760, "field 'mO1760'", RadioButton.class);
    target.mO1Min = Utils.findRequiredViewAsType(source, R.id.o1_min, "field 'mO1Min'", RangeEditText.class);
    target.mO1Mid = Utils.findRequiredViewAsType(source, R.id.o1_mid, "field 'mO1Mid'", RangeEditText.class);
    target.mO1Max = Utils.findRequiredViewAsType(source, R.id.o1_max, "field 'mO1Max'", RangeEditText.class);
    target.mO2Pos = Utils.findRequiredViewAsType(source, R.id.o2_pos, "field 'mO2Pos'", RadioButton.class);
    target.mO2Rev = Utils.findRequiredViewAsType(source, R.id.o2_rev, "field 'mO2Rev'", RadioButton.class);
    target.mO21520 = Utils.findRequiredViewAsType(source, R.id.o2_1520, "field 'mO21520'", RadioButton.class);
    target.mO2760 = Utils.findRequiredViewAsType(source, R.id.o2_760, "field 'mO2760'", RadioButton.class);
    target.mO2Min = Utils.findRequiredViewAsType(source, R.id.o2_min, "field 'mO2Min'", RangeEditText.class);
    target.mO2Mid = Utils.findRequiredViewAsType(source, R.id.o2_mid, "field 'mO2Mid'", RangeEditText.class);
    target.mO2Max = Utils.findRequiredViewAsType(source, R.id.o2_max, "field 'mO2Max'", RangeEditText.class);
    target.mO3Pos = Utils.findRequiredViewAsType(source, R.id.o3_pos, "field 'mO3Pos'", RadioButton.class);
    target.mO3Rev = Utils.findRequiredViewAsType(source, R.id.o3_rev, "field 'mO3Rev'", RadioButton.class);
    target.mO31520 = Utils.findRequiredViewAsType(source, R.id.o3_1520, "field 'mO31520'", RadioButton.class);
    target.mO3760 = Utils.findRequiredViewAsType(source, R.id.o3_760, "field 'mO3760'", RadioButton.class);
    target.mO3Min = Utils.findRequiredViewAsType(source, R.id.o3_min, "field 'mO3Min'", RangeEditText.class);
    target.mO3Mid = Utils.findRequiredViewAsType(source, R.id.o3_mid, "field 'mO3Mid'", RangeEditText.class);
    target.mO3Max = Utils.findRequiredViewAsType(source, R.id.o3_max, "field 'mO3Max'", RangeEditText.class);
    target.mO4Pos = Utils.findRequiredViewAsType(source, R.id.o4_pos, "field 'mO4Pos'", RadioButton.class);
    target.mO4Rev = Utils.findRequiredViewAsType(source, R.id.o4_rev, "field 'mO4Rev'", RadioButton.class);
    target.mO41520 = Utils.findRequiredViewAsType(source, R.id.o4_1520, "field 'mO41520'", RadioButton.class);
    target.mO4760 = Utils.findRequiredViewAsType(source, R.id.o4_760, "field 'mO4760'", RadioButton.class);
    target.mO4Min = Utils.findRequiredViewAsType(source, R.id.o4_min, "field 'mO4Min'", RangeEditText.class);
    target.mO4Mid = Utils.findRequiredViewAsType(source, R.id.o4_mid, "field 'mO4Mid'", RangeEditText.class);
    target.mO4Max = Utils.findRequiredViewAsType(source, R.id.o4_max, "field 'mO4Max'", RangeEditText.class);
    target.mO5Pos = Utils.findRequiredViewAsType(source, R.id.o5_pos, "field 'mO5Pos'", RadioButton.class);
    target.mO5Rev = Utils.findRequiredViewAsType(source, R.id.o5_rev, "field 'mO5Rev'", RadioButton.class);
    target.mO51520 = Utils.findRequiredViewAsType(source, R.id.o5_1520, "field 'mO51520'", RadioButton.class);
    target.mO5760 = Utils.findRequiredViewAsType(source, R.id.o5_760, "field 'mO5760'", RadioButton.class);
    target.mO5Min = Utils.findRequiredViewAsType(source, R.id.o5_min, "field 'mO5Min'", RangeEditText.class);
    target.mO5Mid = Utils.findRequiredViewAsType(source, R.id.o5_mid, "field 'mO5Mid'", RangeEditText.class);
    target.mO5Max = Utils.findRequiredViewAsType(source, R.id.o5_max, "field 'mO5Max'", RangeEditText.class);
    target.mO6Pos = Utils.findRequiredViewAsType(source, R.id.o6_pos, "field 'mO6Pos'", RadioButton.class);
    target.mO6Rev = Utils.findRequiredViewAsType(source, R.id.o6_rev, "field 'mO6Rev'", RadioButton.class);
    target.mO61520 = Utils.findRequiredViewAsType(source, R.id.o6_1520, "field 'mO61520'", RadioButton.class);
    target.mO6760 = Utils.findRequiredViewAsType(source, R.id.o6_760, "field 'mO6760'", RadioButton.class);
    target.mO6Min = Utils.findRequiredViewAsType(source, R.id.o6_min, "field 'mO6Min'", RangeEditText.class);
    target.mO6Mid = Utils.findRequiredViewAsType(source, R.id.o6_mid, "field 'mO6Mid'", RangeEditText.class);
    target.mO6Max = Utils.findRequiredViewAsType(source, R.id.o6_max, "field 'mO6Max'", RangeEditText.class);
    target.mO7Pos = Utils.findRequiredViewAsType(source, R.id.o7_pos, "field 'mO7Pos'", RadioButton.class);
    target.mO7Rev = Utils.findRequiredViewAsType(source, R.id.o7_rev, "field 'mO7Rev'", RadioButton.class);
    target.mO71520 = Utils.findRequiredViewAsType(source, R.id.o7_1520, "field 'mO71520'", RadioButton.class);
    target.mO7760 = Utils.findRequiredViewAsType(source, R.id.o7_760, "field 'mO7760'", RadioButton.class);
    target.mO7Min = Utils.findRequiredViewAsType(source, R.id.o7_min, "field 'mO7Min'", RangeEditText.class);
    target.mO7Mid = Utils.findRequiredViewAsType(source, R.id.o7_mid, "field 'mO7Mid'", RangeEditText.class);
    target.mO7Max = Utils.findRequiredViewAsType(source, R.id.o7_max, "field 'mO7Max'", RangeEditText.class);
    target.mO8Pos = Utils.findRequiredViewAsType(source, R.id.o8_pos, "field 'mO8Pos'", RadioButton.class);
    target.mO8Rev = Utils.findRequiredViewAsType(source, R.id.o8_rev, "field 'mO8Rev'", RadioButton.class);
    target.mO81520 = Utils.findRequiredViewAsType(source, R.id.o8_1520, "field 'mO81520'", RadioButton.class);
    target.mO8760 = Utils.findRequiredViewAsType(source, R.id.o8_760, "field 'mO8760'", RadioButton.class);
    target.mO8Min = Utils.findRequiredViewAsType(source, R.id.o8_min, "field 'mO8Min'", RangeEditText.class);
    target.mO8Mid = Utils.findRequiredViewAsType(source, R.id.o8_mid, "field 'mO8Mid'", RangeEditText.class);
    target.mO8Max = Utils.findRequiredViewAsType(source, R.id.o8_max, "field 'mO8Max'", RangeEditText.class);
    target.mO9Pos = Utils.findRequiredViewAsType(source, R.id.o9_pos, "field 'mO9Pos'", RadioButton.class);
    target.mO9Rev = Utils.findRequiredViewAsType(source, R.id.o9_rev, "field 'mO9Rev'", RadioButton.class);
    target.mO91520 = Utils.findRequiredViewAsType(source, R.id.o9_1520, "field 'mO91520'", RadioButton.class);
    target.mO9760 = Utils.findRequiredViewAsType(source, R.id.o9_760, "field 'mO9760'", RadioButton.class);
    target.mO9Min = Utils.findRequiredViewAsType(source, R.id.o9_min, "field 'mO9Min'", RangeEditText.class);
    target.mO9Mid = Utils.findRequiredViewAsType(source, R.id.o9_mid, "field 'mO9Mid'", RangeEditText.class);
    target.mO9Max = Utils.findRequiredViewAsType(source, R.id.o9_max, "field 'mO9Max'", RangeEditText.class);
    // From the tenth output on, the field names drop the O after m while the layout ids keep the
    // o10_ style. Each string in quotes must match the field name on its line, because it is only
    // used in error messages.
    target.m10Pos = Utils.findRequiredViewAsType(source, R.id.o10_pos, "field 'm10Pos'", RadioButton.class);
    target.m10Rev = Utils.findRequiredViewAsType(source, R.id.o10_rev, "field 'm10Rev'", RadioButton.class);
    target.m101520 = Utils.findRequiredViewAsType(source, R.id.o10_1520, "field 'm101520'", RadioButton.class);
    target.m10760 = Utils.findRequiredViewAsType(source, R.id.o10_760, "field 'm10760'", RadioButton.class);
    target.m10Min = Utils.findRequiredViewAsType(source, R.id.o10_min, "field 'm10Min'", RangeEditText.class);
    target.m10Mid = Utils.findRequiredViewAsType(source, R.id.o10_mid, "field 'm10Mid'", RangeEditText.class);
    target.m10Max = Utils.findRequiredViewAsType(source, R.id.o10_max, "field 'm10Max'", RangeEditText.class);
    target.m11Pos = Utils.findRequiredViewAsType(source, R.id.o11_pos, "field 'm11Pos'", RadioButton.class);
    target.m11Rev = Utils.findRequiredViewAsType(source, R.id.o11_rev, "field 'm11Rev'", RadioButton.class);
    target.m111520 = Utils.findRequiredViewAsType(source, R.id.o11_1520, "field 'm111520'", RadioButton.class);
    target.m11760 = Utils.findRequiredViewAsType(source, R.id.o11_760, "field 'm11760'", RadioButton.class);
    target.m11Min = Utils.findRequiredViewAsType(source, R.id.o11_min, "field 'm11Min'", RangeEditText.class);
    target.m11Mid = Utils.findRequiredViewAsType(source, R.id.o11_mid, "field 'm11Mid'", RangeEditText.class);
    target.m11Max = Utils.findRequiredViewAsType(source, R.id.o11_max, "field 'm11Max'", RangeEditText.class);
    target.m12Pos = Utils.findRequiredViewAsType(source, R.id.o12_pos, "field 'm12Pos'", RadioButton.class);
    target.m12Rev = Utils.findRequiredViewAsType(source, R.id.o12_rev, "field 'm12Rev'", RadioButton.class);
    target.m121520 = Utils.findRequiredViewAsType(source, R.id.o12_1520, "field 'm121520'", RadioButton.class);
    target.m12760 = Utils.findRequiredViewAsType(source, R.id.o12_760, "field 'm12760'", RadioButton.class);
    target.m12Min = Utils.findRequiredViewAsType(source, R.id.o12_min, "field 'm12Min'", RangeEditText.class);
    target.m12Mid = Utils.findRequiredViewAsType(source, R.id.o12_mid, "field 'm12Mid'", RangeEditText.class);
    target.m12Max = Utils.findRequiredViewAsType(source, R.id.o12_max, "field 'm12Max'", RangeEditText.class);
    // Seven vertical options are bound, from 100 down to 40 in steps of 10, followed by the same
    // seven for horizontal.
    target.mVertical100 = Utils.findRequiredViewAsType(source, R.id.vertical_100, "field 'mVertical100'", RadioButton.class);
    target.mVertical90 = Utils.findRequiredViewAsType(source, R.id.vertical_90, "field 'mVertical90'", RadioButton.class);
    target.mVertical80 = Utils.findRequiredViewAsType(source, R.id.vertical_80, "field 'mVertical80'", RadioButton.class);
    target.mVertical70 = Utils.findRequiredViewAsType(source, R.id.vertical_70, "field 'mVertical70'", RadioButton.class);
    target.mVertical60 = Utils.findRequiredViewAsType(source, R.id.vertical_60, "field 'mVertical60'", RadioButton.class);
    target.mVertical50 = Utils.findRequiredViewAsType(source, R.id.vertical_50, "field 'mVertical50'", RadioButton.class);
    target.mVertical40 = Utils.findRequiredViewAsType(source, R.id.vertical_40, "field 'mVertical40'", RadioButton.class);
    target.mHorizontal100 = Utils.findRequiredViewAsType(source, R.id.horizontal_100, "field 'mHorizontal100'", RadioButton.class);
    target.mHorizontal90 = Utils.findRequiredViewAsType(source, R.id.horizontal_90, "field 'mHorizontal90'", RadioButton.class);
    target.mHorizontal80 = Utils.findRequiredViewAsType(source, R.id.horizontal_80, "field 'mHorizontal80'", RadioButton.class);
    target.mHorizontal70 = Utils.findRequiredViewAsType(source, R.id.horizontal_70, "field 'mHorizontal70'", RadioButton.class);
    target.mHorizontal60 = Utils.findRequiredViewAsType(source, R.id.horizontal_60, "field 'mHorizontal60'", RadioButton.class);
    target.mHorizontal50 = Utils.findRequiredViewAsType(source, R.id.horizontal_50, "field 'mHorizontal50'", RadioButton.class);
    target.mHorizontal40 = Utils.findRequiredViewAsType(source, R.id.horizontal_40, "field 'mHorizontal40'", RadioButton.class);
    // Only outputs o1 to o8 have a pos group and a 1520 group bound. Outputs o9 to o12 bind their
    // radio buttons without any group fields.
    target.mO1PosGroup = Utils.findRequiredViewAsType(source, R.id.o1_pos_group, "field 'mO1PosGroup'", RadioGroup.class);
    target.mO11520Group = Utils.findRequiredViewAsType(source, R.id.o1_1520_group, "field 'mO11520Group'", RadioGroup.class);
    target.mO2PosGroup = Utils.findRequiredViewAsType(source, R.id.o2_pos_group, "field 'mO2PosGroup'", RadioGroup.class);
    target.mO21520Group = Utils.findRequiredViewAsType(source, R.id.o2_1520_group, "field 'mO21520Group'", RadioGroup.class);
    target.mO3PosGroup = Utils.findRequiredViewAsType(source, R.id.o3_pos_group, "field 'mO3PosGroup'", RadioGroup.class);
    target.mO31520Group = Utils.findRequiredViewAsType(source, R.id.o3_1520_group, "field 'mO31520Group'", RadioGroup.class);
    target.mO4PosGroup = Utils.findRequiredViewAsType(source, R.id.o4_pos_group, "field 'mO4PosGroup'", RadioGroup.class);
    target.mO41520Group = Utils.findRequiredViewAsType(source, R.id.o4_1520_group, "field 'mO41520Group'", RadioGroup.class);
    target.mO5PosGroup = Utils.findRequiredViewAsType(source, R.id.o5_pos_group, "field 'mO5PosGroup'", RadioGroup.class);
    target.mO51520Group = Utils.findRequiredViewAsType(source, R.id.o5_1520_group, "field 'mO51520Group'", RadioGroup.class);
    target.mO6PosGroup = Utils.findRequiredViewAsType(source, R.id.o6_pos_group, "field 'mO6PosGroup'", RadioGroup.class);
    target.mO61520Group = Utils.findRequiredViewAsType(source, R.id.o6_1520_group, "field 'mO61520Group'", RadioGroup.class);
    target.mO7PosGroup = Utils.findRequiredViewAsType(source, R.id.o7_pos_group, "field 'mO7PosGroup'", RadioGroup.class);
    target.mO71520Group = Utils.findRequiredViewAsType(source, R.id.o7_1520_group, "field 'mO71520Group'", RadioGroup.class);
    target.mO8PosGroup = Utils.findRequiredViewAsType(source, R.id.o8_pos_group, "field 'mO8PosGroup'", RadioGroup.class);
    target.mO81520Group = Utils.findRequiredViewAsType(source, R.id.o8_1520_group, "field 'mO81520Group'", RadioGroup.class);
    // Bound as a RelativeLayout, so the view with id operate_layout must be that class or a
    // subclass, otherwise the cast throws.
    target.mOperateLayout = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'mOperateLayout'", RelativeLayout.class);
    // The field names mVertialGroup1 and mHorizonalGroup1 are spelled exactly as declared on the
    // fragment, and renaming either requires changing it here, in unbind and in the fragment
    // together.
    target.mVertialGroup1 = Utils.findRequiredViewAsType(source, R.id.vertical_group1, "field 'mVertialGroup1'", RadioGroup.class);
    target.mHorizonalGroup1 = Utils.findRequiredViewAsType(source, R.id.horizontal_group1, "field 'mHorizonalGroup1'", RadioGroup.class);
    // The lock view is bound last, using the same two-step lookup and cast as the update view so
    // that the raw reference can be kept in lockView.
    view = Utils.findRequiredView(source, R.id.lock, "field 'mLock' and method 'onViewClicked'");
    target.mLock = Utils.castView(view, R.id.lock, "field 'mLock'", ImageView.class);
    lockView = view;
    // This is a separate listener instance from the update one but shares its debounce behaviour,
    // so a click on update immediately followed by lock can drop the second click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The CallSuper annotation means a subclass overriding unbind must call this version so that the
   * fields and listeners here still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local before checking it, so the null check and every assignment
    // below act on the same reference. A second unbind finds null and throws instead of silently
    // doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field assigned in the constructor is reset to null here, so the fragment stops
    // referencing views of a destroyed layout. Any binding added to the constructor needs a
    // matching line in this list.
    target.mUpdate = null;
    target.mO1Pos = null;
    target.mO1Rev = null;
    target.mO11520 = null;
    target.mO1760 = null;
    target.mO1Min = null;
    target.mO1Mid = null;
    target.mO1Max = null;
    target.mO2Pos = null;
    target.mO2Rev = null;
    target.mO21520 = null;
    target.mO2760 = null;
    target.mO2Min = null;
    target.mO2Mid = null;
    target.mO2Max = null;
    target.mO3Pos = null;
    target.mO3Rev = null;
    target.mO31520 = null;
    target.mO3760 = null;
    target.mO3Min = null;
    target.mO3Mid = null;
    target.mO3Max = null;
    target.mO4Pos = null;
    target.mO4Rev = null;
    target.mO41520 = null;
    target.mO4760 = null;
    target.mO4Min = null;
    target.mO4Mid = null;
    target.mO4Max = null;
    target.mO5Pos = null;
    target.mO5Rev = null;
    target.mO51520 = null;
    target.mO5760 = null;
    target.mO5Min = null;
    target.mO5Mid = null;
    target.mO5Max = null;
    target.mO6Pos = null;
    target.mO6Rev = null;
    target.mO61520 = null;
    target.mO6760 = null;
    target.mO6Min = null;
    target.mO6Mid = null;
    target.mO6Max = null;
    target.mO7Pos = null;
    target.mO7Rev = null;
    target.mO71520 = null;
    target.mO7760 = null;
    target.mO7Min = null;
    target.mO7Mid = null;
    target.mO7Max = null;
    target.mO8Pos = null;
    target.mO8Rev = null;
    target.mO81520 = null;
    target.mO8760 = null;
    target.mO8Min = null;
    target.mO8Mid = null;
    target.mO8Max = null;
    target.mO9Pos = null;
    target.mO9Rev = null;
    target.mO91520 = null;
    target.mO9760 = null;
    target.mO9Min = null;
    target.mO9Mid = null;
    target.mO9Max = null;
    target.m10Pos = null;
    target.m10Rev = null;
    target.m101520 = null;
    target.m10760 = null;
    target.m10Min = null;
    target.m10Mid = null;
    target.m10Max = null;
    target.m11Pos = null;
    target.m11Rev = null;
    target.m111520 = null;
    target.m11760 = null;
    target.m11Min = null;
    target.m11Mid = null;
    target.m11Max = null;
    target.m12Pos = null;
    target.m12Rev = null;
    target.m121520 = null;
    target.m12760 = null;
    target.m12Min = null;
    target.m12Mid = null;
    target.m12Max = null;
    target.mVertical100 = null;
    target.mVertical90 = null;
    target.mVertical80 = null;
    target.mVertical70 = null;
    target.mVertical60 = null;
    target.mVertical50 = null;
    target.mVertical40 = null;
    target.mHorizontal100 = null;
    target.mHorizontal90 = null;
    target.mHorizontal80 = null;
    target.mHorizontal70 = null;
    target.mHorizontal60 = null;
    target.mHorizontal50 = null;
    target.mHorizontal40 = null;
    target.mO1PosGroup = null;
    target.mO11520Group = null;
    target.mO2PosGroup = null;
    target.mO21520Group = null;
    target.mO3PosGroup = null;
    target.mO31520Group = null;
    target.mO4PosGroup = null;
    target.mO41520Group = null;
    target.mO5PosGroup = null;
    target.mO51520Group = null;
    target.mO6PosGroup = null;
    target.mO61520Group = null;
    target.mO7PosGroup = null;
    target.mO71520Group = null;
    target.mO8PosGroup = null;
    target.mO81520Group = null;
    target.mOperateLayout = null;
    target.mVertialGroup1 = null;
    target.mHorizonalGroup1 = null;
    target.mLock = null;

    // Removing the listeners matters because each anonymous listener captures the fragment.
    // Without this step the update and lock views would keep the fragment reachable after unbind.
    updateView.setOnClickListener(null);
    updateView = null;
    lockView.setOnClickListener(null);
    lockView = null;

    // Cleared last so that, if anything above throws, the binding is not yet marked as released.
    this.target = null;
  }
}
