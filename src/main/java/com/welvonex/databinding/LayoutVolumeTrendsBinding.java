/*
 * Gives typed access to the volume trends layout: two TextViews and a CustomMarkerLineChart inside
 * a ConstraintLayout root. inflate builds the view tree and hands it to bind, which looks up the
 * three views in a fixed order. bind returns a binding holding all three, or stops at the first
 * one absent and throws a NullPointerException carrying its resource name. Callers keep the
 * binding and reach the chart and texts through its public fields.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerLineChart;

public final class LayoutVolumeTrendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVolUpdateTime;

  @NonNull
  public final CustomMarkerLineChart volumeChart;

  @NonNull
  public final TextView volumeTrendsText;

  private LayoutVolumeTrendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVolUpdateTime, @NonNull CustomMarkerLineChart volumeChart,
      @NonNull TextView volumeTrendsText) {
    this.rootView = rootView;
    this.tvVolUpdateTime = tvVolUpdateTime;
    this.volumeChart = volumeChart;
    this.volumeTrendsText = volumeTrendsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVolumeTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVolumeTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so bind always receives the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_volume_trends, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVolumeTrendsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tv_vol_update_time;
      TextView tvVolUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVolUpdateTime == null) {
        break missingId;
      }

      id = R.id.volume_chart;
      // The lookup is generic, so the view under volume_chart is cast at this assignment and must
      // be a CustomMarkerLineChart.
      CustomMarkerLineChart volumeChart = ViewBindings.findChildViewById(rootView, id);
      if (volumeChart == null) {
        break missingId;
      }

      id = R.id.volume_trends_text;
      TextView volumeTrendsText = ViewBindings.findChildViewById(rootView, id);
      if (volumeTrendsText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutVolumeTrendsBinding((ConstraintLayout) rootView, tvVolUpdateTime, volumeChart,
          volumeTrendsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only volume_trends_text is absent, the first two lookups pass and the
    // message names volume_trends_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
