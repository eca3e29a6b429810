/*
 * Gives typed, non-null access to the five RoudTextView children of the future time selection
 * layout, whose root is a LinearLayout. inflate builds the view tree and hands it to bind, which
 * looks up each child by id and only then calls the private constructor, so every field is set
 * once a binding exists.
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

public final class LayoutFutureTimeSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoudTextView btn1m;

  @NonNull
  public final RoudTextView btn1min;

  @NonNull
  public final RoudTextView btn1w;

  @NonNull
  public final RoudTextView btn30min;

  @NonNull
  public final RoudTextView btn5min;

  private LayoutFutureTimeSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull RoudTextView btn1m, @NonNull RoudTextView btn1min, @NonNull RoudTextView btn1w,
      @NonNull RoudTextView btn30min, @NonNull RoudTextView btn5min) {
    this.rootView = rootView;
    this.btn1m = btn1m;
    this.btn1min = btn1min;
    this.btn1w = btn1w;
    this.btn30min = btn30min;
    this.btn5min = btn5min;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFutureTimeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFutureTimeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view this layout's own root rather than the parent, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_future_time_selected, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFutureTimeSelectedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any null lookup breaks out of this block past the return, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.btn_1m;
      RoudTextView btn1m = ViewBindings.findChildViewById(rootView, id);
      if (btn1m == null) {
        break missingId;
      }

      id = R.id.btn_1min;
      RoudTextView btn1min = ViewBindings.findChildViewById(rootView, id);
      if (btn1min == null) {
        break missingId;
      }

      id = R.id.btn_1w;
      RoudTextView btn1w = ViewBindings.findChildViewById(rootView, id);
      if (btn1w == null) {
        break missingId;
      }

      id = R.id.btn_30min;
      RoudTextView btn30min = ViewBindings.findChildViewById(rootView, id);
      if (btn30min == null) {
        break missingId;
      }

      id = R.id.btn_5min;
      RoudTextView btn5min = ViewBindings.findChildViewById(rootView, id);
      if (btn5min == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; another root type throws
      // ClassCastException.
      return new LayoutFutureTimeSelectedBinding((LinearLayout) rootView, btn1m, btn1min, btn1w,
          btn30min, btn5min);
    }
    // Only the first absent button in lookup order is reported, e.g. btn_1min when both btn_1min
    // and btn_5min are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
