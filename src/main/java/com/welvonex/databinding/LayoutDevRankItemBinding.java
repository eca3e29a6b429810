/*
 * Holds typed references for one row of the layout_dev_rank_item layout: a container, a logo, a
 * rank view, an ItemScrollView and seven text views under a LinearLayout root. Each inflate
 * overload builds the views and calls bind, which resolves eleven children by id in a fixed order
 * and checks each for null before moving on. A binding is built only when all eleven exist; the
 * first missing one ends in a NullPointerException whose message holds that id's resource name.
 * The fields are final, so a binding always refers to the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.discover.ui.view.ItemScrollView;

public final class LayoutDevRankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * container is looked up like the other children, so it is a descendant of the root and a
   * separate view from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RankRectBgView rank;

  @NonNull
  public final ItemScrollView scrollView;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView tv24hPercent;

  @NonNull
  public final TextView tv30dCommit;

  @NonNull
  public final TextView tvCommitters;

  @NonNull
  public final TextView tvGlobalPrice;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvTotalCommit;

  private LayoutDevRankItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView logo, @NonNull RankRectBgView rank, @NonNull ItemScrollView scrollView,
      @NonNull TextView symbol, @NonNull TextView tv24hPercent, @NonNull TextView tv30dCommit,
      @NonNull TextView tvCommitters, @NonNull TextView tvGlobalPrice,
      @NonNull TextView tvLastUpdate, @NonNull TextView tvTotalCommit) {
    this.rootView = rootView;
    this.container = container;
    this.logo = logo;
    this.rank = rank;
    this.scrollView = scrollView;
    this.symbol = symbol;
    this.tv24hPercent = tv24hPercent;
    this.tv30dCommit = tv30dCommit;
    this.tvCommitters = tvCommitters;
    this.tvGlobalPrice = tvGlobalPrice;
    this.tvLastUpdate = tvLastUpdate;
    this.tvTotalCommit = tvTotalCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDevRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for adding the root
    // to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDevRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root because attachToRoot is false. The explicit addView below
    // runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dev_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDevRankItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that gets reported.
    int id;
    missingId: {
      // This id comes from another package's R class, not com.welvonex.R. The layout must use that
      // same id for the container; otherwise the lookup returns null and the error names that id.
      id = com.xh.lib.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rank;
      RankRectBgView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // The id here is scrollView, unlike the snake_case ids around it, and the lookup only
      // succeeds while the layout uses that exact name.
      id = R.id.scrollView;
      ItemScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.tv_24h_percent;
      TextView tv24hPercent = ViewBindings.findChildViewById(rootView, id);
      if (tv24hPercent == null) {
        break missingId;
      }

      id = R.id.tv_30d_commit;
      TextView tv30dCommit = ViewBindings.findChildViewById(rootView, id);
      if (tv30dCommit == null) {
        break missingId;
      }

      id = R.id.tv_committers;
      TextView tvCommitters = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitters == null) {
        break missingId;
      }

      id = R.id.tv_global_price;
      TextView tvGlobalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalPrice == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tv_total_commit;
      TextView tvTotalCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommit == null) {
        break missingId;
      }

      // Every view passed here was checked non-null above; the cast of rootView assumes the
      // layout's top element is a LinearLayout.
      return new LayoutDevRankItemBinding((LinearLayout) rootView, container, logo, rank,
          scrollView, symbol, tv24hPercent, tv30dCommit, tvCommitters, tvGlobalPrice, tvLastUpdate,
          tvTotalCommit);
    }
    // Example: if every view up to tv_last_update is found but tv_total_commit is not, id is
    // R.id.tv_total_commit, and its name is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
