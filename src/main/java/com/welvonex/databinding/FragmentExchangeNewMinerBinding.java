/*
 * Wraps R.layout.fragment_exchange_new_miner so callers reach rcv_list and tv_newest_price as
 * typed fields. Each inflate call builds a fresh tree and passes it to bind. bind checks the list
 * first, then the text, and returns a binding only when both exist.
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
import com.welvonex.market.ui.view.MaxHeightRecyclerView;

/**
 * Binding for R.layout.fragment_exchange_new_miner: a LinearLayout root holding the title row and the coin list.
 */
public final class FragmentExchangeNewMinerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaxHeightRecyclerView, so the view under R.id.rcv_list must be that class or bind
   * throws ClassCastException at its assignment.
   */
  @NonNull
  public final MaxHeightRecyclerView rcvList;

  @NonNull
  public final TextView tvNewestPrice;

  private FragmentExchangeNewMinerBinding(@NonNull LinearLayout rootView, @NonNull MaxHeightRecyclerView rcvList, @NonNull TextView tvNewestPrice) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.tvNewestPrice = tvNewestPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeNewMinerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeNewMinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_new_miner, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeNewMinerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rcv_list;
      MaxHeightRecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      // If rcv_list was absent this line is never reached, so only rcv_list appears in the message
      // even when both views are missing.
      id = R.id.tv_newest_price;
      TextView tvNewestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestPrice == null) {
        break missingId;
      }

      return new FragmentExchangeNewMinerBinding((LinearLayout) rootView, rcvList, tvNewestPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
