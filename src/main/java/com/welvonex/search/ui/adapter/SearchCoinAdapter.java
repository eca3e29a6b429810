/*
 * Binds coin search results: logo, symbol, exchange, pair suffix, two formatted prices, change
 * percent, follow state and a k-line marker. Two CFUtils builders are reused for every row and
 * reset at the start of each bind before being configured. The follow button's visibility is
 * decided when a view holder is created, from hideFollowBtn.
 */
package com.welvonex.search.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.UpDownTextView;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;

public class SearchCoinAdapter extends FooterAdapter<CoinMarketListItem, BaseViewHolder> {

    private CFUtils.Builder localPrice1;
    private CFUtils.Builder localPrice2;

    //hideFollowBtn 是否隐藏自选按钮
    private boolean hideFollowBtn;

    public SearchCoinAdapter(Context mContext, boolean hideFollowBtn) {
        super(R.layout.layout_search_result_coin_item);
        this.mContext = mContext;
        this.hideFollowBtn = hideFollowBtn;
        localPrice1 = new CFUtils.Builder();
        localPrice2 = new CFUtils.Builder();
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinMarketListItem bean) {
        localPrice1.reset();
        localPrice2.reset();
        ImageLoaderV4.getInstance().displayImage(mContext, bean.getLogo(), helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, bean.getSymbol());
        helper.setText(R.id.tv_exchange, bean.getPlatform_name());
        // The pair suffix appears only when both platform and market are non-empty, in upper case:
        // market "usdt" shows "/USDT". Otherwise the text is cleared, so a recycled row shows no
        // stale pair.
        helper.setText(R.id.tv_symbo2, TextUtils.isEmpty(bean.getPlatform()) || TextUtils.isEmpty(bean.getMarket()) ? "" : "/" + bean.getMarket().toUpperCase());
        helper.setText(R.id.tv_price, localPrice1.setnumber(bean.getPrice()).setunit(false).build().cfRules());
        helper.setText(R.id.tv_last, localPrice2.setnumber(bean.getLast()).setSubPriceRule(true).setformat_unit(bean.getMarket()).setmCPType(bean.getMarket()).build().cfRules());
        UpDownTextView cfPerView = helper.getView(R.id.tv_cf_per);
        cfPerView.setStatus(bean.getChange_percent());
        helper.getView(R.id.cbox_status).setSelected(bean.getIsfocus());
        // Taps on the follow box go to the adapter's child-click listener, not the row click.
        helper.addOnClickListener(R.id.cbox_status);
        // Shows the k-line marker when getShow_kline() is true and sets it to GONE otherwise.
        helper.setGone(R.id.tv_show_kline, bean.getShow_kline());
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_search_result_coin_item, parent, false));
        // Applied only here, not in convert, so a later setHideFollowBtn call reaches newly
        // created holders but not rows already built.
        holder.getView(R.id.cbox_status).setVisibility(hideFollowBtn ? View.GONE : View.VISIBLE);
        return holder;
    }

    public void setHideFollowBtn(boolean hideFollowBtn) {
        this.hideFollowBtn = hideFollowBtn;
    }
}
