/*
 * Binds activity_trade_search_addp, whose LinearLayout root holds a TextView, a FrameLayout, an
 * EditText and a LinearLayout found by the ids back, container, etx_input and title. Either
 * inflate overload funnels into bind. bind returns a holder only when all four are found, and
 * otherwise throws a NullPointerException carrying the first absent id's name.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ActivityTradeSearchAddpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etxInput;

  @NonNull
  public final LinearLayout title;

  private ActivityTradeSearchAddpBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull FrameLayout container, @NonNull EditText etxInput, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.etxInput = etxInput;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeSearchAddpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeSearchAddpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the result; a non-null parent only provides layout
    // parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trade_search_addp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeSearchAddpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // container is a FrameLayout found by id under the root; because back is checked first, a
      // layout lacking both reports only back.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etx_input;
      EditText etxInput = ViewBindings.findChildViewById(rootView, id);
      if (etxInput == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityTradeSearchAddpBinding((LinearLayout) rootView, back, container, etxInput,
          title);
    }
    // For an absent etx_input, the message is "Missing required view with ID: " followed by a name
    // like package:id/etx_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
