/*
 * Binds layout_miner_coin_item, one row with two images, a RankRectBgView and six text views under
 * a LinearLayout. Both inflate overloads create the row detached, add it to a parent only when
 * asked and pass the root to bind. bind fetches the nine children by id in a fixed order, breaks
 * out at the first miss and throws an exception naming it, so a returned binding never has a
 * missing field.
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

/**
 * Binding for R.layout.layout_miner_coin_item: a LinearLayout root holding one mining coin row.
 */
public final class LayoutMinerCoinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocalPrice;

  /**
   * Typed as RankRectBgView, so the view under tv_number must be of that class.
   */
  @NonNull
  public final RankRectBgView tvNumber;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvPledge;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, and only after all nine lookups have succeeded.
   */
  private LayoutMinerCoinItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLink, @NonNull ImageView ivLogo, @NonNull TextView tvDesc, @NonNull TextView tvLocalPrice, @NonNull RankRectBgView tvNumber, @NonNull TextView tvOtherPrice, @NonNull TextView tvPledge, @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLink = ivLink;
    this.ivLogo = ivLogo;
    this.tvDesc = tvDesc;
    this.tvLocalPrice = tvLocalPrice;
    this.tvNumber = tvNumber;
    this.tvOtherPrice = tvOtherPrice;
    this.tvPledge = tvPledge;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinerCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinerCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_miner_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinerCoinItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run from iv_link to tv_title, and the first null decides the reported id; a row
      // lacking both tv_pledge and tv_title reports tv_pledge.
      id = R.id.iv_link;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // The result type comes from the variable; a view of another class under tv_number throws
      // ClassCastException here rather than taking the missing-id path.
      RankRectBgView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_other_price;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tv_pledge;
      TextView tvPledge = ViewBindings.findChildViewById(rootView, id);
      if (tvPledge == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new LayoutMinerCoinItemBinding((LinearLayout) rootView, ivLink, ivLogo, tvDesc, tvLocalPrice, tvNumber, tvOtherPrice, tvPledge, tvProgress, tvTitle);
    }
    // id holds the failed lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
