/*
 * Binds layout_dex_new: a LinearLayout root holding a logo image, four TextViews and an
 * UpDownTextView. Both inflate overloads inflate the layout and call bind. bind looks up the six
 * views in a fixed order and throws a NullPointerException naming the first one missing. Only a
 * complete set reaches the constructor, so no public field of a returned binding is null.
 */
package com.welvonex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welvonex.R;
import com.welvonex.common.view.UpDownTextView;

/**
 * Typed references to the views of R.layout.layout_dex_new.
 */
public final class LayoutDexNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the dex_exchange_logo id; the search covers the descendants of the root.
   */
  @NonNull
  public final ImageView dexExchangeLogo;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * A project UpDownTextView; a view with this id of any other type throws a ClassCastException in
   * bind.
   */
  @NonNull
  public final UpDownTextView tvUpdown;

  @NonNull
  public final TextView tvVolume;

  private LayoutDexNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView dexExchangeLogo, @NonNull TextView tvLocalPrice, @NonNull TextView tvOtherPrice, @NonNull TextView tvTitle, @NonNull UpDownTextView tvUpdown, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.dexExchangeLogo = dexExchangeLogo;
    this.tvLocalPrice = tvLocalPrice;
    this.tvOtherPrice = tvOtherPrice;
    this.tvTitle = tvTitle;
    this.tvUpdown = tvUpdown;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDexNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. Attaching happens by hand, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dex_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDexNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom. If tv_other_price and tv_volume are both absent, the break
      // happens at tv_other_price, and that is the id named in the error.
      id = R.id.dex_exchange_logo;
      ImageView dexExchangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (dexExchangeLogo == null) {
        break missingId;
      }

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_other_price;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_updown;
      // Assigning the generic search result to UpDownTextView adds a checked cast, which is where
      // a wrongly typed view would fail.
      UpDownTextView tvUpdown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdown == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs rootView to be a LinearLayout.
      return new LayoutDexNewBinding((LinearLayout) rootView, dexExchangeLogo, tvLocalPrice, tvOtherPrice, tvTitle, tvUpdown, tvVolume);
    }
    // Only a break reaches this point. id then still holds the failed lookup, and getResourceName
    // turns it into the package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
