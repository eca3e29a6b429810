/*
 * Binds the coin-compose screen layout, whose root is a ContentLayout with an app bar, toolbar,
 * header view and list among its descendants. inflate loads the layout and hands its root to bind.
 * bind resolves each child view by ID in a fixed order and aborts on the first null with an
 * exception naming it. The private constructor runs only after every lookup succeeds, so every
 * field is non-null. The root is exposed both through getRoot and as contentLayout.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coincompose.ui.view.ComposeHeaderView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.ContentLayout;

public final class ActivityCoinComposeBinding implements ViewBinding {
  /**
   * Same object as contentLayout; getRoot returns it with its ContentLayout type rather than as a
   * plain View.
   */
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final ImageView addBar;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as plain View, so any view class under this ID binds without a cast failure.
   */
  @NonNull
  public final View bgv;

  @NonNull
  public final ContentLayout contentLayout;

  /**
   * Found like the other views, so a Guideline missing from the layout also aborts binding.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ComposeHeaderView header;

  @NonNull
  public final RelativeLayout leftBtn;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RelativeLayout rightBtn;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LoadListView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SwipeRefreshLayout userInfoSw;

  /**
   * Arguments are positional and several share a type, with two RelativeLayouts and three
   * ImageViews, so swapping two of the same type compiles but binds the wrong views.
   */
  private ActivityCoinComposeBinding(@NonNull ContentLayout rootView, @NonNull ImageView addBar,
      @NonNull AppBarLayout appBar, @NonNull View bgv, @NonNull ContentLayout contentLayout,
      @NonNull Guideline guideline3, @NonNull ComposeHeaderView header,
      @NonNull RelativeLayout leftBtn, @NonNull ImageView leftImg,
      @NonNull RelativeLayout rightBtn, @NonNull ImageView rightImg, @NonNull LoadListView rvList,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvTitle, @NonNull SwipeRefreshLayout userInfoSw) {
    this.rootView = rootView;
    this.addBar = addBar;
    this.appBar = appBar;
    this.bgv = bgv;
    this.contentLayout = contentLayout;
    this.guideline3 = guideline3;
    this.header = header;
    this.leftBtn = leftBtn;
    this.leftImg = leftImg;
    this.rightBtn = rightBtn;
    this.rightImg = rightImg;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
    this.userInfoSw = userInfoSw;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; parent only provides layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_coin_compose, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinComposeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor; id then still
    // names the view that was missing.
    missingId: {
      id = R.id.add_bar;
      ImageView addBar = ViewBindings.findChildViewById(rootView, id);
      if (addBar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bgv;
      View bgv = ViewBindings.findChildViewById(rootView, id);
      if (bgv == null) {
        break missingId;
      }

      // No lookup: the root doubles as contentLayout, and a root of another type fails this cast
      // with ClassCastException.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.header;
      ComposeHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.right_btn;
      RelativeLayout rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Like every lookup here, the generic result is cast at this assignment, so a view other
      // than a LoadListView under rv_list throws ClassCastException.
      LoadListView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // tv_title resolves through the klinechart module's R class, not com.welvonex.R.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_info_sw;
      SwipeRefreshLayout userInfoSw = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSw == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and contentLayout are one object.
      return new ActivityCoinComposeBinding((ContentLayout) rootView, addBar, appBar, bgv,
          contentLayout, guideline3, header, leftBtn, leftImg, rightBtn, rightImg, rvList, toolbar,
          toolbarLayout, tvTitle, userInfoSw);
    }
    // getResourceName gives the package:type/entry form of the ID for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
