/*
 * Binds layout_load_more_end, a LinearLayout root holding a FrameLayout, a RelativeLayout and a
 * text view, through the same inflate-then-bind path used by the other bindings here. bind finds
 * all three children before constructing the binding, or throws a NullPointerException naming the
 * first one it could not find, so a returned instance has every field set.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutLoadMoreEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final RelativeLayout rlNoMoreData;

  @NonNull
  public final TextView tvNotMore;

  private LayoutLoadMoreEndBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loadMoreLoadEndView, @NonNull RelativeLayout rlNoMoreData,
      @NonNull TextView tvNotMore) {
    this.rootView = rootView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.rlNoMoreData = rlNoMoreData;
    this.tvNotMore = tvNotMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreEndBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can pick matching layout params; attaching is done
    // by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_load_more_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreEndBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // Children are checked as load_more_load_end_view, rl_no_more_data, tv_not_more; if the first
    // two are both absent, the message names load_more_load_end_view.
    missingId: {
      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.rl_no_more_data;
      RelativeLayout rlNoMoreData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoMoreData == null) {
        break missingId;
      }

      id = R.id.tv_not_more;
      TextView tvNotMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMore == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; another root class throws ClassCastException here
      // rather than the missing-view error.
      return new LayoutLoadMoreEndBinding((LinearLayout) rootView, loadMoreLoadEndView,
          rlNoMoreData, tvNotMore);
    }
    // id still holds the child whose lookup returned null, and getResourceName converts it to the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
