/*
 * Gives typed, non-null access to the three child views of the global long/short layout, whose
 * root is a ConstraintLayout and one of whose children is a GlobalStatusView2. inflate builds the
 * tree and passes it to bind, which finds each child by id before calling the private constructor.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.Futures.ui.view.GlobalStatusView2;
import com.welvonex.R;

public final class LayoutGlobalLongShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlobalStatusView2 globalStatusView;

  @NonNull
  public final TextView longShortText;

  @NonNull
  public final TextView tvLongShortUpdateTime;

  private LayoutGlobalLongShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalStatusView2 globalStatusView, @NonNull TextView longShortText,
      @NonNull TextView tvLongShortUpdateTime) {
    this.rootView = rootView;
    this.globalStatusView = globalStatusView;
    this.longShortText = longShortText;
    this.tvLongShortUpdateTime = tvLongShortUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlobalLongShortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlobalLongShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return this layout's root, which bind needs; a
    // true value would return the parent.
    View root = inflater.inflate(R.layout.layout_global_long_short, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlobalLongShortBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks past the return to the error path, with id naming that view.
    missingId: {
      id = R.id.global_status_view;
      GlobalStatusView2 globalStatusView = ViewBindings.findChildViewById(rootView, id);
      if (globalStatusView == null) {
        break missingId;
      }

      id = R.id.long_short_text;
      TextView longShortText = ViewBindings.findChildViewById(rootView, id);
      if (longShortText == null) {
        break missingId;
      }

      id = R.id.tv_long_short_update_time;
      TextView tvLongShortUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLongShortUpdateTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not itself a ConstraintLayout.
      return new LayoutGlobalLongShortBinding((ConstraintLayout) rootView, globalStatusView,
          longShortText, tvLongShortUpdateTime);
    }
    // Only the first absent view in lookup order is named, e.g. long_short_text when it and
    // tv_long_short_update_time are both missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
