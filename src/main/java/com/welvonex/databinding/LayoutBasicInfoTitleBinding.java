/*
 * Binds a header layout whose root is an ItemScrollView holding three TextViews. Both inflate
 * overloads build the tree and delegate to bind, which resolves the TextViews and throws with the
 * resource name of the first missing one rather than returning a partial binding; the root is
 * reachable both through getRoot() and through headerScrollview.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.ItemScrollView;

public final class LayoutBasicInfoTitleBinding implements ViewBinding {
  @NonNull
  private final ItemScrollView rootView;

  /**
   * Same object as rootView, not a child view: bind fills both from one cast of its argument.
   */
  @NonNull
  public final ItemScrollView headerScrollview;

  @NonNull
  public final TextView tv24hVolume;

  @NonNull
  public final TextView tvGlobalPrice;

  @NonNull
  public final TextView tvTotalVolume;

  private LayoutBasicInfoTitleBinding(@NonNull ItemScrollView rootView,
      @NonNull ItemScrollView headerScrollview, @NonNull TextView tv24hVolume,
      @NonNull TextView tvGlobalPrice, @NonNull TextView tvTotalVolume) {
    this.rootView = rootView;
    this.headerScrollview = headerScrollview;
    this.tv24hVolume = tv24hVolume;
    this.tvGlobalPrice = tvGlobalPrice;
    this.tvTotalVolume = tvTotalVolume;
  }

  @Override
  @NonNull
  public ItemScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasicInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasicInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root still gets layout params from parent
    // when one is given; attaching with a null parent throws on the next step.
    View root = inflater.inflate(R.layout.layout_basic_info_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasicInfoTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // No lookup here: a root of any other type throws ClassCastException at once, before a child
      // is searched and outside the missing-id path.
      ItemScrollView headerScrollview = (ItemScrollView) rootView;

      // The TextViews are then checked in order; if tv_24h_volume exists but tv_global_price does
      // not, id stays R.id.tv_global_price for the message below.
      id = R.id.tv_24h_volume;
      TextView tv24hVolume = ViewBindings.findChildViewById(rootView, id);
      if (tv24hVolume == null) {
        break missingId;
      }

      id = R.id.tv_global_price;
      TextView tvGlobalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_volume;
      TextView tvTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVolume == null) {
        break missingId;
      }

      return new LayoutBasicInfoTitleBinding((ItemScrollView) rootView, headerScrollview,
          tv24hVolume, tvGlobalPrice, tvTotalVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
