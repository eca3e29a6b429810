/*
 * Binds fragment_reset_psw_verify, a LinearLayout root holding a title bar, a phone input, a send
 * button and a title text. inflate creates the views and passes the root to bind. bind resolves
 * the four children in order and either returns a filled binding or throws an exception naming the
 * first missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

/**
 * 发送验证码
 */
public final class FragmentResetPswVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id is resolved from a different R class than the other three views; see bind.
   */
  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final MyEditTextView etPhone;

  @NonNull
  public final RoudTextView tvSendVerify;

  @NonNull
  public final TextView tvVerifyTitle;

  private FragmentResetPswVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull MyEditTextView etPhone,
      @NonNull RoudTextView tvSendVerify, @NonNull TextView tvVerifyTitle) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etPhone = etPhone;
    this.tvSendVerify = tvSendVerify;
    this.tvVerifyTitle = tvVerifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPswVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPswVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind always receives the layout's own root. The root
    // is added to parent only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_reset_psw_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPswVerifyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup leave through one shared error path, with id
    // holding the value assigned last.
    missingId: {
      // This id comes from the R class of the com.github.fujianlian.klinechart package rather than
      // the app's R. The lookup matches by int id, so the layout's title view must carry that same
      // id.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MyEditTextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_verify;
      RoudTextView tvSendVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is unchecked; a layout whose root is another type
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentResetPswVerifyBinding((LinearLayout) rootView, baseTitle, etPhone,
          tvSendVerify, tvVerifyTitle);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
