/*
 * Binds the item_depth_calendar layout, whose root is a CardView: inflate builds the views, and
 * bind finds two images, a name container, a RankStarView and two text views beneath it. The first
 * absent view, in the order the fields are declared, stops binding with a NullPointerException
 * that names its resource. A returned object therefore has no null fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.RankStarView;

/**
 * getRoot returns a CardView, so callers get the card type without casting. bind casts the root to
 * CardView and throws ClassCastException on any other root.
 */
public final class ItemDepthCalendarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCoinLogo;

  @NonNull
  public final LinearLayout llNameContainer;

  /**
   * RankStarView is the app's own view class. The view at rank_star must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final RankStarView rankStar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNativeName;

  private ItemDepthCalendarBinding(@NonNull CardView rootView, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivCoinLogo, @NonNull LinearLayout llNameContainer,
      @NonNull RankStarView rankStar, @NonNull TextView tvName, @NonNull TextView tvNativeName) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivCoinLogo = ivCoinLogo;
    this.llNameContainer = llNameContainer;
    this.rankStar = rankStar;
    this.tvName = tvName;
    this.tvNativeName = tvNativeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the card itself rather than the parent.
    // The card is then added by hand if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_depth_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthCalendarBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_coin_logo;
      ImageView ivCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinLogo == null) {
        break missingId;
      }

      id = R.id.ll_name_container;
      LinearLayout llNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNameContainer == null) {
        break missingId;
      }

      id = R.id.rank_star;
      RankStarView rankStar = ViewBindings.findChildViewById(rootView, id);
      if (rankStar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_native_name;
      TextView tvNativeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeName == null) {
        break missingId;
      }

      return new ItemDepthCalendarBinding((CardView) rootView, ivCalendar, ivCoinLogo,
          llNameContainer, rankStar, tvName, tvNativeName);
    }
    // id names the first lookup that failed. For example, with both ll_name_container and tv_name
    // missing, the message names ll_name_container because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
