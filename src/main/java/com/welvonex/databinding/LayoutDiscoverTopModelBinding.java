/*
 * Binds the views of the layout_discover_top_model layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by id in a fixed order and builds the instance only if
 * every one is found. Otherwise it throws NullPointerException with the resource name of the first
 * missing id. The root must be a LinearLayout, and that same object also fills the container
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutDiscoverTopModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final RecyclerView coinList;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView fallCount;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView riseCount;

  @NonNull
  public final TextView riseFallText;

  private LayoutDiscoverTopModelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout chartLayout, @NonNull RecyclerView coinList,
      @NonNull LinearLayout container, @NonNull TextView fallCount, @NonNull ImageView ivDetails,
      @NonNull TextView riseCount, @NonNull TextView riseFallText) {
    this.rootView = rootView;
    this.chartLayout = chartLayout;
    this.coinList = coinList;
    this.container = container;
    this.fallCount = fallCount;
    this.ivDetails = ivDetails;
    this.riseCount = riseCount;
    this.riseFallText = riseFallText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverTopModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverTopModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, and the inflater returns the layout root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.layout_discover_top_model, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverTopModelBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a miss can be reported by name.
    int id;
    missingId: {
      id = R.id.chart_layout;
      ConstraintLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        // break skips the constructor call and jumps to the failure path, with id still holding
        // R.id.chart_layout.
        break missingId;
      }

      id = R.id.coin_list;
      RecyclerView coinList = ViewBindings.findChildViewById(rootView, id);
      if (coinList == null) {
        break missingId;
      }

      // No lookup here: the root itself fills container, so this cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.fall_count;
      TextView fallCount = ViewBindings.findChildViewById(rootView, id);
      if (fallCount == null) {
        break missingId;
      }

      id = R.id.iv_details;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.rise_count;
      TextView riseCount = ViewBindings.findChildViewById(rootView, id);
      if (riseCount == null) {
        break missingId;
      }

      id = R.id.rise_fall_text;
      TextView riseFallText = ViewBindings.findChildViewById(rootView, id);
      if (riseFallText == null) {
        break missingId;
      }

      return new LayoutDiscoverTopModelBinding((LinearLayout) rootView, chartLayout, coinList,
          container, fallCount, ivDetails, riseCount, riseFallText);
    }
    // getResourceName gives the full package:type/entry name of the first id that was not found.
    // For example, if chart_layout exists but coin_list does not, id holds R.id.coin_list and the
    // message names coin_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
