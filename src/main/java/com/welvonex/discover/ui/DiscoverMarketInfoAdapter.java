/*
 * Renders a list of integer item codes as rows of market statistics, where each code selects which
 * figures from the current CoinIndex fill a row's title, main value and trailing text. setData and
 * setDataWithFooter store the CoinIndex and rebuild the rows. Collapse shows the first three codes
 * and Spread shows all of them, and status remembers which of the two applies so that setData can
 * reapply it. A footer TextView switches between the two modes by comparing its own text with the
 * spread label. Item clicks dispatch on the same codes to other screens, and any code without a
 * route opens a notice dialog.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.Futures.model.FutureModel;
import com.welvonex.Futures.ui.FxhFutureActivity;
import com.welvonex.R;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.discover.model.entity.CoinIndex;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class DiscoverMarketInfoAdapter extends BaseQuickAdapter<Integer, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Default row order. Each value is matched by a case in convert and in onItemClick. A code
     * with no case in convert only has its main value colour reset and otherwise keeps whatever
     * the row already showed.
     */
    private List<Integer> mList = Arrays.asList(21, 22, 3, 23, 16, 17, 2, 18,12, 19, 20,
            11, 14, 15, 13, 4, 25);
    private int defaultTextColor;
    /**
     * 0 means collapsed (first three codes) and 1 means spread (all codes). Collapse and Spread
     * set it, and setData reads it to redraw in the same mode.
     */
    private int status;
    /**
     * While this is null, convert returns at once, so rows are bound but their text is not filled.
     */
    private CoinIndex coinIndex;
    /**
     * One instance is reused for every row, so convert resets it before each bind to avoid
     * carrying options from the previous row.
     */
    private CFUtils.Builder stringBuilder;
    /**
     * Span builder shared by several cases; each case resets it before building, and case 23
     * resets it again between its two spans.
     */
    private CustomSpanBuilder builder;
    /**
     * Picks the coin passed to the liquidation screen: 0 gives bitcoin/BTC, 1 gives ethereum/ETH,
     * and any other value leaves both strings empty.
     */
    private int mType;

    /**
     * Keeps the default code list and creates no footer view, unlike the list-taking constructor.
     */
    public DiscoverMarketInfoAdapter(Context context) {
        // Starts with no data; rows appear only once setData, setDataWithFooter, Collapse or
        // Spread calls setNewData.
        super(R.layout.item_discover_market_info, null);
        this.mContext = context;
        stringBuilder = new CFUtils.Builder();
        builder = new CustomSpanBuilder();
        // Cached so convert can restore the main value colour on recycled rows that an earlier
        // case coloured by sign.
        defaultTextColor = mContext.getResources().getColor(R.color.main_text_color);
        setOnItemClickListener(this::onItemClick);
    }

    //传入数据
    public DiscoverMarketInfoAdapter(Context context, List<Integer> list) {
        super(R.layout.item_discover_market_info, null);
        this.mContext = context;
        this.mList = list;
        stringBuilder = new CFUtils.Builder();
        builder = new CustomSpanBuilder();
        defaultTextColor = mContext.getResources().getColor(R.color.main_text_color);
        // Must run before Collapse or Spread, because both relabel the footer through
        // updateFooterView.
        initFooter();
        setOnItemClickListener(this::onItemClick);
    }

    /**
     * Only stores the new list and type without refreshing; the list takes effect on the next
     * setData, setDataWithFooter, Collapse or Spread call.
     */
    public void setList(int type, List<Integer> list) {
        this.mList = list;
        this.mType = type;
    }

    /**
     * Builds the expand/collapse toggle: small centred text with a trailing arrow icon and 12dp
     * vertical padding.
     */
    private void initFooter() {
        TextView textView = new TextView(mContext);
        textView.setTextSize(12);
        textView.setCompoundDrawablePadding(Utils.dip2px(mContext, 2F));
        textView.setTextColor(mContext.getResources().getColor(R.color.forth_text_color));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_cell_arrows_down2, 0);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setPadding(0, Utils.dip2px(mContext, 12F), 0, Utils.dip2px(mContext, 12F));
        // The cast below relies on setFooterView having already attached the view inside a
        // LinearLayout footer, so this call has to come first.
        setFooterView(textView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decision depends only on the displayed text. If it equals the spread label
                // the list expands; any other text, including the empty text set before the first
                // relabel, collapses it.
                TextView mText = (TextView) v;
                //展开
                if (mContext.getString(R.string.market_index_spread).equals(mText.getText().toString())) {
                    Spread();
                } else {//收缩
                    Collapse();
                }
            }
        });
    }

    /**
     * Redraws in the current mode. With status 0 only the first three codes are shown; otherwise
     * all of them are.
     */
    public void setData(CoinIndex coinIndex) {
        this.coinIndex = coinIndex;
        if (status == 0) {
            Collapse();
        } else {
            Spread();
        }
    }

    /**
     * Shows every code in mList but leaves status and the footer label as they were.
     */
    public void setDataWithFooter(CoinIndex coinIndex) {
        this.coinIndex = coinIndex;
        setNewData(mList);
        notifyDataSetChanged();
    }


    /**
     * subList(0, 3) requires at least three codes in mList, otherwise it throws
     * IndexOutOfBoundsException. The sublist is a view backed by mList.
     */
    public void Collapse() {
        status = 0;
        setNewData(mList.subList(0, 3));
        updateFooterView(mContext.getString(R.string.market_index_spread), R.mipmap.ic_cell_arrows_down2);
        notifyDataSetChanged();
    }

    /**
     * Uses the full range of mList, so a later setList changes what the next Spread shows.
     */
    public void Spread() {
        status = 1;
        setNewData(mList.subList(0, mList.size()));
        updateFooterView(mContext.getString(R.string.market_collapse), R.mipmap.ic_cell_arrows_up);
        notifyDataSetChanged();
    }

    /**
     * Assumes the footer's first child is the TextView created in initFooter, and swaps its label
     * and arrow icon together.
     */
    private void updateFooterView(String name, int id) {
        TextView textView = (TextView) getFooterLayout().getChildAt(0);
        textView.setText(name);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
    }

    /**
     * Fills one row according to its code. Recycled holders keep old values, so every case sets
     * the fields it uses. Several cases build one string and colour only part of it through index
     * ranges.
     */
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        if (this.coinIndex == null) {
            return;
        }
        // Every case that reads markets assumes getMarkets returned a non-null object.
        CoinIndex.Markets markets = this.coinIndex.getMarkets();
        stringBuilder.reset();
        helper.setTextColor(R.id.tv_data, defaultTextColor);
        switch (item) {
            case 0://现货成交额
                helper.setText(R.id.title, String.format(mContext.getString(R.string.market_cash_volume), CFUtils.getCurrentUnit()))
                        .setText(R.id.tv_data, stringBuilder.setnumber(markets.getSamount()).setword(true).setunit(false).build().cfRules())
                        .setText(R.id.tv_days, "24H");
                break;
            case 1://现货净流入
                helper.setText(R.id.title, String.format(mContext.getString(R.string.market_cash_flow_in), CFUtils.getCurrentUnit()))
                        .setText(R.id.tv_data, stringBuilder.setnumber(markets.getSnetinflow()).setShowPlus(true).setunit(false).setword(true).build().cfRules())
                        .setTextColor(R.id.tv_data, SharePresHelper.getInstance().getNumColor(markets.getSnetinflow()))
                        .setText(R.id.tv_days, "24H");
                break;
            case 2://vol现货/合约
                helper.setText(R.id.title, mContext.getString(R.string.discover_btc_total_count_ratio))
                        .setText(R.id.tv_data, stringBuilder.setnumber(markets.getSvolratio()).setquantity(true).build().cfRules())
                        .setText(R.id.tv_days, "24H");
                break;
            case 3://合约持仓量
                int colorRes = R.color.main_text_color;
                builder.reset();
                // Uses a fresh CFUtils.Builder so the shared stringBuilder, already reset for this
                // bind, is left untouched.
                String string = new CFUtils.Builder().setnumber(coinIndex.getOpenInterestAmount()).setword(true).setformat(true)
                        .build().cfRules().toString();
                // The span ends at length - 3, which drops exactly the trailing "24H". For
                // example, "1.2B 24H" has length 8, so indices 0 to 5 ("1.2B ") get the main text
                // colour.
                string = string + " " + "24H";
                helper.setText(R.id.title, mContext.getString(R.string.discover_contract_holder_text))
                        .setText(R.id.tv_data, CFUtils.percentage(coinIndex.getOpenInterestChange24h()))
                        .setTextColor(R.id.tv_data, SharePresHelper.getInstance().getNumColor(coinIndex.getOpenInterestChange24h()))
                        .setText(R.id.tv_days, builder.setText(string)
                                .subTextColor(0, string.length() - 3, mContext.getResources().getColor(colorRes)).build());
                break;
            case 4://合约净流入
                helper.setText(R.id.title, String.format(mContext.getString(R.string.market_contract_flow_in), CFUtils.getCurrentUnit()))
                        .setText(R.id.tv_data, stringBuilder.setnumber(markets.getFnetinflow()).setword(true).setunit(false).setShowPlus(true).build().cfRules())
                        .setTextColor(R.id.tv_data, SharePresHelper.getInstance().getNumColor(markets.getFnetinflow()))
                        .setText(R.id.tv_days, "24H");
                break;
            case 5://合约多空
                helper.setText(R.id.title, mContext.getString(R.string.market_contract_good_bad))
                        .setText(R.id.tv_data, CFUtils.percentage(markets.getShortLongChangerate()))
                        .setTextColor(R.id.tv_data, SharePresHelper.getInstance().getNumColor(markets.getShortLongChangerate()))
                        .setText(R.id.tv_days, FutureModel.getStatusText((float) markets.getShortLongChangerate()))
                        .setTextColor(R.id.tv_days, SharePresHelper.getInstance().getNumColor(markets.getShortLongChangerate()));
                break;
            case 7://爆仓

                helper.setText(R.id.title, String.format(mContext.getString(R.string.market_contract_crash), CFUtils.getCurrentUnit()))
                        .setText(R.id.tv_data, stringBuilder.setnumber(markets.getFliquidation()).setunit(false).setword(true).build().cfRules())
                        .setText(R.id.tv_days, "24H");
                break;
            case 9://USDT场外
                helper.setText(R.id.title, mContext.getString(R.string.market_usdt_out))
                        .setText(R.id.tv_data, stringBuilder.setnumber(markets.getUsdtPrice()).setunit(false).setmCPType("usd").build().cfRules())
                        .setText(R.id.tv_days, CFUtils.percentage(markets.getUsdtPremiumrate()))
                        .setTextColor(R.id.tv_days, SharePresHelper.getInstance().getNumColor(markets.getUsdtPremiumrate()));
                break;
            case 10://交易所资金流动
                helper.setText(R.id.title, mContext.getString(R.string.market_exchange_transfer_btc))
                        .setText(R.id.tv_data, stringBuilder.setnumber(markets.getExchangeTransfercount()).setShowPlus(true).setformat(true).setquantity(true).setword(true).build().cfRules())
                        .setTextColor(R.id.tv_data, SharePresHelper.getInstance().getNumColor(markets.getExchangeTransfercount()))
                        .setText(R.id.tv_days, "24H");
                break;
            case 11:
                helper.setText(R.id.title, mContext.getString(R.string.compare_turn_over))
                        .setText(R.id.tv_data, CFUtils.pecentage(markets.getTurnoverRate())).setText(R.id.tv_days, "24H");
                break;
            case 12://BTC市场份额
                helper.setText(R.id.title, mContext.getString(R.string.market_market_percent))
                        .setText(R.id.tv_data, CFUtils.pecentage(markets.getMarketcapRate()));
                TextView textView = (TextView) helper.getView(R.id.tv_days);
                String s = CFUtils.percentage(markets.getMarketcapChangerate());
                // Only the first s.length() characters, the change rate, are coloured by its sign;
                // the seven-day label keeps the view's colour.
                String store = s + " " + mContext.getString(R.string.market_sevent_day);
                builder.reset();
                helper.setText(R.id.tv_days, builder.setText(store)
                        .subTextColor(0, s.length(), SharePresHelper.getInstance().
                                getNumColor(markets.getMarketcapChangerate())).build());
                break;
            case 13://哈希率，H/s 换算为 EH/s
                // Converts H/s to EH/s by dividing by 10^18, rounded half-up to two decimals. For
                // example, 250,000,000,000,000,000,000 H/s gives 250.00.
                BigDecimal hashRate = divider(new BigDecimal(markets.getComputingPower()), new BigDecimal("1000000000000000000"));
                helper.setText(R.id.title, mContext.getString(R.string.market_computer_calculate))
                        .setText(R.id.tv_data, stringBuilder.setnumber(hashRate.doubleValue()).setquantity(true).build().cfRules()).setText(R.id.tv_days, "EH/S");
                break;
            case 14://交易地址
                helper.setText(R.id.title, mContext.getString(R.string.market_address))
                        .setText(R.id.tv_data, CFUtils.percentage(markets.getAddressesChangerate())).setTextColor(R.id.tv_data, SharePresHelper.getInstance().
                        getNumColor(markets.getAddressesChangerate())).setText(R.id.tv_days, mContext.getString(R.string.chart_time_24h));
                break;
            case 15://BTC前100地址占比
                helper.setText(R.id.title, mContext.getString(R.string.market_top100_address))
                        .setText(R.id.tv_data, CFUtils.percentage(markets.getTop100addressWeightChangerate()))
                        .setTextColor(R.id.tv_data, SharePresHelper.getInstance().getNumColor(markets.getTop100addressWeightChangerate()))
                        .setText(R.id.tv_days, "24H");
                break;
            case 16://资金费率

                String rateStr;
                // A rate of exactly zero takes the same label as a positive rate.
                if (markets.getFuturesSwapRate() >= 0) {
                    rateStr = mContext.getString(R.string.dex_duo);
                } else {
                    rateStr = mContext.getString(R.string.dex_kong);
                }
                int textColor = this.mContext.getResources().getColor(R.color.third_text_color);
                int rateColor = this.mContext.getResources().getColor(R.color.main_text_color);
                String second2String = TimeUtils.second2String(markets.getFuturesSwapRateTime(), TimeUtils.getDefaultFormat8());
                builder.reset();
                helper.setText(R.id.title, mContext.getString(R.string.depth_funding_rate))
                        .setText(R.id.tv_data, CFUtils.formatPointerPercentage(markets.getFuturesSwapRate(), 6))
                        .setTextColor(R.id.tv_days, textColor)
                        .setText(R.id.tv_days, builder.setText(rateStr + second2String).subTextColor(0, rateStr.length(), rateColor).build());
                break;
            case 17://散户多空人数增减
                String finalStr = mContext.getString(R.string.discover_1d);
                // Produces "label time" with a single space. The span covers only finalStr's
                // length, so the time keeps the view's default colour.
                String preStr = String.format("%s %s", finalStr, TimeUtils.second2String(markets.getShortLongPeopleChangeTime(), TimeUtils.getDefaultFormat8()));
                helper.setText(R.id.title, mContext.getString(R.string.discover_long_short_title))
                        .setText(R.id.tv_data, markets.getShortLongPeopleChange() + "")
                        .setText(R.id.tv_days, new CustomSpanBuilder().setText(preStr).subTextColor(0, finalStr.length(),
                                mContext.getResources().getColor(R.color.main_text_color)).build());
                break;
            case 18://CME成交量
                helper.setText(R.id.title, mContext.getString(R.string.discover_cme_title))
                        .setText(R.id.tv_data, mContext.getString(R.string.coin_pairs_txt,
                                new CFUtils.Builder().setnumber(markets.getCmeDealTotalvolume()).setquantity(true).build().cfRules()))
                        .setText(R.id.tv_days, "24H");
                break;
            case 19://google热度
                helper.setText(R.id.title, mContext.getString(R.string.discover_google_btc_heat))
                        .setText(R.id.tv_data, String.valueOf(markets.getGoogleHot()))
                        .setText(R.id.tv_days, TimeUtils.second2String(markets.getGoogleHotTime(), TimeUtils.getDefaultFormat4()));
                break;
            case 20://百度热度
                helper.setText(R.id.title, mContext.getString(R.string.discover_baidu_btc_heat))
                        .setText(R.id.tv_data, CFUtils.percentage(markets.getBaiduSearch())).setTextColor(R.id.tv_data,
                        SharePresHelper.getInstance().getNumColor(markets.getBaiduSearch()))
                        .setText(R.id.tv_days, mContext.getString(R.string.discover_move_percentage));
                break;
            case 21://24小时成交量现货（现价）
                builder.reset();
                String volStr = new CFUtils.Builder().setnumber(markets.getSamount()).
                        setword(true)
                        .build().cfRules().toString();
                volStr += " 24H";
                helper.setText(R.id.title, mContext.getString(R.string.discover_volume_cash_deal))
                        .setText(R.id.tv_data, CFUtils.percentage(markets.getSamountChange24h()))
                        .setTextColor(R.id.tv_data, SharePresHelper.getInstance().getNumColor(markets.getSamountChange24h()))
                        .setText(R.id.tv_days, builder.setText(volStr).subTextColor(0,
                                volStr.length() - 3, mContext.getResources().getColor(R.color.main_text_color)).build());
                break;
            case 22://24h成交量合约(现价)
                builder.reset();
                String fStr = new CFUtils.Builder().setnumber(markets.getFamount())
                        .setword(true)
                        .build().cfRules().toString();
                fStr += " 24H";
                helper.setText(R.id.title, mContext.getString(R.string.discover_volume_contract_deal))
                        .setText(R.id.tv_data, CFUtils.percentage(markets.getFamountChange24h()))
                        .setTextColor(R.id.tv_data, SharePresHelper.getInstance().getNumColor(markets.getFamountChange24h()))
                        .setText(R.id.tv_days, builder.setText(fStr).subTextColor(0,
                                fStr.length() - 3, mContext.getResources().getColor(R.color.main_text_color)).build());
                break;
            case 23://24h合约爆仓
                builder.reset();
                String liquidationAll = new CFUtils.Builder().setnumber(markets.getFliquidation())
                        .setword(true).build().cfRules().toString();
                liquidationAll += " 24H";
                // The format receives an empty string argument, so the title is shown without an
                // extra value.
                helper.setText(R.id.title, mContext.getString(R.string.market_contract_crash2,""));
                String liquidation;
                // When the long ratio is at least the short ratio, the long side is shown, so ties
                // go to the long side.
                if (coinIndex.getLiquidation24hLongRatio() >= coinIndex.getLiquidation24hShortRatio()) {
                    String price = mContext.getString(R.string.discover_long_deal2);
                    String ratio = CFUtils.pecentage(coinIndex.getLiquidation24hLongRatio());
                    liquidation = ratio + price;

                } else {
                    String price = mContext.getString(R.string.discover_short_deal2);
                    String ratio = CFUtils.pecentage(coinIndex.getLiquidation24hShortRatio());
                    liquidation = ratio + price;
                }
                // Passing 1.0 or -1.0 to getNumColor picks the positive or negative colour for the
                // side shown. The last two characters of the combined text, which come from the
                // label string, are drawn at 11sp.
                helper.setText(R.id.tv_data, builder.setText(liquidation)
                        .setTextColor(SharePresHelper.getInstance().getNumColor(coinIndex.getLiquidation24hLongRatio() >= coinIndex.getLiquidation24hShortRatio() ? 1.0 : -1.0))
                        .subTextSize(liquidation.length() - 2, liquidation.length(), Utils.sp2px(11)).build())
                ;
                // Reset is needed again because the builder still holds the tv_data span built
                // just above.
                builder.reset();
                helper.setText(R.id.tv_days, builder.setText(liquidationAll).subTextColor(0,
                        liquidationAll.length() - 3, mContext.getResources().getColor(R.color.main_text_color)).build());
                break;

            case 25:
                String riskStr = mContext.getString(R.string.discover_bad_trend);
                builder.reset();
                // The thresholds are less than 1 (bad), exactly 1 (average) and greater than 1
                // (good). The span that follows leaves the last two characters of the chosen label
                // uncoloured.
                if (coinIndex.getOpeninteresetrateelite() < 1) {
                    riskStr = mContext.getString(R.string.discover_bad_trend);
                } else if (coinIndex.getOpeninteresetrateelite() == 1) {
                    riskStr = mContext.getString(R.string.discover_average_trend);
                } else {
                    riskStr = mContext.getString(R.string.discover_good_trend);
                }
                helper.setText(R.id.title, mContext.getString(R.string.discover_double_null))
                        .setText(R.id.tv_data, coinIndex.getOpeninteresetrateelite() + "")
                        .setText(R.id.tv_days, builder.setText(riskStr).subTextColor(0, riskStr.length() - 2,
                                mContext.getResources().getColor(R.color.main_text_color)).build());
                break;
        }
    }

    /**
     * Divides to two decimals with HALF_UP rounding. A zero divisor throws ArithmeticException.
     */
    public BigDecimal divider(BigDecimal dividend, BigDecimal divisor) {
        return dividend.divide(divisor, 2, RoundingMode.HALF_UP);
    }

    /**
     * mCoin and mCoinType are used only for code 23. Codes 3, 16, 17, 24 and 25 open other
     * screens, and every other code shows the "coming soon" dialog.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String mCoin = "";
        String mCoinType = "";
        if (mType == 0) {
            mCoin = "bitcoin";
            mCoinType = "BTC";
        } else if (mType == 1) {
            mCoin = "ethereum";
            mCoinType = "ETH";
        }
        // The item Integer is unboxed by the switch, so a null entry in the data would throw
        // NullPointerException.
        switch (getItem(position)) {
            case 3:
                FxhFutureActivity.go(mContext, 1);
                break;
            case 16:
                //资金费率
                BTContinuityRateActivity.go(mContext);
                break;
            case 17:
                //散户多空人数增减
                FxhFutureActivity.go(mContext, 3);
                break;
            case 23:
                //24H合约爆仓
                BTContractBlowActivity.go(mContext, mCoin, mCoinType);
                break;
            case 24:
                FxhFutureActivity.go(mContext, 3);
                break;

            case 25:
                FxhFutureActivity.go(mContext, 3);
                break;
            default:
                com.afollestad.materialdialogs.MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext);
                builder.content(mContext.getString(R.string.discover_more_function_comming_soon))
                        .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                        .positiveText(mContext.getString(R.string.discover_i_know))
                        .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                        .show();
                break;
        }
    }
}
