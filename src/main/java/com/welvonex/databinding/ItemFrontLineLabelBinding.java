/*
 * Exposes the single RedDotRadioButton of a LinearLayout-rooted layout as a public final field.
 * inflate creates the root, and bind checks that tv_front_line exists under it before constructing
 * the binding.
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
import com.welvonex.coindetail.ui.view.RedDotRadioButton;

/**
 * Binds R.layout.item_front_line_label, one tag chip.
 */
public final class ItemFrontLineLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RedDotRadioButton; bind casts the view found at tv_front_line to this class.
   */
  @NonNull
  public final RedDotRadioButton tvFrontLine;

  private ItemFrontLineLabelBinding(@NonNull LinearLayout rootView, @NonNull RedDotRadioButton tvFrontLine) {
    this.rootView = rootView;
    this.tvFrontLine = tvFrontLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrontLineLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrontLineLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; attaching, when requested, is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_front_line_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrontLineLabelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      id = R.id.tv_front_line;
      // With only one lookup, any failure names tv_front_line in the exception.
      RedDotRadioButton tvFrontLine = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontLine == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout.
      return new ItemFrontLineLabelBinding((LinearLayout) rootView, tvFrontLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
