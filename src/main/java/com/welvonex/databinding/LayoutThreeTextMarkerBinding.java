/*
 * Binds the layout_three_text_marker tree, a LinearLayout root with three TextViews: tvDesc1,
 * tvDesc2 and tvTime. inflate builds the views and delegates to bind, which finds the three
 * children in that order. It returns the binding only when all three exist; otherwise it throws
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutThreeTextMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvTime;

  private LayoutThreeTextMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThreeTextMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the XML's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThreeTextMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_three_text_marker, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThreeTextMarkerBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      // tv_time is searched only after both description views are found, so the message names a
      // description view if one of those is missing.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new LayoutThreeTextMarkerBinding((LinearLayout) rootView, tvDesc1, tvDesc2, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
