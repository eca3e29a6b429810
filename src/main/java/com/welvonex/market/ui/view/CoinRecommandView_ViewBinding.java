/*
 * Connects a CoinRecommandView to its views. It fills three view fields and attaches debounced
 * click listeners to four views, each forwarding to onViewClicked. The clicked views are kept so
 * unbind can detach their listeners after clearing the fields. unbind may run only once.
 */
package com.welvonex.market.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public class CoinRecommandView_ViewBinding implements Unbinder {
  private CoinRecommandView target;

  /**
   * These references exist only so unbind can remove the click listeners it attached.
   */
  private View tvCoinTypeNameClick;
  private View refreshDataClick;
  private View addFavorClick;
  private View goCustomFavorClick;

  public CoinRecommandView_ViewBinding(CoinRecommandView target) {
    this(target, target);
  }

  public CoinRecommandView_ViewBinding(final CoinRecommandView target, View source) {
    this.target = target;

    View view;
    target.coinList = Utils.findRequiredViewAsType(source, R.id.coin_list, "field 'coinList'", RecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", ContentLayout.class);
    // This view is both a bound field and a click target, so one lookup serves both through
    // castView.
    view = Utils.findRequiredView(source, R.id.tv_coin_type_name, "field 'tvCoinTypeName' and method 'onViewClicked'");
    target.tvCoinTypeName = Utils.castView(view, R.id.tv_coin_type_name, "field 'tvCoinTypeName'", TextView.class);
    tvCoinTypeNameClick = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The raw view
    // is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // refresh_data, add_favor and tv_go_custom_my_favor have no field on the target. They only
    // route clicks.
    view = Utils.findRequiredView(source, R.id.refresh_data, "method 'onViewClicked'");
    refreshDataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_favor, "method 'onViewClicked'");
    addFavorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_custom_my_favor, "method 'onViewClicked'");
    goCustomFavorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoinRecommandView target = this.target;
    // A second unbind throws because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinList = null;
    target.contentLayout = null;
    target.tvCoinTypeName = null;

    // Detaching the listeners stops later clicks from reaching a target whose fields are now null.
    tvCoinTypeNameClick.setOnClickListener(null);
    tvCoinTypeNameClick = null;
    refreshDataClick.setOnClickListener(null);
    refreshDataClick = null;
    addFavorClick.setOnClickListener(null);
    addFavorClick = null;
    goCustomFavorClick.setOnClickListener(null);
    goCustomFavorClick = null;
  }
}
