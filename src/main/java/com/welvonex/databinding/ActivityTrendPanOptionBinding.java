/*
 * Binds the activity_trend_pan_option layout to typed fields for its title bar, divider, frame
 * container and tab layout, so callers skip repeated lookups. Both inflate overloads end in bind,
 * which resolves each child by id in a fixed order and builds the binding only when every one is
 * found. The root view doubles as the container field, so getRoot and container return the same
 * LinearLayout.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.BaseTitle;

public final class ActivityTrendPanOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TabLayout trendTabLayout;

  private ActivityTrendPanOptionBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull LinearLayout container, @NonNull View divider,
      @NonNull FrameLayout flContainer, @NonNull TabLayout trendTabLayout) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.container = container;
    this.divider = divider;
    this.flContainer = flContainer;
    this.trendTabLayout = trendTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendPanOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendPanOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; the addView below
    // does the attaching, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trend_pan_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendPanOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id is read from the com.github.fujianlian.klinechart R class rather than
      // com.welvonex.R, which the other lookups use.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      // No lookup here: the container field is the root itself, so this cast throws
      // ClassCastException if the layout's root is not a LinearLayout, before any later id is
      // checked.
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

      id = R.id.trend_tab_layout;
      TabLayout trendTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendTabLayout == null) {
        break missingId;
      }

      return new ActivityTrendPanOptionBinding((LinearLayout) rootView, baseTitle, container,
          divider, flContainer, trendTabLayout);
    }
    // Reached only through a break, with id still holding the failed lookup; a missing divider,
    // for example, gives a message ending in the package:type/entry name of R.id.divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
