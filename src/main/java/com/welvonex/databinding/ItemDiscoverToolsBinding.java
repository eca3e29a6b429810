/*
 * Exposes an ImageView and a TextView from a LinearLayout-rooted layout as public final fields;
 * instances are created only through bind, which throws if either view is missing.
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

/**
 * Holds the views of the item_discover_tools layout: a tool's icon and name.
 */
public final class ItemDiscoverToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvToolsName;

  /**
   * Only bind calls this, with both views already found.
   */
  private ItemDiscoverToolsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvToolsName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvToolsName = tvToolsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attaching is done separately below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverToolsBinding bind(@NonNull View rootView) {
    int id;
    // iv_icon is tried before tv_tools_name, so if both are missing the message names iv_icon.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_tools_name;
      TextView tvToolsName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolsName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemDiscoverToolsBinding((LinearLayout) rootView, ivIcon, tvToolsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
