/*
 * Holds typed references to an avatar image and three text views in the item_push_zoom_article
 * layout. Either inflate overload inflates the layout and calls bind. bind finds the four children
 * by ID in a fixed order and builds the holder, throwing on the first one it cannot find. Callers
 * fill the views through the public final fields, and getRoot returns the LinearLayout root.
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

public final class ItemPushZoomArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNotifyTime;

  @NonNull
  public final TextView userName;

  private ItemPushZoomArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvDesc, @NonNull TextView tvNotifyTime, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvNotifyTime = tvNotifyTime;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushZoomArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushZoomArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below attaches the view, and a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_push_zoom_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushZoomArticleBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_avatar, tv_desc, tv_notify_time, user_name. The first one missing ends the
    // search, and id keeps its value for the error message.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_notify_time;
      TextView tvNotifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTime == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast needs the layout root to be a
      // LinearLayout.
      return new ItemPushZoomArticleBinding((LinearLayout) rootView, ivAvatar, tvDesc, tvNotifyTime,
          userName);
    }
    // The numeric ID is turned into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
