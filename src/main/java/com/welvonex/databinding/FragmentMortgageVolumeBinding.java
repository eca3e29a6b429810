/*
 * Binds fragment_mortgage_volume, whose root is a ConstraintLayout, to five public fields: a label
 * container, three text views and a CustomLineChart. Both inflate overloads end in bind. bind
 * searches the root's descendants for each id in declaration order and builds the binding only
 * once all five are found; otherwise it throws with the name of the first one missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;

public final class FragmentMortgageVolumeBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout so that getRoot returns that type. bind supplies it by casting the
   * given root, which throws ClassCastException if the layout root is any other type, but only
   * after all five lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final TextView tvGlobalMortgagePercent;

  @NonNull
  public final TextView tvMortgageUpdateTime;

  @NonNull
  public final TextView tvMortgageVolume;

  @NonNull
  public final CustomLineChart volumeChart;

  private FragmentMortgageVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLabelContainer, @NonNull TextView tvGlobalMortgagePercent,
      @NonNull TextView tvMortgageUpdateTime, @NonNull TextView tvMortgageVolume,
      @NonNull CustomLineChart volumeChart) {
    this.rootView = rootView;
    this.llLabelContainer = llLabelContainer;
    this.tvGlobalMortgagePercent = tvGlobalMortgagePercent;
    this.tvMortgageUpdateTime = tvMortgageUpdateTime;
    this.tvMortgageVolume = tvMortgageVolume;
    this.volumeChart = volumeChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMortgageVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMortgageVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true the root is added to
    // parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_mortgage_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMortgageVolumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in this order: label container, global percent text, update time text,
    // volume text, then chart. For example, if only tv_mortgage_update_time and volume_chart were
    // absent, the error names tv_mortgage_update_time. The break happens at the third check, so
    // the chart is never searched.
    missingId: {
      id = R.id.ll_label_container;
      LinearLayout llLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLabelContainer == null) {
        break missingId;
      }

      id = R.id.tv_global_mortgage_percent;
      TextView tvGlobalMortgagePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalMortgagePercent == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_update_time;
      TextView tvMortgageUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMortgageUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_volume;
      TextView tvMortgageVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvMortgageVolume == null) {
        break missingId;
      }

      id = R.id.volume_chart;
      CustomLineChart volumeChart = ViewBindings.findChildViewById(rootView, id);
      if (volumeChart == null) {
        break missingId;
      }

      return new FragmentMortgageVolumeBinding((ConstraintLayout) rootView, llLabelContainer,
          tvGlobalMortgagePercent, tvMortgageUpdateTime, tvMortgageVolume, volumeChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
