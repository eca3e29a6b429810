/*
 * Renders a ranked list of coin entries, one inflated row per entry, and opens a detail screen for
 * the tapped entry's code. Each bind resets three shared number formatters, sets a rank number
 * that depends on whether header views exist, then fills the icon, symbol, two price texts, change
 * percent and a status line. The status line shows half-time info when the entry carries exactly
 * two such values, and formatted volume otherwise.
 */
package com.welvonex.concept.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.itemanimate.LoopUpdateAdapter;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.common.view.UpDownTextView;
import com.welvonex.concept.model.entity.ConceptItem;
import com.github.fujianlian.klinechart.R;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;

public class ConceptAdapter extends LoopUpdateAdapter<ConceptItem.ListBean, BaseViewHolder> implements
        BaseQuickAdapter.OnItemClickListener {
    /**
     * Formatters are fields reused for every row, so each one must be reset at the start of every
     * bind before its setters are chained.
     */
    private CFUtils.Builder volumeBuilder = new CFUtils.Builder();
    private CFUtils.Builder priceBuilder = new CFUtils.Builder();
    private CFUtils.Builder usdPriceBuilder = new CFUtils.Builder();

    public ConceptAdapter() {
        // Layout id 0 is passed here because rows are inflated by the onCreateDefViewHolder
        // override below, not from a constructor layout id.
        super(0);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConceptItem.ListBean item) {
        // Resetting matters because a flag set while binding one row, such as setword(true) on the
        // volume formatter, would otherwise still apply when the next row is bound.
        volumeBuilder.reset();
        priceBuilder.reset();
        usdPriceBuilder.reset();
        int headViewCount = getHeaderLayoutCount();

        // Rank numbers start at 1 when there is no header view
        RankRectBgView rankRectBgView = (RankRectBgView) holder.getView(com.welvonex.R.id.rankbg);
        // Adapter positions count header rows, so with one header the first data row sits at
        // position 1 and is shown as rank 1; with no header it sits at position 0 and needs the
        // +1.
        if (headViewCount == 0) {
            rankRectBgView.setNumber(holder.getAdapterPosition() + 1);
        } else {
            rankRectBgView.setNumber(holder.getAdapterPosition());
        }
        bindVolRank(holder, item);
    }

    /**
     * Fills every data view of the row; price is formatted twice from the same value, once plainly
     * and once as a "usd" sub-price.
     */
    private void bindVolRank(BaseViewHolder holder, ConceptItem.ListBean item) {
        ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) holder.getView(com.welvonex.R.id.iv_icon));
        holder.setText(R.id.tv_title, item.getSymbol());
        holder.setText(com.welvonex.R.id.tv_price, priceBuilder
                .setnumber(item.getPrice())
                .setunit(false)
                .build()
                .cfRules());
        holder.setText(com.welvonex.R.id.tv_transfer_price, usdPriceBuilder
                .setnumber(item.getPrice())
                .setmCPType("usd")
                .setSubPriceRule(true)
                .build().cfRules());
        UpDownTextView upDownTextView = holder.getView(com.welvonex.R.id.tv_percent);
        upDownTextView.setVisibility(View.VISIBLE);
        upDownTextView.setStatus(item.getChange_percent());
        // half_time_info is read as a pair: index 0 is a flag and index 1 is text appended to the
        // label. A flag of "0" shows the expect label in the primary colour; any other flag shows
        // the done label in the third text colour.
        if (item.getHalf_time_info() != null && item.getHalf_time_info().length == 2) {
            if (item.getHalf_time_info()[0].equals("0")) {
                holder.setTextColor(com.welvonex.R.id.statusTxt, (mContext.getResources().getColor(com.welvonex.R.color.colorPrimary)));
                holder.setText(com.welvonex.R.id.statusTxt, String.format("%s %s", mContext.getString(com.welvonex.R.string.market_half_expect), item.getHalf_time_info()[1]));
            } else {
                holder.setTextColor(com.welvonex.R.id.statusTxt, (mContext.getResources().getColor(com.welvonex.R.color.third_text_color)));
                holder.setText(com.welvonex.R.id.statusTxt, mContext.getString(com.welvonex.R.string.done) + " " + item.getHalf_time_info()[1]);
            }
        } else {
            // With no half-time pair, the same view shows volume, formatted with setword(true) and
            // without a unit.
            holder.setText(com.welvonex.R.id.statusTxt, volumeBuilder
                    .setnumber(item.getVolume())
                    .setword(true)
                    .setunit(false)
                    .build()
                    .cfRules());
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(
                com.welvonex.R.layout.item_rank_list_adapter, parent, false));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the click callback and is used directly to fetch the bound entry
        // whose code starts the detail activity.
        ConceptItem.ListBean item = getItem(position);
        CoinDetailActivity.start(mContext, item.getCode());
    }
}
