/*
 * Renders an expandable market list of two row types. Parent rows (type 0) wrap a
 * CoinMarketListItem in a MarketSubExpandItem and show its title, volume, price, converted price
 * and change percent. Expanding a parent inserts a detail row (type -100) with high, low, amount,
 * share and a follow toggle. Three reusable CFUtils builders format the numbers and are reset at
 * the start of every bind. Taps reach onItemChildClick, which expands or collapses a parent,
 * keeping one expanded at a time through spreadPos. It can instead open a detail screen, or pass a
 * follow request to the FollowInterface.
 */
package com.welvonex.market.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvonex.Futures.FuturesDetailsActivity;
import com.welvonex.R;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.view.UpDownTextView;
import com.welvonex.common.view.recyclerview.ExpandableAdapter;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.MarketSubExpandItem;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.market.presenter.FollowInterface;
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.CFUtils;

public class CoinMarketListAdapter extends ExpandableAdapter<MultiItemEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * A value of 4 prefixes the volume with the title and disables taps on the pairs layout; a
     * value of 1 makes the adapter a contract list.
     */
    private int mTickerType = 0;
    /**
     * A value of 1 selects the platform-oriented parent layout and platform detail navigation; a
     * value of 2 makes follow requests carry the exchange code from recomendBean.
     */
    private int mType;
    /**
     * Set through setExchangeData; read only when mType is 2, to stamp its code onto an item's
     * platform before a follow request.
     */
    private ResultMenuBase.RecomendBean recomendBean;
    private FollowInterface followInterface;
    /**
     * When true, mType 1 parent rows show a title/market pair, and detail rows hide their percent
     * fields.
     */
    private boolean isContract;

    /**
     * Shared formatters reused across binds; each is reset before its chained setters configure it
     * for the current row.
     */
    private CFUtils.Builder localPrice1;
    private CFUtils.Builder localPrice2;
    private CFUtils.Builder localPrice3;

    public CoinMarketListAdapter(Context context, int type,
                                 int tickerType) {
        // The data list starts as null and the context is stored directly, because this
        // constructor receives it explicitly.
        super(null);
        this.mContext = context;
        this.mType = type;
        this.isContract = tickerType == 1;
        this.mTickerType = tickerType;

        localPrice1 = new CFUtils.Builder();
        localPrice2 = new CFUtils.Builder();
        localPrice3 = new CFUtils.Builder();

        // Type 0 and type -100 are the same values that convert and onCreateDefViewHolder test, so
        // all three must change together.
        addItemType(0, R.layout.item_market_sub);
        addItemType(-100, R.layout.item_market_sub_2);
        setOnItemChildClickListener(this);
    }

    public void setExchangeData(ResultMenuBase.RecomendBean recomendBean) {
        this.recomendBean = recomendBean;
    }

    public void setFollowInterface(FollowInterface followInterface) {
        this.followInterface = followInterface;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        localPrice1.reset();
        localPrice2.reset();
        localPrice3.reset();
        // Dispatches on item type; an item of any other type binds nothing.
        if (item.getItemType() == 0) {
            MarketSubExpandItem item1 = (MarketSubExpandItem) item;
            bindCoinMarketListItem(holder, item1);
        } else if (item.getItemType() == -100) {
            CoinMarketListItem children = (CoinMarketListItem) item;
            bindDetail(holder, children);
        }
    }

    private void bindCoinMarketListItem(BaseViewHolder holder, MarketSubExpandItem item) {
        CoinMarketListItem children = (CoinMarketListItem) item.getData();
        holder.setAssociatedObject(children.getPrice());
        if (mType == 1) {
            if (isContract) {
                // Items without a platform show their symbol; items with a platform show the
                // platform name.
                holder.setText(R.id.tv_coin_sub_title, TextUtils.isEmpty(children.getPlatform()) ? children.getSymbol() : children.getPlatform_name());
                // Shows title (or symbol if the title is empty) plus market, e.g. symbol "BTC"
                // with market "usdt" gives "BTC/usdt".
                holder.setText(R.id.tv_coin_sub_volume, (TextUtils.isEmpty(children.getTitle()) ? children.getSymbol() : children.getTitle()) + "/" + children.getMarket());
                ImageLoaderV4.getInstance().displayImage(mContext, children.getLogo(), (ImageView) holder.getView(R.id.iv_coin_sub_logo), R.mipmap.default_coin);
                holder.setGone(R.id.tv_show_kline, children.getShow_kline());
            } else {
                holder.setText(R.id.tv_coin_sub_title, TextUtils.isEmpty(children.getPlatform()) ? children.getSymbol() : children.getPlatform_name());
                holder.setText(R.id.tv_coin_sub_contract, TextUtils.isEmpty(children.getPlatform()) ? children.getPlatform_name() : children.getMarket());
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // With ticker type 4 and a non-empty title this yields the title, a space, then
                // the formatted volume. Otherwise it yields the formatted volume alone.
                holder.setText(R.id.tv_coin_sub_volume, mTickerType == 4 ? TextUtils.isEmpty(children.getTitle()) ?
                        localPrice1.setnumber(children.getVolume()).setunit(false).setword(true).build().cfRules()
                        : builder.append(children.getTitle()).append(" ").append(localPrice1.setnumber(children.getVolume()).setunit(false).setword(true).build().cfRules())
                        : localPrice1.setnumber(children.getVolume()).setunit(false).setword(true).build().cfRules());
                ImageLoaderV4.getInstance().displayImage(mContext, children.getLogo(), (ImageView) holder.getView(R.id.iv_coin_sub_logo), R.mipmap.default_coin);
                TextView textView = (TextView) holder.getView(R.id.tv_stop_trading);
                // Without a platform, the label shows "no data" when ticker_num is 0. With a
                // platform, it shows "not updated" when is_refresh is 0. In every other case it is
                // hidden.
                if (TextUtils.isEmpty(children.getPlatform())) {
                    if (children.getTicker_num() == 0) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(mContext.getString(R.string.coin_no_data));
                    } else textView.setVisibility(View.GONE);
                } else {
                    if (children.is_refresh() == 0) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(mContext.getString(R.string.coin_not_update));
                    } else
                        textView.setVisibility(View.GONE);
                }
                holder.setGone(R.id.tv_show_kline, children.getShow_kline());
            }
        } else {
            // For other list types the title falls back to the symbol, and the market is
            // upper-cased behind a slash, e.g. "usdt" becomes "/USDT" and an empty market gives
            // "".
            ImageLoaderV4.getInstance().displayImage(mContext, children.getLogo(), (ImageView) holder.getView(R.id.iv_coin_sub_logo), R.mipmap.default_coin);
            holder.setText(R.id.tv_coin_sub_title, !TextUtils.isEmpty(children.getTitle()) ? children.getTitle() : children.getSymbol());
            holder.setText(R.id.tv_coin_sub_contract, TextUtils.isEmpty(children.getMarket()) ? "" : "/" + children.getMarket().toUpperCase());
            holder.setText(R.id.tv_coin_sub_volume, localPrice1.setnumber(children.getVolume()).setunit(false).setword(true).build().cfRules());
            holder.getView(R.id.tv_stop_trading).setVisibility(children.is_refresh() == 0 ? View.VISIBLE : View.GONE);
            holder.setGone(R.id.tv_show_kline, children.getShow_kline());
        }
        // From here on, binding is shared by all parent rows: price, the last value formatted
        // against the market, the change percent, and the container tap target.
        SpannableStringBuilder priceText = localPrice2.setnumber(children.getPrice()).setunit(false).build().cfRules();
        ((TextView) holder.getView(R.id.tv_coin_sub_price)).setText(priceText);
        holder.setText(R.id.tv_coin_sub_price, priceText);
        holder.setText(R.id.tv_coin_sub_time, localPrice3.setnumber(children.getLast()).setSubPriceRule(true).setformat_unit(children.getMarket()).setmCPType(children.getMarket()).build().cfRules());
        UpDownTextView upDownTextView = (UpDownTextView) holder.getView(R.id.udt_coin_sub_percent);
        upDownTextView.setStatus(children.getChange_percent());
        // This container id belongs to the library's resources and is the one matched in
        // onItemChildClick.
        holder.addOnClickListener(com.xh.lib.R.id.container);
    }

    private void bindDetail(BaseViewHolder holder, CoinMarketListItem childData) {
        // High and low use the market as their unit; amount is formatted as a quantity in words;
        // the share gets a literal "%" appended.
        SpannableStringBuilder highText = localPrice1.setnumber(childData.getHigh()).setformat_unit(childData.getMarket()).setmCPType(childData.getMarket()).build().cfRules();
        SpannableStringBuilder lowText = localPrice2.setnumber(childData.getLow()).setformat_unit(childData.getMarket()).setmCPType(childData.getMarket()).build().cfRules();
        SpannableStringBuilder amountText = localPrice3.setnumber(childData.getAmount()).setword(true).setquantity(true).build().cfRules();
        holder.setText(R.id.tv_top_price, highText);
        holder.setText(R.id.tv_bottom_price, lowText);
        holder.setText(R.id.tv_bottom_vol, amountText);
        holder.setText(R.id.tv_percent, childData.getAccounting() + "%");
        // The follow icon's selected state mirrors the item's focus flag, so a follow change only
        // shows after the row is rebound.
        holder.getView(R.id.iv_follow).setSelected(childData.getIsfocus());
        holder.addOnClickListener(R.id.iv_follow);
        holder.addOnClickListener(R.id.cl_pairs_layout);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_sub, parent, false);
            holder = new BaseViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_sub_2, parent, false);
            // INVISIBLE rather than GONE keeps the percent columns' space, so contract detail rows
            // keep the same layout as other rows.
            if (isContract) {
                view.findViewById(R.id.percent_text).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.tv_percent).setVisibility(View.INVISIBLE);
            }
            holder = new BaseViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored without an attached RecyclerView or during a layout pass, since the
        // expand and collapse below change adapter rows, which RecyclerView rejects mid-layout.
        if (getRecyclerView() == null) {
            return;
        }
        if (getRecyclerView().isComputingLayout()) {
            return;
        }
        // only react while the list is idle
        if (getRecyclerView().getScrollState() != 0) {
            return;
        }
        // -1 is RecyclerView's no-position value, which a holder reports once it has been removed.
        if (position == -1) return;
        if (AntiShakeUtils.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_follow:
                // Follow requests come only from detail rows, which are plain CoinMarketListItems.
                if (!(adapter.getItem(position) instanceof CoinMarketListItem)) {
                    return;
                }
                CoinMarketListItem d = (CoinMarketListItem) adapter.getItem(position);
                if (followInterface != null && d != null) {
                    if (mType == 2 && this.recomendBean != null) {
                        d.setPlatform(this.recomendBean.getCode());
                    }
                    followInterface.requestFollow(d, position);
                }
                break;
            case R.id.cl_pairs_layout:
                // Ticker type 4 ignores this tap. Otherwise mType 1 opens platform details, and
                // every other type opens coin details by code.
                if (mTickerType == 4) return;
                CoinMarketListItem diff = (adapter.getItem(position) instanceof CoinMarketListItem) ?
                        (CoinMarketListItem) adapter.getItem(position) : null;
                if (diff == null) return;
                if (mType == 1) {
                    PlatformDetailsActivityKt.go(mContext, diff.getPlatform(), diff.getPlatform_name());
                } else CoinDetailActivity.start(mContext, diff.getCode());
                break;
            case com.xh.lib.R.id.container:
                // The tapped object may be a parent wrapper or a plain item; both are reduced to
                // the CoinMarketListItem they carry.
                Object object = adapter.getItem(position);
                MarketSubExpandItem expandItem = null;
                CoinMarketListItem item;
                if (object instanceof MarketSubExpandItem) {
                    expandItem = (MarketSubExpandItem) object;
                    item = expandItem.getData() instanceof CoinMarketListItem ? (CoinMarketListItem) expandItem.getData() : null;
                } else {
                    item = object instanceof CoinMarketListItem ? (CoinMarketListItem) object : null;
                }
                if (item == null) return;
                // Rows with a platform, or any row outside mType 1, toggle expansion. A
                // platform-less row in mType 1 opens coin details instead.
                if (!TextUtils.isEmpty(item.getPlatform()) || mType != 1) {
                    if (expandItem == null) return;
                    if (expandItem.isExpanded()) {
                        spreadPos = -1;
                        collapse(position, false);
                        setSpreadObject(null);
                    } else {
                        // Items flagged for a K-line open futures details instead of expanding.
                        if (item.getShow_kline()) {
                            FuturesDetailsActivity.go(mContext, item.getTickerid());
                            return;
                        }
                        // The previously expanded parent is collapsed first. If it sits above the
                        // tapped row, removing its detail row shifts the target up by one. For
                        // example, with spreadPos 2 and a tap at 5, the target becomes 4.
                        if (spreadPos != -1) {
                            collapse(spreadPos, false);
                            if (position > spreadPos) {
                                position--;
                            }
                        }
                        // The expanded position and item are recorded before expanding, so the
                        // next tap can collapse them.
                        spreadPos = position;
                        setSpreadObject(item);
                        expand(position, false);
                    }
                } else CoinDetailActivity.start(mContext, item.getCode());
                break;
            default:
                break;
        }
    }
}
