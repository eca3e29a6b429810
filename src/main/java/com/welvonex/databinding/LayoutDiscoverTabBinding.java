/*
 * Wraps the layout_discover_tab layout, whose root is a LinearLayout, and exposes its one required
 * text view. Either inflate overload inflates the layout detached, adds the root to a parent only
 * when asked, then hands the root to bind, which looks up the child and throws if it is missing.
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

/**
 * Holds the views of the layout_discover_tab layout: one coin tab.
 */
public final class LayoutDiscoverTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoin;

  private LayoutDiscoverTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching. The explicit addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_discover_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a view of another type passed to
      // bind throws ClassCastException here.
      return new LayoutDiscoverTabBinding((LinearLayout) rootView, tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
