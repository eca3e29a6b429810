/*
 * Binds layout_compare_add, whose FrameLayout root also serves as flBtn and which contains one
 * required ConstraintLayout. inflate builds the tree and calls bind, which finds the child by id
 * or throws a NullPointerException naming it.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutCompareAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContent;

  /**
   * Refers to the same object as the root; bind assigns rootView to both.
   */
  @NonNull
  public final FrameLayout flBtn;

  private LayoutCompareAddBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull FrameLayout flBtn) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.flBtn = flBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompareAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompareAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. If attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.layout_compare_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompareAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only id lookup, so a missing constraint_content is the sole case that reaches the
      // throw.
      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      // Cast after the child lookup, so a missing child is reported before a non-FrameLayout root
      // would cause a ClassCastException.
      FrameLayout flBtn = (FrameLayout) rootView;

      return new LayoutCompareAddBinding((FrameLayout) rootView, constraintContent, flBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
