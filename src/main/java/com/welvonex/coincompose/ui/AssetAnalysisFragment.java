/*
 * Shows how a portfolio is split across coins, as a pie chart with a colour legend, plus two trade
 * charts filled from the network. newInstance stores the cost list and compose id in the
 * arguments. initBundleData reads them back and trims the list to at most eight rows. initCJ feeds
 * that one trimmed mList to both the pie map and the legend adapter, so legend row i and palette
 * colour i line up. initData creates the model and requests chart data for types 1 and 2.
 */
package com.welvonex.coincompose.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coincompose.model.CoinComposeModel;
import com.welvonex.coincompose.model.entity.Costlist;
import com.welvonex.coincompose.model.entity.TradeData;
import com.welvonex.coincompose.ui.view.TradeChartView;
import com.welvonex.common.view.CustomGridItemDecoration;
import com.welvonex.common.view.PieChatView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AssetAnalysisFragment extends BaseFragment {

    @BindView(R.id.trade_view)
    TradeChartView tradeView;
    @BindView(R.id.trade_income)
    TradeChartView tradeIncome;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private CoinComposeModel mModel;
    private int composeId;


    private ComposelistAdapter composelistAdapter;

    @BindView(R.id.pie)
    PieChatView pieChatView;

    /**
     * Keyed by symbol in insertion order, so slices follow the list order; a repeated symbol keeps
     * one slice holding the later value.
     */
    private LinkedHashMap<String, Integer> kindsMap = new LinkedHashMap<String, Integer>();
    /**
     * Filled with eight colours in initCJ, one per row that converList can return.
     */
    private ArrayList<Integer> colors = new ArrayList<Integer>();

    private List<Costlist> mList = new ArrayList<>();

    /**
     * poll is cast to ArrayList, so it must be an ArrayList or null; any other List type throws
     * ClassCastException here.
     */
    public static AssetAnalysisFragment newInstance(List<Costlist> poll, int composeID) {

        AssetAnalysisFragment fragment = new AssetAnalysisFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("calendars", (ArrayList<? extends Parcelable>) poll);
        args.putInt("composeID",composeID);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.coms_coin_als, container, false);
    }

    @Override
    protected void initBundleData() {

        mList = converList(getArguments().getParcelableArrayList("calendars"));
        composeId = getArguments().getInt("composeID");
    }

    /**
     * Returns the first seven entries unchanged. From the eighth entry on, everything is replaced
     * by one "other" row worth 100 minus the sum of those seven, rounded half up to two places.
     * For example, seven rows summing to 93.456 give an "other" of 6.544, which becomes 6.54. With
     * seven or fewer rows, no "other" row is added, so the result never exceeds eight rows.
     */
    private List<Costlist> converList(List<Costlist> mList) {
        List<Costlist> list = new ArrayList<>();

        if (mList == null) return list;

        double sum = 0d;
        for (int i = 0; i < mList.size(); i++) {
            if (i == 7) {
                // Beyond the first seven entries, the remainder is grouped as "other"
                Costlist costlist = new Costlist();
                costlist.setSymbol(getString(R.string.trade_chart_other));
                // Double.toString makes a BigDecimal from the decimal form of sum rather than from
                // its exact binary value.
                costlist.setMarketcap_percent(new BigDecimal("100").subtract(new BigDecimal(Double.toString(sum))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                list.add(costlist);
                break;
            } else {
                list.add(mList.get(i));
                sum += mList.get(i).getMarketcap_percent();
            }
        }


        return list;
    }

    /**
     * Rounds half up to a whole number, so 2.5 gives 3 and 2.4 gives 2; results outside int range
     * make parseInt throw.
     */
    public int getInt(double a) {
        return Integer.parseInt(new BigDecimal(a).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
    }


    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        initCJ();
    }

    @Override
    protected void initData() {
        // mModel must exist before requestTrade, which uses it.
        mModel = new CoinComposeModel();
        requestTrade(composeId, 1);
        requestTrade(composeId, 2);

        tradeView.setType(1);
        tradeIncome.setType(2);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * Builds the palette, the pie data and the legend from mList, so initBundleData must have
     * filled mList first.
     */
    public void initCJ() {

        int prime = Color.parseColor("#FE970F");
        int prime1 = Color.parseColor("#53CF7B");
        int prime2 = Color.parseColor("#FF6059");
        int prime3 = Color.parseColor("#2EAAFF");
        int prime4 = Color.parseColor("#E670FE");
        int prime5 = Color.parseColor("#276CFB");
        int prime6 = Color.parseColor("#FFE200");
        int prime7 = Color.parseColor("#36A98F");

        colors.add(prime);
        colors.add(prime1);
        colors.add(prime2);
        colors.add(prime3);
        colors.add(prime4);
        colors.add(prime5);
        colors.add(prime6);
        colors.add(prime7);

        if(!Utils.isEmpty(mList)){
            for (Costlist b : mList) {
                // The int cast truncates, so 12.99 becomes a 12 slice while the legend row still
                // shows 12.99.
                kindsMap.put(b.getSymbol(), (int) b.getMarketcap_percent());
            }
        }
        pieChatView.setDataMap(kindsMap);

        pieChatView.setColors(colors);

        // 圆环的粗细 空隙 等
        pieChatView.setmRadius_size(2F);
        pieChatView.setNeedDrawAngle_p(0f);
        pieChatView.startDraw();


        rvList.addItemDecoration(new CustomGridItemDecoration(mContext, 2, 0, 0, 4));
        // The adapter holds the same mList instance that fed the pie map.
        composelistAdapter = new ComposelistAdapter(R.layout.fragment_com_coin_als_item, mList);
        rvList.setAdapter(composelistAdapter);

        composelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * Legend rows read like "BTC: 12.5%", tinted with the palette colour at the row's position.
     */
    class ComposelistAdapter extends BaseQuickAdapter<Costlist, BaseViewHolder> {

        public ComposelistAdapter(int layoutResId, List<Costlist> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Costlist item) {

            helper.setText(R.id.rad_name_txt, item.getSymbol() + ": " + item.getMarketcap_percent() + "%");
            // Only positions that have a palette entry get a colour set.
            if (helper.getAdapterPosition() < colors.size())
                helper.setBackgroundColor(R.id.rad_img, colors.get(helper.getAdapterPosition()));
        }
    }

    /**
     * type picks the chart that receives the result: 1 goes to tradeView, 2 to tradeIncome, and
     * any other value is ignored.
     */
    private void requestTrade(int composeId, int type) {
        mModel.requestTradeData(composeId, type).compose(RxUtils.bindUntilDestroy(this)).subscribe(new BaseObserver<TradeData>() {
            @Override
            protected void onSuccess(TradeData tradeData) {

                if (type == 1) {
                    tradeView.setData(tradeData);
                } else if (type == 2) {
                    tradeIncome.setData(tradeData);
                }
            }
        });
    }

}
