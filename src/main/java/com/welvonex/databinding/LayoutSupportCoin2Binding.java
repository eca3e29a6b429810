/*
 * Binds layout_support_coin_2, a LinearLayout root with one required TextView. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up tv_label and either builds
 * the binding or throws, naming that id.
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
 * Binds R.layout.layout_support_coin_2: one chain label in the supported-chains dialog.
 */
public final class LayoutSupportCoin2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvLabel is the only child looked up. bind makes sure it is present before any binding is
   * built.
   */
  @NonNull
  public final TextView tvLabel;

  private LayoutSupportCoin2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportCoin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding, with no parent to set LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportCoin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.layout_support_coin_2, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because this branch runs whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportCoin2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutSupportCoin2Binding((LinearLayout) rootView, tvLabel);
    }
    // Only reached when tv_label is absent; the message names it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
