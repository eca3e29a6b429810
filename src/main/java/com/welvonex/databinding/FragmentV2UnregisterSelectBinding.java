/*
 * Holds typed references for the unregister selection layout under a LinearLayout root. It pairs
 * an email input and a phone input with their label, "no" text and send-verify text views, and
 * adds a title bar, a page name and a description. Creation runs inflate and then bind, and bind
 * searches the root's descendants for each of the eleven ids in order, stopping at the first one
 * it cannot find. Every field is final and non-null, so code holding an instance can use any view
 * without further checks.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

public final class FragmentV2UnregisterSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNoEmail;

  @NonNull
  public final TextView tvNoPhone;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegisterDesc;

  @NonNull
  public final TextView tvSendVerifyEmail;

  @NonNull
  public final TextView tvSendVerifyPhone;

  private FragmentV2UnregisterSelectBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull EditText etEmail, @NonNull EditText etPhone,
      @NonNull TextView tvEmail, @NonNull TextView tvNoEmail, @NonNull TextView tvNoPhone,
      @NonNull TextView tvPageName, @NonNull TextView tvPhone, @NonNull TextView tvRegisterDesc,
      @NonNull TextView tvSendVerifyEmail, @NonNull TextView tvSendVerifyPhone) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.tvEmail = tvEmail;
    this.tvNoEmail = tvNoEmail;
    this.tvNoPhone = tvNoPhone;
    this.tvPageName = tvPageName;
    this.tvPhone = tvPhone;
    this.tvRegisterDesc = tvRegisterDesc;
    this.tvSendVerifyEmail = tvSendVerifyEmail;
    this.tvSendVerifyPhone = tvSendVerifyPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2UnregisterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attaching, so the caller must add
    // getRoot to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2UnregisterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v2_unregister_select, parent, false);
    // Attaching only after inflation means the view is added once, by addView, and the returned
    // root is still the layout's own view; a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2UnregisterSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title bar is matched by the klinechart library's R id, not com.welvonex.R, so the
      // layout must give that view the id that library's R class resolves to.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, com.github.fujianlian.klinechart.R.id.base_title);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, R.id.et_email);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, R.id.tv_email);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_no_email;
      TextView tvNoEmail = ViewBindings.findChildViewById(rootView, R.id.tv_no_email);
      if (tvNoEmail == null) {
        break missingId;
      }

      id = R.id.tv_no_phone;
      TextView tvNoPhone = ViewBindings.findChildViewById(rootView, R.id.tv_no_phone);
      if (tvNoPhone == null) {
        break missingId;
      }

      // tv_page_name and tv_register_desc are also id names used by the unregister form binding;
      // each binding resolves them only within its own root.
      id = R.id.tv_page_name;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, R.id.tv_page_name);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_register_desc;
      TextView tvRegisterDesc = ViewBindings.findChildViewById(rootView, R.id.tv_register_desc);
      if (tvRegisterDesc == null) {
        break missingId;
      }

      id = R.id.tv_send_verify_email;
      TextView tvSendVerifyEmail = ViewBindings.findChildViewById(rootView, R.id.tv_send_verify_email);
      if (tvSendVerifyEmail == null) {
        break missingId;
      }

      id = R.id.tv_send_verify_phone;
      TextView tvSendVerifyPhone = ViewBindings.findChildViewById(rootView, R.id.tv_send_verify_phone);
      if (tvSendVerifyPhone == null) {
        break missingId;
      }

      // Example: if the layout lacked tv_send_verify_phone, the ten lookups before it succeed, id
      // is set to R.id.tv_send_verify_phone, and the break skips this constructor, so the error
      // message names that id in package:type/entry form.
      return new FragmentV2UnregisterSelectBinding((LinearLayout) rootView, baseTitle, etEmail,
          etPhone, tvEmail, tvNoEmail, tvNoPhone, tvPageName, tvPhone, tvRegisterDesc,
          tvSendVerifyEmail, tvSendVerifyPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
