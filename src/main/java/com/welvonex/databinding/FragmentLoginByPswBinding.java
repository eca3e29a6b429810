/*
 * Wraps the fragment_login_by_psw layout: a LinearLayout root holding a title bar, phone and
 * password inputs, a login control and several text views. The inflate overloads build the tree
 * from that layout and delegate to bind, which is also the entry point for a root inflated
 * elsewhere. bind looks up seven children by ID one after another, updating id before each. It
 * either returns a binding with every field set or throws a NullPointerException for the first ID
 * that matched nothing. The fields are public and final, so callers read the views straight from
 * the binding once it exists.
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
import com.welvonex.login.view.PasswordEditLayout;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

public final class FragmentLoginByPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  /**
   * This field is typed as PasswordEditLayout, so the view under et_passwd must be of that type,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PasswordEditLayout etPasswd;

  @NonNull
  public final MyEditTextView etPhone;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvGoPsw;

  /**
   * tvLogin is a RoudTextView, not a plain TextView, and the view under tv_login must match that
   * type.
   */
  @NonNull
  public final RoudTextView tvLogin;

  @NonNull
  public final TextView tvSelectAreaCode;

  private FragmentLoginByPswBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull PasswordEditLayout etPasswd,
      @NonNull MyEditTextView etPhone, @NonNull TextView tvAccountTitle, @NonNull TextView tvGoPsw,
      @NonNull RoudTextView tvLogin, @NonNull TextView tvSelectAreaCode) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etPasswd = etPasswd;
    this.etPhone = etPhone;
    this.tvAccountTitle = tvAccountTitle;
    this.tvGoPsw = tvGoPsw;
    this.tvLogin = tvLogin;
    this.tvSelectAreaCode = tvSelectAreaCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginByPswBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginByPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The attachToParent flag is applied
    // separately below.
    View root = inflater.inflate(R.layout.fragment_login_by_psw, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginByPswBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups follow the order of the constructor arguments. A missing view at any step
    // skips the rest, so only the earliest missing ID is ever reported.
    missingId: {
      id = R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.et_passwd;
      PasswordEditLayout etPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etPasswd == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MyEditTextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_psw;
      TextView tvGoPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPsw == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RoudTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_select_area_code;
      TextView tvSelectAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAreaCode == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned views. The root is cast to
      // LinearLayout, which throws ClassCastException for any other root type.
      return new FragmentLoginByPswBinding((LinearLayout) rootView, baseTitle, etPasswd, etPhone,
          tvAccountTitle, tvGoPsw, tvLogin, tvSelectAreaCode);
    }
    // The int ID is mapped to its resource name, for example "com.welvonex:id/et_passwd", to make
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
