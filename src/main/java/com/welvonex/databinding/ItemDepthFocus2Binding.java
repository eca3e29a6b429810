/*
 * Binds the item_depth_focus_2 layout: inflate builds the views, and bind fetches five required
 * children beneath the ConstraintLayout root into one object. The first one missing, in declared
 * order, ends binding with a NullPointerException that names its resource.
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

public final class ItemDepthFocus2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivExchangeLogo;

  /**
   * title is looked up with an id from com.xh.lib.R rather than the app's own R class, so the
   * layout must give its title view that library id.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvTime;

  private ItemDepthFocus2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivExchangeLogo, @NonNull TextView title, @NonNull TextView tvExchangeName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.ivExchangeLogo = ivExchangeLogo;
    this.title = title;
    this.tvExchangeName = tvExchangeName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthFocus2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthFocus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so that inflate returns this layout's root, not the parent, for
    // bind. The root is added afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_depth_focus_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthFocus2Binding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_exchange_logo;
      ImageView ivExchangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeLogo == null) {
        break missingId;
      }

      // Only this lookup uses the library's R class; the other four ids come from the app's R
      // class.
      id = com.xh.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDepthFocus2Binding((ConstraintLayout) rootView, content, ivExchangeLogo, title,
          tvExchangeName, tvTime);
    }
    // For example, with content and iv_exchange_logo present but no view at the title id, id holds
    // that library title id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
