/*
 * Wraps the exchanged-dialog layout, whose LinearLayout root holds a RecyclerView and a cancel
 * TextView, and gives callers typed references to both children. Either inflate overload leads
 * into bind. bind looks up each required child by ID and then either builds the binding or throws
 * an exception naming the first child that is absent.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutExchangedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvExchanges;

  @NonNull
  public final TextView tvCancel;

  private LayoutExchangedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvExchanges, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rcvExchanges = rcvExchanges;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes its layout parameters; attaching is left to the
    // next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_exchanged_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangedDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.rcv_exchanges;
      RecyclerView rcvExchanges = ViewBindings.findChildViewById(rootView, id);
      if (rcvExchanges == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even after both children were found.
      return new LayoutExchangedDialogBinding((LinearLayout) rootView, rcvExchanges, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
