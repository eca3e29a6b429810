/*
 * Holds typed references for the layout_destory layout: a RecyclerView and four text views under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves each child by id one after
 * another. bind then either builds the immutable binding or throws a NullPointerException naming
 * the first id it could not find. The binding only stores views; filling the list or the texts is
 * left to the code that uses it.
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

public final class LayoutDestoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvDesory;

  @NonNull
  public final TextView totalDestoryText;

  @NonNull
  public final TextView tvDestoryBtc;

  @NonNull
  public final TextView tvLockText;

  @NonNull
  public final TextView tvSubUnlock;

  private LayoutDestoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvDesory,
      @NonNull TextView totalDestoryText, @NonNull TextView tvDestoryBtc,
      @NonNull TextView tvLockText, @NonNull TextView tvSubUnlock) {
    this.rootView = rootView;
    this.rcvDesory = rcvDesory;
    this.totalDestoryText = totalDestoryText;
    this.tvDestoryBtc = tvDestoryBtc;
    this.tvLockText = tvLockText;
    this.tvSubUnlock = tvSubUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDestoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, nothing is attached and the root carries no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDestoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_destory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDestoryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that gets reported.
    int id;
    // Example: with rcv_desory and total_destory_text present but tv_destory_btc absent, the third
    // check breaks with id set to R.id.tv_destory_btc, and the last two lookups never run.
    missingId: {
      id = R.id.rcv_desory;
      RecyclerView rcvDesory = ViewBindings.findChildViewById(rootView, id);
      if (rcvDesory == null) {
        break missingId;
      }

      id = R.id.total_destory_text;
      TextView totalDestoryText = ViewBindings.findChildViewById(rootView, id);
      if (totalDestoryText == null) {
        break missingId;
      }

      id = R.id.tv_destory_btc;
      TextView tvDestoryBtc = ViewBindings.findChildViewById(rootView, id);
      if (tvDestoryBtc == null) {
        break missingId;
      }

      id = R.id.tv_lock_text;
      TextView tvLockText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockText == null) {
        break missingId;
      }

      id = R.id.tv_sub_unlock;
      TextView tvSubUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvSubUnlock == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, which is why every field can be marked
      // NonNull.
      return new LayoutDestoryBinding((LinearLayout) rootView, rcvDesory, totalDestoryText,
          tvDestoryBtc, tvLockText, tvSubUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
