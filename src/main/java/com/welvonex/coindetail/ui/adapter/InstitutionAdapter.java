/*
 * Lists coins with a rank, logo, symbol, optional native name, two renderings of the price and the
 * change percentage. Tapping a row opens CoinDetailActivity for that coin's code. Both price
 * strings come from CFUtils builders that are created once in the constructor and reused for every
 * row.
 */
package com.welvonex.coindetail.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.CoinInfo;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.common.view.UpDownTextView;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;

public class InstitutionAdapter extends FooterAdapter<CoinInfo, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Two builders are reused for every row. setnumber overwrites the number each time, and
     * usdPriceBuilder keeps its usd sub-price settings between rows.
     */
    private CFUtils.Builder priceBuilder;
    private CFUtils.Builder usdPriceBuilder;

    public InstitutionAdapter(Context mContext) {
        super(R.layout.item_organ_list, null);
        this.mContext = mContext;
        priceBuilder = new CFUtils.Builder();
        usdPriceBuilder = new CFUtils.Builder();
        setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinInfo item) {

        RankRectBgView rank = ((RankRectBgView) helper.getView(R.id.rankview));
        // The rank comes straight from the adapter position, with no offset.
        rank.setNumber(helper.getAdapterPosition());
        ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_title, item.getSymbol());
        // An empty native name hides the view, and a non-empty one shows it again. Both branches
        // are needed because recycled rows may carry the previous state.
        if (TextUtils.isEmpty(item.getNative_name())) {
            helper.getView(R.id.tv_name).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name, item.getNative_name());
        }
        // Only the number is set on this builder, so any other formatting options stay at the
        // builder's own settings.
        helper.setText(R.id.tv_price, priceBuilder.setnumber(item.getPrice()).build().cfRules());
        // Formats the same price a second time with the sub-price rule and the "usd" type switched
        // on. These settings stay on usdPriceBuilder for later rows.
        helper.setText(R.id.tv_usd, usdPriceBuilder.setnumber(item.getPrice()).setSubPriceRule(true).setmCPType("usd").build().cfRules());
        ((UpDownTextView) helper.getView(R.id.tv_rate)).setStatus(item.getChange_percent());

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stops when getItem yields null, so the code lookup below never runs on a missing item.
        if(getItem(position)==null){
            return;
        }
        CoinDetailActivity.start(mContext, getItem(position).getCode());
    }
}
