/*
 * Holds typed references to the views of the activity_market_reverse layout, a LinearLayout root
 * with a title, a tab layout, a description row with a close image, and a frame container. Both
 * inflate overloads end in bind, which resolves each required child by id and uses the root itself
 * as the container. If a child is missing, bind throws an exception naming the first absent id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.BaseTitle;

public final class ActivityMarketReverseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  /**
   * Same object as rootView and getRoot's result, because bind assigns the root here without any
   * lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llReverseDesc;

  @NonNull
  public final ImageView reverseDescClose;

  @NonNull
  public final TabLayout trendTabLayout;

  private ActivityMarketReverseBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull LinearLayout container, @NonNull View divider,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llReverseDesc,
      @NonNull ImageView reverseDescClose, @NonNull TabLayout trendTabLayout) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.container = container;
    this.divider = divider;
    this.flContainer = flContainer;
    this.llReverseDesc = llReverseDesc;
    this.reverseDescClose = reverseDescClose;
    this.trendTabLayout = trendTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketReverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params during inflation; attaching happens below, so bind receives
   * the layout root and not the parent.
   */
  @NonNull
  public static ActivityMarketReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_market_reverse, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketReverseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id comes from another module's R class, so the title view in the layout must use that
      // module's id for the lookup to match.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      // The root serves as the container, so no lookup or null check is needed here; a root that
      // is not a LinearLayout throws ClassCastException at this cast, before the remaining lookups
      // run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_reverse_desc;
      LinearLayout llReverseDesc = ViewBindings.findChildViewById(rootView, id);
      if (llReverseDesc == null) {
        break missingId;
      }

      id = R.id.reverse_desc_close;
      ImageView reverseDescClose = ViewBindings.findChildViewById(rootView, id);
      if (reverseDescClose == null) {
        break missingId;
      }

      id = R.id.trend_tab_layout;
      TabLayout trendTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendTabLayout == null) {
        break missingId;
      }

      return new ActivityMarketReverseBinding((LinearLayout) rootView, baseTitle, container,
          divider, flContainer, llReverseDesc, reverseDescClose, trendTabLayout);
    }
    // At this point id holds the id that was being looked up when the break happened, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
