/*
 * Binds R.layout.fragment_exchange_miner, a LinearLayout root with one required RecyclerView under
 * R.id.rcv_miner; inflate builds the tree and bind returns the binding or throws
 * NullPointerException naming the missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * View holder for R.layout.fragment_exchange_miner. Every listed view is required, so bind throws instead of
 * returning a binding that has null fields.
 */
public final class FragmentExchangeMinerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; it has the base RecyclerView type, so any subclass under
   * R.id.rcv_miner binds.
   */
  @NonNull
  public final RecyclerView rcvMiner;

  private FragmentExchangeMinerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvMiner) {
    this.rootView = rootView;
    this.rcvMiner = rcvMiner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeMinerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeMinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_miner, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeMinerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rcv_miner;
      RecyclerView rcvMiner = ViewBindings.findChildViewById(rootView, id);
      if (rcvMiner == null) {
        break missingId;
      }

      // Reached only when rcv_miner was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentExchangeMinerBinding((LinearLayout) rootView, rcvMiner);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
