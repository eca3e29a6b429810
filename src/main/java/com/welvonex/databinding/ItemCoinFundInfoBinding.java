/*
 * Wraps an item_coin_fund_info row: a LinearLayout root with three required TextViews for fund
 * content, title and value. The inflate overloads end in bind, which resolves each id and throws
 * naming the first missing one. A constructed binding therefore has no null field.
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
 * Binds R.layout.item_coin_fund_info, one funding figure row.
 */
public final class ItemCoinFundInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFundContent;

  @NonNull
  public final TextView tvFundTitle;

  @NonNull
  public final TextView tvFundValue;

  /**
   * Private; bind is the only caller.
   */
  private ItemCoinFundInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFundContent, @NonNull TextView tvFundTitle, @NonNull TextView tvFundValue) {
    this.rootView = rootView;
    this.tvFundContent = tvFundContent;
    this.tvFundTitle = tvFundTitle;
    this.tvFundValue = tvFundValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinFundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinFundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false so the inflater returns the row itself; the parent, if any, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_coin_fund_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinFundInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      id = R.id.tv_fund_content;
      TextView tvFundContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFundContent == null) {
        break missingId;
      }

      id = R.id.tv_fund_title;
      TextView tvFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_value;
      TextView tvFundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFundValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemCoinFundInfoBinding((LinearLayout) rootView, tvFundContent, tvFundTitle, tvFundValue);
    }
    // Order decides the message. With tv_fund_content and tv_fund_value both missing, id holds
    // tv_fund_content and tv_fund_value is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
