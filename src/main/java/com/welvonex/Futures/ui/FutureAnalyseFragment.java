/*
 * Shows technical analysis for one ticker. initData requests the K-line index for "1min" with
 * isdaily 0 and also requests a long/short figure. Picking an interval in timeGroup re-requests
 * with that button's tag and isdaily 1. Each KLineIndex response fans out, in a fixed order, to
 * the summary view, the summary counts, the pivot tabs with their list, and two cards rebuilt
 * inside analyseContainer. techCard and moveCard remember the cards last inserted, so a new
 * response replaces them instead of adding more. handlePivot depends on the pivotAdapter that
 * initView creates.
 */
package com.welvonex.Futures.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.Futures.model.FutureModel;
import com.welvonex.Futures.model.entity.KLineIndex;
import com.welvonex.Futures.ui.view.AnalyzeSummaryView;
import com.welvonex.Futures.ui.view.FutureLongShortView;
import com.welvonex.R;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 期货-分析
 */
public class FutureAnalyseFragment extends BaseFragment {
    @BindView(R.id.time_group)
    RadioGroup timeGroup;
    @BindView(R.id.summary_view)
    AnalyzeSummaryView summaryView;
    @BindView(R.id.tv_move_buy)
    TextView tvMoveBuy;
    @BindView(R.id.tv_move_middle)
    TextView tvMoveMiddle;
    @BindView(R.id.tv_move_sell)
    TextView tvMoveSell;
    @BindView(R.id.tv_move_action)
    TextView tvMoveAction;
    @BindView(R.id.tv_tech_buy)
    TextView tvTechBuy;
    @BindView(R.id.tv_tech_middle)
    TextView tvTechMiddle;
    @BindView(R.id.tv_tech_sell)
    TextView tvTechSell;
    @BindView(R.id.tv_tech_action)
    TextView tvTechAction;
    @BindView(R.id.rg_container)
    RadioGroup rgContainer;
    @BindView(R.id.rv_pivot)
    RecyclerView rvPivot;
    @BindView(R.id.analyse_container)
    LinearLayout analyseContainer;
    @BindView(R.id.indicator)
    View indicator;
    @BindView(R.id.analyse_scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.future_long_short)
    FutureLongShortView futureLongShort;

    /**
     * Created in initView and shared by handlePivot and the tab listener it installs.
     */
    private PivotAdapter pivotAdapter;
    private String ticker_id;
    /**
     * The most recent indicator card added to analyseContainer; it is removed before its
     * replacement is added, so there is at most one of each card.
     */
    private View techCard;
    private View moveCard;

    public static FutureAnalyseFragment newInstance(String params) {
        FutureAnalyseFragment fragment = new FutureAnalyseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ticker_id", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_future_analyse, container, false);
    }

    @Override
    protected void initBundleData() {
        ticker_id = getArguments().getString("ticker_id");
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        timeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button = group.findViewById(checkedId);
                // The button's tag is sent as the screen interval, and isdaily is 1 for
                // user-chosen intervals, unlike the initial request.
                requestFutureAnalyse(ticker_id, String.valueOf(button.getTag()), 1);
            }
        });

        pivotAdapter = new PivotAdapter(mContext);
        pivotAdapter.bindToRecyclerView(rvPivot);
    }

    @Override
    protected void initData() {
        // This initial interval is fixed here and does not depend on which timeGroup button the
        // layout starts with checked.
        requestFutureAnalyse(ticker_id, "1min", 0);
        requestNullCompare(ticker_id);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * All four handlers read the same KLineIndex. The count arrays from getMa and getTi are
     * indexed 0 to 2, so each needs at least three elements.
     */
    private void requestFutureAnalyse(String symbol, String screen, int isdaily) {
        FutureModel.getApi().requestKLineIndex(symbol, screen, isdaily)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<KLineIndex>() {
                    @Override
                    protected void onSuccess(KLineIndex data) {
                        summaryView.setSummary(data.getSum());
                        handleSummary(data);
                        handlePivot(data);
                        handleTechIndex(data);
                        handleMoveIndex(data);
                    }
                });
    }

    private void requestNullCompare(String ticker_id) {
        FutureModel.getApi().requestNullCompare(ticker_id)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<Float>() {
                    @Override
                    protected void onSuccess(Float data) {
                        // The coin is the second underscore-separated segment, upper-cased:
                        // "abc_btc_usdt" gives "BTC", and an id with no underscore gives an empty
                        // string.
                        String[] array = ticker_id.split("_");
                        String coin = array.length >= 2 ? array[1] : "";
                        futureLongShort.setData(coin.toUpperCase(), data);
                    }
                });
    }

    private void handleSummary(KLineIndex data) {
        tvMoveBuy.setText(String.valueOf(data.getMa()[0]));
        tvMoveMiddle.setText(String.valueOf(data.getMa()[1]));
        tvMoveSell.setText(String.valueOf(data.getMa()[2]));

        tvTechBuy.setText(String.valueOf(data.getTi()[0]));
        tvTechMiddle.setText(String.valueOf(data.getTi()[1]));
        tvTechSell.setText(String.valueOf(data.getTi()[2]));

        // The summed values choose both the action label and its colour through the same
        // KLineIndex lookups.
        tvMoveAction.setText(data.getOperateText(data.getMasum()));
        tvTechAction.setText(data.getOperateText(data.getTisum()));

        tvMoveAction.setTextColor(data.getOperateColor(data.getMasum()));
        tvTechAction.setTextColor(data.getOperateColor(data.getTisum()));
    }

    private void handlePivot(KLineIndex data) {
        // One radio tab is built per key, in map order, and each key's list feeds the pivot
        // adapter.
        LinkedHashMap<String, List<KLineIndex.PivotItem>> map = data.getPpilist();
        // Old tabs are removed first so that tabs from an earlier response do not remain next to
        // the new ones.
        rgContainer.removeAllViews();
        if (map.isEmpty()) {
            pivotAdapter.setNewData(null);
            return;
        }

        for (String name : map.keySet()) {
            RadioButton button = (RadioButton) LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_pivot_item, rgContainer, false);
            button.setText(name);
            rgContainer.addView(button);
        }
        RadioButton firstButton = (RadioButton) rgContainer.getChildAt(0);
        // The first tab is checked before the new listener is installed. A listener left over from
        // an earlier response may react to it, so the list is set explicitly at the end.
        firstButton.setChecked(true);

        // This moves the indicator 10dp down, matching the first tab; the listener later uses each
        // tab's top plus the same 10dp.
        indicator.animate().translationY(Utils.dip2px(mContext, 10));
        rgContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button = group.findViewById(checkedId);
                indicator.animate().translationY(button.getTop() + Utils.dip2px(mContext, 10));
                // The tab text was set from the map key, so it is used to look that key's list
                // back up.
                List<KLineIndex.PivotItem> list = map.get(button.getText());
                pivotAdapter.setNewData(list);
            }
        });

        if (map.isEmpty()) {
            pivotAdapter.setNewData(null);
        } else {
            // The first entry matches the first tab checked above, so the list and the selected
            // tab agree.
            Map.Entry<String, List<KLineIndex.PivotItem>> next = map.entrySet().iterator().next();
            pivotAdapter.setNewData(next.getValue());
        }
    }

    /**
     * A fresh card is inflated on every response. Its three count labels are built as "label
     * count" from getTi indices 0 to 2.
     */
    private void handleTechIndex(KLineIndex data) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_technology_target, analyseContainer, false);
        RecyclerView rvTech = view.findViewById(R.id.rv_tech);
        TextView tvNuetral = view.findViewById(R.id.tv_action);
        TextView tvSellOut = view.findViewById(R.id.tv_sell_out);
        TextView tvNeutral = view.findViewById(R.id.tv_neutral);
        TextView tvPurchase = view.findViewById(R.id.tv_purchase);

        // Type 0 makes onCreateDefViewHolder inflate layout_technology_item rows, which fit the
        // TilistBean branch of convert.
        IndexAdapter<KLineIndex.TilistBean> indexAdapter = new IndexAdapter(mContext, data, 0);
        indexAdapter.bindToRecyclerView(rvTech);
        indexAdapter.setNewData(data.getTilist());

        tvNuetral.setText(data.getOperateText(data.getTisum()));
        // The background is a pill shape: a 50dp corner radius, filled with the colour that tisum
        // maps to.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(Utils.dip2px(mContext, 50));
        drawable.setColor(data.getOperateColor(data.getTisum()));
        tvNuetral.setBackground(drawable);

        tvSellOut.setText(String.format("%s %s", mContext.getString(R.string.buy), String.valueOf(data.getTi()[0])));
        tvNeutral.setText(String.format("%s %s", mContext.getString(R.string.future_middle), String.valueOf(data.getTi()[1])));
        tvPurchase.setText(String.format("%s %s", mContext.getString(R.string.future_sold_out), String.valueOf(data.getTi()[2])));

        // The previous card is dropped first, so repeated responses keep a single technical card.
        if (techCard != null) analyseContainer.removeView(techCard);
        techCard = view;
        analyseContainer.addView(view);
        // These are the params the container holds, so changing the top margin in place gives an
        // 8dp gap at the layout that addView already requested.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = Utils.dip2px(mContext, 8);
    }

    /**
     * This mirrors handleTechIndex for moving averages, using type 1, masum, the getMa counts and
     * the rv_move list.
     */
    private void handleMoveIndex(KLineIndex data) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_technology_target2, analyseContainer, false);
        RecyclerView rvTech = view.findViewById(R.id.rv_move);
        TextView tvNuetral = view.findViewById(R.id.tv_action);
        TextView tvSellOut = view.findViewById(R.id.tv_sell_out);
        TextView tvNeutral = view.findViewById(R.id.tv_neutral);
        TextView tvPurchase = view.findViewById(R.id.tv_purchase);

        // Type 1 selects layout_move_average_item, which holds the two description columns that
        // the MalistBean branch fills.
        IndexAdapter<KLineIndex.MalistBean> indexAdapter = new IndexAdapter(mContext, data, 1);
        indexAdapter.bindToRecyclerView(rvTech);
        indexAdapter.setNewData(data.getMalist());

        tvNuetral.setText(data.getOperateText(data.getMasum()));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(Utils.dip2px(mContext, 50));
        drawable.setColor(data.getOperateColor(data.getMasum()));
        tvNuetral.setBackground(drawable);

        tvSellOut.setText(String.format("%s %s", mContext.getString(R.string.buy), String.valueOf(data.getMa()[0])));
        tvNeutral.setText(String.format("%s %s", mContext.getString(R.string.future_middle), String.valueOf(data.getMa()[1])));
        tvPurchase.setText(String.format("%s %s", mContext.getString(R.string.future_sold_out), String.valueOf(data.getMa()[2])));

        if (moveCard != null) analyseContainer.removeView(moveCard);
        moveCard = view;
        analyseContainer.addView(view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = Utils.dip2px(mContext, 8);
    }

    /**
     * convert branches on the runtime class of each item, while mType only picks the row layout. A
     * type 0 adapter must therefore hold TilistBean items and a type 1 adapter MalistBean items,
     * so that the ids written exist in the row.
     */
    public static class IndexAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
        private int mType;
        private KLineIndex mIndex;

        public IndexAdapter(Context mContext, KLineIndex index, int type) {
            super(R.layout.layout_technology_item);
            // This assigns the inherited context field, which onCreateDefViewHolder uses to
            // inflate rows.
            this.mContext = mContext;
            mType = type;
            mIndex = index;
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            // Items of any other class fall through both branches, and their row is left as
            // inflated.
            if (item instanceof KLineIndex.TilistBean) {
                KLineIndex.TilistBean bean = (KLineIndex.TilistBean) item;
                helper.setText(R.id.tv_name, bean.getName());
                helper.setText(R.id.tv_figure, String.valueOf(bean.getValue()));
                helper.setText(R.id.tv_handle, mIndex.getOperateText(bean.getOperate()));
                helper.setTextColor(R.id.tv_handle, mIndex.getOperateColor(bean.getOperate()));

            } else if (item instanceof KLineIndex.MalistBean) {
                KLineIndex.MalistBean ma = (KLineIndex.MalistBean) item;
                helper.setText(R.id.tv_name, ma.getName());
                // The short and medium descriptions are each turned into a label and a colour by
                // the KLineIndex lookups, next to the standard and move values.
                helper.setText(R.id.desc1, mIndex.getOperateText(ma.getSdesc()));
                helper.setTextColor(R.id.desc1, mIndex.getOperateColor(ma.getSdesc()));
                helper.setText(R.id.tv_sma, String.valueOf(ma.getStandard()));

                helper.setText(R.id.desc2, mIndex.getOperateText(ma.getMdesc()));
                helper.setTextColor(R.id.desc2, mIndex.getOperateColor(ma.getMdesc()));
                helper.setText(R.id.tv_ema, String.valueOf(ma.getMove()));
            }
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // This overrides the layout passed to super, so the row layout depends only on mType.
            if (mType == 0) {
                return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_technology_item, parent, false));
            } else {
                return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_move_average_item, parent, false));
            }
        }
    }

    public static class PivotAdapter extends BaseQuickAdapter<KLineIndex.PivotItem, BaseViewHolder> {

        public PivotAdapter(Context mContext) {
            // The adapter starts with no data; handlePivot fills it with the list of the selected
            // tab.
            super(R.layout.layout_pivot_content_item, null);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, KLineIndex.PivotItem item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_content, String.valueOf(item.getFigure()));
        }
    }
}
