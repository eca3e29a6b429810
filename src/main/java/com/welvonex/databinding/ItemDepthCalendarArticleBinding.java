/*
 * Binds the item_depth_calendar_article layout: inflate creates the views, and bind fetches eleven
 * required children beneath the ConstraintLayout root. These include two of the app's own view
 * classes, CalendarLabelView and RatingBar, plus image, text and layout views. Lookups follow a
 * fixed order, and the first missing view ends binding with a NullPointerException that names its
 * resource. A view of the wrong class fails its cast, so a returned object has every field set to
 * a view of the declared type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.RatingBar;
import com.welvonex.depth.ui.view.CalendarLabelView;

public final class ItemDepthCalendarArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToCalendar;

  /**
   * content is typed as CalendarLabelView here, while the depth focus items bind the same content
   * id as a TextView. Each binding casts to its own declared type, so each layout must use the
   * matching class.
   */
  @NonNull
  public final CalendarLabelView content;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final ImageView shareToCalendar;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceChangeRate;

  @NonNull
  public final TextView tvSymbol;

  private ItemDepthCalendarArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToCalendar, @NonNull CalendarLabelView content,
      @NonNull ImageView ivLogo, @NonNull LinearLayout priceContainer,
      @NonNull RatingBar ratingbar, @NonNull ImageView shareToCalendar,
      @NonNull TextView symbolText, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceChangeRate, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.addToCalendar = addToCalendar;
    this.content = content;
    this.ivLogo = ivLogo;
    this.priceContainer = priceContainer;
    this.ratingbar = ratingbar;
    this.shareToCalendar = shareToCalendar;
    this.symbolText = symbolText;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceChangeRate = tvPriceChangeRate;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthCalendarArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied, so the caller
    // supplies layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthCalendarArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the root itself, which bind needs. The manual
    // addView that follows requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_depth_calendar_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthCalendarArticleBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.add_to_calendar;
      ImageView addToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendar == null) {
        break missingId;
      }

      // findChildViewById looks only beneath this root, so a view with the same content id in
      // another item view is never picked up.
      id = R.id.content;
      CalendarLabelView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // The expected type is com.welvonex.common.view.RatingBar. A view of any other class at this
      // id fails the cast.
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.share_to_calendar;
      ImageView shareToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (shareToCalendar == null) {
        break missingId;
      }

      id = R.id.symbol_text;
      TextView symbolText = ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_change_rate;
      TextView tvPriceChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ItemDepthCalendarArticleBinding((ConstraintLayout) rootView, addToCalendar,
          content, ivLogo, priceContainer, ratingbar, shareToCalendar, symbolText, tvName, tvPrice,
          tvPriceChangeRate, tvSymbol);
    }
    // If, say, the first four views exist but ratingbar does not, id is R.id.ratingbar here, and
    // the remaining six lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
