/*
 * Binds the login/register fragment's views and click handlers onto its fields from a root view,
 * and undoes that in unbind. The constructor looks up each required view by id and casts it to the
 * field's type. For the three clickable views, it keeps the view in a private field and sends its
 * clicks to the fragment's one onViewClicked method. unbind may run only once: it nulls the
 * fragment's fields and detaches the three listeners, and a second call throws.
 */
package com.welvonex.login.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

public class LoginRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private LoginRegisterFragment target;

  /**
   * Kept so unbind can remove the click listener from this view after the fragment's own field has
   * been cleared; the two fields below serve the same purpose.
   */
  private View tvSendVerifyView;

  private View tvSelectAreaCodeView;

  private View tvGoPswView;

  public LoginRegisterFragment_ViewBinding(final LoginRegisterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent from the
    // layout or the view has a different type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MyEditTextView.class);
    // The title's id comes from the kline chart library's resource class rather than the app's
    // own.
    target.baseTitle = Utils.findRequiredViewAsType(source, com.github.fujianlian.klinechart.R.id.base_title, "field 'baseTitle'", BaseTitle.class);
    View view;
    // Looked up as a plain View first so that one reference is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_send_verify, "field 'tvSendVerify' and method 'onViewClicked'");
    target.tvSendVerify = Utils.castView(view, R.id.tv_send_verify, "field 'tvSendVerify'", RoudTextView.class);
    tvSendVerifyView = view;
    // All clickable views share the fragment's onViewClicked, which tells them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_area_code, "field 'tvSelectAreaCode' and method 'onViewClicked'");
    target.tvSelectAreaCode = Utils.castView(view, R.id.tv_select_area_code, "field 'tvSelectAreaCode'", TextView.class);
    tvSelectAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPageName = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tvPageName'", TextView.class);
    target.tvLoginDesc = Utils.findRequiredViewAsType(source, R.id.tv_login_desc, "field 'tvLoginDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_psw, "field 'tvGoPsw' and method 'onViewClicked'");
    target.tvGoPsw = Utils.castView(view, R.id.tv_go_psw, "field 'tvGoPsw'", TextView.class);
    tvGoPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserContract = Utils.findRequiredViewAsType(source, R.id.tv_user_contract, "field 'tvUserContract'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginRegisterFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.baseTitle = null;
    target.tvSendVerify = null;
    target.tvSelectAreaCode = null;
    target.tvPageName = null;
    target.tvLoginDesc = null;
    target.tvGoPsw = null;
    target.tvUserContract = null;

    // Listeners are detached so the views stop holding anonymous listeners that reference the
    // fragment.
    tvSendVerifyView.setOnClickListener(null);
    tvSendVerifyView = null;
    tvSelectAreaCodeView.setOnClickListener(null);
    tvSelectAreaCodeView = null;
    tvGoPswView.setOnClickListener(null);
    tvGoPswView = null;
  }
}
