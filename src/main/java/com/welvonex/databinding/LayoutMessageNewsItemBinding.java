/*
 * Gives typed access to the layout_message_news_item layout, a CardView root holding an author
 * ImageView and four TextViews. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id, building the binding only when all five are present and
 * otherwise throwing with the missing id's resource name.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutMessageNewsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvSub;

  /**
   * Only bind calls this, so every stored view has been checked for null first.
   */
  private LayoutMessageNewsItemBinding(@NonNull CardView rootView, @NonNull ImageView ivAuthor,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView tvAuthor,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.ivAuthor = ivAuthor;
    this.time = time;
    this.title = title;
    this.tvAuthor = tvAuthor;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately so that the return value is the card root rather than the
    // parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_message_news_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.iv_author;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      // R.id.time is the app's own id, checked second after iv_author.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from the com.xh.lib library's R class, so the lookup
      // matches whatever id value that constant holds.
      id = com.xh.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout's top element is
      // another type.
      return new LayoutMessageNewsItemBinding((CardView) rootView, ivAuthor, time, title, tvAuthor,
          tvSub);
    }
    // Names the first missing view, for example one ending in :id/tv_sub when the first four
    // lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
