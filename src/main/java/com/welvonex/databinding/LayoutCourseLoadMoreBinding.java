/*
 * Binds layout_course_load_more, a ConstraintLayout root with a single TextView, tv_load_more.
 * inflate creates the tree and passes it to bind. bind either wraps both views in a new binding or
 * throws if tv_load_more is not found.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutCourseLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLoadMore;

  private LayoutCourseLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a free-standing root, with no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_load_more, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      return new LayoutCourseLoadMoreBinding((ConstraintLayout) rootView, tvLoadMore);
    }
    // With a single lookup, id here is always tv_load_more's id, so the message can only name that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
