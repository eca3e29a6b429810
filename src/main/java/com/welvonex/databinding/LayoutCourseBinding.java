/*
 * Binds layout_course, a LinearLayout root with two LinearLayout children, common_container and
 * ll_recommand_container. inflate creates the tree and passes it to bind, which finds both
 * children or throws, naming the first missing one.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonContainer;

  @NonNull
  public final LinearLayout llRecommandContainer;

  private LayoutCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonContainer, @NonNull LinearLayout llRecommandContainer) {
    this.rootView = rootView;
    this.commonContainer = commonContainer;
    this.llRecommandContainer = llRecommandContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind needs.
    // addView then attaches it when attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.layout_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children, so the root's own id is never
      // matched.
      id = R.id.common_container;
      LinearLayout commonContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonContainer == null) {
        break missingId;
      }

      id = R.id.ll_recommand_container;
      LinearLayout llRecommandContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRecommandContainer == null) {
        break missingId;
      }

      // Both children are non-null here, and the root cast expects the layout's top element to be
      // a LinearLayout, throwing ClassCastException otherwise.
      return new LayoutCourseBinding((LinearLayout) rootView, commonContainer,
          llRecommandContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
