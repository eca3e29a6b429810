/*
 * Binds item_headline: a ConstraintLayout with author, time and title text views, a thumbnail
 * ImageView and a divider, each stored in a final field. inflate creates the tree and gives its
 * root to bind. bind looks the children up in the order author, divider, thumbIv, time, title and
 * builds the binding only when all five exist, otherwise throwing with the first missing id.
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

public final class ItemHeadlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  /**
   * Typed as a plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumbIv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemHeadlineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull View divider, @NonNull ImageView thumbIv, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.divider = divider;
    this.thumbIv = thumbIv;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by inflate, so bind always gets the item
    // root.
    View root = inflater.inflate(R.layout.item_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.thumbIv;
      ImageView thumbIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbIv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The title id is taken from a separate library R class, not the app's R, so the layout must
      // use that class's id.
      id = com.xh.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemHeadlineBinding((ConstraintLayout) rootView, author, divider, thumbIv, time,
          title);
    }
    // With only the thumbnail missing, id holds thumbIv here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
