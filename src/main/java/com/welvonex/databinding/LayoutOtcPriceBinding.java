/*
 * Inflates layout_otc_price and binds its TextView go_detail and RecyclerView rv_otc to public
 * fields under a LinearLayout root. inflate builds the tree and hands it to bind. bind resolves
 * go_detail first, then rv_otc, and throws with the resource name of the first one missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutOtcPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goDetail;

  @NonNull
  public final RecyclerView rvOtc;

  /**
   * Only bind calls this, after both lookups succeed, so both fields are always non-null.
   */
  private LayoutOtcPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView goDetail,
      @NonNull RecyclerView rvOtc) {
    this.rootView = rootView;
    this.goDetail = goDetail;
    this.rvOtc = rvOtc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtcPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtcPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_otc_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtcPriceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it by name.
    int id;
    missingId: {
      id = R.id.go_detail;
      TextView goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      // rv_otc is the same id name used by LayoutOtcModuleBinding; each binding searches only
      // below its own root, so the two layouts do not clash.
      id = R.id.rv_otc;
      RecyclerView rvOtc = ViewBindings.findChildViewById(rootView, id);
      if (rvOtc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutOtcPriceBinding((LinearLayout) rootView, goDetail, rvOtc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
