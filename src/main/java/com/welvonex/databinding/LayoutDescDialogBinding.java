/*
 * Binds the layout_desc_dialog layout: a ConstraintLayout root holding a cancel image plus coin
 * symbol, description and title text views. inflate builds the tree, and bind resolves the four
 * children by id, in the order the fields are declared, before building the binding. Any child
 * that is not found stops the process with a NullPointerException naming its id.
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

public final class LayoutDescDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvCoinSymbol;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutDescDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tvCoinSymbol, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvCoinSymbol = tvCoinSymbol;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout root with params suited to
    // parent. The addView below attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_desc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDescDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that gets reported.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_coin_symbol;
      TextView tvCoinSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinSymbol == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The title id is read from another package's R class rather than com.welvonex.R. The lookup
      // still searches this view tree, so the layout must use that same id for the title.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDescDialogBinding((ConstraintLayout) rootView, ivCancel, tvCoinSymbol,
          tvDesc, tvTitle);
    }
    // If tv_title is the missing view, its name also comes from the other package's R class, since
    // id holds that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
