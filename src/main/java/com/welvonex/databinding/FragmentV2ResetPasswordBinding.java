/*
 * Binds the fragment_v2_reset_password layout's eight child views to typed public fields. The
 * inflate overloads inflate that layout and pass the root to bind, which looks each view up by id
 * in turn. bind constructs the binding only when every lookup returns a view. On the first failed
 * lookup it throws a NullPointerException carrying the missing view's resource name, so any
 * binding that exists has all eight fields set.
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
import com.welvonex.login.view.EmailAutoCompleteTextView;
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

public final class FragmentV2ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through an id from the klinechart library's R class, while every other view here uses
   * the app's R.
   */
  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final EmailAutoCompleteTextView etEmail;

  @NonNull
  public final MyEditTextView etPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvResetPasswordDesc;

  @NonNull
  public final RoudTextView tvResetPasswordNext;

  @NonNull
  public final TextView tvSelectAreaCode;

  /**
   * Private, so instances come only from bind, after all eight references have been checked.
   */
  private FragmentV2ResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull EmailAutoCompleteTextView etEmail,
      @NonNull MyEditTextView etPhone, @NonNull LinearLayout llPhone, @NonNull TextView tvPageName,
      @NonNull TextView tvResetPasswordDesc, @NonNull RoudTextView tvResetPasswordNext,
      @NonNull TextView tvSelectAreaCode) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.llPhone = llPhone;
    this.tvPageName = tvPageName;
    this.tvResetPasswordDesc = tvResetPasswordDesc;
    this.tvResetPasswordNext = tvResetPasswordNext;
    this.tvSelectAreaCode = tvSelectAreaCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach off, so the root gets no parent-derived layout params
   * at inflation time.
   */
  @NonNull
  public static FragmentV2ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is forced off in the inflater call and done afterwards with addView, only when
   * requested. That branch needs a non-null parent.
   */
  @NonNull
  public static FragmentV2ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v2_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2ResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block jumps past the constructor to the error report, with id still
    // holding the lookup that failed.
    missingId: {
      id = com.github.fujianlian.klinechart.R.id.base_title;
      // findChildViewById checks the root's descendants, not the root, and returns null when no
      // view has the id.
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.et_email;
      EmailAutoCompleteTextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MyEditTextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tv_reset_password_desc;
      TextView tvResetPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordDesc == null) {
        break missingId;
      }

      id = R.id.tv_reset_password_next;
      RoudTextView tvResetPasswordNext = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordNext == null) {
        break missingId;
      }

      id = R.id.tv_select_area_code;
      TextView tvSelectAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAreaCode == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a different root type fails with
      // ClassCastException rather than a missing-view error.
      return new FragmentV2ResetPasswordBinding((LinearLayout) rootView, baseTitle, etEmail,
          etPhone, llPhone, tvPageName, tvResetPasswordDesc, tvResetPasswordNext, tvSelectAreaCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
