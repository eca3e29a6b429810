/*
 * Shows a paged, pull-to-refresh list of PoW coins and opens a coin's miner screen when a row is
 * tapped. initView links the swipe layout, the LoadListView and the adapter's load-more to this
 * fragment. requestData, the callback registered with the LoadListView, fetches one page from
 * DexModel. Page 1 replaces the adapter data and later pages are appended. PowAdapter fills each
 * row with hashrate, reward, income and supply shares. Its pie chart is styled once per view
 * holder, and each bind only supplies new data.
 */
package com.welvonex.dex.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.dex.model.DexModel;
import com.welvonex.dex.model.entity.PowCoinEntity;
import com.welvonex.dex.model.entity.Power;
import com.welvonex.dex.utils.DexUtils;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

/**
 * PoW 币种列表
 */
public class PowCoinFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadListView.OnCommonRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler_view)
    LoadListView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Created in initView, so requestData depends on initView having run first.
     */
    private PowAdapter powAdapter;

    public static PowCoinFragment newInstance() {
        return new PowCoinFragment();
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_pow_coin, viewGroup, false);
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setonCommonRefreshListener(this);

        // Adds the 8-unit spacing decoration only if none exists, so a repeated initView on the
        // same list does not stack extra spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new CustomItemDecoration(mContext, 8));
        }

        powAdapter = new PowAdapter(mContext);
        powAdapter.bindToRecyclerView(recyclerView);
        // Load-more is tied to this list. onLoadMoreRequested forwards the request to the list's
        // loadRefresh.
        powAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter is used; the data is requested directly from DexModel in requestData.
        return null;
    }

    @Override
    protected void initBundleData() {
    }

    @Override
    protected void initData() {
        recyclerView.initRefresh();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    public void onRefresh() {
        recyclerView.pullRefresh();
    }

    @Override
    public void requestData(int page, final int per_page) {
        // The scheduler transformer sets the threads the request runs and reports on.
        // bindUntilDestroy ties the subscription to this fragment's lifetime. The third argument
        // is passed to the API unchanged.
        DexModel.getApi().requestPowList(page, per_page, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<PowCoinEntity>>(content) {
                    @Override
                    protected void onSuccess(Paging<PowCoinEntity> paging) {
                        List<PowCoinEntity> list = paging.getList();
                        // Page 1 is a refresh. An empty first page switches the content to the
                        // empty layer, but setNewData still runs so old rows are cleared.
                        if (page == 1) {
                            if (Utils.isEmpty(list)) {
                                PowCoinFragment.this.content.setViewLayer(IContentLayout.LAYER_EMPTY);
                            }
                            powAdapter.setNewData(list);
                        } else {
                            powAdapter.addData(list);
                        }

                        // A short page counts as the last one. For example, with per_page 20, 12
                        // items ends load-more, while exactly 20 allows another request. An empty
                        // later page (0 < 20) also ends load-more.
                        if (list.size() < per_page) {
                            powAdapter.loadMoreEnd();
                        } else {
                            powAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // Stops the swipe spinner after the parent class's own finish handling.
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more goes through the list's loadRefresh, which leads to requestData with the next
        // page.
        recyclerView.loadRefresh();
    }

    /**
     * Row adapter for PowCoinEntity items. It registers itself as the item click listener, so a
     * tap opens MinerCoinActivity for that coin's code.
     */
    public static class PowAdapter extends FooterAdapter<PowCoinEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
        public PowAdapter(Context mContext) {
            // Layout id 0 because rows are inflated in onCreateDefViewHolder instead of from a
            // layout id given here.
            super(0);
            this.mContext = mContext;
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, PowCoinEntity item) {
            // Splits the network hashrate into a number and a unit string. The tv_power text below
            // shows them as "<number> <unit>H/s".
            Power power = DexUtils.getPower(item.getNetworkhashrate());

            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_coin_logo));
            helper.setText(R.id.tv_code_name, item.getSymbol())
                    .setText(R.id.tv_algorithm, item.getAlgorithm())
                    .setText(R.id.tv_power, String.format("%s %sH/s", new CFUtils.Builder().setnumber(power.getPower()).setquantity(true).build().cfRules(), power.getUnit()))
                    .setText(R.id.tv_machine_count, mContext.getString(R.string.pow_zhong, String.valueOf(item.getCounts())))
                    .setText(R.id.tv_reward, new CFUtils.Builder().setnumber(item.getBlockreward()).setquantity(true).setunit(false).build().cfRules())
                    .setText(R.id.tv_income, String.format("1 TH/s ≈ %s", new CFUtils.Builder().setnumber(item.getEstimatedprofitusd()).setformat_unit("usd").setmCPType("usd").build().cfRules()))
                    .setText(R.id.tv_24h_output, new CFUtils.Builder().setnumber(item.getOutput24husd()).setword(true).build().cfRules());
            // -1 marks an unlimited total supply
            if (item.getTotalsupply() == -1.0) {
                // With unlimited supply, the percentage block stays INVISIBLE rather than GONE, so
                // it keeps its space in the row.
                helper.getView(R.id.ll_no_limit).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_percentage).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.ll_no_limit).setVisibility(View.GONE);
                helper.getView(R.id.ll_percentage).setVisibility(View.VISIBLE);
                // Circulating share of the total. For example, 15 of 21 gives about 0.714, shown
                // as 71.43 for tv_already and 28.57 for tv_ready.
                double pecentage = item.getCirculatingsupply() / item.getTotalsupply();
                helper.setText(R.id.tv_already, CFUtils.pecentage(pecentage * 100));
                double readyval = 1 - pecentage;
                // If circulating exceeds total, the share is over 1. The remaining share is then
                // clamped to 0 so tv_ready never shows a negative percentage.
                if (readyval < 0) {
                    readyval = 0;
                }
                helper.setText(R.id.tv_ready, CFUtils.pecentage(readyval * 100));
            }
            PieChart pieChart = helper.getView(R.id.pie_chart);
            // The chart is reused across recycled rows, so it gets this item's data and is redrawn
            // on each bind.
            pieChart.setData(item.getPieVal());
            pieChart.invalidate();
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // All chart styling and label markers are set here, once per created holder, so
            // convert only has to change data and text.
            View view = LayoutInflater.from(this.mContext).inflate(R.layout.layout_pow_item, parent, false);
            PieChart pieChart = view.findViewById(R.id.pie_chart);
            pieChart.setUsePercentValues(true);
            pieChart.setTouchEnabled(false);
            pieChart.getDescription().setEnabled(false);
            pieChart.setHoleColor(mContext.getResources().getColor(R.color.transparent_bg));
            //            设置描述信息
            pieChart.getDescription().setEnabled(false);

            //            设置图例
            pieChart.getLegend().setEnabled(false);

            pieChart.setDragDecelerationFrictionCoef(0.95f);

            TextView tvAlreadyText = view.findViewById(R.id.tv_already_text);
            // A 4×4 dp swatch in dex_blue1, drawn to the left of the tv_already_text label.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setSize(Utils.dip2px(mContext, 4), Utils.dip2px(mContext, 4));
            drawable.setColor(mContext.getResources().getColor(R.color.dex_blue1));
            tvAlreadyText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            TextView tvReadyText = view.findViewById(R.id.tv_ready_text);
            // The same kind of swatch in dex_blue2 for the tv_ready_text label.
            GradientDrawable readyDrawable = new GradientDrawable();
            readyDrawable.setSize(Utils.dip2px(mContext, 4), Utils.dip2px(mContext, 4));
            readyDrawable.setColor(mContext.getResources().getColor(R.color.dex_blue2));
            tvReadyText.setCompoundDrawablesWithIntrinsicBounds(readyDrawable, null, null, null);

            //        设置中间的圆圈 透明
            pieChart.setDrawHoleEnabled(true);
            pieChart.setTransparentCircleColor(Color.BLACK);
            pieChart.setTransparentCircleAlpha(110);
            // Negative extra offsets let the pie use 6 of the chart's margin on each side.
            pieChart.setExtraOffsets(-6.f, -6.f, -6.f, -6.f);
            pieChart.setHoleRadius(45);
            // Radius 0 means the translucent black circle configured above is not drawn.
            pieChart.setTransparentCircleRadius(0f);
            pieChart.setDrawCenterText(true);
            pieChart.setCenterTextSize(10f);
            pieChart.setCenterTextColor(mContext.getResources().getColor(R.color.second_text_color));

            // A rotation of -90 makes the first slice start at the top instead of at the right.
            pieChart.setRotationAngle(-90);

            return new BaseViewHolder(view);
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The null check skips taps on positions that have no item.
            if (getItem(position) != null) {
                MinerCoinActivity.go(mContext, getItem(position).getCode());
            }
        }
    }
}
