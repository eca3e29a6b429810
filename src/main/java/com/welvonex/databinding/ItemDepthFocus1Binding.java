/*
 * Binds the item_depth_focus_1 layout: inflate builds the views, and bind finds a content text
 * view, a label image and a time text view beneath the ConstraintLayout root. If any of them is
 * missing, binding stops with a NullPointerException that names the first absent resource.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemDepthFocus1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the content id holds a TextView, while the calendar article item binds the same id as a
   * CalendarLabelView. Each layout must therefore use the class its own binding expects.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvTime;

  private ItemDepthFocus1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivLabel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.ivLabel = ivLabel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthFocus1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthFocus1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the result is the root itself. The parent, when given,
    // only shapes the layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.item_depth_focus_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthFocus1Binding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached once content, iv_label and tv_time have all been found. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new ItemDepthFocus1Binding((ConstraintLayout) rootView, content, ivLabel, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
