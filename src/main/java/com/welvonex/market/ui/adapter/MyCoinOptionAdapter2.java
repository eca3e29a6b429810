/*
 * Drives an expandable watchlist with two row types. Type 0 rows are MarketSubExpandItem wrappers
 * around a CoinMarketListItem and show the coin summary. Type -100 rows are CoinMarketListItem
 * detail rows (high, low, amount and share) shown under an expanded parent. Taps on registered
 * child views all go through onItemChildClick, which opens detail screens, keeps at most one
 * parent expanded via spreadPos, or hands follow and memo actions to interfaces that must be
 * injected first. When loading ends a footer with add/edit buttons is attached, and calculateIndex
 * maps the codes of visible summary rows to adapter positions in indexMap.
 */
package com.welvonex.market.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvonex.Futures.FuturesDetailsActivity;
import com.welvonex.R;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.activityresult.ActivityResultHelper;
import com.welvonex.common.activityresult.ActivityResultInfo;
import com.welvonex.common.view.UpDownTextView;
import com.welvonex.common.view.recyclerview.ExpandableAdapter;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.MarketSubExpandItem;
import com.welvonex.market.model.entity.OptionGroupBean;
import com.welvonex.market.presenter.FollowInterface;
import com.welvonex.market.presenter.MemoInterface;
import com.welvonex.market.presenter.ModifyListListener;
import com.welvonex.market.ui.ModifyFollowActivity;
import com.welvonex.market.ui.ModifyGroupActivity;
import com.welvonex.search.ui.SearchActivity;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.CFUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCoinOptionAdapter2 extends ExpandableAdapter<MultiItemEntity, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener {

    private String allText;
    /**
     * The three builders are reused across binds and reset together in convert; which builder
     * formats which field depends on the row type.
     */
    private CFUtils.Builder localPrice1;
    private CFUtils.Builder localPrice2;
    private CFUtils.Builder localPrice3;

    private List<CoinMarketListItem> spreadList = new ArrayList<>();
    /**
     * Maps coin code to adapter position for visible summary rows only, rebuilt by calculateIndex;
     * getIndexMap hands out this same map instance.
     */
    private Map<String, Integer> indexMap = new HashMap<>();
    private List<OptionGroupBean> optionGroups;
    private FollowInterface followInterface;
    private ModifyListListener modifyListListener;
    private MemoInterface memoInterface;

    /**
     * Starts with a null data list, registers one layout per item type, and makes itself the
     * child-click listener so views registered with addOnClickListener reach onItemChildClick.
     */
    public MyCoinOptionAdapter2(Context context, int contryId) {
        super(null);
        this.mContext = context;
        localPrice1 = new CFUtils.Builder();
        localPrice2 = new CFUtils.Builder();
        localPrice3 = new CFUtils.Builder();
        allText = this.mContext.getResources().getString(R.string.all_wd);
        // These type values must match what the entities' getItemType returns; 0 is the summary
        // row and -100 the detail row.
        addItemType(0, R.layout.item_market_sub);
        addItemType(-100, R.layout.item_market_sub_2);
        setOnItemChildClickListener(this);
    }

    public Map<String, Integer> getIndexMap() {
        return indexMap;
    }

    public void setFollowInterface(FollowInterface followInterface) {
        this.followInterface = followInterface;
    }

    public void setModifyListListener(ModifyListListener modifyListListener) {
        this.modifyListListener = modifyListListener;
    }

    public void setMemoInterface(MemoInterface memoInterface) {
        this.memoInterface = memoInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        localPrice1.reset();
        localPrice2.reset();
        localPrice3.reset();
        // The casts assume type 0 items are MarketSubExpandItem and type -100 items are
        // CoinMarketListItem; an item of any other type is left unbound.
        if (item.getItemType() == 0) {
            bindCoinMarketListItem(helper, (MarketSubExpandItem) item);
        } else if (item.getItemType() == -100) {
            bindDetail(helper, (CoinMarketListItem) item);
        }
    }

    public void setOptionGroups(List<OptionGroupBean> optionGroups) {
        this.optionGroups = optionGroups;
    }

    public List<CoinMarketListItem> getSpreadList() {
        return spreadList;
    }

    private void bindCoinMarketListItem(BaseViewHolder helper, MarketSubExpandItem item) {
        // The wrapped payload is cast directly, so a summary row holding anything other than a
        // CoinMarketListItem throws ClassCastException here.
        CoinMarketListItem entity = (CoinMarketListItem) item.getData();
        ImageLoaderV4.getInstance().displayImage(mContext, entity.getLogo(), helper.getView(R.id.img_coin));
        helper.setAssociatedObject(entity.getPrice());
        // Falls back to the symbol when the title is empty.
        helper.setText(R.id.coin_name, TextUtils.isEmpty(entity.getTitle()) ? entity.getSymbol() : entity.getTitle());
        helper.setText(R.id.market_platform_tv, TextUtils.isEmpty(entity.getPlatform()) ? "" : "/" + entity.getMarket());
        helper.setText(R.id.tv_market_zone, TextUtils.isEmpty(entity.getPlatform()) ? allText : entity.getPlatform_name());
        // BaseViewHolder.setGone shows the view when the flag is true, so the kline badge appears
        // only for show_kline entries.
        helper.setGone(R.id.tv_show_kline, entity.getShow_kline());
        SpannableStringBuilder spannableStringBuilder;
        spannableStringBuilder = localPrice2
                .setnumber(entity.getPrice())
                .setunit(false)
                .build()
                .cfRules();
        TextView textView = helper.getView(R.id.tv_coin_price);
        textView.setText(spannableStringBuilder);
        spannableStringBuilder = localPrice3.setnumber(entity.getLast())
                .setSubPriceRule(true)
                .setformat_unit(entity.getMarket()).setmCPType(entity.getMarket()).build().cfRules();
        helper.setText(R.id.tv_field_price, spannableStringBuilder);

        UpDownTextView upDownTextView = helper.getView(R.id.tv_coin_percent);
        upDownTextView.setStatus(entity.getChange_percent());

        TextView stopTradingTv = helper.getView(R.id.tv_stop_trading);
        // The notice only applies to entries with no platform, and only when ticker_num and
        // is_refresh are both 0. Example: price 12.5, ticker_num 0, is_refresh 0 shows
        // coin_not_update; the same entry with price 0 shows coin_no_data.
        boolean isShowStop = TextUtils.isEmpty(entity.getPlatform());
        if (isShowStop) {
            if (entity.getTicker_num() == 0 && entity.is_refresh() == 0) {
                stopTradingTv.setVisibility(View.VISIBLE);
                if (entity.getPrice() != 0) {
                    stopTradingTv.setText(mContext.getString(R.string.coin_not_update));
                } else {
                    stopTradingTv.setText(mContext.getString(R.string.coin_no_data));
                }
            } else {
                stopTradingTv.setVisibility(View.GONE);
            }
        } else {
            stopTradingTv.setVisibility(View.GONE);
        }
        helper.getView(R.id.tv_stop_trading).setVisibility(isShowStop && entity.getTicker_num() == 0 && entity.is_refresh() == 0 ? View.VISIBLE : View.GONE);

        // Both click and long click are registered on the container, so the container id arrives
        // in onItemChildClick.
        helper.addOnClickListener(com.xh.lib.R.id.container);
        helper.addOnLongClickListener(com.xh.lib.R.id.container);

        // The memo icon is visible only when hasremark is 1, though its click is registered on
        // every summary row.
        helper.getView(R.id.iv_memo).setVisibility(entity.getHasremark() == 1 ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.iv_memo);
    }

    private void bindDetail(BaseViewHolder helper, CoinMarketListItem item) {
        // High and low are formatted in the market unit with localPrice1 and localPrice2. The
        // amount goes through localPrice3 with the word and quantity options. The share is plain
        // text, e.g. accounting 12.3 gives "12.3%".
        SpannableStringBuilder spannableStringBuilder = localPrice1.setnumber(item.getHigh())
                .setformat_unit(item.getMarket()).setmCPType(item.getMarket()).build().cfRules();
        helper.setText(R.id.tv_top_price, spannableStringBuilder);
        spannableStringBuilder = localPrice2.setnumber(item.getLow())
                .setformat_unit(item.getMarket()).setmCPType(item.getMarket()).build().cfRules();
        helper.setText(R.id.tv_low_price, spannableStringBuilder);
        spannableStringBuilder = localPrice3.setnumber(item.getAmount()).setword(true).setquantity(true).build().cfRules();
        helper.setText(R.id.tv_amount, spannableStringBuilder);
        helper.setText(R.id.tv_percent, item.getAccounting() + "%");
        // The follow icon's selected state mirrors isfocus.
        helper.getView(R.id.img_main).setSelected(item.getIsfocus());
        helper.addOnClickListener(R.id.img_main);
        helper.addOnClickListener(R.id.cl_pairs_layout);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored unless the list is idle (scroll state 0) and not computing layout,
        // because expand and collapse change the item list, and RecyclerView rejects adapter
        // changes during layout.
        if (getRecyclerView() == null || getRecyclerView().isComputingLayout() || getRecyclerView().getScrollState() != 0) {
            return;
        }
        // -1 is RecyclerView.NO_POSITION: the holder is no longer bound to an item.
        if (position == -1) {
            return;
        }
        // When AntiShakeUtils.check reports this view id, the repeated tap is dropped.
        if (AntiShakeUtils.check(view.getId())) {
            return;
        }

        CoinMarketListItem coinMarketListItem;
        switch (view.getId()) {
            case com.xh.lib.R.id.container:
                if (!(adapter.getItem(position) instanceof MarketSubExpandItem)) {
                    return;
                }
                MarketSubExpandItem expandItem = (MarketSubExpandItem) adapter.getItem(position);
                CoinMarketListItem item = (CoinMarketListItem) expandItem.getData();
                // Entries without a platform open coin detail by code and never expand.
                if (TextUtils.isEmpty(item.getPlatform())) {
                    CoinDetailActivity.start(mContext, item.getCode());
                    return;
                }
                // Collapsing the open parent also clears spreadPos and the spread object, so the
                // next tap sees no open parent.
                if (expandItem.isExpanded()) {
                    spreadPos = -1;
                    collapse(position, false);
                    setSpreadObject(null);
                } else {
                    // Kline entries open futures detail instead of expanding.
                    if (item.getShow_kline()) {
                        FuturesDetailsActivity.go(mContext, item.getCode());
                        return;
                    }
                    // Example: spreadPos 2 with its detail row at 3, and a tap at 5. Collapsing
                    // removes the detail row, so the tapped row moves to 4 and position is
                    // decremented before expanding. The shift of exactly one matches a single
                    // detail row per parent.
                    if (spreadPos != -1) {
                        collapse(spreadPos, false);
                        if (position > spreadPos) {
                            position = position - 1;
                        }
                    }
                    spreadPos = position;
                    setSpreadObject(item);
                    expand(position, false);
                }
                break;
            case R.id.img_main:
                // img_main is registered only in bindDetail, so this item is a CoinMarketListItem;
                // the click is dropped when no followInterface is set.
                coinMarketListItem = (CoinMarketListItem) adapter.getItem(position);
                if (followInterface != null) {
                    followInterface.requestFollow(coinMarketListItem, position);
                }
                break;
            case R.id.iv_memo:
                if (memoInterface == null) {
                    return;
                }
                // The memo callback needs a listener, a summary row and a CoinMarketListItem
                // payload; it receives only the coin code.
                if (!(adapter.getItem(position) instanceof MarketSubExpandItem)) {
                    return;
                }
                if (!(((MarketSubExpandItem) adapter.getItem(position)).getData() instanceof CoinMarketListItem)) {
                    return;
                }
                coinMarketListItem = (CoinMarketListItem) ((MarketSubExpandItem) adapter.getItem(position)).getData();
                memoInterface.onMemoSelected(coinMarketListItem.getCode());

                break;
            case R.id.cl_pairs_layout:
                // Detail rows open coin detail by coincode, whereas summary rows use code.
                if (adapter.getItem(position) instanceof CoinMarketListItem) {
                    coinMarketListItem = (CoinMarketListItem) adapter.getItem(position);
                } else {
                    coinMarketListItem = null;
                }
                if (coinMarketListItem == null) {
                    return;
                }
                CoinDetailActivity.start(mContext, coinMarketListItem.getCoincode());
                break;
        }
    }


    @Override
    public void loadMoreEnd() {
        super.loadMoreEnd();
        addFooter();
    }

    /**
     * Both footer buttons are debounced by view id: add opens search with 0, and edit opens the
     * group editor.
     */
    View.OnClickListener footerClickListener = v -> {
        if (AntiShakeUtils.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_add_btn:
                SearchActivity.go(mContext, 0);
                break;
            case R.id.rl_edit_btn:
                ModifyGroupActivity.go(mContext);
                break;
        }
    };

    private void addFooter() {
        loadMoreEnd(true);
        // The parent is passed only so layout params resolve, and attach is false because
        // setFooterView does the attaching; notifyDataSetChanged then redraws every row.
        View footer = LayoutInflater.from(mContext).inflate(R.layout.foot_self_layout, getRecyclerView(), false);
        footer.findViewById(R.id.rl_edit_btn).setOnClickListener(footerClickListener);
        footer.findViewById(R.id.rl_add_btn).setOnClickListener(footerClickListener);
        setFooterView(footer);
        notifyDataSetChanged();
    }

    /**
     * Same as addFooter, but foot_self_layout2 has only the add button wired.
     */
    private void addFooter2() {
        loadMoreEnd(true);
        View footer = LayoutInflater.from(mContext).inflate(R.layout.foot_self_layout2, getRecyclerView(), false);
        footer.findViewById(R.id.rl_add_btn).setOnClickListener(footerClickListener);
        setFooterView(footer);
        notifyDataSetChanged();
    }

    /**
     * A logged-in user goes straight to the group editor. Otherwise the coins of all summary rows
     * are collected and sent to ModifyFollowActivity with type 1. mContext must be an Activity,
     * since ActivityResultHelper is built from it.
     */
    private void goModifyForResult() {
        if (UserCenter.isLogin()) {
            ModifyGroupActivity.go(mContext);
        } else {
            List<CoinMarketListItem> list = new ArrayList<>();
            for (MultiItemEntity item : getData()) {
                if (item.getItemType() == 0) {
                    //自选修改编辑页使用
                    list.add((CoinMarketListItem) ((MarketSubExpandItem) item).getData());
                }
            }

            Intent intent = new Intent(mContext, ModifyFollowActivity.class);
            intent.putExtra("type", 1);
            // The list is an ArrayList, which is Serializable, so the cast holds.
            intent.putExtra("code_list", (Serializable) list);
            // Only RESULT_OK results reach onNext; cancelled results are dropped by the filter.
            new ActivityResultHelper((Activity) mContext).startForResult(intent)
                    .filter(activityResultInfo -> activityResultInfo.getResultCode() == Activity.RESULT_OK)
                    .subscribe(new Observer<ActivityResultInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ActivityResultInfo activityResultInfo) {
                            // A result that arrives with no modifyListListener set is discarded.
                            if (activityResultInfo == null || modifyListListener == null) {
                                return;
                            }
                            Intent intent = activityResultInfo.getData();
                            // The edited list comes back under the "calendars" extra and is handed
                            // to the listener as is.
                            ArrayList arrayList = intent.getParcelableArrayListExtra("calendars");
                            modifyListListener.modifyList(arrayList);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 计算当前索引
     */
    public void calculateIndex() {
        // Only a LinearLayoutManager can report visible positions here; with any other manager the
        // previous map is kept untouched.
        if (getRecyclerView() == null || !(getRecyclerView().getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        indexMap.clear();
        LinearLayoutManager linearLayout = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        int firstVisibleItemPosition = linearLayout.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayout.findLastVisibleItemPosition();

        // When the last visible view is the footer, it is excluded. Example: visible 3..8 with the
        // footer at 8 scans 3..7.
        if (getItemViewType(lastVisibleItemPosition) == FOOTER_VIEW) {
            lastVisibleItemPosition = lastVisibleItemPosition - 1;
        }

        // The range must lie inside the data list; otherwise the map is left empty after the
        // clear.
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition >= getData().size()) {
            return;
        }
        if (lastVisibleItemPosition < firstVisibleItemPosition) {
            return;
        }
        // Only type 0 rows are recorded. Example: rows 4..7 with a detail row at 6 record the
        // codes at 4, 5 and 7.
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            MultiItemEntity item = getItem(i);
            if (item == null) {
                continue;
            }
            if (item.getItemType() != 0) {
                continue;
            }
            CoinMarketListItem list = (CoinMarketListItem) ((MarketSubExpandItem) item).getData();
            // If a code appears twice, the later position overwrites the earlier one.
            indexMap.put(list.getCode(), i);
        }
    }
}
