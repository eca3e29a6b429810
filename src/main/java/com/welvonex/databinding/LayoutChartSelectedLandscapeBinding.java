/*
 * Gives typed access to the views of an inflated ConstraintLayout that holds seven FrameLayouts
 * and seven TextViews. inflate builds the tree, optionally attaches it, and passes it to bind,
 * which finds the fourteen children by ID in field order. Only when every lookup succeeds is the
 * private constructor called. The first absent child ends the search with a NullPointerException
 * carrying its resource name. The root also fills the container field, so two references point at
 * one view.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutChartSelectedLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills both from the root; getRoot() and
   * container are interchangeable.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fl1m;

  @NonNull
  public final FrameLayout fl1w;

  @NonNull
  public final FrameLayout fl1y;

  @NonNull
  public final FrameLayout fl24h;

  @NonNull
  public final FrameLayout fl3m;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final FrameLayout flYtd;

  @NonNull
  public final TextView tv1mPercent;

  @NonNull
  public final TextView tv1wPercent;

  @NonNull
  public final TextView tv1yPercent;

  @NonNull
  public final TextView tv24hPercent;

  @NonNull
  public final TextView tv3mPercent;

  @NonNull
  public final TextView tvAllPercent;

  @NonNull
  public final TextView tvYtdPercent;

  /**
   * Private, so a binding can only come from bind, which passes a view for every parameter only
   * after checking each lookup.
   */
  private LayoutChartSelectedLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout fl1m, @NonNull FrameLayout fl1w,
      @NonNull FrameLayout fl1y, @NonNull FrameLayout fl24h, @NonNull FrameLayout fl3m,
      @NonNull FrameLayout flAll, @NonNull FrameLayout flYtd, @NonNull TextView tv1mPercent,
      @NonNull TextView tv1wPercent, @NonNull TextView tv1yPercent, @NonNull TextView tv24hPercent,
      @NonNull TextView tv3mPercent, @NonNull TextView tvAllPercent,
      @NonNull TextView tvYtdPercent) {
    this.rootView = rootView;
    this.container = container;
    this.fl1m = fl1m;
    this.fl1w = fl1w;
    this.fl1y = fl1y;
    this.fl24h = fl24h;
    this.fl3m = fl3m;
    this.flAll = flAll;
    this.flYtd = flYtd;
    this.tv1mPercent = tv1mPercent;
    this.tv1wPercent = tv1wPercent;
    this.tv1yPercent = tv1yPercent;
    this.tv24hPercent = tv24hPercent;
    this.tv3mPercent = tv3mPercent;
    this.tvAllPercent = tvAllPercent;
    this.tvYtdPercent = tvYtdPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartSelectedLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartSelectedLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the inflater returns the layout's own root
    // rather than the parent; the optional attach happens explicitly afterwards.
    View root = inflater.inflate(R.layout.layout_chart_selected_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartSelectedLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cannot be found with findChildViewById, which searches only descendants, so it is
      // cast directly and fails with ClassCastException if the layout root is of another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Before each search id is set to the view being sought, so a break leaves id on the first
      // absent view; for example, if only fl_3m is missing, the lookups from fl_all onward never
      // run.
      id = R.id.fl_1m;
      // Assigning the generic result to FrameLayout inserts a cast, so a match of another class
      // throws ClassCastException rather than being reported as missing.
      FrameLayout fl1m = ViewBindings.findChildViewById(rootView, id);
      if (fl1m == null) {
        break missingId;
      }

      id = R.id.fl_1w;
      FrameLayout fl1w = ViewBindings.findChildViewById(rootView, id);
      if (fl1w == null) {
        break missingId;
      }

      id = R.id.fl_1y;
      FrameLayout fl1y = ViewBindings.findChildViewById(rootView, id);
      if (fl1y == null) {
        break missingId;
      }

      id = R.id.fl_24h;
      FrameLayout fl24h = ViewBindings.findChildViewById(rootView, id);
      if (fl24h == null) {
        break missingId;
      }

      id = R.id.fl_3m;
      FrameLayout fl3m = ViewBindings.findChildViewById(rootView, id);
      if (fl3m == null) {
        break missingId;
      }

      id = R.id.fl_all;
      FrameLayout flAll = ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.fl_ytd;
      FrameLayout flYtd = ViewBindings.findChildViewById(rootView, id);
      if (flYtd == null) {
        break missingId;
      }

      id = R.id.tv_1m_percent;
      TextView tv1mPercent = ViewBindings.findChildViewById(rootView, id);
      if (tv1mPercent == null) {
        break missingId;
      }

      id = R.id.tv_1w_percent;
      TextView tv1wPercent = ViewBindings.findChildViewById(rootView, id);
      if (tv1wPercent == null) {
        break missingId;
      }

      id = R.id.tv_1y_percent;
      TextView tv1yPercent = ViewBindings.findChildViewById(rootView, id);
      if (tv1yPercent == null) {
        break missingId;
      }

      id = R.id.tv_24h_percent;
      TextView tv24hPercent = ViewBindings.findChildViewById(rootView, id);
      if (tv24hPercent == null) {
        break missingId;
      }

      id = R.id.tv_3m_percent;
      TextView tv3mPercent = ViewBindings.findChildViewById(rootView, id);
      if (tv3mPercent == null) {
        break missingId;
      }

      id = R.id.tv_all_percent;
      TextView tvAllPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPercent == null) {
        break missingId;
      }

      id = R.id.tv_ytd_percent;
      TextView tvYtdPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvYtdPercent == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded by here; the root is passed once as rootView and again
      // as container.
      return new LayoutChartSelectedLandscapeBinding((ConstraintLayout) rootView, container, fl1m,
          fl1w, fl1y, fl24h, fl3m, flAll, flYtd, tv1mPercent, tv1wPercent, tv1yPercent,
          tv24hPercent, tv3mPercent, tvAllPercent, tvYtdPercent);
    }
    // For a missing tv_ytd_percent, the message reads "Missing required view with ID:
    // com.welvonex:id/tv_ytd_percent".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning a partial binding, keeping every
    // @NonNull field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
