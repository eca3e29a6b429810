/*
 * Binds the fragment_v2_password_change layout's five child views to typed fields, so screen code
 * can read them without its own lookups. inflate inflates the layout and passes the root to bind,
 * which finds each view by id in order. bind builds the binding only if all five are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import com.welvonex.login.view.PasswordEditLayout;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

public final class FragmentV2PasswordChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id for this view comes from the klinechart library's R class, not the app's R.
   */
  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final PasswordEditLayout etOriginPassword;

  @NonNull
  public final RoudTextView tvChangeSubmit;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvPageName;

  /**
   * Reached only from bind, after every view has been found, so no field here is ever null.
   */
  private FragmentV2PasswordChangeBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull PasswordEditLayout etOriginPassword,
      @NonNull RoudTextView tvChangeSubmit, @NonNull TextView tvErrorDesc,
      @NonNull TextView tvPageName) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etOriginPassword = etOriginPassword;
    this.tvChangeSubmit = tvChangeSubmit;
    this.tvErrorDesc = tvErrorDesc;
    this.tvPageName = tvPageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2PasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added by hand when attachToParent is true. That case needs
   * a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentV2PasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v2_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2PasswordChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and leaves id holding the lookup that
    // failed, which the lines after it report.
    missingId: {
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.et_origin_password;
      PasswordEditLayout etOriginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOriginPassword == null) {
        break missingId;
      }

      id = R.id.tv_change_submit;
      RoudTextView tvChangeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSubmit == null) {
        break missingId;
      }

      id = R.id.tv_error_desc;
      TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentV2PasswordChangeBinding((LinearLayout) rootView, baseTitle,
          etOriginPassword, tvChangeSubmit, tvErrorDesc, tvPageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
