/*
 * Gives typed access to the seven required children of item_chart_label_text under a LinearLayout
 * root: a plain View under iv_label and six TextViews. Inflation goes through bind, which resolves
 * the ids in a fixed order and throws on the first one absent. A returned binding therefore never
 * holds a null field.
 */
package com.welvonex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welvonex.R;

/**
 * Typed references to the views of R.layout.item_chart_label_text.
 */
public final class ItemChartLabelTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class under iv_label satisfies bind; callers needing a subtype
   * must cast.
   */
  @NonNull
  public final View ivLabel;

  @NonNull
  public final TextView tvChartLabel;

  @NonNull
  public final TextView tvDealText;

  @NonNull
  public final TextView tvLongBlowPercent;

  @NonNull
  public final TextView tvMarkerText;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPlatformName;

  /**
   * Private; reached only from bind after all seven lookups succeed.
   */
  private ItemChartLabelTextBinding(@NonNull LinearLayout rootView, @NonNull View ivLabel, @NonNull TextView tvChartLabel, @NonNull TextView tvDealText, @NonNull TextView tvLongBlowPercent, @NonNull TextView tvMarkerText, @NonNull TextView tvPercentage, @NonNull TextView tvPlatformName) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.tvChartLabel = tvChartLabel;
    this.tvDealText = tvDealText;
    this.tvLongBlowPercent = tvLongBlowPercent;
    this.tvMarkerText = tvMarkerText;
    this.tvPercentage = tvPercentage;
    this.tvPlatformName = tvPlatformName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartLabelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartLabelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row, not the parent; the parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_chart_label_text, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartLabelTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks to the error path with id still naming it.
    missingId: {
      id = R.id.iv_label;
      View ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_chart_label;
      TextView tvChartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChartLabel == null) {
        break missingId;
      }

      id = R.id.tv_deal_text;
      TextView tvDealText = ViewBindings.findChildViewById(rootView, id);
      if (tvDealText == null) {
        break missingId;
      }

      id = R.id.tv_long_blow_percent;
      TextView tvLongBlowPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLongBlowPercent == null) {
        break missingId;
      }

      id = R.id.tv_marker_text;
      TextView tvMarkerText = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerText == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      // Casts the root; a root that is not a LinearLayout throws ClassCastException even with
      // every child present.
      return new ItemChartLabelTextBinding((LinearLayout) rootView, ivLabel, tvChartLabel, tvDealText, tvLongBlowPercent, tvMarkerText, tvPercentage, tvPlatformName);
    }
    // Example: if only tv_platform_name, the last lookup, is missing, the six earlier views are
    // found and discarded, and the message names tv_platform_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
