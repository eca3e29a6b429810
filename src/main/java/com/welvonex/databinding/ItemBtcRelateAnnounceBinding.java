/*
 * Wraps an item_btc_relate_announce row, a LinearLayout root with two required TextViews for
 * content and details. Both inflate overloads end in bind, which finds each view by id or throws
 * naming the missing one. As a result, every constructed binding has both fields non-null.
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
 * Binds R.layout.item_btc_relate_announce, one announcement row.
 */
public final class ItemBtcRelateAnnounceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetails;

  /**
   * Private; bind is the only caller.
   */
  private ItemBtcRelateAnnounceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvDetails) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtcRelateAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtcRelateAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so the inflater returns the row instead of the parent; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_btc_relate_announce, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtcRelateAnnounceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // Requires the given root to be a LinearLayout, else ClassCastException.
      return new ItemBtcRelateAnnounceBinding((LinearLayout) rootView, tvContent, tvDetails);
    }
    // If tv_content is missing, tv_details is never looked up and the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
