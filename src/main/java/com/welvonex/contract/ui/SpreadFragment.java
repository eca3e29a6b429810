/*
 * Shows per-symbol spread data for one exchange code as a sectioned list, where each SpreadBean
 * becomes a header row followed by one item row per agio. requestSpread fetches the full list on
 * first load and on pull-to-refresh. converList then flattens it, and the adapter is told that no
 * more pages exist. The column headers are labelled with the current currency unit when the view
 * is built.
 */
package com.welvonex.contract.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.Futures.model.FutureModel;
import com.welvonex.R;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.common.view.recyclerview.SectionFooterAdapter;
import com.welvonex.contract.model.entity.SpreadBean;
import com.welvonex.contract.model.entity.SpreadEntity;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class SpreadFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_pair_newest_price)
    TextView tvPairNewestPrice;
    @BindView(R.id.tv_short_price)
    TextView tvShortPrice;
    @BindView(R.id.recycler_view)
    LoadListView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private SpreadAdapter mAdapter;
    private String exchangeCode;

    /**
     * The key "exchangeCode" must match the one read in initBundleData.
     */
    public static SpreadFragment newInstance(String exchangeCode) {
        SpreadFragment fragment = new SpreadFragment();
        Bundle args = new Bundle();
        args.putString("exchangeCode", exchangeCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.fragment_spread, group, false);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {
        exchangeCode = getArguments().getString("exchangeCode");
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new SpreadAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // The first column header joins the coin-pairs label and the newest-price label with a
        // slash. The newest-price label is formatted with CFUtils.getCurrentUnit().
        tvPairNewestPrice.setText(mContext.getString(R.string.coin_pairs) + "/" +
                String.format(mContext.getString(R.string.newest_price), CFUtils.getCurrentUnit()));
        tvShortPrice.setText(String.format(mContext.getString(R.string.contract_price_sorts), CFUtils.getCurrentUnit()));
    }

    @Override
    protected void initData() {
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        // Loading does not go through recyclerView's refresh methods. requestSpread is called
        // directly here and from onRefresh.
        requestSpread();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    public void onRefresh() {
        requestSpread();
    }

    @Override
    public void onLoadMoreRequested() {

    }


    private void requestSpread() {
        // The whole list comes back in one request, with the constant 1 sent after the exchange
        // code. No page number is involved.
        FutureModel.getApi().requestPlatformAgio(exchangeCode, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<List<SpreadBean>>(content) {
                    @Override
                    protected void onSuccess(List<SpreadBean> data) {
                        // An empty response shows the empty layer and keeps any rows already
                        // shown. Otherwise the flattened list replaces them and loadMoreEnd marks
                        // the list as complete.
                        if (Utils.isEmpty(data)) {
                            content.setViewLayer(IContentLayout.LAYER_EMPTY);
                        } else {
                            List<SpreadEntity> list = converList(data);
                            mAdapter.setNewData(list);
                            mAdapter.loadMoreEnd();
                        }

                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Flattens each SpreadBean into a header entity followed by one entity per agio, keeping
     * order. Two beans with 3 and 1 agios give 6 entities: H A A A H A. Each item entity keeps its
     * header's SpreadBean in head, from which its row takes the market.
     */
    private List<SpreadEntity> converList(List<SpreadBean> data) {
        List<SpreadEntity> list = new ArrayList<>();
        for (SpreadBean spreadBean : data) {
            list.add(new SpreadEntity(true, spreadBean));
            for (SpreadBean.AgiosBean agiosBean : spreadBean.getAgios()) {
                SpreadEntity entity = new SpreadEntity(agiosBean);
                entity.head = spreadBean;
                list.add(entity);
            }
        }
        return list;

    }


    private static class SpreadAdapter extends SectionFooterAdapter<SpreadEntity, BaseViewHolder> {
        /**
         * Each formatted column has its own builder, created once and reused across binds. Only
         * price is reset before use.
         */
        private CFUtils.Builder price;
        private CFUtils.Builder spreadPrice;
        private CFUtils.Builder spreadUSDPrice;
        private CFUtils.Builder newestPrice;

        public SpreadAdapter(Context context) {
            // The section adapter receives the item layout, the header layout and null as initial
            // data. setNewData supplies the rows later.
            super(R.layout.layout_contract_spread_item, R.layout.layout_contract_spread, null);
            mContext = context;
            price = new CFUtils.Builder();
            spreadPrice = new CFUtils.Builder();
            spreadUSDPrice = new CFUtils.Builder();
            newestPrice = new CFUtils.Builder();
        }

        @Override
        protected void convert(BaseViewHolder helper, SpreadEntity item) {
            // Item entities carry their AgiosBean in t and their header's SpreadBean in head, and
            // headers carry their SpreadBean in head.
            SpreadBean.AgiosBean agiosBean = item.t;
            // Each item row is built from its AgiosBean. Price and agio are shown without a unit,
            // and the agio is shown again with the usd CP type. The change rate is shown as a
            // percentage, coloured by getNumColor of the same rate.
            helper
                    .setText(com.github.fujianlian.klinechart.R.id.tv_title, agiosBean.getTitle())
                    .setText(R.id.tv_item_market, "/" + item.head.getMarket())
                    .setText(R.id.tv_newest_price, newestPrice.setnumber(agiosBean.getPrice()).setunit(false).build().cfRules())
                    .setText(R.id.tv_spread_price, spreadPrice.setnumber(agiosBean.getAgio()).setunit(false).build().cfRules())
                    .setText(R.id.tv_usd_price, spreadUSDPrice.setnumber(agiosBean.getAgio()).setmCPType("usd").build().cfRules())
                    .setText(R.id.tv_spread_percent, CFUtils.percentage(agiosBean.getChangerate()))
                    .setTextColor(R.id.tv_spread_percent, SharePresHelper.getInstance().getNumColor(agiosBean.getChangerate()))
            ;
        }

        @Override
        protected void convertHead(BaseViewHolder helper, SpreadEntity item) {
            // price is reset before each header is built and is then given only a number.
            price.reset();
            SpreadBean bean = item.head;
            // The cfRules() result is turned into a String here because its length sets the span
            // bounds below.
            String prices = price.setnumber(bean.getPrice()).build().cfRules().toString();
            String contractPrice = String.format("%s %s", mContext.getString(R.string.contract_price), prices);
            // Bold and the main text colour are applied to the tail that equals prices. For a
            // label of 5 characters and prices "1.23", contractPrice has 10 characters and the
            // span runs from 6 to 10, skipping the label and the space.
            CharSequence priceText = new CustomSpanBuilder().setText(contractPrice)
                    .subTextType(contractPrice.length() - prices.length(), contractPrice.length(), Typeface.DEFAULT_BOLD)
                    .subTextColor(contractPrice.length() - prices.length(), contractPrice.length(), mContext.getResources().getColor(R.color.main_text_color)).build();
            ImageLoaderV4.getInstance().displayImage(mContext, bean.getLogo(), (ImageView) helper.getView(R.id.iv_icon));
            helper
                    .setText(R.id.tv_currency_name, bean.getSymbol())
                    .setText(R.id.tv_market, "/" + bean.getMarket())
                    .setText(R.id.tv_price,priceText);
        }
    }
}
