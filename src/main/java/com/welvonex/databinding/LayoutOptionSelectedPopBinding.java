/*
 * Inflates layout_option_selected_pop and binds its six ImageView children to public fields under
 * a LinearLayout root. The inflate overloads inflate the layout and pass the result to bind, and
 * bind can be used on its own for a view inflated elsewhere. Each id is looked up in declaration
 * order, and the first one missing ends the search with a NullPointerException carrying its
 * resource name, so no partly filled binding is returned.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutOptionSelectedPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivMemo;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivTop;

  private LayoutOptionSelectedPopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottom, @NonNull ImageView ivFollow, @NonNull ImageView ivManager,
      @NonNull ImageView ivMemo, @NonNull ImageView ivNotify, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivFollow = ivFollow;
    this.ivManager = ivManager;
    this.ivMemo = ivMemo;
    this.ivNotify = ivNotify;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionSelectedPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller is
    // responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionSelectedPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_option_selected_pop, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root pointing at the
    // layout's own LinearLayout, which bind needs for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionSelectedPopBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it by name.
    int id;
    // If several ids are missing, only the first in order is reported: with iv_follow and iv_top
    // both absent, the break happens at iv_follow and id is never reassigned to iv_top.
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_memo;
      ImageView ivMemo = ViewBindings.findChildViewById(rootView, id);
      if (ivMemo == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      return new LayoutOptionSelectedPopBinding((LinearLayout) rootView, ivBottom, ivFollow,
          ivManager, ivMemo, ivNotify, ivTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
