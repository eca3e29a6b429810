/*
 * Binds the fragment_core layout: a LinearLayout root with a DeclareLayout and two RecyclerViews,
 * rcvCore and rcvCoreTab. Unlike the list bindings, it uses plain RecyclerView rather than
 * LoadListView and has no content or refresh layout. bind resolves the three children in order and
 * throws a NullPointerException naming the first one missing. inflate feeds the inflated root
 * straight to bind.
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
import com.welvonex.coindetail.ui.view.DeclareLayout;

public final class FragmentCoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeclareLayout declareLayout;

  @NonNull
  public final RecyclerView rcvCore;

  @NonNull
  public final RecyclerView rcvCoreTab;

  /**
   * Private, so instances come only from bind once all three children are found.
   */
  private FragmentCoreBinding(@NonNull LinearLayout rootView, @NonNull DeclareLayout declareLayout,
      @NonNull RecyclerView rcvCore, @NonNull RecyclerView rcvCoreTab) {
    this.rootView = rootView;
    this.declareLayout = declareLayout;
    this.rcvCore = rcvCore;
    this.rcvCoreTab = rcvCoreTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. With attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run declare_layout, rcv_core, rcv_core_tab. If only the last is absent, id is
    // R.id.rcv_core_tab when the block is left.
    missingId: {
      id = R.id.declare_layout;
      DeclareLayout declareLayout = ViewBindings.findChildViewById(rootView, id);
      if (declareLayout == null) {
        break missingId;
      }

      id = R.id.rcv_core;
      RecyclerView rcvCore = ViewBindings.findChildViewById(rootView, id);
      if (rcvCore == null) {
        break missingId;
      }

      id = R.id.rcv_core_tab;
      RecyclerView rcvCoreTab = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoreTab == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCoreBinding((LinearLayout) rootView, declareLayout, rcvCore, rcvCoreTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
