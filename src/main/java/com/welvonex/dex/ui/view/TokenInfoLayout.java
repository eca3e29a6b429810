/*
 * Shows one platform coin's details. init inflates layout_dex_platform_com and binds its views.
 * setData fills the logo, name, price, volume, change, market cap, circulating supply and holder
 * count from a DexDetails.PlatformCoinsBean. It formats every number with a CFUtils.Builder and
 * takes unit labels from CFUtils.getCurrentUnit().
 */
package com.welvonex.dex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.dex.model.entity.DexDetails;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;

public class TokenInfoLayout extends ConstraintLayout {
  @BindView(R.id.tv_exchange_title)
  TextView tvExchangeTitle;
  @BindView(R.id.iv_exchange_logo)
  ImageView ivExchangeLogo;
  @BindView(R.id.tv_exchange_name)
  TextView tvExchangeName;
  @BindView(R.id.tv_global_text)
  TextView tvGlobalText;
  @BindView(R.id.tv_current_price)
  TextView tvCurrentPrice;
  @BindView(R.id.tv_usd_price)
  TextView tvUsdPrice;
  @BindView(R.id.ll_price)
  LinearLayout llPrice;
  @BindView(R.id.tv_24h_e)
  TextView tv24hE;
  @BindView(R.id.tv_volume)
  TextView tvVolume;
  @BindView(R.id.tv_volume_percentage)
  TextView tvVolumePercentage;
  @BindView(R.id.ll_volume)
  LinearLayout llVolume;
  @BindView(R.id.tv_flow)
  TextView tvFlow;
  @BindView(R.id.tv_flow_text)
  TextView tvFlowText;
  @BindView(R.id.ll_flow_volume)
  LinearLayout llFlowVolume;
  @BindView(R.id.tv_holder_count)
  TextView tvHolderCount;
  @BindView(R.id.ll_holders)
  LinearLayout llHolders;
  @BindView(R.id.tv_flow_count)
  TextView tvFlowCount;

  private Context mContext;
  public TokenInfoLayout(Context context) {
    super(context);
    init();
  }

  public TokenInfoLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    mContext = getContext();
    LayoutInflater.from(mContext).inflate(R.layout.layout_dex_platform_com,this);
    // Binding must follow inflation, since the bound ids exist only in the inflated layout.
    ButterKnife.bind(this);
  }

  /**
   * item must not be null, because every getter is called on it directly.
   */
  public void setData(DexDetails.PlatformCoinsBean item) {
    ImageLoaderV4.getInstance().displayImage(mContext,item.getLogo(),ivExchangeLogo);
    tvExchangeName.setText(item.getName());
    // The unit in the label is read at each call, so it follows the current setting.
    tvGlobalText.setText(mContext.getString(R.string.discover_whole_world_text, CFUtils.getCurrentUnit()));
    // The price is shown twice: once here without a unit, and once below forced to "usd" for both
    // format unit and type, after "≈ ".
    tvCurrentPrice.setText(new CFUtils.Builder().setnumber(item.getPrice()).setunit(false).build().cfRules());
    tvUsdPrice.setText(String.format("≈ %s",new CFUtils.Builder().setnumber(item.getPrice()).setformat_unit("usd").setmCPType("usd").build().cfRules()));

    // The string resource is used as a format with the current unit filling its placeholder.
    tv24hE.setText(String.format(mContext.getString(R.string.dex_24h_volume_24h_rise), CFUtils.getCurrentUnit()));
    tvVolume.setText(new CFUtils.Builder().setnumber(item.getVolume()).setword(true).setunit(false).build().cfRules());

    // The same change_percent gives both the percentage text and its color from
    // SharePresHelper.getNumColor.
    tvVolumePercentage.setText(CFUtils.percentage(item.getChange_percent()));
    tvVolumePercentage.setTextColor(SharePresHelper.getInstance().getNumColor(item.getChange_percent()));

    // The label reads as the market cap string followed by the unit in parentheses, and tvFlow
    // under it holds the market cap.
    tvFlowText.setText(String.format("%s(%s)",mContext.getString(R.string.marketcap),CFUtils.getCurrentUnit()));
    tvFlow.setText(new CFUtils.Builder().setnumber(item.getMarketcap()).setunit(false).setword(true).build().cfRules());
    // tvFlowCount holds circulating supply and tvHolderCount holds holders, both in quantity style
    // without a unit.
    tvFlowCount.setText(new CFUtils.Builder().setnumber(item.getCirculatingsupply()).setquantity(true).setword(true).setunit(false).build().cfRules());
    tvHolderCount.setText(new CFUtils.Builder().setnumber(item.getHolders_qty()).setword(true).setunit(false).setquantity(true).build().cfRules());

  }
}
