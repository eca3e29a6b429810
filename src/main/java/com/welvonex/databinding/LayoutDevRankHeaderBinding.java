/*
 * Binds the layout_dev_rank_header layout, whose LinearLayout root holds an ItemScrollView and six
 * text views. inflate creates the tree from the layout resource and passes it to bind, which looks
 * up the seven children by id in declaration order. When every lookup returns a view, the binding
 * is built with the root and all the children. The first null instead ends in a
 * NullPointerException carrying that id's resource name.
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
import com.welvonex.discover.ui.view.ItemScrollView;

public final class LayoutDevRankHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemScrollView scrollLayout;

  @NonNull
  public final TextView tv24hPercent;

  @NonNull
  public final TextView tv30dCommit;

  @NonNull
  public final TextView tvCommitCount;

  @NonNull
  public final TextView tvCommitMember;

  @NonNull
  public final TextView tvGlobalPrice;

  @NonNull
  public final TextView tvLastUpdate;

  private LayoutDevRankHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemScrollView scrollLayout, @NonNull TextView tv24hPercent,
      @NonNull TextView tv30dCommit, @NonNull TextView tvCommitCount,
      @NonNull TextView tvCommitMember, @NonNull TextView tvGlobalPrice,
      @NonNull TextView tvLastUpdate) {
    this.rootView = rootView;
    this.scrollLayout = scrollLayout;
    this.tv24hPercent = tv24hPercent;
    this.tv30dCommit = tv30dCommit;
    this.tvCommitCount = tvCommitCount;
    this.tvCommitMember = tvCommitMember;
    this.tvGlobalPrice = tvGlobalPrice;
    this.tvLastUpdate = tvLastUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that inflate or bind received, so callers attach or detach the
    // whole header through this one view.
    return rootView;
  }

  @NonNull
  public static LayoutDevRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDevRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the returned root as the inflated header rather
    // than parent; attaching happens on the next line when requested.
    View root = inflater.inflate(R.layout.layout_dev_rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDevRankHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that gets reported.
    int id;
    // A break out of this block skips the return below; control leaves through the return only
    // when all seven lookups succeed.
    missingId: {
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id, and the checks below turn that null into a break.
      id = R.id.scroll_layout;
      ItemScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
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

      id = R.id.tv_commit_count;
      TextView tvCommitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitCount == null) {
        break missingId;
      }

      id = R.id.tv_commit_member;
      TextView tvCommitMember = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitMember == null) {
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

      return new LayoutDevRankHeaderBinding((LinearLayout) rootView, scrollLayout, tv24hPercent,
          tv30dCommit, tvCommitCount, tvCommitMember, tvGlobalPrice, tvLastUpdate);
    }
    // Example: a layout that lacks tv_global_price reaches here with id equal to
    // R.id.tv_global_price, after the first five lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
