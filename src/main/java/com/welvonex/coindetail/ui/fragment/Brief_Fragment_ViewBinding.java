/*
 * Fills the fragment's annotated view fields by looking up each id in the inflated source view,
 * and sets them back to null on unbind.
 */
package com.welvonex.coindetail.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.CoinDetailInfoView;

public class Brief_Fragment_ViewBinding implements Unbinder {
  private Brief_Fragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or the view has another
   * type, so the layout must contain all ten views.
   */
  public Brief_Fragment_ViewBinding(Brief_Fragment target, View source) {
    this.target = target;

    target.llBelongContainer = Utils.findRequiredViewAsType(source, R.id.ll_belong_container, "field 'llBelongContainer'", LinearLayout.class);
    target.detailInfoView = Utils.findRequiredViewAsType(source, R.id.detail_info_view, "field 'detailInfoView'", CoinDetailInfoView.class);
    target.loadMoreLoadEndView = Utils.findRequiredViewAsType(source, R.id.load_more_load_end_view, "field 'loadMoreLoadEndView'", FrameLayout.class);
    target.memberList = Utils.findRequiredViewAsType(source, R.id.rl_team_member, "field 'memberList'", RecyclerView.class);
    target.agencyList = Utils.findRequiredViewAsType(source, R.id.rl_team_agency, "field 'agencyList'", RecyclerView.class);
    target.historyList = Utils.findRequiredViewAsType(source, R.id.rv_develop_history, "field 'historyList'", RecyclerView.class);
    target.rvPlate = Utils.findRequiredViewAsType(source, R.id.rv_plate, "field 'rvPlate'", RecyclerView.class);
    target.tvDeclare = Utils.findRequiredViewAsType(source, R.id.tv_declare, "field 'tvDeclare'", TextView.class);
    target.tvHelpText = Utils.findRequiredViewAsType(source, R.id.tv_help_text, "field 'tvHelpText'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Brief_Fragment target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is detected at the check above.
    this.target = null;

    target.llBelongContainer = null;
    target.detailInfoView = null;
    target.loadMoreLoadEndView = null;
    target.memberList = null;
    target.agencyList = null;
    target.historyList = null;
    target.rvPlate = null;
    target.tvDeclare = null;
    target.tvHelpText = null;
    target.rv_list = null;
  }
}
