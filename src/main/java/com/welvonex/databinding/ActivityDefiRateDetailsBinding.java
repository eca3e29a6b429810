/*
 * Binds a layout with a LinearLayout root containing a BaseTitle, a coin-count TextView and a
 * RoudTextView. inflate creates the tree and passes its root to bind, which resolves the three
 * children in order and then builds the binding through the private constructor. bind exposes the
 * root twice, as getRoot and as container.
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
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

public final class ActivityDefiRateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvInputCoinCount;

  @NonNull
  public final RoudTextView tvInputText;

  /**
   * Private, and called only from bind once all three lookups have succeeded, so every field is
   * non-null.
   */
  private ActivityDefiRateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull LinearLayout container,
      @NonNull TextView tvInputCoinCount, @NonNull RoudTextView tvInputText) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.container = container;
    this.tvInputCoinCount = tvInputCoinCount;
    this.tvInputText = tvInputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefiRateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefiRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done by addView below, so bind receives
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_defi_rate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefiRateDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that is reported.
    int id;
    missingId: {
      id = R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      // Cast rather than looked up because findChildViewById only searches descendants. A
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      // This lookup runs after base_title's. If both views are missing, the error names
      // base_title.
      id = R.id.tv_input_coin_count;
      TextView tvInputCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_input_text;
      RoudTextView tvInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputText == null) {
        break missingId;
      }

      return new ActivityDefiRateDetailsBinding((LinearLayout) rootView, baseTitle, container,
          tvInputCoinCount, tvInputText);
    }
    // For example, if only tv_input_text is absent, id still holds R.id.tv_input_text, and the
    // message reads "Missing required view with ID: <package>:id/tv_input_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
