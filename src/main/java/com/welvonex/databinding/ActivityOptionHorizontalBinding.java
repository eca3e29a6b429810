/*
 * Inflates or wraps the option-horizontal activity layout and exposes its required child views as
 * final typed fields. Either inflate overload loads the layout and hands the root to bind. bind
 * looks up each child by id in a fixed order and builds the object through the private constructor
 * only when every lookup succeeds. The sub_title view is wrapped in its own binding, so its inner
 * lookups run as part of this one. A missing child stops binding with a NullPointerException
 * naming that view's resource.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CompareRecyclerView;

public final class ActivityOptionHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final View mask;

  @NonNull
  public final CompareRecyclerView rcvCoinList;

  @NonNull
  public final RecyclerView rcvOption;

  /**
   * Holds the binding of the included title layout rather than the raw view; its own fields reach
   * the title's children.
   */
  @NonNull
  public final LayoutOptionHorizontalTitleBinding subTitle;

  private ActivityOptionHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBtn, @NonNull View mask, @NonNull CompareRecyclerView rcvCoinList,
      @NonNull RecyclerView rcvOption, @NonNull LayoutOptionHorizontalTitleBinding subTitle) {
    this.rootView = rootView;
    this.flBtn = flBtn;
    this.mask = mask;
    this.rcvCoinList = rcvCoinList;
    this.rcvOption = rcvOption;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so parent only supplies layout params,
    // then adds the view by hand. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_option_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it at the first missing view; e.g. if
    // fl_btn and mask are found but rcv_coin_list is not, the message names rcv_coin_list and
    // later ids are never searched.
    missingId: {
      id = R.id.fl_btn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rcv_coin_list;
      CompareRecyclerView rcvCoinList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoinList == null) {
        break missingId;
      }

      id = R.id.rcv_option;
      RecyclerView rcvOption = ViewBindings.findChildViewById(rootView, id);
      if (rcvOption == null) {
        break missingId;
      }

      id = R.id.sub_title;
      View subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }
      LayoutOptionHorizontalTitleBinding binding_subTitle = LayoutOptionHorizontalTitleBinding.bind(subTitle);

      // The cast succeeds only if the layout's root is a LinearLayout; otherwise a
      // ClassCastException is thrown instead of the missing-id error.
      return new ActivityOptionHorizontalBinding((LinearLayout) rootView, flBtn, mask, rcvCoinList,
          rcvOption, binding_subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
