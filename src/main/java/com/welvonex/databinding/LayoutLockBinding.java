/*
 * Binds layout_lock, a LinearLayout root holding a FrameLayout, a RecyclerView and five text
 * views, each exposed as a public final field. Both inflate overloads inflate the layout detached,
 * optionally add it to the given parent, then call bind, which resolves all seven children before
 * building the binding. The first child missing in lookup order ends the search with a
 * NullPointerException naming its id, so a returned instance never holds a null field.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so bind needs the view with id expand_btn to be a FrameLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout expandBtn;

  @NonNull
  public final RecyclerView rcvLock;

  @NonNull
  public final TextView totalLockText;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLockBtc;

  @NonNull
  public final TextView tvLockText;

  @NonNull
  public final TextView tvSubLock;

  private LayoutLockBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout expandBtn,
      @NonNull RecyclerView rcvLock, @NonNull TextView totalLockText, @NonNull TextView tvExpand,
      @NonNull TextView tvLockBtc, @NonNull TextView tvLockText, @NonNull TextView tvSubLock) {
    this.rootView = rootView;
    this.expandBtn = expandBtn;
    this.rcvLock = rcvLock;
    this.totalLockText = totalLockText;
    this.tvExpand = tvExpand;
    this.tvLockBtc = tvLockBtc;
    this.tvLockText = tvLockText;
    this.tvSubLock = tvSubLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attaching happens through addView
    // below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // Lookups run in field order: expand_btn, rcv_lock, total_lock_text, tv_expand, tv_lock_btc,
    // tv_lock_text, tv_sub_lock; with rcv_lock and tv_sub_lock both absent, the message names
    // rcv_lock.
    missingId: {
      id = R.id.expand_btn;
      FrameLayout expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.rcv_lock;
      // The result is cast to RecyclerView on assignment, so a different view class under rcv_lock
      // throws ClassCastException rather than breaking out.
      RecyclerView rcvLock = ViewBindings.findChildViewById(rootView, id);
      if (rcvLock == null) {
        break missingId;
      }

      id = R.id.total_lock_text;
      TextView totalLockText = ViewBindings.findChildViewById(rootView, id);
      if (totalLockText == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_lock_btc;
      TextView tvLockBtc = ViewBindings.findChildViewById(rootView, id);
      if (tvLockBtc == null) {
        break missingId;
      }

      id = R.id.tv_lock_text;
      TextView tvLockText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockText == null) {
        break missingId;
      }

      id = R.id.tv_sub_lock;
      TextView tvSubLock = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLock == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException follows even though
      // every child was found.
      return new LayoutLockBinding((LinearLayout) rootView, expandBtn, rcvLock, totalLockText,
          tvExpand, tvLockBtc, tvLockText, tvSubLock);
    }
    // getResourceName turns the last assigned id, the one that was not found, into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
