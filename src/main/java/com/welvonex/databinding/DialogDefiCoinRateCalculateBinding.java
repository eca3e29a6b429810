/*
 * Gives typed access to the single EditText of the dialog_defi_coin_rate_calculate layout, whose
 * root is a LinearLayout. inflate inflates the layout and passes its root to bind, which looks up
 * the input by id and either returns the binding or throws a NullPointerException naming the id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class DialogDefiCoinRateCalculateBinding implements ViewBinding {
  /**
   * LinearLayout root, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCalculateInput;

  private DialogDefiCoinRateCalculateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtCalculateInput) {
    this.rootView = rootView;
    this.edtCalculateInput = edtCalculateInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefiCoinRateCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefiCoinRateCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its LayoutParams but attached only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_defi_coin_rate_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefiCoinRateCalculateBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the labeled block keeps the same shape: a miss breaks out to the
    // shared error path.
    missingId: {
      id = R.id.edt_calculate_input;
      EditText edtCalculateInput = ViewBindings.findChildViewById(rootView, id);
      if (edtCalculateInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogDefiCoinRateCalculateBinding((LinearLayout) rootView, edtCalculateInput);
    }
    // Reached only when edt_calculate_input is absent; the message ends in that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
