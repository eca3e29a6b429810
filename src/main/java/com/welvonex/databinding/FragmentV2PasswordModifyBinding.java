/*
 * Binds the fragment_v2_password_modify layout's seven child views, including two separate
 * PasswordEditLayout fields, to typed public fields. The inflate overloads inflate the layout and
 * hand its root to bind. bind looks each view up by id in the order below and builds the binding
 * only when every lookup succeeds. At the first missing view it throws a NullPointerException
 * whose message carries that view's resource name.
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

public final class FragmentV2PasswordModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  /**
   * Bound from et_modify_password, while etModifyPassword2 comes from et_modify_password_2. Both
   * are the same view type, so only the ids tell them apart.
   */
  @NonNull
  public final PasswordEditLayout etModifyPassword;

  @NonNull
  public final PasswordEditLayout etModifyPassword2;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvModifyPasswordDesc;

  @NonNull
  public final RoudTextView tvModifyPasswordSubmit;

  @NonNull
  public final TextView tvPageName;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentV2PasswordModifyBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull PasswordEditLayout etModifyPassword,
      @NonNull PasswordEditLayout etModifyPassword2, @NonNull TextView tvErrorDesc,
      @NonNull TextView tvModifyPasswordDesc, @NonNull RoudTextView tvModifyPasswordSubmit,
      @NonNull TextView tvPageName) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etModifyPassword = etModifyPassword;
    this.etModifyPassword2 = etModifyPassword2;
    this.tvErrorDesc = tvErrorDesc;
    this.tvModifyPasswordDesc = tvModifyPasswordDesc;
    this.tvModifyPasswordSubmit = tvModifyPasswordSubmit;
    this.tvPageName = tvPageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root. Its layout_width and
   * layout_height attributes are dropped until a container supplies new ones.
   */
  @NonNull
  public static FragmentV2PasswordModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate while forcing attach to false gives the root layout params from
   * parent without attaching it. The manual addView then attaches only on request and needs parent
   * to be non-null.
   */
  @NonNull
  public static FragmentV2PasswordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v2_password_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2PasswordModifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null result breaks here with id left at the failed lookup. For example, if only
    // tv_page_name were missing, the six earlier lookups would succeed and the message would name
    // tv_page_name.
    missingId: {
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.et_modify_password;
      PasswordEditLayout etModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (etModifyPassword == null) {
        break missingId;
      }

      id = R.id.et_modify_password_2;
      PasswordEditLayout etModifyPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etModifyPassword2 == null) {
        break missingId;
      }

      id = R.id.tv_error_desc;
      TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tv_modify_password_desc;
      TextView tvModifyPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPasswordDesc == null) {
        break missingId;
      }

      id = R.id.tv_modify_password_submit;
      RoudTextView tvModifyPasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPasswordSubmit == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      return new FragmentV2PasswordModifyBinding((LinearLayout) rootView, baseTitle,
          etModifyPassword, etModifyPassword2, tvErrorDesc, tvModifyPasswordDesc,
          tvModifyPasswordSubmit, tvPageName);
    }
    // Resolves the failed id to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
