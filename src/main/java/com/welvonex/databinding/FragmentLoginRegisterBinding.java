/*
 * Wraps the fragment_login_register layout: a LinearLayout root with a title bar, a phone input, a
 * send-verify control and five text views. Both inflate overloads create the tree from that layout
 * and pass it to bind, and bind on its own serves a root that is already inflated. bind finds
 * eight children by ID in a fixed order and stores each in a public final field. The binding
 * exists only if every one is found. On the first miss bind stops and throws a
 * NullPointerException naming that ID, so later views are never searched.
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

public final class FragmentLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  /**
   * The view under et_phone must be a MyEditTextView, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MyEditTextView etPhone;

  @NonNull
  public final TextView tvGoPsw;

  @NonNull
  public final TextView tvLoginDesc;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvSelectAreaCode;

  /**
   * tvSendVerify is a RoudTextView, so the view under tv_send_verify must be of that type.
   */
  @NonNull
  public final RoudTextView tvSendVerify;

  @NonNull
  public final TextView tvUserContract;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view is non-null.
   */
  private FragmentLoginRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull MyEditTextView etPhone, @NonNull TextView tvGoPsw,
      @NonNull TextView tvLoginDesc, @NonNull TextView tvPageName,
      @NonNull TextView tvSelectAreaCode, @NonNull RoudTextView tvSendVerify,
      @NonNull TextView tvUserContract) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etPhone = etPhone;
    this.tvGoPsw = tvGoPsw;
    this.tvLoginDesc = tvLoginDesc;
    this.tvPageName = tvPageName;
    this.tvSelectAreaCode = tvSelectAreaCode;
    this.tvSendVerify = tvSendVerify;
    this.tvUserContract = tvUserContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater, but attaching is left to addView, so the root is added
    // to parent only when asked.
    View root = inflater.inflate(R.layout.fragment_login_register, parent, false);
    // A null parent with attachToParent set to true ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. For example, if tv_page_name is missing, the first four lookups
    // succeed and the fifth breaks out with id equal to R.id.tv_page_name. tv_select_area_code and
    // the views after it are never searched.
    missingId: {
      id = R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MyEditTextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_go_psw;
      TextView tvGoPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPsw == null) {
        break missingId;
      }

      id = R.id.tv_login_desc;
      TextView tvLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDesc == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tv_select_area_code;
      TextView tvSelectAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_send_verify;
      RoudTextView tvSendVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerify == null) {
        break missingId;
      }

      id = R.id.tv_user_contract;
      TextView tvUserContract = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContract == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is of another type.
      return new FragmentLoginRegisterBinding((LinearLayout) rootView, baseTitle, etPhone,
          tvGoPsw, tvLoginDesc, tvPageName, tvSelectAreaCode, tvSendVerify, tvUserContract);
    }
    // The numeric ID is converted back to its resource name, for example
    // "com.welvonex:id/tv_send_verify", so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
