/*
 * Shows a coin's detail panel as a vertical LinearLayout: it inflates its layout into itself,
 * binds the child views, and fills them from a CoinDetails object. The constructors run init(),
 * which sets up the audit list as a right-to-left flexbox RecyclerView backed by an AuditAdapter;
 * setData must then be called to fill the rows. setData shows, hides and formats each row from the
 * values it gets, and stores the object in mInfo so that onViewClicked can choose the price help
 * text. onViewClicked answers taps on the row labels with a dialog of explanatory text.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.Audit;
import com.welvonex.coindetail.model.entity.AuditBean;
import com.welvonex.coindetail.model.entity.CoinDetails;
import com.welvonex.coindetail.ui.OnlineExchangesActivity;
import com.welvonex.coindetail.ui.adapter.AuditAdapter;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.platform.platFormDetail.ui.ExchangeDescDetailActivity;
import com.welvonex.platform.platFormDetail.ui.view.MoreDetailTextView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CoinDetailInfoView extends LinearLayout {

    @BindView(R.id.flowMarketValue)
    TextView                flowMarketValue;
    @BindView(R.id.flowVolume)
    TextView                flowVolume;
    @BindView(R.id.maxSupply)
    TextView                maxSupply;
    @BindView(R.id.totalSupply)
    TextView                totalSupply;
    @BindView(R.id.tv_circulation_rate)
    TextView                tvCirculationRate;
    @BindView(R.id.tv_history_top)
    TextView                tvHistoryTop;
    @BindView(R.id.tv_history_low)
    TextView                tvHistoryLow;
    @BindView(R.id.issue_price)
    TextView                issuePrice;
    @BindView(R.id.tv_open_price_percentage)
    TextView                tvOpenPricePercentage;
    @BindView(R.id.total_time)
    TextView                totalTime;
    @BindView(R.id.details_view)
    MoreDetailTextView      moreTextView;
    @BindView(R.id.tv_coin_rank)
    TextView                tvCoinRank;
    @BindView(R.id.tv_base_chain)
    TextView                tvBaseChain;
    @BindView(R.id.tv_up_exchange)
    TextView                tvUpExchange;
    @BindView(R.id.tv_coin_address)
    TextView                tvCoinAddress;
    @BindView(R.id.ico_price)
    TextView                icoPrice;
    @BindView(R.id.start_time)
    TextView                startTime;
    @BindView(R.id.change_percent_ico)
    TextView                changePercentIco;
    @BindView(R.id.ico_total)
    TextView                icoTotal;
    @BindView(R.id.tv_assigned_percent)
    TextView                tvAssignedPercent;
    @BindView(R.id.tv_global_percent)
    TextView                tvGlobalPercent;
    @BindView(R.id.rdv_audit)
    RecyclerView            rdvAudit;
    @BindView(R.id.tv_contract_address)
    TextView                tvContractAddress;
    @BindView(R.id.ll_ico)
    LinearLayout            llIco;
    @BindView(R.id.token_layout)
    TokenSpreadLayout       tokenLayout;
    @BindView(R.id.tv_ico_title)
    TextView                tvIcoTitle;
    @BindView(R.id.tv_coin_algorithm)
    TextView                tvCoinAlgorithm;
    @BindView(R.id.tv_unlimit_label)
    TextView                tvUnlimitLabel;
    @BindView(R.id.tv_prooftype)
    TextView                tvProoftype;
    @BindView(R.id.tv_trade_rate)
    TextView                tvTradeRate;

    private Context         mContext;
    private View mView;
    /**
     * Set only by setData; onViewClicked reads it to pick the help text for the initial-price
     * label, and it stays null until setData runs.
     */
    private CoinDetails     mInfo;
    /**
     * Created once in init() and reused; setData only swaps its data, so the RecyclerView keeps
     * the same adapter and layout manager across calls.
     */
    private AuditAdapter auditAdapter;

    /**
     * Both constructors store the context and call init(), so every bound view and the adapter
     * exist before setData can be called.
     */
    public CoinDetailInfoView(Context context) {
        super(context);
        mContext = context;
        init();
    }


    public CoinDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // With this view passed as the root, inflate attaches the layout to it and returns it, so
        // mView is this view and ButterKnife binds the annotated fields from its children.
        mView = inflate(mContext, R.layout.layout_coin_detail_info, this);
        ButterKnife.bind(mView);

        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        // ROW_REVERSE lays the audit badges out from the right edge toward the left and wraps them
        // onto new lines as needed.
        manager.setFlexDirection(FlexDirection.ROW_REVERSE);
        rdvAudit.setLayoutManager(manager);

        FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(mContext);
        // The GradientDrawable has no colour and is only used for its 7dp by 7dp size, which the
        // flexbox decoration uses as the gap between badges.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(Utils.dip2px(mContext, 7), Utils.dip2px(mContext, 7));
        itemDecoration.setDrawable(drawable);

        rdvAudit.addItemDecoration(itemDecoration);
        auditAdapter = new AuditAdapter(mContext);
        auditAdapter.bindToRecyclerView(rdvAudit);

    }

    /**
     * Each row is handled on its own. Zero, empty or "--" values hide the row's parent or leave it
     * as the layout set it, and the other values are formatted through CFUtils.Builder. Some rows
     * are only ever set VISIBLE here, never GONE, so if a later call has no value for them they
     * keep what an earlier call showed.
     */
    public void setData(final CoinDetails coinInfo) {
        mInfo = coinInfo;
        // A market cap of exactly 0 is treated as missing: the row is neither shown nor filled in,
        // and keeps the visibility set by the inflated layout.
        if (0 != coinInfo.getMaketcap_value()) {
            ((ViewGroup) flowMarketValue.getParent()).setVisibility(VISIBLE);
            flowMarketValue.setText(new CFUtils.Builder().setformat(true).setword(true)
                    .setnumber(coinInfo.getMaketcap_value()).build().cfRules());
        }
        String symbol = coinInfo.getSymbol();
        if (0 != coinInfo.getCircualting()) {
            ((ViewGroup) flowVolume.getParent()).setVisibility(VISIBLE);
            flowVolume.setText(new CFUtils.Builder().setunit(false).setformat(true)
                    .setquantity(true).setnumber(coinInfo.getCircualting()).build()
                    .cfRules() + symbol);
        }
        /*判断是否是无限供应显示*/
        maxSupply.setText(coinInfo.is_infinity_supply() ? "无限供应" : new CFUtils.Builder().setunit(false).setformat(true).setquantity(true).setnumber(coinInfo.getMaxsupply()).build().cfRules() + symbol);
        // The label is shown by the same flag that chose the max-supply text, so it appears only
        // when the supply is marked infinite.
        tvUnlimitLabel.setVisibility(coinInfo.is_infinity_supply() ? VISIBLE : GONE);
        // The background is the pie_color4 colour at 9% alpha, a faint tint of that colour.
        tvUnlimitLabel.setBackgroundColor(Utils.getColorWithAlpha(0.09f, mContext.getResources().getColor(R.color.pie_color4)));

        totalSupply.setText(new CFUtils.Builder().setunit(false).setformat(true)
                .setquantity(true).setnumber(coinInfo.getTotalsupply()).build()
                .cfRules() + symbol);
        // The rate is shown as given with a percent sign appended, with no rounding or CFUtils
        // formatting, for example 63.5 becomes "63.5%".
        tvCirculationRate.setText(coinInfo.getCirculationRate() + "%");
        // 没有历史最高信息时不显示数据
        if (coinInfo.getHis_highest_usd() != 0) {
            SpannableStringBuilder stringBuilder = new CFUtils.Builder().setnumber(coinInfo.getHis_highest_usd()).build().cfRules();
            // A non-empty time is appended in parentheses with each hyphen turned into a dot, so a
            // "YYYY-MM-DD" string becomes " (YYYY.MM.DD)"; an empty time appends nothing.
            stringBuilder.append(TextUtils.isEmpty(coinInfo.getHis_highprice_time()) ? "" : String.format(" (%s)", coinInfo.getHis_highprice_time().replace("-", ".")));
            ((ViewGroup) tvHistoryTop.getParent()).setVisibility(VISIBLE);
            tvHistoryTop.setText(stringBuilder);
        }

        if (coinInfo.getHis_lowest_usd() != 0) {
            SpannableStringBuilder stringBuilder = new CFUtils.Builder().setnumber(coinInfo.getHis_lowest_usd()).build().cfRules();
            stringBuilder.append(TextUtils.isEmpty(coinInfo.getHis_lowprice_time()) ? "" : String.format(" (%s)", coinInfo.getHis_lowprice_time().replace("-", ".")));
            ((ViewGroup) tvHistoryLow.getParent()).setVisibility(VISIBLE);
            tvHistoryLow.setText(stringBuilder);
        }

        if (!TextUtils.isEmpty(coinInfo.getAlgorithm())) {
            ((ViewGroup) tvCoinAlgorithm.getParent()).setVisibility(VISIBLE);
            tvCoinAlgorithm.setText(coinInfo.getAlgorithm());
        }

        if (!TextUtils.isEmpty(coinInfo.getProoftype())) {
            ((ViewGroup) tvProoftype.getParent()).setVisibility(VISIBLE);
            tvProoftype.setText(coinInfo.getProoftype());
        }
        // The issue price is always written, even when zero; only its percentage row below depends
        // on a non-zero value.
        issuePrice.setText(new CFUtils.Builder().setnumber(coinInfo.getOpenprice()).build().cfRules());
        if (coinInfo.getOpenprice_percent() != 0) {
            ((ViewGroup) tvOpenPricePercentage.getParent()).setVisibility(VISIBLE);
            tvOpenPricePercentage.setTextColor(SharePresHelper.getInstance().getNumColor(coinInfo.getOpenprice_percent()));
            tvOpenPricePercentage.setText(CFUtils.percentage(coinInfo.getOpenprice_percent()));
            Drawable pressDrawable = null;
            // Zero cannot reach this point because of the check above, so one of the two arrows is
            // always chosen. The tint uses the colours for +1 and -1, so the arrow matches the
            // rise or fall colour used for the text.
            if (coinInfo.getOpenprice_percent() > 0) {
                pressDrawable = Utils.tintDrawable(getResources().getDrawable(R.mipmap.ic_market_arrowsrise), SharePresHelper.getInstance().getNumColor(1d));
            } else if (coinInfo.getOpenprice_percent() < 0) {
                pressDrawable = Utils.tintDrawable(getResources().getDrawable(R.mipmap.ic_market_arrowsfall), SharePresHelper.getInstance().getNumColor(-1d));
            }
            if (pressDrawable != null) {
                // The arrow's alpha is 255 scaled by the default alpha factor, for example a
                // factor of 0.5 gives 127 after the int cast.
                pressDrawable.setAlpha((int) (255 * Utils.getDefaultAlphaValue()));
                tvOpenPricePercentage.setCompoundDrawablesWithIntrinsicBounds(null, null, pressDrawable, null);
            }
        }

        // Both an empty string and the "--" placeholder count as no online time and hide the whole
        // row; otherwise hyphens become dots, as with the history dates.
        if (TextUtils.isEmpty(coinInfo.getOnline_time()) || "--".equals(coinInfo.getOnline_time())) {
            ((ViewGroup) totalTime.getParent()).setVisibility(GONE);
        } else {
            totalTime.setText(coinInfo.getOnline_time().replace("-", "."));
        }

        if (TextUtils.isEmpty(coinInfo.getCoindesc())) {
            moreTextView.setVisibility(GONE);
        } else {
            moreTextView.setVisibility(VISIBLE);
            // Tapping the summary opens the full description screen with the symbol, the
            // description text and 0 as its last argument.
            moreTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExchangeDescDetailActivity.go(mContext, coinInfo.getSymbol(), coinInfo.getCoindesc(), 0);
                }
            });
            moreTextView.setSummaryText(coinInfo.getCoindesc());
        }

        // A rank below 999999 shows as "NO.<rank>", for example 12 gives "NO.12"; 999999 or more
        // hides the rank row.
        if (coinInfo.getRank() < 999999) {
            tvCoinRank.setText(String.format("NO.%d",
                    coinInfo.getRank()));
        } else {
            ((ViewGroup) tvCoinRank.getParent()).setVisibility(View.GONE);
        }
        tvBaseChain.setText(coinInfo.getTokenplatform());
        tvUpExchange.setText(String.valueOf(coinInfo.getExchange_listcount()));
        // The count is always shown, but the row becomes clickable only when the count is
        // non-zero, so a count of 0 never opens the exchanges list.
        if (coinInfo.getExchange_listcount() != 0) {
            ((ViewGroup) tvUpExchange.getParent()).setOnClickListener(
                    v -> OnlineExchangesActivity.go(mContext, coinInfo.getCode())
            );
        }

        tvCoinAddress.setText(new CFUtils.Builder().setunit(false).setformat(true)
                .setquantity(true).setnumber(coinInfo.getHolders()).build().cfRules());

        // Both dates must parse with the yyyy-MM-dd pattern. Then the range is shown as start-end
        // with hyphens turned into dots; if either date fails to parse, including "--", the row is
        // hidden.
        if (TimeUtils.string2Date(coinInfo.getStart_time(), new SimpleDateFormat("yyyy-MM-dd")) != null && TimeUtils.string2Date(coinInfo.getEnd_time(), new SimpleDateFormat("yyyy-MM-dd")) != null) {
            startTime.setText(String.format("%s-%s", coinInfo.getStart_time().replace("-", "."), coinInfo.getEnd_time().replace("-", ".")));
        } else {
            ((ViewGroup) startTime.getParent()).setVisibility(View.GONE);
        }
        // Only a positive ICO price is shown. Zero or a negative value hides the row, and the same
        // rule applies to the raised amount below.
        if (coinInfo.getIcoprice() > 0) {
            icoPrice.setText(
                    new CFUtils.Builder().setnumber(coinInfo.getIcoprice()).build().cfRules());
        } else {
            ((ViewGroup) icoPrice.getParent()).setVisibility(View.GONE);
        }

        if (coinInfo.getIcoraised_usd() > 0) {
            icoTotal.setText(
                    new CFUtils.Builder().setnumber(coinInfo.getIcoraised_usd()).build().cfRules());
        } else {
            ((ViewGroup) icoTotal.getParent()).setVisibility(View.GONE);
        }

        if (coinInfo.getChange_percent_ico() != 0) {
            changePercentIco
                    .setTextColor(SharePresHelper.getInstance().getNumColor(coinInfo.getChange_percent_ico()));
            changePercentIco.setText(CFUtils.percentage(coinInfo.getChange_percent_ico()));

            Drawable drawableUp = getResources().getDrawable(R.mipmap.ic_market_arrowsrise);
            Drawable drawableDown = getResources().getDrawable(R.mipmap.ic_market_arrowsfall);
            Utils.tintDrawable(drawableUp, SharePresHelper.getInstance().getNumColor(1d));
            Utils.tintDrawable(drawableDown, SharePresHelper.getInstance().getNumColor(-1d));
            // Zero was excluded above, so the >= 0 test picks the rise arrow for positive values
            // and the fall arrow for negative ones.
            changePercentIco.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    coinInfo.getChange_percent_ico() >= 0 ? drawableUp : drawableDown, null);
        }

        if (TextUtils.isEmpty(coinInfo.getPortfolio())) {
            ((ViewGroup) tvAssignedPercent.getParent()).setVisibility(View.GONE);
        } else {
            tvAssignedPercent.setText(coinInfo.getPortfolio());
        }

        // The ICO block and its title are hidden only when all four signs of ICO data are missing:
        // an empty portfolio, a price of 0, a raised amount of 0, and a "--" start or end time.
        // For example, a price of 0.1 alone keeps the block visible even with no dates.
        if (TextUtils.isEmpty(coinInfo.getPortfolio()) && coinInfo.getIcoprice() == 0 && coinInfo.getIcoraised_usd() == 0 && ("--".equals(coinInfo.getStart_time()) || "--".equals(coinInfo.getEnd_time()))) {
            llIco.setVisibility(View.GONE);
            tvIcoTitle.setVisibility(View.GONE);
        } else {
            llIco.setVisibility(View.VISIBLE);
            tvIcoTitle.setVisibility(View.VISIBLE);
        }

        // The global share comes from CFUtils.pecentage applied to getMarketcap, which is a
        // separate value from the maketcap_value shown in the market value row.
        tvGlobalPercent.setText(CFUtils.pecentage(coinInfo.getMarketcap()));
//        如果没有合约则不显示应该地址和安全审计
        if (TextUtils.isEmpty(coinInfo.getContract_addr())) {
            ((ViewGroup) tvContractAddress.getParent()).setVisibility(View.GONE);
        } else {
            ((ViewGroup) tvContractAddress.getParent()).setVisibility(View.VISIBLE);
            tvContractAddress.setText(coinInfo.getContract_addr());
            tvContractAddress.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> explorer = coinInfo.getExplorer();
                    // Only the first explorer link is opened; an empty list makes the tap do
                    // nothing.
                    if (explorer.size() != 0) {
                        Utils.launchBrowser(explorer.get(0));
                    }
                }
            });

            // A not-public coin shows a single badge whose org is the "not open" string and whose
            // link is never set, in place of any real audits. This check runs only when a contract
            // address exists, so without an address the audit list's visibility is left as it was.
            if (coinInfo.getNot_public()) {
                Audit audit = new Audit();
                audit.setOrg(getContext().getString(R.string.intellegence_not_open));
                List<Audit> audits = new ArrayList<>();
                audits.add(audit);
                auditAdapter.setNewData(toBeans(audits));
                rdvAudit.setVisibility(View.VISIBLE);
            } else
            if (Utils.isEmpty(coinInfo.getAudit())) {
                rdvAudit.setVisibility(View.GONE);
            } else {
                auditAdapter.setNewData(toBeans(coinInfo.getAudit()));
                rdvAudit.setVisibility(View.VISIBLE);
            }
        }

        // The token distribution layout gets the allotment list only when it is non-empty;
        // otherwise the whole layout is hidden.
        if (Utils.isEmpty(coinInfo.getCoinallot())) {
            tokenLayout.setVisibility(View.GONE);
        } else {
            tokenLayout.setVisibility(View.VISIBLE);
            tokenLayout.setData(coinInfo.getCoinallot());
        }
    }

    /**
     * Each listed label id maps to one help string shown in a dialog. Any id not matched in the
     * switch leaves the text empty, but the dialog is still shown.
     */
    @OnClick({R.id.flow_rate_text, R.id.market_cap_text, R.id.tv_holder_address,
            R.id.tv_max_supply, R.id.tv_total_supply, R.id.tv_circulating_supply,
            R.id.init_price_text, R.id.history_top_price_text})
    public void onViewClicked(View view) {
        String textDesc = "";
        switch (view.getId()) {
            case R.id.flow_rate_text:
                textDesc = mContext.getString(R.string.desc_text5);
                break;
            case R.id.market_cap_text:
                textDesc = mContext.getString(R.string.desc_text4);
                break;
            case R.id.tv_holder_address:
                textDesc = mContext.getString(R.string.desc_text6);
                break;
            case R.id.tv_max_supply:
                textDesc = mContext.getString(R.string.coin_explain_text3);
                break;
            case R.id.tv_total_supply:
                textDesc = mContext.getString(R.string.coin_explain_text2);
                break;
            case R.id.tv_circulating_supply:
                textDesc = mContext.getString(R.string.coin_explain_text1);
                break;
            case R.id.init_price_text:
                // The initial-price text depends on the coin: code "bitcoin" gets desc_text1 and
                // any other coin gets desc_text2. Before setData has run, mInfo is null and the
                // dialog opens with empty content.
                if (mInfo != null)
                    if ("bitcoin".equals(mInfo.getCode())) {
                        textDesc = mContext.getString(R.string.desc_text1);
                    } else {
                        textDesc = mContext.getString(R.string.desc_text2);
                    }
                break;
            case R.id.history_top_price_text:
                textDesc = mContext.getString(R.string.desc_text3);
                break;
        }
        // A new dialog is built on every tap, with a white background, the main text colour and a
        // single OK button in the primary colour.
        new MaterialDialog.Builder(mContext).backgroundColor(mContext.getResources().getColor(R.color.white)).content(textDesc).contentColor(mContext.getResources().getColor(R.color.main_text_color)).positiveText(mContext.getString(R.string.common_ok_text)).positiveColor(mContext.getResources().getColor(R.color.colorPrimary)).build().show();
    }

    /**
     * Maps each Audit to an AuditBean of its link and org, keeping the list order; an empty list
     * gives an empty result.
     */
    private static List<AuditBean> toBeans(List<Audit> audits) {
        List<AuditBean> beans = new ArrayList<>();
        for (Audit audit : audits) {
            beans.add(new AuditBean(audit.getLink(), audit.getOrg()));
        }
        return beans;
    }
}
