/*
 * Gives typed access to an ImageView and a TextView in the view type label layout. inflate loads
 * the layout and passes its root to bind, which checks iv_label_head and then tv_status_text. It
 * wraps the root, cast to LinearLayout, together with both views, or throws a NullPointerException
 * naming the first view it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutViewTypeLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLabelHead;

  @NonNull
  public final TextView tvStatusText;

  private LayoutViewTypeLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLabelHead,
      @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.ivLabelHead = ivLabelHead;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewTypeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewTypeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view as the layout root even
    // when it is attached.
    View root = inflater.inflate(R.layout.layout_view_type_label, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewTypeLabelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_label_head;
      ImageView ivLabelHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelHead == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after both
      // lookups succeed.
      return new LayoutViewTypeLabelBinding((LinearLayout) rootView, ivLabelHead, tvStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
