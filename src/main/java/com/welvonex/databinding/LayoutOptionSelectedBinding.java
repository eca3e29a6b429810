/*
 * Inflates layout_option_selected, a LinearLayout holding six RoudTextView children, and exposes
 * each as a public field named after its id. inflate builds the tree and delegates to bind, which
 * finds the children in declaration order and throws naming the first one absent. A binding exists
 * only once all six are found, and getRoot hands back the LinearLayout root.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;

public final class LayoutOptionSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoudTextView boll;

  @NonNull
  public final RoudTextView kdj;

  @NonNull
  public final RoudTextView ma;

  @NonNull
  public final RoudTextView mcad;

  @NonNull
  public final RoudTextView rsi;

  @NonNull
  public final RoudTextView wr;

  /**
   * Fields are assigned once here and never changed, so a binding keeps pointing at the same views
   * for its lifetime; a new inflate produces a new tree and a new binding.
   */
  private LayoutOptionSelectedBinding(@NonNull LinearLayout rootView, @NonNull RoudTextView boll,
      @NonNull RoudTextView kdj, @NonNull RoudTextView ma, @NonNull RoudTextView mcad,
      @NonNull RoudTextView rsi, @NonNull RoudTextView wr) {
    this.rootView = rootView;
    this.boll = boll;
    this.kdj = kdj;
    this.ma = ma;
    this.mcad = mcad;
    this.rsi = rsi;
    this.wr = wr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but not allowed to attach, so the root's layout_width and
    // layout_height become LayoutParams of the parent's type before addView uses them.
    View root = inflater.inflate(R.layout.layout_option_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionSelectedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it by name.
    int id;
    missingId: {
      id = R.id.boll;
      RoudTextView boll = ViewBindings.findChildViewById(rootView, id);
      if (boll == null) {
        break missingId;
      }

      id = R.id.kdj;
      RoudTextView kdj = ViewBindings.findChildViewById(rootView, id);
      if (kdj == null) {
        break missingId;
      }

      id = R.id.ma;
      RoudTextView ma = ViewBindings.findChildViewById(rootView, id);
      if (ma == null) {
        break missingId;
      }

      id = R.id.mcad;
      RoudTextView mcad = ViewBindings.findChildViewById(rootView, id);
      if (mcad == null) {
        break missingId;
      }

      id = R.id.rsi;
      RoudTextView rsi = ViewBindings.findChildViewById(rootView, id);
      if (rsi == null) {
        break missingId;
      }

      id = R.id.wr;
      RoudTextView wr = ViewBindings.findChildViewById(rootView, id);
      if (wr == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; otherwise the cast fails with ClassCastException,
      // even when all six children exist.
      return new LayoutOptionSelectedBinding((LinearLayout) rootView, boll, kdj, ma, mcad, rsi, wr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
