/*
 * Binds a contract market list with three row types: header rows (type 0) with a logo and symbol,
 * coin rows (type 1) that wrap a CoinMarketListItem in a MarketSubExpandItem, and detail rows
 * (type -100) with that item's high, low and amount. Tapping a coin row either opens the futures
 * detail screen or toggles its detail row. The adapter keeps one row open at a time through
 * this.spreadPos and the spread object. Three reused CFUtils builders format every number, and
 * calculateIndex records the on-screen position of each visible ticker.
 */
package com.welvonex.platform.platFormDetail.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvonex.Futures.FuturesDetailsActivity;
import com.welvonex.R;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.view.UpDownTextView;
import com.welvonex.common.view.recyclerview.ExpandableAdapter;
import com.welvonex.depth.model.entity.MultiItemBean;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.MarketSubExpandItem;
import com.welvonex.market.presenter.FollowInterface;
import com.welvonex.platform.platFormDetail.model.entity.ContractListHeaderBean;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.CFUtils;

import java.util.HashMap;
import java.util.Map;

public  class MarketContractAdapter extends ExpandableAdapter<MultiItemEntity, BaseViewHolder> implements
        BaseQuickAdapter.OnItemChildClickListener {
    private FollowInterface followInterface;
    private Context mContext;

    /**
     * Maps ticker id to adapter position for coin rows visible on screen and is rebuilt by
     * calculateIndex; a ticker seen twice keeps its later position.
     */
    private Map<String, Integer> indexMap;

    /**
     * The same three formatters are shared by every bind, and convert resets them before each row
     * because bindCoinData and bindDetails set different options on the same builders.
     */
    private CFUtils.Builder localPrice1, localPrice2, localPrice3;

    public MarketContractAdapter(Context context) {
        // Starts with no data; rows arrive later through the base adapter's data methods.
        super(null);
        this.indexMap = new HashMap<>();
        this.mContext = context;
        this.localPrice1 = new CFUtils.Builder();
        this.localPrice2 = new CFUtils.Builder();
        this.localPrice3 = new CFUtils.Builder();
        // These view type ids must match getItemType of the entities (0 for the header bean, 1 for
        // MarketSubExpandItem, -100 for the CoinMarketListItem detail row), and convert and
        // onCreateDefViewHolder branch on the same numbers.
        this.addItemType(0, R.layout.layout_contract_header);
        this.addItemType(1, R.layout.item_contract_market);
        this.addItemType(-100, R.layout.item_market_sub_2);
        // Routes taps on the views registered with addOnClickListener in the bind methods to
        // onItemChildClick.
        setOnItemChildClickListener(this);
    }

    /**
     * Returns the live map, not a copy, so callers see each calculateIndex refresh.
     */
    public Map<String, Integer> getIndexMap() {
        return indexMap;
    }

    public void setFollowInterface(FollowInterface followInterface) {
        this.followInterface = followInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        localPrice1.reset();
        localPrice2.reset();
        localPrice3.reset();
        // Items of any type other than 0, 1 and -100 are left unbound.
        if (item.getItemType() == 0) {
            // A header row is a MultiItemBean whose payload must be a ContractListHeaderBean, or
            // the cast throws.
            ContractListHeaderBean headerBean = (ContractListHeaderBean) ((MultiItemBean) item).getmData();
            bindHeader(helper, headerBean);
        } else if (item.getItemType() == 1) {
            bindCoinData(helper, (MarketSubExpandItem) item);
        } else if (item.getItemType() == -100) {
            bindDetails(helper, (CoinMarketListItem) item);
        }
    }

    private void bindHeader(BaseViewHolder viewHolder, ContractListHeaderBean data) {
        ImageView logoImg = viewHolder.getView(R.id.section_logo);
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), logoImg);
        viewHolder.setText(R.id.tv_section_name, data.getSymbol());
    }


    private void bindCoinData(BaseViewHolder viewHolder, MarketSubExpandItem expandItem) {
        CoinMarketListItem data = (CoinMarketListItem) expandItem.getData();
        // Attaches the raw price to the holder alongside the formatted text.
        viewHolder.setAssociatedObject(data.getPrice());
        viewHolder.setText(R.id.coin_name, data.getTitle());

        // Shows "/" plus the market only when the platform field is non-empty; an empty platform
        // leaves the flag blank.
        viewHolder.setText(R.id.flag, TextUtils.isEmpty(data.getPlatform()) ? "" : "/" + data.getMarket());
        // Volume is formatted with setword(true) and setunit(false), while the primary price below
        // uses setunit(false) alone.
        viewHolder.setText(R.id.coin_quantity, localPrice1.setnumber(data.getVolume()).setword(true).setunit(false).build().cfRules());

        SpannableStringBuilder number2 = localPrice2.setnumber(data.getPrice()).setunit(false).build().cfRules();
        TextView primaryPriceTV = viewHolder.getView(R.id.primary_currency_price);
        primaryPriceTV.setText(number2);

        // The secondary price comes from the last price with the sub-price rule, and takes its
        // unit and currency type from the market.
        viewHolder.setText(R.id.secondary_currency_price, localPrice3.setnumber(data.getLast()).setSubPriceRule(true).setformat_unit(data.getMarket()).setmCPType(data.getMarket()).build().cfRules());

        UpDownTextView gainRateTV = viewHolder.getView(R.id.range_text);
        gainRateTV.setStatus(data.getChange_percent());

        // The kline label shows only when show_kline is true, and those rows open the futures
        // screen instead of expanding.
        viewHolder.setGone(R.id.tv_show_kline, data.getShow_kline());

        // A tap anywhere in the row container reaches the R.id.container branch of
        // onItemChildClick.
        viewHolder.addOnClickListener(R.id.container);
    }

    private void bindDetails(BaseViewHolder viewHolder, CoinMarketListItem data) {

        SpannableStringBuilder topPrice = localPrice1.setnumber(data.getHigh()).setformat_unit(data.getMarket()).setmCPType(data.getMarket()).build().cfRules();
        SpannableStringBuilder lowPrice = localPrice2.setnumber(data.getLow()).setformat_unit(data.getMarket()).setmCPType(data.getMarket()).build().cfRules();
        // Amount is formatted as a quantity rather than a price, with no market unit.
        SpannableStringBuilder volume = localPrice3.setnumber(data.getAmount()).setword(true).setquantity(true).build().cfRules();

        viewHolder.setText(R.id.tv_top_price, topPrice);
        viewHolder.setText(R.id.tv_low_price, lowPrice);
        viewHolder.setText(R.id.tv_volume, volume);
        // This text is set, but onCreateDefViewHolder makes tv_percent invisible, so it is not
        // shown.
        viewHolder.setText(R.id.tv_percent,  data.getAccounting()  + "%");
        View followImg = viewHolder.getView(R.id.img_collect);
        // The selected state mirrors isfocus, so the collect icon shows follow status after each
        // rebind.
        followImg.setSelected(data.getIsfocus());
        viewHolder.addOnClickListener(R.id.img_collect);
        viewHolder.addOnClickListener(R.id.cl_pairs_layout);
    }


    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        // Detail rows are inflated here rather than by the base class so the percent label and
        // value can be hidden; INVISIBLE keeps their space in the layout.
        if (viewType == -100) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_sub_2, parent, false);
            View percentText = view.findViewById(R.id.percent_text);
            percentText.setVisibility(View.INVISIBLE);

            View tv_percent = view.findViewById(R.id.tv_percent);
            tv_percent.setVisibility(View.INVISIBLE);

            return new BaseViewHolder(view);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int spreadPos) {
        // Ignores taps when no RecyclerView is attached, while it computes layout, or while it is
        // not idle, so expand and collapse only run on a settled list.
        if (getRecyclerView() == null || getRecyclerView().isComputingLayout() || getRecyclerView().getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // A position of -1 has no item to act on.
        if (spreadPos == -1) {
            return;
        }
        // Drops the tap when AntiShakeUtils.check flags this view id as a repeat.
        if (AntiShakeUtils.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_collect:
                // Collect icons sit on detail rows, whose items are CoinMarketListItem, and the
                // follow request carries the clicked position.
                CoinMarketListItem contractBean = (CoinMarketListItem) adapter.getItem(spreadPos);
                if (followInterface != null && contractBean != null) {
                    followInterface.requestFollow(contractBean, spreadPos);
                }
                break;
            case R.id.container:
                CoinMarketListItem market = null;
                MarketSubExpandItem expand = null;
                // The parameter spreadPos is the tapped position, while this.spreadPos holds the
                // open coin row's position, or -1 when no row is open.
                if (adapter.getItem(spreadPos) instanceof MarketSubExpandItem) {
                    expand = (MarketSubExpandItem) adapter.getItem(spreadPos);
                    market = (CoinMarketListItem) ((MarketSubExpandItem) adapter.getItem(spreadPos)).getData();
                } else if (adapter.getItem(spreadPos) instanceof CoinMarketListItem) {
                    market = (CoinMarketListItem) adapter.getItem(spreadPos);
                }
                if (market == null) {
                    return;
                }
                // Only expandable coin rows go on; a bare CoinMarketListItem stops here.
                if (expand == null) {
                    return;
                }
                // Tapping the open row closes it and clears the stored spread object.
                if (expand.isExpanded()) {
                    this.spreadPos = -1;
                    collapse(spreadPos, true);
                    setSpreadObject(null);
                } else {
                    // Rows flagged show_kline never expand; they open the futures detail for
                    // org_tickerid.
                    if (market.getShow_kline()) {
                        FuturesDetailsActivity.go(mContext, market.getOrg_tickerid());
                    } else {
                        // Collapsing the open row removes its detail row, so a tapped row below it
                        // shifts up one place: with row 2 open (detail at 3), tapping row 5
                        // collapses 2 and then expands position 4.
                        if (this.spreadPos != -1) {
                            collapse(this.spreadPos, true);
                            if (spreadPos > this.spreadPos) {
                                spreadPos--;
                            }
                        }
                        // Position and item are stored before expanding so the open row can be
                        // found again on the next tap.
                        this.spreadPos = spreadPos;
                        setSpreadObject(market);
                        expand(spreadPos, true);
                    }
                }
                break;
            case R.id.cl_pairs_layout:
                CoinMarketListItem item = null;
                // Pair detail opens only from a detail row and is keyed by the item's code.
                if (adapter.getItem(spreadPos) instanceof CoinMarketListItem) {
                    item = (CoinMarketListItem) adapter.getItem(spreadPos);
                }
                if (item == null) {
                    return;
                }
                CoinDetailActivity.start(mContext, item.getCode());
                break;
        }
    }


    public void calculateIndex() {
        // An attached list with a LinearLayoutManager is needed to read visible positions; without
        // one the previous map is kept.
        if (getRecyclerView() == null) return;
        if (!(getRecyclerView().getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        indexMap.clear();
        LinearLayoutManager manager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        // Both positions are -1 when nothing is visible, which the range check below rejects.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // skip the footer view type
        if (getItemViewType(lastItem) == 819) {
            lastItem = lastItem - 1;
        }
        // Stops when the visible range is empty or runs past the data list, which leaves the map
        // empty.
        if (firstItem < 0 || lastItem >= getData().size() || lastItem < firstItem) {
            return;
        }
        for (int index = firstItem; index <= lastItem; index++) {
            MultiItemEntity item = getItem(index);
            // Only coin rows are recorded, and headers and detail rows are skipped; for example,
            // rows 3 to 8 visible with coin rows at 3, 5 and 6 give three entries.
            if (item != null  && item.getItemType() == 1) {
                CoinMarketListItem bean = (CoinMarketListItem) ((MarketSubExpandItem) item).getData();
                indexMap.put(bean.getTickerid(), index);
            }
        }
    }
}
