/*
 * Wraps the layout_discover_market layout in a binding whose root is the host view passed in, and
 * exposes its single required flipper. inflate adds the layout's views to the given parent, then
 * bind searches that parent for the flipper and throws if it is absent.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvonex.R;

/**
 * Holds the views of the layout_discover_market layout, inflated into its host view (the root is the host): the
 * flipper that cycles the market pages.
 */
public final class LayoutDiscoverMarketBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewFlipper llContainer;

  private LayoutDiscoverMarketBinding(@NonNull View rootView, @NonNull ViewFlipper llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverMarketBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the new views to parent and returns parent, so without a
    // parent there is no root to bind; this check fails at once with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    return bind(inflater.inflate(R.layout.layout_discover_market, parent));
  }

  @NonNull
  public static LayoutDiscoverMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_container;
      ViewFlipper llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      return new LayoutDiscoverMarketBinding(rootView, llContainer);
    }
    // Reached only through the break, with id still holding the failed lookup's id, which becomes
    // a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
