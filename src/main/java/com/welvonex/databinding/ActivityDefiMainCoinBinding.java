/*
 * Binds a layout whose LinearLayout root holds a BaseTitle, exposing the root both through getRoot
 * and as container. inflate creates the tree and passes its root to bind. bind either finds
 * base_title or throws a NullPointerException naming it.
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
import com.xh.lib.view.BaseTitle;

public final class ActivityDefiMainCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final LinearLayout container;

  private ActivityDefiMainCoinBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefiMainCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefiMainCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment goes through addView, so bind gets the
    // layout root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_defi_main_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefiMainCoinBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that is reported.
    int id;
    // base_title is the only lookup that can break out of this block, so it is the only id this
    // method can report.
    missingId: {
      id = R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast rather than searched. A root of another
      // class throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new ActivityDefiMainCoinBinding((LinearLayout) rootView, baseTitle, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
