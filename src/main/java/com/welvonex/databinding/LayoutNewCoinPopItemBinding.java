/*
 * Wraps a layout_new_coin_pop_item view tree and exposes four required children: a RatingBar from
 * the app's own view package, two TextViews and a PostThemeTypeText. inflate creates the tree and
 * defers to bind. bind checks heat_view, tv_coin_name, tv_coin_time and tv_type in that order and
 * throws at the first one that is missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvonex.R;
import com.welvonex.common.view.RatingBar;
import com.welvonex.message.ui.PostThemeTypeText;

/**
 * Binding for R.layout.layout_new_coin_pop_item: a LinearLayout root holding one new coin row of the pop-up.
 */
public final class LayoutNewCoinPopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This RatingBar is the com.welvonex.common.view class imported above, not
   * android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar heatView;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCoinTime;

  @NonNull
  public final PostThemeTypeText tvType;

  private LayoutNewCoinPopItemBinding(@NonNull LinearLayout rootView, @NonNull RatingBar heatView, @NonNull TextView tvCoinName, @NonNull TextView tvCoinTime, @NonNull PostThemeTypeText tvType) {
    this.rootView = rootView;
    this.heatView = heatView;
    this.tvCoinName = tvCoinName;
    this.tvCoinTime = tvCoinTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCoinPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCoinPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The addView below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_coin_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCoinPopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so at a break it names the view that was not found; for
    // example, a missing tv_coin_time leaves R.id.tv_coin_time in id.
    missingId: {
      id = R.id.heat_view;
      RatingBar heatView = ViewBindings.findChildViewById(rootView, id);
      if (heatView == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_coin_time;
      TextView tvCoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      // findChildViewById is generic, so a view under tv_type that is not a PostThemeTypeText
      // makes this assignment throw ClassCastException instead of yielding null.
      PostThemeTypeText tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutNewCoinPopItemBinding((LinearLayout) rootView, heatView, tvCoinName, tvCoinTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
