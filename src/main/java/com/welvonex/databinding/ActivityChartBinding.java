/*
 * Holds typed references to the views of the chart layout, whose root is a RelativeLayout with a
 * KLineChartView and fourteen other children. The inflate overloads build the view tree and pass
 * its root to bind. bind checks every child in a fixed order and either reports the first missing
 * ID or builds the instance through the private constructor. The fields are final, so a binding
 * always points at the views of one inflated tree.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.github.fujianlian.klinechart.KLineChartView;

public final class ActivityChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bollText;

  @NonNull
  public final TextView fenText;

  @NonNull
  public final KLineChartView kLineChartView;

  @NonNull
  public final TextView kText;

  @NonNull
  public final TextView kdjText;

  @NonNull
  public final TextView maText;

  @NonNull
  public final TextView macdText;

  @NonNull
  public final TextView mainHide;

  @NonNull
  public final TextView rsiText;

  @NonNull
  public final TextView subHide;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Typed as plain View, so any view class carrying this ID in the layout passes the lookup,
   * whereas the TextView fields need a TextView or a subclass.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView wrText;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private ActivityChartBinding(@NonNull RelativeLayout rootView, @NonNull TextView bollText,
      @NonNull TextView fenText, @NonNull KLineChartView kLineChartView, @NonNull TextView kText,
      @NonNull TextView kdjText, @NonNull TextView maText, @NonNull TextView macdText,
      @NonNull TextView mainHide, @NonNull TextView rsiText, @NonNull TextView subHide,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull View view1, @NonNull View view2,
      @NonNull TextView wrText) {
    this.rootView = rootView;
    this.bollText = bollText;
    this.fenText = fenText;
    this.kLineChartView = kLineChartView;
    this.kText = kText;
    this.kdjText = kdjText;
    this.maText = maText;
    this.macdText = macdText;
    this.mainHide = mainHide;
    this.rsiText = rsiText;
    this.subHide = subHide;
    this.text1 = text1;
    this.text2 = text2;
    this.view1 = view1;
    this.view2 = view2;
    this.wrText = wrText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root view passed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root's layout parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens by hand below, and parent must be non-null
    // whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing child throws even though the view is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChartBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out with id set to the failing ID, and only a pass
    // through all fifteen lookups reaches the return.
    missingId: {
      id = R.id.bollText;
      TextView bollText = ViewBindings.findChildViewById(rootView, id);
      if (bollText == null) {
        break missingId;
      }

      id = R.id.fenText;
      TextView fenText = ViewBindings.findChildViewById(rootView, id);
      if (fenText == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both bollText and the chart view were missing, only
      // bollText would be reported, because the first failure ends the search.
      id = R.id.kLineChartView;
      KLineChartView kLineChartView = ViewBindings.findChildViewById(rootView, id);
      if (kLineChartView == null) {
        break missingId;
      }

      id = R.id.kText;
      TextView kText = ViewBindings.findChildViewById(rootView, id);
      if (kText == null) {
        break missingId;
      }

      id = R.id.kdjText;
      TextView kdjText = ViewBindings.findChildViewById(rootView, id);
      if (kdjText == null) {
        break missingId;
      }

      id = R.id.maText;
      TextView maText = ViewBindings.findChildViewById(rootView, id);
      if (maText == null) {
        break missingId;
      }

      id = R.id.macdText;
      TextView macdText = ViewBindings.findChildViewById(rootView, id);
      if (macdText == null) {
        break missingId;
      }

      id = R.id.mainHide;
      TextView mainHide = ViewBindings.findChildViewById(rootView, id);
      if (mainHide == null) {
        break missingId;
      }

      id = R.id.rsiText;
      TextView rsiText = ViewBindings.findChildViewById(rootView, id);
      if (rsiText == null) {
        break missingId;
      }

      id = R.id.subHide;
      TextView subHide = ViewBindings.findChildViewById(rootView, id);
      if (subHide == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.wrText;
      TextView wrText = ViewBindings.findChildViewById(rootView, id);
      if (wrText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityChartBinding((RelativeLayout) rootView, bollText, fenText, kLineChartView,
          kText, kdjText, maText, macdText, mainHide, rsiText, subHide, text1, text2, view1, view2,
          wrText);
    }
    // Converts the failing ID to its resource name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
