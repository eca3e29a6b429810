/*
 * Binds the item_hot_search layout: one image and two text views under a ConstraintLayout root.
 * The inflate overloads inflate the layout and hand the root to bind. bind looks up the three
 * children in order and keeps them as final fields, or throws on the first one that is missing.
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

@SuppressWarnings("UseCheckBox")
public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRank;

  private ItemHotSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHot,
      @NonNull TextView tvContent, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.tvContent = tvContent;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater never attaches the view itself; when
    // the flag is true the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // findChildViewById searches the root's descendants for each ID; a null result breaks out of
    // the block and skips the return.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root is cast to ConstraintLayout,
      // so a root of any other type fails here.
      return new ItemHotSearchBinding((ConstraintLayout) rootView, ivHot, tvContent, tvRank);
    }
    // id holds the last ID tried, which is the missing one; getResourceName turns the integer into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
