/*
 * Binds index items into list rows and opens a detail screen when a row is tapped. Each row shows
 * the symbol followed by the index label, a price formatted through a shared CFUtils builder, and
 * the percent change followed by the absolute change. The price and percent text are both coloured
 * by the sign of the percent change. The adapter registers itself as its own click listener, so a
 * tap goes to CoinDetailActivity with the tapped item's code.
 */
package com.welvonex.index.ui.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.index.model.entity.IndexItem;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;

public class HeadCoinAdapter extends BaseQuickAdapter<IndexItem, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {
    /**
     * One builder is shared by every row. convert overwrites its number before each build instead
     * of creating a new builder.
     */
    private CFUtils.Builder priceBuilder=new CFUtils.Builder() ;

    public HeadCoinAdapter() {
        super(R.layout.index_coinitem_layout);
        // The adapter listens to its own taps, so onItemClick below handles every row click.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexItem item) {
        TextView marketNameTv = holder.itemView.findViewById(R.id.tv_market_name_3);
        TextView priceTv = holder.itemView.findViewById(R.id.tv_price_3);
        TextView percentTv = holder.itemView.findViewById(R.id.tv_percent_3);
        SpannableStringBuilder priceText = priceBuilder.setnumber(item.getPrice())
                .build()
                .cfRules();
        marketNameTv.setText(String.format("%s %s", item.getSymbol(), mContext.getString(R.string.index_mark)));
        priceTv.setText(priceText);
        // Three-way colour rule: a positive percent uses the saved up colour, a negative one the
        // down colour, and exactly zero the neutral forth_text_color. For example, 1.2 gives up,
        // -0.5 gives down and 0 gives neutral.
        priceTv.setTextColor(item.getChange_percent() > 0 ? SharePresHelper.getInstance().mUpColor : item.getChange_percent() < 0 ? SharePresHelper.getInstance().mDownColor : mContext.getResources().getColor(R.color.forth_text_color));

        // Uses the same rule as the price, so the price and the percent always share one colour.
        percentTv.setTextColor(item.getChange_percent() > 0 ? SharePresHelper.getInstance().mUpColor : item.getChange_percent() < 0 ? SharePresHelper.getInstance().mDownColor : mContext.getResources().getColor(R.color.forth_text_color));

        // The formatted percentage comes first, then a space, then the raw change value.
        percentTv.setText(CFUtils.percentage(item.getChange_percent())+" "+item.getChange());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter passed in, at the clicked position.
        IndexItem item = (IndexItem) adapter.getItem(position);
        CoinDetailActivity.start(mContext, item.getCode());
    }
}
