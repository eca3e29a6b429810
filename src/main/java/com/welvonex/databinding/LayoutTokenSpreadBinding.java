/*
 * Binds a legend entry made of a label TextView and a percentage TextView inside a LinearLayout
 * root. inflate builds the tree, and bind checks that both children exist before it constructs the
 * binding.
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

/**
 * Binds R.layout.layout_token_spread, one entry of the token spread legend: its name and share.
 */
public final class LayoutTokenSpreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvPercent;

  private LayoutTokenSpreadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabelName, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTokenSpreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTokenSpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this step. Attachment happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_token_spread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTokenSpreadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    // Lookups run label first, then percent. If both views are absent, the error names
    // tv_label_name, because the first failure breaks out.
    missingId: {
      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      return new LayoutTokenSpreadBinding((LinearLayout) rootView, tvLabelName, tvPercent);
    }
    // Reached only through a break. id then holds the missing view's id, which getResourceName
    // turns into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
