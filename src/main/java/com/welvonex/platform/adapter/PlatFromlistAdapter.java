/*
 * Lists the platforms a user follows. Each row shows a name, rank bar and logo, then either volume
 * and pair count or "--" placeholders with a status icon, depending on risk level. The adapter
 * registers itself as the item click listener, and a tap opens that platform's details page.
 */
package com.welvonex.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.platform.model.entity.UserFocus;
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt;
import com.welvonex.platform.ui.ExRankBar;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;

public class PlatFromlistAdapter extends BaseQuickAdapter<UserFocus.Item, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


  public PlatFromlistAdapter(Context mContext) {
    super(R.layout.item_platform_new_sw);
    setOnItemClickListener(this);
  }


  @Override
  protected void convert(BaseViewHolder holder, UserFocus.Item item) {
    holder.setText(R.id.tv_exchange_name, item.getPlatform_name());
    ExRankBar exRankBar = holder.getView(R.id.ratingbar);
    exRankBar.setExRank(item.getExrank());
    // The second argument of setGone is visibility, so false hides the risk icon for normal
    // platforms.
    if (item.getRisk_level() == 0) {//正常
      holder.setGone(R.id.iv_risk, false);
      holder.setText(R.id.tv_volunm, new CFUtils.Builder().setnumber(item.getVolume()).setlega(true).setword(true).setformat(true).setunit(false).build().cfRules());
      // The second volume line uses the USD price rule and the USD unit.
      holder.setText(R.id.tv_volunm2, new CFUtils.Builder().setnumber(item.getVolume()).setlega(true).setword(true).setformat(true).setSubPriceRule(true).setformat_unit("usd").setmCPType("usd").build().cfRules());
      holder.setText(R.id.tv_pairnum_txt, String.format(mContext.getString(R.string.coin_pairs_txt), String.valueOf(item.getPairnum())));
    } else if (item.getRisk_level() == 4) {//高风险
      holder.setGone(R.id.iv_risk, true);
      holder.setImageResource( R.id.iv_risk,R.mipmap.ic_risk);
      holder.setText(R.id.tv_pairnum_txt, "--");
      holder.setText(R.id.tv_volunm, new CFUtils.Builder().setnumber(item.getVolume()).setlega(true).setword(true).setformat(true).setunit(false).build().cfRules());
      holder.setText(R.id.tv_volunm2, new CFUtils.Builder().setnumber(item.getVolume()).setlega(true).setword(true).setformat(true).setSubPriceRule(true).setformat_unit("usd").setmCPType("usd").build().cfRules());
      holder.setText(R.id.tv_pairnum_txt, String.format(mContext.getString(R.string.coin_pairs_txt), String.valueOf(item.getPairnum())));
    } else if (item.getRisk_level() == 16) {//停运
      holder.setGone(R.id.iv_risk, true);
      holder.setImageResource( R.id.iv_risk,R.mipmap.ic_stop);
      holder.setText(R.id.tv_pairnum_txt, "--");
      holder.setText(R.id.tv_volunm, "--");
      holder.setText(R.id.tv_volunm2, "--");
    }
    // The logo is loaded for every risk level.
    ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) holder.getView(R.id.iv_platform));
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    // Binding is left entirely to the base class.
    super.onBindViewHolder(holder, position);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The item is read from the adapter passed to the callback and cast to UserFocus.Item.
    UserFocus.Item data = (UserFocus.Item) adapter.getItem(position);
    PlatformDetailsActivityKt.go(mContext, data.getPlatform(), data.getPlatform_name());
  }
}
