/*
 * Binds the item_net_work_switch layout, a LinearLayout root holding a nested LinearLayout, three
 * image views and two text views. The inflate overloads create the tree and call bind. bind
 * resolves the six children by id in a fixed order and throws a NullPointerException naming the
 * first one missing. Every exposed view is final and non-null once a binding exists.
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

public final class ItemNetWorkSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant LinearLayout looked up by id, separate from the rootView returned by getRoot().
   */
  @NonNull
  public final LinearLayout contentLyt;

  @NonNull
  public final ImageView imagePoint;

  @NonNull
  public final ImageView imgSelector;

  /**
   * An ImageView. bind only checks that it exists and sets no visibility or state on it.
   */
  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemNetWorkSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLyt, @NonNull ImageView imagePoint,
      @NonNull ImageView imgSelector, @NonNull ImageView loading, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contentLyt = contentLyt;
    this.imagePoint = imagePoint;
    this.imgSelector = imgSelector;
    this.loading = loading;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetWorkSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetWorkSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root for bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_net_work_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetWorkSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.content_lyt;
      LinearLayout contentLyt = ViewBindings.findChildViewById(rootView, id);
      if (contentLyt == null) {
        break missingId;
      }

      id = R.id.image_point;
      ImageView imagePoint = ViewBindings.findChildViewById(rootView, id);
      if (imagePoint == null) {
        break missingId;
      }

      id = R.id.img_selector;
      ImageView imgSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgSelector == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_name is checked last, so its absence is reported only when the five earlier ids all
      // resolved.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast follows the six lookups, so a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemNetWorkSwitchBinding((LinearLayout) rootView, contentLyt, imagePoint,
          imgSelector, loading, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
