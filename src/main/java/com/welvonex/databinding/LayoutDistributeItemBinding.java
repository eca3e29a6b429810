/*
 * Binds layout_distribute_item, whose root is a FrameLayout holding two TextViews with the ids
 * tv_label_name and tv_percent. bind looks them up in that order and builds the binding only if
 * both exist. Otherwise it throws NullPointerException with the missing id's name.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutDistributeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvPercent;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutDistributeItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvLabelName, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static LayoutDistributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDistributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root; attaching, if asked, follows on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_distribute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDistributeItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a miss can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        // Reached only when tv_label_name was found; id now holds R.id.tv_percent, so the message
        // names that view.
        break missingId;
      }

      // Throws ClassCastException here if the root is not a FrameLayout.
      return new LayoutDistributeItemBinding((FrameLayout) rootView, tvLabelName, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
