/*
 * Gives typed, non-null access to the five child views of the first guide layout, an ImageView and
 * four TextViews under a ConstraintLayout root. inflate builds the tree and hands it to bind,
 * which resolves each child by id and constructs the binding only when all of them are present.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView exitGuide;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private LayoutGuide1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView exitGuide, @NonNull TextView tvSkip, @NonNull TextView tvText1,
      @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.exitGuide = exitGuide;
    this.tvSkip = tvSkip;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's own root for bind; true would return the
    // parent.
    View root = inflater.inflate(R.layout.layout_guide_1, parent, false);
    // A true attachToParent needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuide1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out skips the return, so only a missing view reaches the error path below.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.exit_guide;
      TextView exitGuide = ViewBindings.findChildViewById(rootView, id);
      if (exitGuide == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not itself a ConstraintLayout.
      return new LayoutGuide1Binding((ConstraintLayout) rootView, arrow, exitGuide, tvSkip, tvText1,
          tvText2);
    }
    // Names only the first absent view in lookup order, e.g. exit_guide when exit_guide and
    // tv_text2 are both missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
