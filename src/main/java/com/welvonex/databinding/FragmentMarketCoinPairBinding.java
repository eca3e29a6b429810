/*
 * Binds the fragment_market_coin_pair layout, a LinearLayout root, to eight children: a content
 * layout, a left button area and an image, a load list, a swipe-refresh container and three text
 * views. The inflate overloads produce the root and call bind, which may also be given a root
 * inflated elsewhere. bind resolves the eight ids in a fixed order and returns a binding only if
 * all are found, otherwise it throws naming the first missing id. All fields are final and set
 * once by the private constructor.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class FragmentMarketCoinPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  /**
   * leftBtn is a RelativeLayout container; leftImg is searched for separately from the root, like
   * every other child.
   */
  @NonNull
  public final RelativeLayout leftBtn;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LoadListView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNativeName;

  @NonNull
  public final TextView tvSymbol;

  private FragmentMarketCoinPairBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull RelativeLayout leftBtn,
      @NonNull ImageView leftImg, @NonNull LoadListView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvFinish,
      @NonNull TextView tvNativeName, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftBtn = leftBtn;
    this.leftImg = leftImg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFinish = tvFinish;
    this.tvNativeName = tvNativeName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketCoinPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root inflated with no parent, so no parent-derived LayoutParams are
    // set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketCoinPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams because attachToRoot is false; addView
    // below attaches the root and needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_market_coin_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketCoinPairBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it naming the view that failed; with
    // tv_finish absent, five lookups succeed and the sixth reports tv_finish.
    missingId: {
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left_btn;
      RelativeLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_native_name;
      TextView tvNativeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeName == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentMarketCoinPairBinding((LinearLayout) rootView, contentLayout, leftBtn,
          leftImg, recyclerView, refreshLayout, tvFinish, tvNativeName, tvSymbol);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
