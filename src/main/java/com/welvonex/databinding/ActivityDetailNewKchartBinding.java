/*
 * Binds a layout whose root is a RelativeLayout. The root holds an FXHKChartView, back and logo
 * images, two LinearLayouts and several text views. inflate creates the tree and hands its root to
 * bind. bind resolves ten children by id in a fixed order, throwing a NullPointerException that
 * names the first absent one, and only then builds the binding. There is no container field; the
 * root is reached only through getRoot.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coindetail.mychart.FXHKChartView;

public final class ActivityDetailNewKchartBinding implements ViewBinding {
  /**
   * Stays private; getRoot returns it typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FXHKChartView fxkchart;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView jjCoinName;

  @NonNull
  public final LinearLayout linActionbar;

  @NonNull
  public final LinearLayout linBack;

  @NonNull
  public final TextView nameFull;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRmbPrice;

  /**
   * Only bind calls this, after every one of the ten lookups has returned a view.
   */
  private ActivityDetailNewKchartBinding(@NonNull RelativeLayout rootView,
      @NonNull FXHKChartView fxkchart, @NonNull ImageView imgBack, @NonNull ImageView imgLogo,
      @NonNull TextView jjCoinName, @NonNull LinearLayout linActionbar,
      @NonNull LinearLayout linBack, @NonNull TextView nameFull, @NonNull TextView tvChange,
      @NonNull TextView tvPercent, @NonNull TextView tvRmbPrice) {
    this.rootView = rootView;
    this.fxkchart = fxkchart;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.jjCoinName = jjCoinName;
    this.linActionbar = linActionbar;
    this.linBack = linBack;
    this.nameFull = nameFull;
    this.tvChange = tvChange;
    this.tvPercent = tvPercent;
    this.tvRmbPrice = tvRmbPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailNewKchartBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailNewKchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it. Attaching via addView afterwards keeps
    // the inflated root, not the parent, as the value handed to bind. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_detail_new_kchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailNewKchartBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that is reported.
    int id;
    // Each step sets id before searching, and a break skips straight to the throw below. If
    // img_logo and tv_percent are both missing, img_logo is reported because it is checked first.
    // A view found under an id but of a different class fails with ClassCastException on
    // assignment.
    missingId: {
      id = R.id.fxkchart;
      FXHKChartView fxkchart = ViewBindings.findChildViewById(rootView, id);
      if (fxkchart == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.jj_coin_name;
      TextView jjCoinName = ViewBindings.findChildViewById(rootView, id);
      if (jjCoinName == null) {
        break missingId;
      }

      id = R.id.lin_actionbar;
      LinearLayout linActionbar = ViewBindings.findChildViewById(rootView, id);
      if (linActionbar == null) {
        break missingId;
      }

      id = R.id.lin_back;
      LinearLayout linBack = ViewBindings.findChildViewById(rootView, id);
      if (linBack == null) {
        break missingId;
      }

      id = R.id.name_full;
      TextView nameFull = ViewBindings.findChildViewById(rootView, id);
      if (nameFull == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_rmb_price;
      TextView tvRmbPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbPrice == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a RelativeLayout
      // but has every child still throws ClassCastException rather than the missing-view error.
      return new ActivityDetailNewKchartBinding((RelativeLayout) rootView, fxkchart, imgBack,
          imgLogo, jjCoinName, linActionbar, linBack, nameFull, tvChange, tvPercent, tvRmbPrice);
    }
    // Converts the failing id to its package:type/entry name. For example, a missing fxkchart
    // yields "Missing required view with ID: <package>:id/fxkchart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
