/*
 * Binds activity_v2_unbind_auth to typed fields: a title bar, an auth-id EditText, a page-name
 * TextView and a RoudTextView. Both inflate overloads funnel into bind, which resolves the four
 * ids in order and either returns a fully populated binding or throws, naming the first id not
 * found. getRoot returns the LinearLayout root that bind cast.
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
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

public final class ActivityV2UnbindAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final EditText etAuthId;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final RoudTextView tvUnbindAuth;

  private ActivityV2UnbindAuthBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull EditText etAuthId, @NonNull TextView tvPageName,
      @NonNull RoudTextView tvUnbindAuth) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etAuthId = etAuthId;
    this.tvPageName = tvPageName;
    this.tvUnbindAuth = tvUnbindAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV2UnbindAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV2UnbindAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_v2_unbind_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV2UnbindAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id is taken from the com.github.fujianlian.klinechart R class rather than
      // com.welvonex.R.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.et_auth_id;
      EditText etAuthId = ViewBindings.findChildViewById(rootView, id);
      if (etAuthId == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tv_unbind_auth;
      // Resolved as RoudTextView from com.welvonex.login.view, so the layout's view with this id
      // must be of that type for the assignment to succeed.
      RoudTextView tvUnbindAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindAuth == null) {
        break missingId;
      }

      return new ActivityV2UnbindAuthBinding((LinearLayout) rootView, baseTitle, etAuthId,
          tvPageName, tvUnbindAuth);
    }
    // getResourceName turns the failed int id into a readable name; when only the last lookup
    // fails, the message ends in id/tv_unbind_auth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
