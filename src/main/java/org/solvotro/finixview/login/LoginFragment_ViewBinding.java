/*
 * Fills a login fragment's view fields from its inflated layout and sends clicks on eight of those
 * views to the fragment's single onClick method. The constructor looks up each view by resource id
 * under the source view, using the butterknife Utils helpers, which fail when an id is absent or
 * the view has another type; the quoted string names the field in that failure message. Each
 * clickable view is also kept in a private field here, so that unbind can detach its listener
 * after clearing the fragment's fields. The constructor runs once per binding, and unbind may be
 * called once after it.
 */
package org.solvotro.finixview.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;

import org.solvotro.finixview.R;

/**
 * Generic over LoginFragment so that a subclass of the fragment can be bound by the same code,
 * with the listeners calling the subclass's onClick.
 */
public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  /**
   * Set by the constructor and set to null at the end of unbind; unbind treats null here as proof
   * that it has already run.
   */
  protected T target;

  /**
   * Each of these eight fields holds one clickable view, stored next to the matching target field,
   * so unbind can remove that view's click listener.
   */
  private View view2131755673;

  private View view2131755665;

  private View view2131755672;

  private View view2131755671;

  private View view2131755647;

  private View view2131756027;

  private View view2131756029;

  private View view2131755674;

  /**
   * The annotation requires the main thread, since views are touched here; source is the root
   * searched for every id, and each listener captures the same target passed in.
   */
  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: the untyped lookup comes first so the one reference can be
    // cast into the target's field and also stored for unbind.
    View view;
    target.mUserEt = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'mUserEt'", ClearableEditTextWithIcon.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordEt'", ClearableEditTextWithIcon.class);
    view = Utils.findRequiredView(source, R.id.bt_landing, "field 'mLandingBt' and method 'onClick'");
    target.mLandingBt = Utils.castView(view, R.id.bt_landing, "field 'mLandingBt'", TextView.class);
    view2131755673 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a rapid double
    // tap on this view reaches onClick once; onClick gets the clicked view, which lets the
    // fragment tell the eight sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'mFPTv' and method 'onClick'");
    target.mFPTv = Utils.castView(view, R.id.tv_forget_password, "field 'mFPTv'", TextView.class);
    view2131755665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These input fields get no listener; only the lookup and the type check are done for them.
    target.register_user = Utils.findRequiredViewAsType(source, R.id.register_user, "field 'register_user'", ClearableEditTextWithIcon.class);
    target.register_password = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'register_password'", ClearableEditTextWithIcon.class);
    target.confirm_password = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirm_password'", ClearableEditTextWithIcon.class);
    target.register_phone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'register_phone'", ClearableEditTextWithIcon.class);
    target.et_vf_code = Utils.findRequiredViewAsType(source, R.id.et_vf_code, "field 'et_vf_code'", ClearableEditTextWithIcon.class);
    target.register_name = Utils.findRequiredViewAsType(source, R.id.register_name, "field 'register_name'", ClearableEditTextWithIcon.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    view2131755672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code_layout, "field 'tv_get_code_layout' and method 'onClick'");
    target.tv_get_code_layout = Utils.castView(view, R.id.tv_get_code_layout, "field 'tv_get_code_layout'", LinearLayout.class);
    view2131755671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.ll_register = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'll_register'", LinearLayout.class);
    target.ll_phone_vf = Utils.findRequiredViewAsType(source, R.id.ll_phone_vf, "field 'll_phone_vf'", LinearLayout.class);
    // castView fails if the view with this id is not a RelativeLayout, so the layout and this
    // field type must change together.
    view = Utils.findRequiredView(source, R.id.ll_layou, "field 'mlayoutLl' and method 'onClick'");
    target.mlayoutLl = Utils.castView(view, R.id.ll_layou, "field 'mlayoutLl'", RelativeLayout.class);
    view2131755647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no type check, as is v_gap below.
    target.fragment_toolbar = Utils.findRequiredView(source, R.id.fragment_toolbar, "field 'fragment_toolbar'");
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'onClick'");
    target.iv_tool_back = Utils.castView(view, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    view2131756027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tool_name = Utils.findRequiredViewAsType(source, R.id.tv_tool_name, "field 'tv_tool_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tv_complete' and method 'onClick'");
    target.tv_complete = Utils.castView(view, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    view2131756029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the ids are longer than the field names; the description string carries the
    // field name, not the id, so a failure message points at the field.
    target.mLaySelectCountryCode = Utils.findRequiredViewAsType(source, R.id.id_fragment_login_lay_select_countrycode, "field 'mLaySelectCountryCode'", LinearLayout.class);
    target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.id_fragment_login_tv_select_countrycode, "field 'tv_country_code'", TextView.class);
    target.tv_select_login_type = Utils.findRequiredViewAsType(source, R.id.id_fragment_login_btn_login_type, "field 'tv_select_login_type'", TextView.class);
    target.tv_login_type_hint = Utils.findRequiredViewAsType(source, R.id.id_fragment_login_tv_login_type, "field 'tv_login_type_hint'", TextView.class);
    target.lay_login_by_username = Utils.findRequiredViewAsType(source, R.id.id_fragment_login_lay_login_username, "field 'lay_login_by_username'", LinearLayout.class);
    target.lay_login_by_tel = Utils.findRequiredViewAsType(source, R.id.id_fragment_login_lay_login_tel, "field 'lay_login_by_tel'", LinearLayout.class);
    target.v_gap = Utils.findRequiredView(source, R.id.id_fragment_login_view_gap, "field 'v_gap'");
    target.tv_login_tel_pwd = Utils.findRequiredViewAsType(source, R.id.id_fragment_login_tel_pwd, "field 'tv_login_tel_pwd'", ClearableEditTextWithIcon.class);
    target.tv_login_tel_tel = Utils.findRequiredViewAsType(source, R.id.id_fragment_login_tel_tel, "field 'tv_login_tel_tel'", ClearableEditTextWithIcon.class);
    target.lay_login_tel_countrycode = Utils.findRequiredViewAsType(source, R.id.id_fragment_login_tel_lay_countrycode, "field 'lay_login_tel_countrycode'", LinearLayout.class);
    target.tv_login_tel_countrycode = Utils.findRequiredViewAsType(source, R.id.id_fragment_login_tel_tv_countrycode, "field 'tv_login_tel_countrycode'", TextView.class);
    // The last clickable view; its listener is also the last one removed in unbind.
    view = Utils.findRequiredView(source, R.id.offline_mode, "field 'mOfflineMode' and method 'onClick'");
    target.mOfflineMode = Utils.castView(view, R.id.offline_mode, "field 'mOfflineMode'", TextView.class);
    view2131755674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is null by then. The method first
   * clears every field on the fragment, so it drops its view references. It then detaches each
   * stored listener, so no view keeps a path back to the fragment through a listener that captured
   * target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserEt = null;
    target.mPasswordEt = null;
    target.mLandingBt = null;
    target.mFPTv = null;
    target.register_user = null;
    target.register_password = null;
    target.confirm_password = null;
    target.register_phone = null;
    target.et_vf_code = null;
    target.register_name = null;
    target.tv_get_code = null;
    target.tv_get_code_layout = null;
    target.ll_login = null;
    target.ll_register = null;
    target.ll_phone_vf = null;
    target.mlayoutLl = null;
    target.fragment_toolbar = null;
    target.iv_tool_back = null;
    target.tv_tool_name = null;
    target.tv_complete = null;
    target.mLaySelectCountryCode = null;
    target.tv_country_code = null;
    target.tv_select_login_type = null;
    target.tv_login_type_hint = null;
    target.lay_login_by_username = null;
    target.lay_login_by_tel = null;
    target.v_gap = null;
    target.tv_login_tel_pwd = null;
    target.tv_login_tel_tel = null;
    target.lay_login_tel_countrycode = null;
    target.tv_login_tel_countrycode = null;
    target.mOfflineMode = null;

    // Each listener captures target, so setting it to null breaks the view's link to the fragment;
    // nulling the field then lets this binding drop the view as well.
    view2131755673.setOnClickListener(null);
    view2131755673 = null;
    view2131755665.setOnClickListener(null);
    view2131755665 = null;
    view2131755672.setOnClickListener(null);
    view2131755672 = null;
    view2131755671.setOnClickListener(null);
    view2131755671 = null;
    view2131755647.setOnClickListener(null);
    view2131755647 = null;
    view2131756027.setOnClickListener(null);
    view2131756027 = null;
    view2131756029.setOnClickListener(null);
    view2131756029 = null;
    view2131755674.setOnClickListener(null);
    view2131755674 = null;

    // Cleared last, so the null check at the start of unbind rejects any later call.
    this.target = null;
  }
}
