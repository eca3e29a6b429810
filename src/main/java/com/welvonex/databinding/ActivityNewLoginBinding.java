/*
 * Binds the activity_new_login layout, whose root is itself a ContentLayout, and exposes a
 * FrameLayout container and a RelativeLayout loading view. inflate builds the tree and calls bind.
 * bind looks up the two child views, reuses the root as the content layout, and throws with the id
 * of the first child it cannot find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class ActivityNewLoginBinding implements ViewBinding {
  /**
   * The same object is also stored in the public contentLayout field, since bind passes the one
   * cast root for both.
   */
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RelativeLayout loading;

  private ActivityNewLoginBinding(@NonNull ContentLayout rootView,
      @NonNull FrameLayout container, @NonNull ContentLayout contentLayout,
      @NonNull RelativeLayout loading) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // The container id constant is read from a library module's R class, not from this app's.
      id = com.xh.lib.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This one is not searched for, because the root fills this role itself. A root that is not
      // a ContentLayout throws ClassCastException here rather than the missing-view error.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new ActivityNewLoginBinding((ContentLayout) rootView, container, contentLayout,
          loading);
    }
    // Only container or loading can be named here, because the contentLayout step never breaks
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
