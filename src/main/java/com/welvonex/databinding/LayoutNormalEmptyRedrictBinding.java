/*
 * Wraps the layout_normal_empty_redrict view tree so callers reach its root LinearLayout and two
 * TextViews as typed fields. Both inflate overloads end in bind, which looks up each required
 * child by id. It builds the binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class LayoutNormalEmptyRedrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final TextView tvEmptyDesc;

  private LayoutNormalEmptyRedrictBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGo,
      @NonNull TextView tvEmptyDesc) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalEmptyRedrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalEmptyRedrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_normal_empty_redrict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalEmptyRedrictBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id just tried, so if btn_go is found but
    // tv_empty_desc is not, the message names tv_empty_desc.
    missingId: {
      id = R.id.btn_go;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      return new LayoutNormalEmptyRedrictBinding((LinearLayout) rootView, btnGo, tvEmptyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
