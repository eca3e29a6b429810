/*
 * Gives typed access to layout_rate_info_item, whose root is an ItemScrollView holding seven
 * TextViews. The root is also exposed as scrollView. Callers inflate the layout or pass an
 * existing view to bind. bind casts the root first, then resolves the seven text fields in a fixed
 * order. The first missing one aborts binding with a NullPointerException built from that id's
 * resource name.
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

public final class LayoutRateInfoItemBinding implements ViewBinding {
  @NonNull
  private final ItemScrollView rootView;

  @NonNull
  public final ItemScrollView scrollView;

  @NonNull
  public final TextView tv1y;

  @NonNull
  public final TextView tv30d;

  @NonNull
  public final TextView tv3m;

  @NonNull
  public final TextView tv6m;

  @NonNull
  public final TextView tv7d;

  @NonNull
  public final TextView tvWhole;

  @NonNull
  public final TextView tvYdt;

  /**
   * scrollView and rootView end up as the same instance; bind supplies the root for both
   * parameters.
   */
  private LayoutRateInfoItemBinding(@NonNull ItemScrollView rootView,
      @NonNull ItemScrollView scrollView, @NonNull TextView tv1y, @NonNull TextView tv30d,
      @NonNull TextView tv3m, @NonNull TextView tv6m, @NonNull TextView tv7d,
      @NonNull TextView tvWhole, @NonNull TextView tvYdt) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tv1y = tv1y;
    this.tv30d = tv30d;
    this.tv3m = tv3m;
    this.tv6m = tv6m;
    this.tv7d = tv7d;
    this.tvWhole = tvWhole;
    this.tvYdt = tvYdt;
  }

  @Override
  @NonNull
  public ItemScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false for attachToRoot gives the root the parent's layout
    // params without adding it. Adding happens separately when attachToParent is true, and that
    // path requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_rate_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an ItemScrollView fails with
      // ClassCastException even when every child exists.
      ItemScrollView scrollView = (ItemScrollView) rootView;

      // From here each id is saved before its lookup. A break therefore reports tv_1y, tv_30d,
      // tv_3m, tv_6m, tv_7d, tv_whole or tv_ydt, whichever fails first, and skips the rest.
      id = R.id.tv_1y;
      TextView tv1y = ViewBindings.findChildViewById(rootView, id);
      if (tv1y == null) {
        break missingId;
      }

      id = R.id.tv_30d;
      TextView tv30d = ViewBindings.findChildViewById(rootView, id);
      if (tv30d == null) {
        break missingId;
      }

      id = R.id.tv_3m;
      TextView tv3m = ViewBindings.findChildViewById(rootView, id);
      if (tv3m == null) {
        break missingId;
      }

      id = R.id.tv_6m;
      TextView tv6m = ViewBindings.findChildViewById(rootView, id);
      if (tv6m == null) {
        break missingId;
      }

      id = R.id.tv_7d;
      TextView tv7d = ViewBindings.findChildViewById(rootView, id);
      if (tv7d == null) {
        break missingId;
      }

      id = R.id.tv_whole;
      TextView tvWhole = ViewBindings.findChildViewById(rootView, id);
      if (tvWhole == null) {
        break missingId;
      }

      id = R.id.tv_ydt;
      TextView tvYdt = ViewBindings.findChildViewById(rootView, id);
      if (tvYdt == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root reference is passed twice, once for each field that
      // holds it.
      return new LayoutRateInfoItemBinding((ItemScrollView) rootView, scrollView, tv1y, tv30d, tv3m,
          tv6m, tv7d, tvWhole, tvYdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
