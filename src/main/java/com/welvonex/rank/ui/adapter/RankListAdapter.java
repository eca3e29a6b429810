/*
 * Renders many kinds of coin ranking lists in one adapter, with the type string given at
 * construction choosing the row layout in onCreateDefViewHolder, the bind method convert
 * dispatches to, and how onItemClick reads the tapped item. Each bind method casts the row item to
 * the entity class its type expects, then fills title, sub-title, two price lines and a change
 * view. Three CFUtils builders and a CustomSpanBuilder are fields shared by all rows and reset at
 * the top of convert. calculateIndex maps visible coin codes to positions for callers of
 * getIndexMap. setCoinOnExchangeType picks which platform count the "coinhasexchangerank" rows
 * show.
 */
package com.welvonex.rank.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.itemanimate.LoopUpdateAdapter;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.common.view.RatingBar;
import com.welvonex.common.view.UpDownTextView;
import com.welvonex.concept.ui.ConceptActivityKt;
import com.welvonex.discover.model.entity.FastRiseFallBean;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.utils.MarketUtils;
import com.welvonex.rank.model.entity.CoinOnExchangeBean;
import com.welvonex.rank.model.entity.ConceptData;
import com.welvonex.rank.model.entity.ContinueRiseFall;
import com.welvonex.rank.model.entity.ContractRankData;
import com.welvonex.rank.model.entity.HotSearchBean;
import com.welvonex.rank.model.entity.ICORankBean;
import com.welvonex.rank.model.entity.NewCoinData;
import com.welvonex.rank.model.entity.TopHistoryBean;
import com.welvonex.rank.model.entity.VolRankBean;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * T is unchecked: every bind method and onItemClick cast it to the entity class tied to mType, so
 * list data of another class for the current type throws ClassCastException at bind or click time.
 */
public class RankListAdapter<T> extends LoopUpdateAdapter<T, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Fixed for the adapter's lifetime; convert, onCreateDefViewHolder and onItemClick all switch
     * on it. A value no case matches inflates the default row layout, binds nothing and opens
     * nothing on tap.
     */
    private String mType;
    /**
     * Coin code to position, rebuilt by calculateIndex. If two visible rows share a code, the
     * later position overwrites the earlier one.
     */
    private Map<String, Integer> indexMap = new HashMap<>();

    public RankListAdapter(Context mContext, String mType) {
        // No layout resource is passed up; rows are inflated per type in the overridden
        // onCreateDefViewHolder instead.
        super(0);
        this.mContext = mContext;
        this.mType = mType;
        localPrice1 = new CFUtils.Builder();
        localPrice2 = new CFUtils.Builder();
        localPrice3 = new CFUtils.Builder();
        spanBuilder = new CustomSpanBuilder();
        // The adapter is its own click listener, so every row tap goes through onItemClick below.
        setOnItemClickListener(this);
    }

    /**
     * Hands out the live map, so its contents change on the next calculateIndex call.
     */
    public Map<String, Integer> getIndexMap() {
        return indexMap;
    }

    /**
     * Shared by every row: localPrice1 feeds the sub-title or count, localPrice2 the first price
     * line and localPrice3 the second. convert resets them before each row, so options set for one
     * row do not carry into the next.
     */
    private CFUtils.Builder localPrice1, localPrice2, localPrice3;
    private CustomSpanBuilder spanBuilder;

    /**
     * Resets the shared builders, numbers the rank badge and hands the row to the binder for
     * mType. The badge shows position plus one, so the row at adapter position 0 shows 1.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        localPrice1.reset();
        localPrice2.reset();
        localPrice3.reset();
        RankRectBgView rankRectBgView = helper.getView(R.id.rank_bg_view);
        // Only some layouts contain rank_bg_view, so a null result just means this type has no
        // badge.
        if (rankRectBgView != null) {
            rankRectBgView.setNumber(helper.getAdapterPosition() + 1);
        }
        // Several types share one binder: "continuousrise" and "continuousfall", "rise" and
        // "fall", "stopfalling" and "massattack", "hotsearch" and "trending", and "turnover" and
        // "volranking", which both use bindVolRank.
        switch (mType) {
            case "newest": {
                bindNewCoinData(helper, item);
            }
            break;
            case "continuousfall":
            case "continuousrise": {
                bindContinueRiseFallRank(helper, item);
            }
            break;
            case "fall":
            case "rise": {
                bindIncreaseData(helper, item);
            }
            break;
            case "fastrise": {
                bindFaseRiseFall(helper, item);
            }
            break;
            case "turnover": {
                bindVolRank(helper, item);
            }
            break;
            case "stopfalling":
            case "massattack": {
                bindAttackData(helper, item);
            }
            break;
            case "concept": {
                bindConceptData(helper, item);
            }
            break;
            case "ico": {
                bindICORankBean(helper, item);
            }
            break;
            case "changehands": {
                bindTurnOver(helper, item);
            }
            break;
            case "highOfHistory": {
                bindTopHistory(helper, item);
            }
            break;
            case "hotsearch":
            case "trending": {
                bindHotSearchData(helper, item);
            }
            break;
            case "futures": {
                bindContractMarket(helper, item);
            }
            break;
            case "volranking": {
                bindVolRank(helper, item);
            }
            break;
            case "ranking": {
                bindMarketListdata(helper, item);
            }
            break;
            case "coinhasexchangerank":
                bindCoinOnExchange(helper, item);
                break;
            case "netinflow":
                bindNetFlow(helper, item);
                break;
            case "maxamplitude":
                bindRankWave(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Binds a CoinMarketListItem for "maxamplitude": volume in the sub-title, the price twice (the
     * second with setSubPriceRule and "usd"), and change_percent on the up/down view. The price is
     * also stored on the holder through setAssociatedObject.
     */
    private void bindRankWave(BaseViewHolder helper, T item) {
        CoinMarketListItem data = (CoinMarketListItem) item;
        helper.setAssociatedObject(data.getPrice());
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), helper.getView(R.id.iv_newest_icon), R.mipmap.default_coin);
        helper.setText(R.id.tv_title, data.getSymbol());
        helper.setText(R.id.tv_sub_title, localPrice1.setnumber(data.getVolume()).setunit(false).setword(true).build().cfRules());
        helper.setText(R.id.future_first_rule, localPrice2.setnumber(data.getPrice()).setunit(false).build().cfRules());
        helper.setText(R.id.future_second_rule, localPrice3.setnumber(data.getPrice()).setSubPriceRule(true).setmCPType("usd").build().cfRules());
        helper.<UpDownTextView>getView(R.id.tv_content).setStatus(data.getChange_percent());
    }

    /**
     * Records where each visible CoinMarketListItem sits, keyed by its code. The map is left
     * untouched when there is no RecyclerView or the layout manager is not linear, and is cleared
     * before any other outcome.
     */
    public void calculateIndex() {
        if (getRecyclerView() == null) {
            return;
        }
        if (getRecyclerView().getLayoutManager() instanceof LinearLayoutManager) {
            indexMap.clear();
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            int first = linearLayoutManager.findFirstVisibleItemPosition();
            int last = linearLayoutManager.findLastVisibleItemPosition();
            // A footer occupying the last visible slot is not data, so the range stops one row
            // earlier.
            if (getItemViewType(last) == FOOTER_VIEW) {
                last = last - 1;
            }
            // findFirstVisibleItemPosition gives -1 when nothing is visible, and last can pass the
            // data size. Any such case leaves the map empty. For example, with first 3 and a
            // footer at 10, last becomes 9, and positions 3 to 9 are scanned.
            if (first < 0 || last >= getData().size() || last < first) {
                return;
            }
            for (int i = first; i <= last; i++) {
                if (getItem(i) instanceof CoinMarketListItem) {
                    CoinMarketListItem item = (CoinMarketListItem) getItem(i);
                    indexMap.put(item.getCode(), i);
                }
            }
        }
    }

    /**
     * Binds a FastRiseFallBean for "netinflow". The change rate appears twice, as plain text on
     * the second price line and on tv_top_ath, which alone gets the sign colour from getNumColor.
     * tv_top_ath was made visible, larger and bold when the holder was created.
     */
    private void bindNetFlow(BaseViewHolder helper, T item) {
        FastRiseFallBean bean = (FastRiseFallBean) item;
        ImageLoaderV4.getInstance().displayImage(mContext, bean.getLogo(), helper.getView(R.id.iv_newest_icon), R.mipmap.default_coin);
        helper.setText(R.id.tv_title, bean.getSymbol());
        helper.setText(R.id.tv_sub_title, localPrice1.setnumber(bean.getVolume()).setword(true).setunit(false).build().cfRules());
        helper.setText(R.id.future_first_rule, localPrice2.setnumber(bean.getPrice()).setunit(false).build().cfRules());
        helper.setText(R.id.future_second_rule, CFUtils.percentage(bean.getChangerate()));
        helper.setTextColor(R.id.tv_top_ath, SharePresHelper.getInstance().getNumColor(bean.getChangerate()));
        helper.setText(R.id.tv_top_ath, CFUtils.percentage(bean.getChangerate()));
    }

    /**
     * Binds "stopfalling" and "massattack" rows. It matches bindIncreaseData except that no price
     * is stored on the holder, and localPrice1 is left unused.
     */
    private void bindAttackData(BaseViewHolder helper, T item) {
        CoinMarketListItem data = (CoinMarketListItem) item;
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), helper.getView(R.id.iv_newest_icon), R.mipmap.default_coin);
        helper.setText(R.id.tv_title, data.getSymbol());
        helper.setText(R.id.tv_sub_title, MarketUtils.CoinNameDesc(data.getNative_name(), data.getName()));
        helper.setText(R.id.future_first_rule, localPrice2.setnumber(data.getPrice()).setunit(false).build().cfRules());
        helper.setText(R.id.future_second_rule, localPrice3.setnumber(data.getPrice()).setSubPriceRule(true).setmCPType("usd").build().cfRules());
        helper.<UpDownTextView>getView(R.id.tv_content).setStatus(data.getChange_percent());
    }

    /**
     * Binds "changehands" rows. The sub-title is built from the native and plain names, and
     * tv_top_ath shows the turnover percent through CFUtils.pecentage without colour. The
     * tv_top_ath view was made visible in onCreateDefViewHolder.
     */
    private void bindTurnOver(BaseViewHolder helper, T item) {
        CoinMarketListItem data = (CoinMarketListItem) item;
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), helper.getView(R.id.iv_newest_icon), R.mipmap.default_coin);
        helper.setText(R.id.tv_title, data.getSymbol());
        helper.setText(R.id.tv_sub_title, MarketUtils.CoinNameDesc(data.getNative_name(), data.getName()));
        helper.setText(R.id.future_first_rule, localPrice2.setnumber(data.getPrice()).setunit(false).build().cfRules());
        helper.setText(R.id.future_second_rule, localPrice3.setnumber(data.getPrice()).setSubPriceRule(true).setmCPType("usd").build().cfRules());
        helper.setText(R.id.tv_top_ath, CFUtils.pecentage(data.getTurnover_percent()));
    }

    /**
     * Binds a FastRiseFallBean for "fastrise". The second price line shows the overall change rate
     * in its sign colour, and the up/down view uses changerate_min instead. The window in minutes
     * fills a formatted string resource.
     */
    private void bindFaseRiseFall(BaseViewHolder helper, T item) {
        FastRiseFallBean bean = (FastRiseFallBean) item;
        helper.setAssociatedObject(bean.getPrice());
        ImageLoaderV4.getInstance().displayImage(mContext, bean.getLogo(), (ImageView) helper.getView(R.id.iv_newest_icon), R.mipmap.default_coin);
        helper.setText(R.id.tv_coin_name, bean.getSymbol());
        helper.setText(R.id.tv_sub_title, localPrice1.setnumber(bean.getVolume()).setword(true).setunit(false).build().cfRules());
        helper.setText(R.id.future_first_rule, localPrice2.setnumber(bean.getPrice()).setunit(false).build().cfRules());
        helper.setText(R.id.future_second_rule, CFUtils.percentage(bean.getChangerate()));
        helper.setTextColor(R.id.future_second_rule, SharePresHelper.getInstance().getNumColor(bean.getChangerate()));
        helper.<UpDownTextView>getView(R.id.tv_content).setStatus(bean.getChangerate_min());
        helper.setText(R.id.tv_top_time, String.format(mContext.getString(R.string.discover_within_minutes), String.valueOf(bean.getMinute())));
        // The tick time is in seconds, and the 1000L long literal makes the multiplication run in
        // long. For example, 3,000,000 seconds gives 3,000,000,000 ms, past the int limit of
        // 2,147,483,647.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(bean.getTickertime() * 1000L, TimeUtils.getDefaultFormat9()));
    }

    /**
     * Binds "ranking" rows. It differs from the other CoinMarketListItem binders by putting market
     * cap in the sub-title and using "cny" rather than "usd" for the second price line.
     */
    private void bindMarketListdata(BaseViewHolder helper, T item) {
        CoinMarketListItem data = (CoinMarketListItem) item;
        helper.setAssociatedObject(data.getPrice());
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), helper.getView(R.id.iv_newest_icon), R.mipmap.default_coin);
        helper.setText(R.id.tv_title, data.getSymbol());
        helper.setText(R.id.tv_sub_title, localPrice1.setnumber(data.getMaketcap_value()).setunit(false).setword(true).build().cfRules());
        helper.setText(R.id.future_first_rule, localPrice2.setnumber(data.getPrice()).setunit(false).build().cfRules());
        helper.setText(R.id.future_second_rule, localPrice3.setnumber(data.getPrice()).setSubPriceRule(true).setmCPType("cny").build().cfRules());
        helper.<UpDownTextView>getView(R.id.tv_content).setStatus(data.getChange_percent());
    }

    /**
     * Binds "rise" and "fall" rows: symbol, native/plain name, price with a "usd" sub-price line
     * and change_percent. It stores the price on the holder the same way bindRankWave does.
     */
    private void bindIncreaseData(BaseViewHolder helper, T item) {
        CoinMarketListItem data = (CoinMarketListItem) item;
        helper.setAssociatedObject(data.getPrice());
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), helper.getView(R.id.iv_newest_icon), R.mipmap.default_coin);
        helper.setText(R.id.tv_title, data.getSymbol());
        helper.setText(R.id.tv_sub_title, MarketUtils.CoinNameDesc(data.getNative_name(), data.getName()));
        helper.setText(R.id.future_first_rule, localPrice2.setnumber(data.getPrice()).setunit(false).build().cfRules());
        helper.setText(R.id.future_second_rule, localPrice3.setnumber(data.getPrice()).setSubPriceRule(true).setmCPType("usd").build().cfRules());
        helper.<UpDownTextView>getView(R.id.tv_content).setStatus(data.getChange_percent());
    }

    /**
     * Builds the best and worst lines as "name percent" and colours only the part after the name.
     * With best "ABC", the span runs from index 3 to the end, so the space and percentage take the
     * up colour while "ABC" keeps the view's colour.
     */
    private void bindConceptData(BaseViewHolder helper, T item) {
        ConceptData data = (ConceptData) item;
        helper.setText(R.id.tv_concept_name, data.getName());
        SpannableString bestText = new SpannableString(data.getBest() + " " + CFUtils.percentage(data.getBest_percent()));
        bestText.setSpan(new ForegroundColorSpan(SharePresHelper.getInstance().mUpColor), data.getBest().length(), bestText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_up, bestText);
        SpannableString worstText = new SpannableString(data.getWorst() + " " + CFUtils.percentage(data.getWorst_percent()));
        worstText.setSpan(new ForegroundColorSpan(SharePresHelper.getInstance().mDownColor), data.getWorst().length(), worstText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Uses a fresh Builder rather than a shared one, so the resets in convert do not affect
        // this row.
        helper.setText(R.id.tv_sub_title, new CFUtils.Builder().setnumber(data.getMarketcap()).setword(true).setunit(false).build().cfRules());
        helper.setText(R.id.tv_down, worstText);
        helper.setTextColor(R.id.tv_down, ContextCompat.getColor(mContext, R.color.main_text_color));
        helper.<UpDownTextView>getView(R.id.tv_content).setStatus(data.getChange_percent());
    }

    /**
     * Binds NewCoinData for "newest". The label icon shows only when isFirst is true. A
     * newcointype of 0 shows the start string resource and any other value shows "IEO". The change
     * is set as plain coloured text on tv_content, not through UpDownTextView.
     */
    private void bindNewCoinData(BaseViewHolder helper, T newCoinData) {
        // spanBuilder is reset only here, at the start of each new-coin row.
        spanBuilder.reset();
        NewCoinData data = (NewCoinData) newCoinData;
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), helper.getView(R.id.iv_newest_icon), R.mipmap.default_coin);
        helper.setText(R.id.tv_platform_name, data.getPlatform_name());
        helper.getView(R.id.iv_newest_label).setVisibility(data.isFirst() ? View.VISIBLE : View.GONE);
        helper.setText(R.id.newest_text, data.getNewcointype() == 0 ? mContext.getString(R.string.rank_newest_start) : "IEO");
        helper.setText(R.id.tv_title, data.getSymbol());
        helper.setText(R.id.future_first_rule, localPrice2.setnumber(data.getPrice()).setunit(false).build().cfRules());
        helper.setText(R.id.tv_sub_title, data.getOnlinetime());
        helper.setText(R.id.tv_content, CFUtils.percentage(data.getChange_percent()));
        helper.setTextColor(R.id.tv_content, SharePresHelper.getInstance().getNumColor(data.getChange_percent()));
    }

    /**
     * Serves both "turnover" and "volranking". Volume goes in the sub-title through localPrice1,
     * and the two price lines are built as in the other market binders.
     */
    private void bindVolRank(BaseViewHolder helper, T item) {
        VolRankBean data = (VolRankBean) item;
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), helper.getView(R.id.iv_newest_icon), R.mipmap.default_coin);
        helper.setText(R.id.tv_title, data.getSymbol());
        helper.setText(R.id.tv_sub_title, localPrice1.setnumber(data.getVolume()).setword(true).setunit(false).build().cfRules());
        helper.setText(R.id.future_first_rule, localPrice2.setnumber(data.getPrice()).setunit(false).build().cfRules());
        helper.setText(R.id.future_second_rule, localPrice3.setnumber(data.getPrice()).setSubPriceRule(true).setmCPType("usd").build().cfRules());
        helper.<UpDownTextView>getView(R.id.tv_content).setStatus(data.getChange_percent());
    }

    /**
     * The second line is the ICO price built with no sub-price rule or currency type, and the
     * change view is driven by changerate rather than change_percent.
     */
    private void bindICORankBean(BaseViewHolder helper, T item) {
        ICORankBean data = (ICORankBean) item;
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), helper.getView(R.id.iv_newest_icon), R.mipmap.default_coin);
        helper.setText(R.id.tv_title, data.getSymbol());
        helper.setText(R.id.tv_sub_title, MarketUtils.CoinNameDesc(data.getNative_name(), data.getName()));
        helper.setText(R.id.future_first_rule, localPrice2.setnumber(data.getPrice()).setunit(false).build().cfRules());
        helper.setText(R.id.future_second_rule, localPrice3.setnumber(data.getIco_price()).build().cfRules());
        helper.<UpDownTextView>getView(R.id.tv_content).setStatus(data.getChangerate());
    }

    /**
     * Binds "hotsearch" and "trending" rows, with the coloured change rate on the second line. The
     * star count sent to RatingBar is capped at 3 with no lower bound, so a star_level of 5 shows
     * 3, while 2 or 0 pass through unchanged.
     */
    private void bindHotSearchData(BaseViewHolder helper, T item) {
        HotSearchBean data = (HotSearchBean) item;
        helper.setAssociatedObject(data.getPrice());
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), helper.getView(R.id.iv_newest_icon), R.mipmap.default_coin);
        helper.setText(R.id.tv_title, data.getSymbol());
        helper.setText(R.id.tv_sub_title, localPrice1.setnumber(data.getVolume()).setunit(false).setword(true).build().cfRules());
        helper.setText(R.id.future_first_rule, localPrice2.setnumber(data.getPrice()).setunit(false).build().cfRules());
        helper.setText(R.id.future_second_rule, CFUtils.percentage(data.getChangerate()));
        helper.setTextColor(R.id.future_second_rule, SharePresHelper.getInstance().getNumColor(data.getChangerate()));
        ((RatingBar) helper.getView(R.id.rank_view)).setStar(data.getStar_level() > 3 ? 3 : data.getStar_level());
    }

    /**
     * Binds ContinueRiseFall rows for both continuous types. The logo loads without the
     * default_coin placeholder the other binders pass. The change rate is coloured by sign, and
     * the jump view shows getCount_dispaly as given.
     */
    private void bindContinueRiseFallRank(BaseViewHolder helper, T item) {
        ContinueRiseFall continueRiseFall = (ContinueRiseFall) item;
        ImageLoaderV4.getInstance().displayImage(mContext, continueRiseFall.getLogo(),helper.getView(R.id.iv_newest_icon));
        helper.setText(R.id.tv_coin_name, continueRiseFall.getSymbol());
        helper.setText(R.id.tv_sub_title, localPrice1.setnumber(continueRiseFall.getVolume()).setunit(false).setword(true).build().cfRules());
        SpannableStringBuilder sb = localPrice2.setnumber(continueRiseFall.getPrice()).setunit(false).build().cfRules();
        ((TextView) helper.getView(R.id.future_first_rule)).setText(sb);
        helper.setText(R.id.future_first_rule, sb);
        helper.setText(R.id.future_second_rule, CFUtils.percentage(continueRiseFall.getChangerate()));
        helper.setTextColor(R.id.future_second_rule, SharePresHelper.getInstance().getNumColor(continueRiseFall.getChangerate()));
        helper.setText(R.id.jump, continueRiseFall.getCount_dispaly());
    }

    /**
     * Binds "highOfHistory" rows. The second price line shows the historic high instead of a
     * converted price, and tv_top_ath shows the drop from it.
     */
    private void bindTopHistory(BaseViewHolder helper, T item) {
        TopHistoryBean data = (TopHistoryBean) item;
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), helper.getView(R.id.iv_newest_icon), R.mipmap.default_coin);
        helper.setText(R.id.tv_title, data.getSymbol());
        helper.setText(R.id.tv_sub_title, MarketUtils.CoinNameDesc(data.getNative_name(), data.getName()));
        helper.setText(R.id.future_first_rule, localPrice2.setnumber(data.getPrice()).setunit(false).build().cfRules());
        helper.setText(R.id.future_second_rule, localPrice3.setnumber(data.getHigh_price()).build().cfRules());

        TextView topAthTxt = helper.getView(R.id.tv_top_ath);
        topAthTxt.setText(CFUtils.percentage(data.getDrop_ath()));
        // The colour follows the sign of drop_ath: below zero takes the down colour, above zero
        // the up colour, and exactly zero the neutral forth_text_color.
        if (data.getDrop_ath() < 0) {
            topAthTxt.setTextColor(SharePresHelper.getInstance().mDownColor);
        } else if (data.getDrop_ath() > 0) {
            topAthTxt.setTextColor(SharePresHelper.getInstance().mUpColor);
        } else {
            topAthTxt.setTextColor(mContext.getResources().getColor(R.color.forth_text_color));
        }
    }

    /**
     * Binds "futures" rows. tv_unit gets the market prefixed with a slash, so a market "X" shows
     * "/X". The second price line uses setSubPriceRule with no currency type set.
     */
    private void bindContractMarket(BaseViewHolder helper, T item) {
        ContractRankData data = (ContractRankData) item;
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(),helper.getView(R.id.iv_newest_icon));
        helper.setText(R.id.tv_coin_name, data.getSymbol());
        helper.setText(R.id.tv_sub_title, data.getTitle());
        helper.setText(R.id.tv_unit, String.format("/%s", data.getMarket()));
        SpannableStringBuilder sb = localPrice2.setnumber(data.getPrice()).setunit(false).build().cfRules();
        ((TextView) helper.getView(R.id.future_first_rule)).setText(sb);
        helper.setText(R.id.future_first_rule, sb);
        helper.setText(R.id.future_second_rule, localPrice3.setnumber(data.getPrice()).setSubPriceRule(true).build().cfRules());
        helper.<UpDownTextView>getView(R.id.tv_content).setStatus(data.getPercent_change());
    }

    private void bindCoinOnExchange(BaseViewHolder helper, T item) {
        RankRectBgView rankRectBgView = helper.getView(R.id.rank_bg_view);
        rankRectBgView.setNumber(helper.getAdapterPosition() + 1);
        CoinOnExchangeBean data = (CoinOnExchangeBean) item;
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(),helper.getView(R.id.iv_newest_icon), R.mipmap.default_coin);
        helper.setText(R.id.tv_title, data.getSymbol());
        helper.setText(R.id.tv_sub_title, MarketUtils.CoinNameDesc(data.getNative_name(), data.getName()));
        helper.setText(R.id.future_first_rule, localPrice2.setnumber(data.getPrice()).setunit(false).build().cfRules());
        helper.setText(R.id.future_second_rule, localPrice3.setnumber(data.getPrice()).setSubPriceRule(true).setmCPType("usd").build().cfRules());

        // "0": all exchanges, "1": top 10 exchanges, otherwise top 30 exchanges
        int platformcount = 0;
        // coinOnExchangeType is read at bind time, so any value other than "0" or "1", including
        // null, falls through to the top-30 count.
        if ("0".equals(coinOnExchangeType)) {
            platformcount = data.getPlatformcount();
        } else if ("1".equals(coinOnExchangeType)) {
            platformcount = data.getPlatformcount_top10();
        } else {
            platformcount = data.getPlatformcount_top30();
        }
        // Adding the string resource turns the builder output into a plain String, so any spans
        // cfRules produced are not carried into the view.
        helper.setText(R.id.tv_top_ath, localPrice1.setnumber(platformcount).setquantity(true).setformat(true).build().cfRules() + mContext.getString(R.string.num_h));
    }

    /**
     * Chooses the row layout once per holder from mType. Types sharing item_rank_list_adapter
     * differ only in which optional view is made visible: tv_content, rank_view or tv_top_ath.
     * "ranking", "maxamplitude", "turnover" and "volranking" reach the default branch. Views are
     * inflated with attachToRoot false so that RecyclerView attaches them itself.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        switch (mType) {
            case "newest": {
                baseViewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rank_newest, parent, false));
            }
            break;
            case "continuousrise":
            case "continuousfall": {
                baseViewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_discover_coin_item, parent, false));
            }
            break;
            case "fastrise": {
                baseViewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_fast_rise_fall_item, parent, false));
            }
            break;
            case "fall":
            case "rise":
            case "stopfalling":
            case "massattack": {
                baseViewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rank_list_adapter, parent, false));
                // Visibility is set here at creation rather than in convert, which is enough
                // because every holder in this adapter shares one mType.
                baseViewHolder.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            }
            break;
            case "concept": {
                baseViewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rank_list2_adapter, parent, false));
            }
            break;
            case "ico": {
                baseViewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rank_list_adapter, parent, false));
                baseViewHolder.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            }
            break;
            case "hotsearch":
            case "trending": {
                baseViewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rank_list_adapter, parent, false));
                baseViewHolder.getView(R.id.rank_view).setVisibility(View.VISIBLE);
            }
            break;
            case "futures": {
                baseViewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_contract_market_item, parent, false));
            }
            break;
            case "highOfHistory":
            case "changehands":
            case "coinhasexchangerank": {
                baseViewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rank_list_adapter, parent, false));
                baseViewHolder.getView(R.id.tv_top_ath).setVisibility(View.VISIBLE);
            }
            break;
            // Alongside showing tv_top_ath, this type sets its size to 17 (setTextSize(float)
            // takes scaled pixels) and makes it bold, so the net-flow percentage stands out.
            case "netinflow": {
                baseViewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rank_list_adapter, parent, false));
                baseViewHolder.getView(R.id.tv_top_ath).setVisibility(View.VISIBLE);
                ((TextView) baseViewHolder.getView(R.id.tv_top_ath)).setTextSize(17);
                ((TextView) baseViewHolder.getView(R.id.tv_top_ath)).setTypeface(Typeface.DEFAULT_BOLD);
            }
            break;
            default: {
                baseViewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rank_list_adapter, parent, false));
                baseViewHolder.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            }
            break;
        }
        return baseViewHolder;
    }

    /**
     * Taps go through AntiShakeUtils.check on the view id and return early when it reports true. A
     * null item is ignored. Concept rows open the concept screen with id and name and return.
     * Other types read code and symbol from their entity, and the coin detail screen opens only
     * when both are non-empty. A type with no case here, such as "netinflow", leaves both null and
     * opens nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (AntiShakeUtils.check(view.getId())) {
            return;
        }
        Object object = adapter.getItem(position);
        if (object == null) {
            return;
        }
        String code = null, symbol = null;
        switch (mType) {
            case "changehands":
            case "fall":
            case "rise":
            case "stopfalling":
            case "massattack": {
                CoinMarketListItem content = (CoinMarketListItem) object;
                code = content.getCode();
                symbol = content.getSymbol();
            }
            break;
            case "ranking":
            case "maxamplitude": {
                CoinMarketListItem content = (CoinMarketListItem) object;
                code = content.getCode();
                symbol = content.getSymbol();
            }
            break;
            case "newest": {
                NewCoinData contentNew = (NewCoinData) object;
                code = contentNew.getCode();
                symbol = contentNew.getSymbol();
            }
            break;
            case "continuousrise":
            case "continuousfall": {
                ContinueRiseFall bean = (ContinueRiseFall) object;
                code = bean.getCode();
                symbol = bean.getSymbol();
            }
            break;
            case "concept": {
                ConceptData contentConcept = (ConceptData) adapter.getItem(position);
                ConceptActivityKt.go(mContext, contentConcept.getId(), contentConcept.getName());
                return;
            }
            case "futures": {
                ContractRankData futuresData = (ContractRankData) object;
                code = futuresData.getCode();
                symbol = futuresData.getSymbol();
            }
            break;
            case "turnover":
            case "volranking": {
                VolRankBean vol = (VolRankBean) object;
                code = vol.getCode();
                symbol = vol.getSymbol();
            }
            break;
            case "highOfHistory": {
                TopHistoryBean content = (TopHistoryBean) object;
                code = content.getCode();
                symbol = content.getSymbol();
            }
            break;
            case "ico": {
                ICORankBean content = (ICORankBean) object;
                code = content.getCode();
                symbol = content.getSymbol();
            }
            break;
            case "hotsearch":
            case "trending": {
                HotSearchBean content = (HotSearchBean) object;
                code = content.getCode();
                symbol = content.getSymbol();
            }
            break;
            case "fastrise": {
                FastRiseFallBean bean = (FastRiseFallBean) object;
                code = bean.getCode();
                symbol = bean.getSymbol();
            }
            break;
            case "coinhasexchangerank": {
                CoinOnExchangeBean bean = (CoinOnExchangeBean) object;
                code = bean.getCode();
                symbol = bean.getSymbol();
            }
            break;
        }
        // Symbol must be present for the screen to open, even though only the code is passed to
        // CoinDetailActivity.start.
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(symbol)) {
            CoinDetailActivity.start(mContext, code);
        }
    }

    /**
     * Defaults to "0", the all-exchanges count.
     */
    private String coinOnExchangeType = "0";

    /**
     * Only stores the value; bound rows keep their old count until the caller triggers a rebind.
     */
    public void setCoinOnExchangeType(String type) {
        this.coinOnExchangeType = type;
    }
}
