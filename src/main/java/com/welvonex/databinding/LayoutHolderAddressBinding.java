/*
 * Wraps the views of the layout_holder_address layout in one object: a LinearLayout root, a
 * LinearLayout container, three Guidelines and a TextView. Callers get an instance from either
 * inflate overload, which inflates the layout and passes the root to bind. They can also call bind
 * directly on a view that is already inflated. The constructor is private, so bind is the only
 * path that fills the fields.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutHolderAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView tvHolderTitle;

  private LayoutHolderAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView tvHolderTitle) {
    this.rootView = rootView;
    this.container = container;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.tvHolderTitle = tvHolderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHolderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by the addView below, so a true attachToParent with a null parent
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_holder_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolderAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming that first missing view. For example, a layout lacking guideline2 reports guideline2
    // even if guideline3 is also absent.
    missingId: {
      // the container id comes from the shared library module
      id = com.xh.lib.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, com.xh.lib.R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, R.id.guideline3);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.tv_holder_title;
      TextView tvHolderTitle = ViewBindings.findChildViewById(rootView, R.id.tv_holder_title);
      if (tvHolderTitle == null) {
        break missingId;
      }

      // The cast is reached only after all five lookups succeed, and it throws ClassCastException
      // if the root is not a LinearLayout.
      return new LayoutHolderAddressBinding((LinearLayout) rootView, container, guideline1,
          guideline2, guideline3, tvHolderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
