/*
 * Binds the item_market_sub_2 layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the hierarchy and passes its root to bind. bind finds each child by ID and either returns
 * an instance with every field set or throws, naming the first missing ID. The root is held twice,
 * as rootView and as clPairsLayout, so both fields point to the same object. The instance keeps no
 * state apart from these view references.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemMarketSub2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFollow;

  /**
   * The same object as rootView and getRoot(), taken by casting the root rather than by an ID
   * lookup, so a change made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout clPairsLayout;

  @NonNull
  public final TextView countText;

  /**
   * A Guideline only helps place views in a ConstraintLayout and draws nothing, but bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTopPrice;

  /**
   * Private so the only way to get an instance is through bind's checked lookups.
   */
  private ItemMarketSub2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFollow,
      @NonNull ConstraintLayout clPairsLayout, @NonNull TextView countText,
      @NonNull Guideline guideline2, @NonNull TextView lowText, @NonNull TextView percentText,
      @NonNull TextView topText, @NonNull TextView tvCount, @NonNull TextView tvLowPrice,
      @NonNull TextView tvPercent, @NonNull TextView tvTopPrice) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.clPairsLayout = clPairsLayout;
    this.countText = countText;
    this.guideline2 = guideline2;
    this.lowText = lowText;
    this.percentText = percentText;
    this.topText = topText;
    this.tvCount = tvCount;
    this.tvLowPrice = tvLowPrice;
    this.tvPercent = tvPercent;
    this.tvTopPrice = tvTopPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSub2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // attaching the root; a true attachToParent needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_market_sub_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast comes right after the btnFollow lookup, so a
   * wrong root type throws ClassCastException before any later missing ID could be reported.
   */
  @NonNull
  public static ItemMarketSub2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnFollow;
      ImageView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // The root is never found by ID, because the child search does not test the root itself; it
      // is cast directly, so it can never be reported as missing.
      ConstraintLayout clPairsLayout = (ConstraintLayout) rootView;

      // The lookup order decides which ID is reported when several are absent: if both count_text
      // and tv_count are missing, only count_text is named.
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.low_text;
      TextView lowText = ViewBindings.findChildViewById(rootView, id);
      if (lowText == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_top_price;
      TextView tvTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPrice == null) {
        break missingId;
      }

      return new ItemMarketSub2Binding((ConstraintLayout) rootView, btnFollow, clPairsLayout,
          countText, guideline2, lowText, percentText, topText, tvCount, tvLowPrice, tvPercent,
          tvTopPrice);
    }
    // id still holds the last ID assigned before the break, which is the view whose lookup
    // returned null; its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
