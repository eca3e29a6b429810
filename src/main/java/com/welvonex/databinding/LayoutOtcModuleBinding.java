/*
 * Inflates layout_otc_module and binds its one RecyclerView child, rv_otc, with the LinearLayout
 * root available from getRoot. inflate delegates to bind, which throws naming rv_otc if that child
 * is absent, so rvOtc is non-null in every returned binding.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutOtcModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOtc;

  private LayoutOtcModuleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvOtc) {
    this.rootView = rootView;
    this.rvOtc = rvOtc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtcModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtcModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null since addView is called on it; with false
    // it may be null and only affects LayoutParams.
    View root = inflater.inflate(R.layout.layout_otc_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtcModuleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it by name.
    int id;
    missingId: {
      id = R.id.rv_otc;
      // The lookup skips rootView itself, so the RecyclerView must sit below the root rather than
      // be the root.
      RecyclerView rvOtc = ViewBindings.findChildViewById(rootView, id);
      if (rvOtc == null) {
        break missingId;
      }

      return new LayoutOtcModuleBinding((LinearLayout) rootView, rvOtc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
