/*
 * Binds the layout_technology_target tree, exposing the RecyclerView rvTech and five TextViews
 * under a LinearLayout root. inflate turns the XML into views and passes the root to bind. bind
 * checks the six children in a fixed order: rv_tech, tv_neutral, tv_purchase, tv_sell_out,
 * tv_status, tv_status_text. The first miss stops the checks and throws NullPointerException with
 * that id's resource name. When none are missing, bind hands all six references to the private
 * constructor, the only way an instance is made.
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

public final class LayoutTechnologyTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTech;

  @NonNull
  public final TextView tvNeutral;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvSellOut;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusText;

  private LayoutTechnologyTargetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTech, @NonNull TextView tvNeutral, @NonNull TextView tvPurchase,
      @NonNull TextView tvSellOut, @NonNull TextView tvStatus, @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.rvTech = rvTech;
    this.tvNeutral = tvNeutral;
    this.tvPurchase = tvPurchase;
    this.tvSellOut = tvSellOut;
    this.tvStatus = tvStatus;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTechnologyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with no parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTechnologyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind receives the layout's root; attaching, if
    // requested, is done by the branch below.
    View root = inflater.inflate(R.layout.layout_technology_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTechnologyTargetBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    missingId: {
      id = R.id.rv_tech;
      // Matches by id only below rootView, not on rootView itself. A found view that is not a
      // RecyclerView throws ClassCastException at this assignment.
      RecyclerView rvTech = ViewBindings.findChildViewById(rootView, id);
      if (rvTech == null) {
        break missingId;
      }

      id = R.id.tv_neutral;
      TextView tvNeutral = ViewBindings.findChildViewById(rootView, id);
      if (tvNeutral == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_sell_out;
      TextView tvSellOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOut == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      return new LayoutTechnologyTargetBinding((LinearLayout) rootView, rvTech, tvNeutral,
          tvPurchase, tvSellOut, tvStatus, tvStatusText);
    }
    // The message gives the resource name of the id assigned last, for example tv_status when that
    // is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
