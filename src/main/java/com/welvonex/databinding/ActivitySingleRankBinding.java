/*
 * Binds the single-rank layout, whose LinearLayout root holds a BaseTitle and a FrameLayout
 * container. bind looks up those two children by id and throws, naming the first one missing. The
 * share container is not looked up because it is the root itself, so shareContainer and getRoot
 * return the same object.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

public final class ActivitySingleRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final FrameLayout container;

  /**
   * This is the same object as rootView, so changing its visibility or its children changes the
   * whole screen's root.
   */
  @NonNull
  public final LinearLayout shareContainer;

  private ActivitySingleRankBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle baseTitle,
      @NonNull FrameLayout container, @NonNull LinearLayout shareContainer) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.container = container;
    this.shareContainer = shareContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      // The container id comes from the com.xh.lib R class, and base_title from the klinechart
      // library's R class; in this file only the layout resource itself comes from com.welvonex.R.
      id = com.xh.lib.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root view itself is the share container.
      LinearLayout shareContainer = (LinearLayout) rootView;

      return new ActivitySingleRankBinding((LinearLayout) rootView, baseTitle, container,
          shareContainer);
    }
    // Reachable only when one of the two lookups fails, so id then holds either base_title or
    // container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
