/*
 * Binds the layout_hot_point_item row, a LinearLayout with a logo, a rating bar and three text
 * views. Either inflate overload builds the row detached, adds it to a parent only when
 * attachToParent is set, and passes the root to bind. bind resolves every child by id, stops at
 * the first one it cannot find and throws with that id's resource name; otherwise it returns a
 * binding whose fields are all non-null.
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
import com.welvonex.common.view.RatingBar;

/**
 * Holds the views of the layout_hot_point_item layout: one hot-point row with its rating.
 */
public final class LayoutHotPointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * RatingBar here is the class imported from com.welvonex.common.view, not the platform widget,
   * so the view under rate_bar must be of that class.
   */
  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  private LayoutHotPointItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull RatingBar rateBar, @NonNull TextView tvContent, @NonNull TextView tvSymbol, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rateBar = rateBar;
    this.tvContent = tvContent;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hot_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotPointItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // findChildViewById takes its result type from the variable; if the view under this id has
      // another class, the implicit cast throws ClassCastException instead of reaching the
      // missing-id path.
      id = R.id.rate_bar;
      RatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutHotPointItemBinding((LinearLayout) rootView, ivLogo, rateBar, tvContent, tvSymbol, tvTime);
    }
    // id holds the failing lookup's id, for example R.id.rate_bar when the logo was found but the
    // rating bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
