/*
 * Gives typed access to the seven views of the dex_volume_header layout, whose root is a
 * ConstraintLayout: a DexLineChart, two LinearLayout containers and four TextViews. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the children one at a time
 * in alphabetical field order and builds the binding only once every one is found. Any missing
 * view stops the chain and raises a NullPointerException carrying that view's resource name, so a
 * layout edit that drops or renames one of these ids fails on the first bind rather than later
 * through a null field.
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
import com.welvonex.discover.ui.view.DexLineChart;

public final class DexVolumeHeaderBinding implements ViewBinding {
  /**
   * ConstraintLayout root, exposed only through getRoot with its concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DexLineChart chart;

  @NonNull
  public final LinearLayout llDexDetails;

  @NonNull
  public final LinearLayout llLineContainer;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvDexVolume;

  @NonNull
  public final TextView tvYesterdayRise;

  @NonNull
  public final TextView tvYesterdayVolume;

  /**
   * Private, so bind is the only way to build an instance, and every field gets a non-null view.
   */
  private DexVolumeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull DexLineChart chart,
      @NonNull LinearLayout llDexDetails, @NonNull LinearLayout llLineContainer,
      @NonNull TextView tvArrow, @NonNull TextView tvDexVolume, @NonNull TextView tvYesterdayRise,
      @NonNull TextView tvYesterdayVolume) {
    this.rootView = rootView;
    this.chart = chart;
    this.llDexDetails = llDexDetails;
    this.llLineContainer = llLineContainer;
    this.tvArrow = tvArrow;
    this.tvDexVolume = tvDexVolume;
    this.tvYesterdayRise = tvYesterdayRise;
    this.tvYesterdayVolume = tvYesterdayVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DexVolumeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DexVolumeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater give the root LayoutParams of the right type without
    // adding it; it is added only when attachToParent is set, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.dex_volume_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DexVolumeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so the error path can name the failed view.
    // For example, if tv_arrow is absent, chart and both LinearLayouts are found, id is then
    // R.id.tv_arrow, the lookup returns null, and the three TextView lookups after it never run.
    missingId: {
      id = R.id.chart;
      DexLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ll_dex_details;
      LinearLayout llDexDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDexDetails == null) {
        break missingId;
      }

      // llDexDetails and llLineContainer are both LinearLayouts and differ only by id, so swapping
      // these ids in the layout would swap the fields silently.
      id = R.id.ll_line_container;
      LinearLayout llLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLineContainer == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_dex_volume;
      TextView tvDexVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvDexVolume == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_rise;
      TextView tvYesterdayRise = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayRise == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_volume;
      TextView tvYesterdayVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayVolume == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException.
      return new DexVolumeHeaderBinding((ConstraintLayout) rootView, chart, llDexDetails,
          llLineContainer, tvArrow, tvDexVolume, tvYesterdayRise, tvYesterdayVolume);
    }
    // Reached only through one of the seven breaks; the resource name has the form
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
