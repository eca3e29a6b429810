/*
 * Drives an expandable, multi-type list. Type 0 rows are rise and fall range groups, type 1 rows
 * are coins, and type 2 rows are load-more or loading rows. Tapping a group's container expands it
 * and collapses any other open group, so at most one group is open; spreadPos and spreadArea
 * record which one. Tapping a coin opens its detail screen. Tapping the load-more row shows
 * progress and asks loadInterface for the next page of the open group's area.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvonex.R;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.view.UpDownTextView;
import com.welvonex.common.view.recyclerview.ExpandableAdapter;
import com.welvonex.discover.model.entity.DiscoverCoin;
import com.welvonex.discover.presenter.LoadInterface;
import com.welvonex.rank.model.entity.AnalyseLoadStatusBean;
import com.welvonex.rank.model.entity.RiseFallRangeBean;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

public class DiscoverAnalyseAdapter extends ExpandableAdapter<MultiItemEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The area of the open group, or -1 when none is open. The load-more click passes it to
     * loadInterface.
     */
    private int spreadArea = -1;

    private LoadInterface loadInterface;

    public DiscoverAnalyseAdapter(Context mContext) {
        super(null);
        this.mContext = mContext;
        localPrice2 = new CFUtils.Builder();
        localPrice3 = new CFUtils.Builder();
        addItemType(0, R.layout.item_range_rist_falee);
        addItemType(1, R.layout.item_market_sub);
        addItemType(2, R.layout.layout_analyse_loadmore);
        // Child clicks reach onItemClick only from views registered with addOnClickListener: the
        // row container and tv_load_more.
        setOnItemChildClickListener(this::onItemClick);
    }

    public void setLoadInterface(LoadInterface loadInterface) {
        this.loadInterface = loadInterface;
    }

    /**
     * These builders are created once and reused on every bind.
     */
    private CFUtils.Builder localPrice2;
    private CFUtils.Builder localPrice3;
    private Context mContext;


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The cast follows the view type, so items must report type 0, 1 or 2 to match their
        // class; any other type binds nothing.
        switch (helper.getItemViewType()){
            case 0:
                bindRange(helper, (RiseFallRangeBean) item);
                break;

            case 1:
                bindCoin(helper, (DiscoverCoin) item);
                break;

            case 2:
                bindLoadStatus(helper, (AnalyseLoadStatusBean) item);
                break;

        }
    }

    private void bindCoin(BaseViewHolder helper, DiscoverCoin item) {
        ImageLoaderV4.getInstance().displayImage(
                mContext,
                item.getLogo(),
                helper.getView(R.id.ivLogo),
                R.mipmap.default_coin);

        helper.setText(R.id.tvName, item.getSymbol());

        // The Chinese name is appended only when present. Example: "Bitcoin" with an empty name_zh
        // shows just "Bitcoin".
        helper.setText(R.id.tvPrice_cap, item.getName() + (TextUtils.isEmpty(item.getName_zh()) ? "" : "," + item.getName_zh()));

        SpannableStringBuilder price = localPrice2
                .setnumber(item.getPrice())
                .build()
                .cfRules();
        ((TextView) helper.getView(R.id.tvPrice)).setText(price);
        helper.setText(R.id.tvPrice, price);
        // The market value drives both the format unit and the market-cap type of this price text.
        helper.setText(R.id.tv_marketcap, localPrice3
                .setnumber(item.getPrice())
                .setSubPriceRule(true)
                .setformat_unit(item.getMarket())
                .setmCPType(item.getMarket())
                .build()
                .cfRules());

        UpDownTextView tv_ud = helper.getView(R.id.tv_ud);
        tv_ud.setStatus(item.getChange_percent());

        helper.addOnClickListener(com.xh.lib.R.id.container);
    }

    private void bindRange(BaseViewHolder helper, RiseFallRangeBean item) {

        helper.setText(R.id.tv_range, item.getDescription(mContext));

        helper.setText(R.id.count, String.valueOf(item.getCount()));

        // Registering the container sends group taps to onItemClick, where they expand or collapse
        // the group.
        helper.addOnClickListener(com.xh.lib.R.id.container);

        ((TextView) helper.getView(R.id.count)).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                !item.isExpanded() ? R.mipmap.ic_cell_arrows : R.mipmap.ic_cell_arrows_down,
                0);
    }

    private void bindLoadStatus(BaseViewHolder helper, AnalyseLoadStatusBean entity) {
        // status 1 means loading: show the progress instead of the load-more text
        helper.setGone(R.id.tv_load_more, entity.status != 1);
        helper.setGone(R.id.progress, entity.status == 1);

        helper.addOnClickListener(R.id.tv_load_more);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored while the list is unattached or still scrolling.
        if (getRecyclerView() == null || getRecyclerView().getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }

        // A position of -1 means the view has no valid adapter position, so there is no item to
        // act on.
        if (position == -1) {
            return;
        }

        // A click that AntiShakeUtils.check rejects for this view id is dropped.
        if (AntiShakeUtils.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case com.xh.lib.R.id.container:
                //展开的条目
                if (adapter.getItem(position) instanceof RiseFallRangeBean) {
                    RiseFallRangeBean item = (RiseFallRangeBean) adapter.getItem(position);

                    // Tapping the open group closes it and clears both spreadArea and spreadPos.
                    if (item.isExpanded()) {
                        spreadArea = -1;
                        if (spreadPos != -1){
                            collapse(spreadPos, true);
                        }
                        spreadPos = -1;
                    } else {
                        // A group with no sub items has nothing to show, so it is not expanded.
                        if (Utils.isEmpty(item.getSubItems())) {
                            return;
                        }

                        // Any other open group is collapsed first, which keeps at most one group
                        // open.
                        if (spreadPos != -1){
                            collapse(spreadPos, true, true);
                        }

                        // Header rows are added so spreadPos matches the adapter positions that
                        // expand and collapse use. Example: a parent position of 2 with one header
                        // gives 3.
                        spreadPos = adapter.getParentPosition(item) + adapter.getHeaderLayoutCount();
                        spreadArea = item.getArea();
                        getRecyclerView().smoothScrollToPosition(spreadPos);

                        expand(spreadPos, true, true);
                    }
                }

                //coin 条目
                if (adapter.getItem(position) instanceof DiscoverCoin){
                    DiscoverCoin coin = (DiscoverCoin) adapter.getItem(position);
                    CoinDetailActivity.start(mContext, coin.getCode());
                }

                break;

            //加载更多
            case R.id.tv_load_more:
                AnalyseLoadStatusBean entity = (AnalyseLoadStatusBean) getItem(position);
                if (entity!=null){
                    // Status 1 switches the row to its progress view straight away, before the
                    // page request.
                    entity.status = 1;
                    notifyItemChanged(position);
                }

                if (loadInterface != null && spreadArea != -1 && entity != null){
                    // The next page number is one more than the row's currentPage, with 20 items
                    // per page. It is only requested while a group is open.
                    loadInterface.request(entity.currentPage + 1, 20, spreadArea);
                }
                break;
        }
    }
}
