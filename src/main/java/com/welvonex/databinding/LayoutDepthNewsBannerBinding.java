/*
 * Binds the views of the layout_depth_news_banner layout. inflate builds the view tree and hands
 * it to bind, which looks up the RecyclerView and the AdsIndicatorView by id. bind wraps them,
 * together with the ConstraintLayout root, in one immutable object. A lookup that finds nothing
 * ends in a NullPointerException naming the missing id, so a binding that gets built always holds
 * every view.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.depth.ui.view.AdsIndicatorView;

public final class LayoutDepthNewsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adsRecyclerView;

  @NonNull
  public final AdsIndicatorView indicator;

  private LayoutDepthNewsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adsRecyclerView, @NonNull AdsIndicatorView indicator) {
    this.rootView = rootView;
    this.adsRecyclerView = adsRecyclerView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepthNewsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepthNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while false keeps the
    // returned view the layout's own root. The add happens below only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_depth_news_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepthNewsBannerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that gets reported.
    int id;
    missingId: {
      id = R.id.ads_recyclerView;
      RecyclerView adsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adsRecyclerView == null) {
        break missingId;
      }

      id = R.id.indicator;
      AdsIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new LayoutDepthNewsBannerBinding((ConstraintLayout) rootView, adsRecyclerView,
          indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
