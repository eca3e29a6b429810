/*
 * Wraps an inflated layout_break_news_poll view tree and exposes its single ViewFlipper as a typed
 * field. Both inflate overloads inflate the layout and pass the root to bind. bind looks up the
 * flipper and throws if it is absent, so a returned binding never holds a null view.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvonex.R;

/**
 * Holds the views of the layout_break_news_poll layout: the flipper that cycles the breaking news.
 */
public final class LayoutBreakNewsPollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper flipper;

  private LayoutBreakNewsPollBinding(@NonNull LinearLayout rootView, @NonNull ViewFlipper flipper) {
    this.rootView = rootView;
    this.flipper = flipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBreakNewsPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBreakNewsPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Attaching happens on the next line instead, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_break_news_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBreakNewsPollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless rootView is the LinearLayout root of this
      // layout.
      return new LayoutBreakNewsPollBinding((LinearLayout) rootView, flipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
