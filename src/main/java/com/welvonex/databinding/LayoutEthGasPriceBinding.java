/*
 * Binds layout_eth_gas_price, which has a HistoryDealChart and three TextViews under a
 * LinearLayout root. inflate produces the root and passes it to bind. bind looks up gas_chart,
 * tv_fee, tv_fee_cny and tv_gas_title in that order and stops at the first absent id, throwing
 * NullPointerException with its resource name. When all four exist, it returns a holder whose
 * fields are final.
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
import com.welvonex.dex.ui.view.HistoryDealChart;

public final class LayoutEthGasPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom chart view type; bind assigns the lookup result to this type, so a different view class
   * under gas_chart fails with ClassCastException.
   */
  @NonNull
  public final HistoryDealChart gasChart;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeCny;

  @NonNull
  public final TextView tvGasTitle;

  private LayoutEthGasPriceBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryDealChart gasChart, @NonNull TextView tvFee, @NonNull TextView tvFeeCny,
      @NonNull TextView tvGasTitle) {
    this.rootView = rootView;
    this.gasChart = gasChart;
    this.tvFee = tvFee;
    this.tvFeeCny = tvFeeCny;
    this.tvGasTitle = tvGasTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEthGasPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEthGasPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root even when a parent is given, which bind relies
    // on.
    View root = inflater.inflate(R.layout.layout_eth_gas_price, parent, false);
    if (attachToParent) {
      // parent must be non-null when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEthGasPriceBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a miss can be reported by name.
    int id;
    missingId: {
      id = R.id.gas_chart;
      HistoryDealChart gasChart = ViewBindings.findChildViewById(rootView, id);
      if (gasChart == null) {
        // The gas chart is checked first, so if it and tv_fee are both missing the error names
        // gas_chart.
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_cny;
      TextView tvFeeCny = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeCny == null) {
        break missingId;
      }

      id = R.id.tv_gas_title;
      TextView tvGasTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGasTitle == null) {
        break missingId;
      }

      // The cast runs after all lookups; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutEthGasPriceBinding((LinearLayout) rootView, gasChart, tvFee, tvFeeCny,
          tvGasTitle);
    }
    // Resolves the id of the missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
