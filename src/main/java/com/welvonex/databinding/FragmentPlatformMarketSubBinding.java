/*
 * Binds the views of the fragment_platform_market_sub layout, whose root is a ContentLayout
 * holding a RecyclerView and a RankSubTitleLayout. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up the two child views by ID and returns a binding holding them, or
 * throws naming the first ID it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.rank.ui.RankSubTitleLayout;
import com.xh.lib.view.ContentLayout;

public final class FragmentPlatformMarketSubBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind sets it to the same object as contentLayout.
   */
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RecyclerView rcvPlatformMarket;

  @NonNull
  public final RankSubTitleLayout subTitle;

  private FragmentPlatformMarketSubBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull RecyclerView rcvPlatformMarket,
      @NonNull RankSubTitleLayout subTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rcvPlatformMarket = rcvPlatformMarket;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformMarketSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformMarketSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater takes layout parameters from parent but
    // does not add the view. The addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_platform_market_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformMarketSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as contentLayout. A root of any other type fails here with a
      // ClassCastException, before any lookup sets id.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.rcv_platform_market;
      RecyclerView rcvPlatformMarket = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlatformMarket == null) {
        break missingId;
      }

      id = R.id.sub_title;
      RankSubTitleLayout subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new FragmentPlatformMarketSubBinding((ContentLayout) rootView, contentLayout,
          rcvPlatformMarket, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
