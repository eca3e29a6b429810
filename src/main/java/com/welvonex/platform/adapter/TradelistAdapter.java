/*
 * Ranking list whose row type is fixed by mType: 0 means CoinMarketListItem rows and any other
 * value means OnlineExchangeBean rows. convert and onItemClick branch on the same flag and cast,
 * so the data given to the adapter must match it. Both bind methods fill the same layout with a
 * rank, logo, name, volume and percent.
 */
package com.welvonex.platform.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.OnlineExchangeBean;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;

public class TradelistAdapter<T> extends FooterAdapter<T,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

  /**
   * Set once in the constructor; it chooses the item class for binding and for clicks.
   */
  private int mType;

  public TradelistAdapter(Context context,int type) {
    super(R.layout.item_pl_global,null);
    mContext = context;
    mType = type;
    setOnItemClickListener(this);
  }


  @Override
  protected void convert(BaseViewHolder holder, T data) {
    // The casts below succeed only when the data's class matches mType.
    if(mType==0){
      bindCoinInfo((CoinMarketListItem) data,holder);
    }else{
      bindExchangeInfo((OnlineExchangeBean) data,holder);
    }
  }

  private void bindExchangeInfo(OnlineExchangeBean data, BaseViewHolder holder) {
    RankRectBgView rankRectBgView = holder.getView(R.id.tv_rank);
    // The rank comes from the adapter position plus one, so position 0 shows 1.
    rankRectBgView.setNumber(holder.getAdapterPosition()+1);
    ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), (ImageView) holder.getView(R.id.iv_logo));
    holder.setText(R.id.tv_coin_name, data.getName());
    SpannableStringBuilder builder = new CFUtils.Builder().setnumber(data.getVolume()).setword(true).setformat(true).setunit(false).build().cfRules();
    TextView tvPrice = holder.getView(R.id.tv_deal);
    tvPrice.setText(builder);
    TextView tvPercent = holder.getView(R.id.tv_percent);
    // The change rate is shown as-is with "%" appended.
    tvPercent.setText(data.getChangerate()+"%");
  }

  private void bindCoinInfo(CoinMarketListItem data, BaseViewHolder holder) {
    RankRectBgView rankRectBgView = holder.getView(R.id.tv_rank);
    rankRectBgView.setNumber(holder.getAdapterPosition()+1);
    ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), (ImageView) holder.getView(R.id.iv_logo));
    holder.setText(R.id.tv_coin_name, data.getSymbol());
    SpannableStringBuilder builder = new CFUtils.Builder().setnumber(data.getVolume()).setword(true).setformat(true).setunit(false).build().cfRules();
    TextView tvPrice = holder.getView(R.id.tv_deal);
    tvPrice.setText(builder);
    TextView tvPercent = holder.getView(R.id.tv_percent);
    // Coin rows show the accounting value followed by "%".
    tvPercent.setText(data.getAccounting()+"%");
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if(mType==0){
      CoinMarketListItem data = (CoinMarketListItem) getItem(position);
      // Coin rows open the coin details screen by coin code.
      CoinDetailActivity.start(mContext,data.getCoincode());
    }else{
      OnlineExchangeBean data = (OnlineExchangeBean) getItem(position);
      // Exchange rows open platform details with the code and name.
      PlatformDetailsActivityKt.go(mContext,data.getCode(),data.getName());
    }
  }
}
