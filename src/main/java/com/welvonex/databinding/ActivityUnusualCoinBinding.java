/*
 * Binds the activity_unusual_coin layout to typed fields for its title bar, RecyclerView and
 * SwipeRefreshLayout. Either inflate overload inflates the layout and hands the root to bind,
 * which looks up the three children in order and throws on the first absent one, so a returned
 * binding has every field set.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

public final class ActivityUnusualCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final RecyclerView rcvUnusual;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityUnusualCoinBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull RecyclerView rcvUnusual,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.rcvUnusual = rcvUnusual;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnusualCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnusualCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unusual_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnusualCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The title id is read from the com.github.fujianlian.klinechart R class, while the list and
      // refresh ids come from com.welvonex.R.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.rcv_unusual;
      RecyclerView rcvUnusual = ViewBindings.findChildViewById(rootView, id);
      if (rcvUnusual == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityUnusualCoinBinding((LinearLayout) rootView, baseTitle, rcvUnusual,
          refreshLayout);
    }
    // id holds whichever lookup broke out, so if rcv_unusual is missing the refresh_layout check
    // never runs and the message names rcv_unusual.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
