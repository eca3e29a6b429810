/*
 * Wraps the item_hot_pop layout so that its three child views can be used as typed fields instead
 * of being looked up one by one. Both inflate overloads end in bind, which finds each required
 * view under the ConstraintLayout root and builds the object from them. If any view is absent,
 * bind throws and no object is made. The constructor is private, so bind is the only way to create
 * an instance.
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
public final class ItemHotPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recommendHotLabel;

  @NonNull
  public final TextView tvHotPopTitle;

  @NonNull
  public final ImageView tvSelectedTick;

  private ItemHotPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recommendHotLabel, @NonNull TextView tvHotPopTitle,
      @NonNull ImageView tvSelectedTick) {
    this.rootView = rootView;
    this.recommendHotLabel = recommendHotLabel;
    this.tvHotPopTitle = tvHotPopTitle;
    this.tvSelectedTick = tvSelectedTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotPopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes have no parent to build layout params
    // from, so they are dropped and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params; attaching is
    // always left to the next step, so a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_hot_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotPopBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block and skips the return, so the lines after it
    // run only on failure; since lookups run in field order, the first missing view is the one
    // reported.
    missingId: {
      id = R.id.recommend_hot_label;
      ImageView recommendHotLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendHotLabel == null) {
        break missingId;
      }

      id = R.id.tv_hot_pop_title;
      TextView tvHotPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_tick;
      ImageView tvSelectedTick = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTick == null) {
        break missingId;
      }

      return new ItemHotPopBinding((ConstraintLayout) rootView, recommendHotLabel, tvHotPopTitle,
          tvSelectedTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
