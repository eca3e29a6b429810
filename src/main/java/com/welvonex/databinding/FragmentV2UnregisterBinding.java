/*
 * Gives typed access to the unregister form layout under a LinearLayout root: a title bar, a
 * reason input, an agreement radio button, three text views and a next view. inflate turns the
 * layout resource into views and passes the root to bind. bind looks up all seven children in a
 * fixed order and builds an instance only when every one is found. The fields are final and set
 * once in the private constructor, so a binding always refers to the view tree it was bound to.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

public final class FragmentV2UnregisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final EditText etUnregisterReason;

  @NonNull
  public final AppCompatRadioButton rbUnregisterNextAgree;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvRegisterDesc;

  @NonNull
  public final RoudTextView tvUnregisterNext;

  private FragmentV2UnregisterBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull EditText etUnregisterReason,
      @NonNull AppCompatRadioButton rbUnregisterNextAgree, @NonNull TextView tvGoLogin,
      @NonNull TextView tvPageName, @NonNull TextView tvRegisterDesc,
      @NonNull RoudTextView tvUnregisterNext) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etUnregisterReason = etUnregisterReason;
    this.rbUnregisterNextAgree = rbUnregisterNextAgree;
    this.tvGoLogin = tvGoLogin;
    this.tvPageName = tvPageName;
    this.tvRegisterDesc = tvRegisterDesc;
    this.tvUnregisterNext = tvUnregisterNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2UnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2UnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout root; the parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_v2_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2UnregisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is the constant from the klinechart library's R class, not com.welvonex.R. The
      // lookup matches whichever view in the layout carries that id.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, com.github.fujianlian.klinechart.R.id.base_title);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.et_unregister_reason;
      EditText etUnregisterReason = ViewBindings.findChildViewById(rootView, R.id.et_unregister_reason);
      if (etUnregisterReason == null) {
        break missingId;
      }

      id = R.id.rb_unregister_next_agree;
      AppCompatRadioButton rbUnregisterNextAgree = ViewBindings.findChildViewById(rootView, R.id.rb_unregister_next_agree);
      if (rbUnregisterNextAgree == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, R.id.tv_go_login);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, R.id.tv_page_name);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tv_register_desc;
      TextView tvRegisterDesc = ViewBindings.findChildViewById(rootView, R.id.tv_register_desc);
      if (tvRegisterDesc == null) {
        break missingId;
      }

      id = R.id.tv_unregister_next;
      RoudTextView tvUnregisterNext = ViewBindings.findChildViewById(rootView, R.id.tv_unregister_next);
      if (tvUnregisterNext == null) {
        break missingId;
      }

      // The cast is reached only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentV2UnregisterBinding((LinearLayout) rootView, baseTitle, etUnregisterReason,
          rbUnregisterNextAgree, tvGoLogin, tvPageName, tvRegisterDesc, tvUnregisterNext);
    }
    // The label and this local variable share a name without clashing, because Java keeps labels
    // apart from variable names; id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
