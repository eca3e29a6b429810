/*
 * Binds the fragment_market_change layout, a LinearLayout root with one required title bar, to a
 * typed field; both inflate overloads delegate to bind, which resolves the title view or throws
 * naming its id.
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
import com.xh.lib.view.BaseTitle;

public final class FragmentMarketChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  private FragmentMarketChangeBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_market_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from the kline chart library's R class, so the title in this layout must use
      // that library's base_title id for bind to succeed.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentMarketChangeBinding((LinearLayout) rootView, baseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
