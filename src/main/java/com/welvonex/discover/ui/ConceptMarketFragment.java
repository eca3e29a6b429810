/*
 * Shows a concept market screen. One network request through RankModel's API returns hot concepts
 * and a full concept list. The hot concepts go into a three-column grid header, and the list goes
 * into ConceptMarketAdapter. Pull-to-refresh repeats the same request with the same arguments. The
 * list arrives in one response, so load-more is ended straight after each load. Tapping a row
 * opens that concept's detail screen with its id and name.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.UpDownTextView;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.concept.ui.ConceptActivityKt;
import com.welvonex.depth.ui.adapter.NormalItemDecoration;
import com.welvonex.discover.PriceNotificationActivity;
import com.welvonex.discover.model.entity.DiscoverConceptBean;
import com.welvonex.discover.model.entity.StatisticsIndexBean;
import com.welvonex.discover.ui.view.DiscoverConceptView;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.rank.model.RankModel;
import com.welvonex.rank.ui.RankSubTitleLayout;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class ConceptMarketFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private ConceptMarketAdapter mAdapter;
    /**
     * Created in initData before the first request.
     */
    private RankModel mModel;

    public static ConceptMarketFragment newInstance() {
        return new ConceptMarketFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_concept_market, container, false);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initData() {
        mModel = new RankModel();
        // These are the same arguments onRefresh sends, so a refresh reloads the same ranking
        // rather than a different filter.
        requestICOMarket(1, 100, 6, null);
        mAdapter = new ConceptMarketAdapter(mContext);
        // The adapter is bound to the bound RecyclerView, which the view binder fills from the
        // inflated layout before initData runs.
        mAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new PriceNotificationActivity.NotificationItemDecoraion(mContext));
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.addItemDecoration(new NormalItemDecoration(mContext));
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * Both callbacks touch mAdapter and refreshLayout, so they assume the fragment's views and
     * adapter exist when results come back. The subscription is tied to this fragment through
     * RxUtils.bindUntilDestroy.
     */
    private void requestICOMarket(int status, int num, int currency, String sortby) {
        RankModel.getApi()
                .requestDiscoverConceptRank(status, num, currency, sortby)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<DiscoverConceptBean>(content) {
                    @Override
                    protected void onSuccess(DiscoverConceptBean bean) {
                        // The header is built before the list data is set, so the hot concepts sit
                        // above the first list row.
                        renderHeader(bean.getHots());
                        mAdapter.setNewData(bean.getList());
                        // The whole list comes in this one response, so load-more is marked as
                        // finished and the footer does not ask for another page.
                        mAdapter.loadMoreEnd();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // This runs in onFinish rather than onSuccess, so the refresh spinner
                        // stops once the request finishes rather than only on a successful result.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void renderHeader(List<StatisticsIndexBean.ConcepthotBean> hots) {
        // With no hot concepts the method returns early, and whatever header the adapter already
        // holds is left as it is.
        if (Utils.isEmpty(hots)) {
            return;
        }
        // It is inflated with no parent because the adapter attaches it as its header view.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_discover_concept_header, null);
        RecyclerView rv = inflate.findViewById(R.id.rv_header);
        RankSubTitleLayout title = inflate.findViewById(R.id.title_layout);
        title.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        title.render("concep_market");
        // The header grid has its own adapter, separate from mAdapter, and GridItemDecoration
        // spaces it.
        DiscoverConceptView.DiscoverConceptAdapter adapter = new DiscoverConceptView.DiscoverConceptAdapter(mContext, 1);
        rv.addItemDecoration(new GridItemDecoration());
        adapter.bindToRecyclerView(rv);
        adapter.setNewData(hots);
        mAdapter.setHeaderView(inflate);
    }

    @Override
    public void onRefresh() {
        requestICOMarket(1, 100, 6, null);
    }

    /**
     * Spaces a three-column grid with an 8dp gap between cells and between rows. Example:
     * positions 0, 3 and 6 get no left offset, while 1, 2, 4 and 5 get 8dp. Positions 0 to 2 get
     * no top offset, and position 3 onward gets an 8dp top offset.
     */
    public static class GridItemDecoration extends RecyclerView.ItemDecoration{

        private int gap = Utils.dip2px(8);

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int currentPosition = parent.getChildLayoutPosition(view);
            // The column test uses the layout position, so the first cell of each row of three
            // sits flush left.
            if (currentPosition % 3 == 0) {
                outRect.left = 0;
            } else {
                outRect.left = gap;
            }

            int adapterPosition = parent.getChildAdapterPosition(view);
            // The row test uses the adapter position, so only the first row of three has no top
            // gap.
            if (adapterPosition >= 3) {
                outRect.top = gap;
            } else {
                outRect.top = 0;
            }
        }
    }

    /**
     * An inner class, so it can reach the fragment. Each row shows the concept name, its best and
     * worst members with their percentages, its market cap and its change.
     */
    public class ConceptMarketAdapter extends FooterAdapter<StatisticsIndexBean.ConcepthotBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

        public ConceptMarketAdapter(Context context) {
            super(R.layout.layout_concept_market_item);
            mContext = context;
            // Item clicks are routed to this class's own onItemClick.
            setOnItemClickListener(this::onItemClick);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatisticsIndexBean.ConcepthotBean item) {

            helper.setText(R.id.tv_name, item.getName());

            // The text is the best member's name, a space, then the formatted percent.
            SpannableString bestText = new SpannableString(item.getBest() + " " + CFUtils.percentage(item.getBest_percent()));
            // The colour span starts at the end of the name, so only the space and percent take
            // the up colour. Example: for the name "ABC", the span covers index 3 to the end.
            bestText.setSpan(new ForegroundColorSpan(SharePresHelper.getInstance().mUpColor), item.getBest().length(), bestText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_up, bestText);

            SpannableString worstText = new SpannableString(item.getWorst() + " " + CFUtils.percentage(item.getWorst_percent()));
            worstText.setSpan(new ForegroundColorSpan(SharePresHelper.getInstance().mDownColor), item.getWorst().length(), worstText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_down, worstText);

            helper.setText(R.id.tvPrice_cap, new CFUtils.Builder()
                    .setnumber(item.getMarketcap())
                    .setword(true)
                    .setunit(false)
                    .build()
                    .cfRules());

            // This sets the base text colour of tv_down; the down-colour span still colours its
            // percent part.
            helper.setTextColor(R.id.tv_down, ContextCompat.getColor(mContext, R.color.main_text_color));

            UpDownTextView tv_ud = helper.getView(R.id.tv_ud);
            tv_ud.setStatus(item.getChange_percent());

        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The row's id and name are read through getItem with the clicked position and passed
            // to the concept screen.
            ConceptActivityKt.go(mContext, getItem(position).getId(), getItem(position).getName());
        }
    }
}
