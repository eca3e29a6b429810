/*
 * Binds the layout_repeat_pop tree: a LinearLayout root containing a ConstraintLayout popContainer
 * and three TextViews, tvCancel, tvRepeat and tvUnRepeat. inflate creates the tree and passes it
 * to bind. bind checks popContainer first and then the three texts, and returns a binding only
 * when all four exist; otherwise it throws with the name of the first absent id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutRepeatPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested ConstraintLayout, separate from the root; the root itself is the LinearLayout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout popContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvUnRepeat;

  private LayoutRepeatPopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout popContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvRepeat, @NonNull TextView tvUnRepeat) {
    this.rootView = rootView;
    this.popContainer = popContainer;
    this.tvCancel = tvCancel;
    this.tvRepeat = tvRepeat;
    this.tvUnRepeat = tvUnRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepeatPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepeatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_repeat_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepeatPopBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.pop_container;
      // findChildViewById searches the whole subtree under rootView, so the texts below are found
      // whether or not they are nested inside popContainer.
      ConstraintLayout popContainer = ViewBindings.findChildViewById(rootView, id);
      if (popContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_un_repeat;
      TextView tvUnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvUnRepeat == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown, even after all four lookups have succeeded.
      return new LayoutRepeatPopBinding((LinearLayout) rootView, popContainer, tvCancel, tvRepeat,
          tvUnRepeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
