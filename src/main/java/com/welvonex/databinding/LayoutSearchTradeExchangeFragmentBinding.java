/*
 * Binds layout_search_trade_exchange_fragment, whose only looked-up child is one LoadListView
 * under a LinearLayout root. The inflate overloads produce the root view and pass it to bind. bind
 * checks for recycler_view before building the binding, so a returned binding always holds a
 * non-null list.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

/**
 * Binds R.layout.layout_search_trade_exchange_fragment, the exchange search page.
 */
public final class LayoutSearchTradeExchangeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadListView recyclerView;

  private LayoutSearchTradeExchangeFragmentBinding(@NonNull LinearLayout rootView, @NonNull LoadListView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTradeExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTradeExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout itself rather than
    // parent. addView below does the optional attach.
    View root = inflater.inflate(R.layout.layout_search_trade_exchange_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTradeExchangeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutSearchTradeExchangeFragmentBinding((LinearLayout) rootView, recyclerView);
    }
    // Only reachable when recycler_view was not found; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
