/*
 * Shows a stablecoin summary header above a short list of recent on-chain release and destroy
 * records for one chain code. Header views come from a layout inflated into the list adapter's
 * header, and the shared USDTViewModel's stable-related data fills them and builds the chain tabs.
 * Tapping a tab stores its code in `code`, marks it selected, scrolls it toward the screen centre
 * and restarts the list refresh. requestData, the refresh listener's callback, fetches records for
 * `code` and keeps only the first five. The nested adapters are public so the details activity can
 * reuse them.
 */
package com.welvonex.market.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.USDTViewModel;
import com.welvonex.market.model.entity.TabBean;
import com.welvonex.market.model.entity.USDTDetails;
import com.welvonex.market.ui.view.CirculationLayout;
import com.welvonex.market.ui.view.NetadditionalissueLayout;
import com.welvonex.market.ui.view.USDTSurveyLayout;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.xh.lib.view.IContentLayout;

public class StableCoinFragment extends BaseFragment implements LoadListView.OnCommonRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Chain code sent with every requestData call; "all" matches ChainCoinAdapter's own default
     * selection, so the first load and the highlighted tab agree before any tap.
     */
    private String code = "all";
    private ChainAdapter mChainAdapter;
    private TextView tvChainDetails;
    @BindView(R.id.recyclerView)
    LoadListView recyclerView;

    public static StableCoinFragment newInstance() {
        return new StableCoinFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_stable_coin, container, false);
    }

    @Override
    protected void initBundleData() {

    }

    private USDTSurveyLayout usdtSurveyLayout;

    private CirculationLayout circulationLayout;

    private NetadditionalissueLayout netadditionalissueLayout;

    private RecyclerView revChainReleaseCoin;

    private ChainCoinAdapter chainCoinAdapter;


    @Override
    protected void initView() {

        this.mChainAdapter = new ChainAdapter(mContext);
        this.mChainAdapter.bindToRecyclerView(recyclerView);
        View header = LayoutInflater.from(mContext).inflate(R.layout.layout_stable_list_header, mChainAdapter.getHeaderLayout(), true);
        usdtSurveyLayout = header.findViewById(R.id.stable_related);
        circulationLayout = header.findViewById(R.id.circula_layout);
        revChainReleaseCoin = header.findViewById(R.id.rev_chain_release_coin);
        netadditionalissueLayout = header.findViewById(R.id.netaddissue_layout);
        tvChainDetails = header.findViewById(R.id.tv_chain_details);
        this.mChainAdapter.setHeaderView(header);
        this.mChainAdapter.setOnLoadMoreListener(this, recyclerView);
        // Adds the divider only when the list has none, so running initView again on the same list
        // cannot stack a second divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new CustomItemDecoration(mContext, DividerItemDecoration.VERTICAL, 16, 12, 16));
        }
        recyclerView.setonCommonRefreshListener(this);
        chainCoinAdapter = new ChainCoinAdapter(mContext);
        chainCoinAdapter.bindToRecyclerView(revChainReleaseCoin);
        chainCoinAdapter.disableLoadMoreIfNotFullPage();
        chainCoinAdapter.setCurrentSelected(code);
        // The order matters here: `code` is updated before initRefresh, so the next requestData
        // uses the tapped chain. The loading layer shown here is hidden in requestData's onFinish.
        chainCoinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (chainCoinAdapter.getItem(position) == null) return;
                content.showViewLayer(IContentLayout.LAYER_LOADING);
                code = chainCoinAdapter.getItem(position).getCode();
                chainCoinAdapter.moveToMiddle(view);
                chainCoinAdapter.setCurrentSelected(chainCoinAdapter.getItem(position).getCode());
                recyclerView.initRefresh();
            }
        });
        ViewModelProviders.of(getActivity()).get(USDTViewModel.class).getCoinStableData().observe(this, stable -> {

        });
        // Each emission rebuilds the tab list from adddes tabs as (native name, code) pairs. It
        // also re-registers the details link with that same list, so the activity always opens
        // with the latest tabs, using source 1.
        ViewModelProviders.of(getActivity()).get(USDTViewModel.class).getStableRelatedData().observe(this, stableRelatedDetails -> {
            usdtSurveyLayout.setStableData(stableRelatedDetails);
            circulationLayout.setData(stableRelatedDetails);
            List<TabBean> list = new ArrayList<>();
            for (int i = 0; i < stableRelatedDetails.getAdddes().getTabs().size(); i++) {
                list.add(new TabBean(stableRelatedDetails.getAdddes().getTabs().get(i).getNativeName(), stableRelatedDetails.getAdddes().getTabs().get(i).getCode()));
            }
            tvChainDetails.setOnClickListener(view -> StableCoinOnChainDetailsActivity.go(mContext, 1, list));
            chainCoinAdapter.setNewData(list);
        });
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
    }


    @Override
    protected void initData() {
        // The first load runs with the default code "all".
        recyclerView.initRefresh();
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
    public void requestData(int page, int per_page) {
        MarketModel.getApi().requestChainIssues(code, page, per_page, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<Paging<USDTDetails.IssuesBean.ChainRecordBean>>() {
                    @Override
                    protected void onSuccess(Paging<USDTDetails.IssuesBean.ChainRecordBean> chainRecordBeanPaging) {
                        // Keeps at most the first five records. For example, a page of 20 is cut
                        // to indices 0 to 4, while a page of 3 is used as is. subList gives a view
                        // over the returned list, not a copy.
                        List<USDTDetails.IssuesBean.ChainRecordBean> data = chainRecordBeanPaging.getList().size() > 5 ? chainRecordBeanPaging.getList().subList(0, 5) : chainRecordBeanPaging.getList();
                        mChainAdapter.setNewData(data);
                        // Load-more is ended after every success, so this list never pages beyond
                        // the trimmed records; the full history is in the details activity.
                        mChainAdapter.loadMoreEnd();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        content.hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }

    /**
     * Adapter for the chain tabs. Only the item whose code equals currentSelected is drawn in the
     * selected state.
     */
    public static class ChainCoinAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {

        private String currentSelected = "all";

        public ChainCoinAdapter(Context mContext) {
            super(R.layout.item_chain_release_coin);
            this.mContext = mContext;
        }

        /**
         * Redraws every tab so the old selection is cleared. Because convert calls equals on this
         * value, null is only harmless while the adapter holds no items.
         */
        public void setCurrentSelected(String currentSelected) {
            this.currentSelected = currentSelected;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, TabBean item) {
            helper.getView(R.id.tv_release_coin_name).setSelected(currentSelected.equals(item.getCode()));
            helper.setText(R.id.tv_release_coin_name, item.getNative_name());
        }

        /**
         * @param view on click view
         */
        public void moveToMiddle(View view) {
            int width = view.getWidth();
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int left = view.getLeft();
            int distance = left - (screenWidth / 2 - (width / 2));
            getRecyclerView().smoothScrollBy(distance, 0);
        }
    }

    /**
     * Row adapter for on-chain records, shared with StableCoinOnChainDetailsActivity. It handles
     * its own copy-button clicks through the child-click listener it registers on itself.
     */
    public static class ChainAdapter extends FooterAdapter<USDTDetails.IssuesBean.ChainRecordBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

        public ChainAdapter(Context context) {
            super(R.layout.item_stable_chain);
            this.mContext = context;
            this.setOnItemChildClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, USDTDetails.IssuesBean.ChainRecordBean item) {
            TextView tvUsdtType = helper.getView(R.id.tv_usdt_type);
            // mutate() gives this row its own drawable, so changing the tint does not recolour
            // other rows that share the background. The cast requires the layout background to be
            // a shape drawable.
            GradientDrawable shape2 = (GradientDrawable) tvUsdtType.getBackground().mutate();
            // Type 1 gets a release label in color_up, and type 2 gets a destroy label in
            // second_text_color, each with an 8% alpha background. Any other type gets white text
            // on white with an empty label.
            shape2.setColor(item.getType() == 1 ? Utils.getColorWithAlpha(0.08f, mContext.getResources().getColor(R.color.color_up)) :
                    item.getType() == 2 ? Utils.getColorWithAlpha(0.08f, mContext.getResources().getColor(R.color.second_text_color)) :
                            mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_usdt_type,
                    item.getType() == 1 ? mContext.getResources().getColor(R.color.color_up) :
                            item.getType() == 2 ? mContext.getResources().getColor(R.color.second_text_color) :
                                    mContext.getResources().getColor(R.color.white));
            helper.getView(R.id.tv_usdt_type).setBackground(shape2);
            helper.setText(R.id.tv_usdt_type,
                    item.getType() == 1 ? mContext.getString(R.string.usdt_release) :
                            item.getType() == 2 ? mContext.getString(R.string.usdt_destory) : "");
            helper.setText(R.id.tv_name, item.getNative_name()).setText(R.id.tv_coin_type, String.format("_%s", item.getNetwork())).setText(R.id.tv_chain_count, new CFUtils.Builder().setnumber(item.getAmount()).setquantity(true).setformat(true).setunit(false).build().cfRules()).setText(R.id.tv_chain_symbol, item.getNative_name()).setText(R.id.tv_address, mContext.getString(R.string.stable_trade_hash, item.getHash()));
            // Registers the copy button so its taps reach onItemChildClick instead of the row
            // click.
            helper.addOnClickListener(R.id.tv_copy);
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), helper.getView(R.id.img_usdt_type));
            TextView today = helper.getView(R.id.today);
            // ":00" is appended before parsing with the "yyyy-MM-dd HH:mm:ss" pattern. If parsing
            // fails, toDate returns null and the row is shown as not today. Today's rows show the
            // plain time plus the today badge; other rows show the time in parentheses and hide
            // the badge.
            if (isToday(TimeUtils.second2String(item.getTime(), TimeUtils.getDefaultFormat14()) + ":00")) {
                helper.setText(R.id.tv_chain_update_time, TimeUtils.second2String(item.getTime(), TimeUtils.getDefaultFormat14()));
                today.setVisibility(View.VISIBLE);
            } else {
                helper.setText(R.id.tv_chain_update_time, String.format("(%s)", TimeUtils.second2String(item.getTime(), TimeUtils.getDefaultFormat14())));
                today.setVisibility(View.GONE);
            }
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Copies the record's hash to the clipboard. It does nothing when the row is missing
            // or the hash is empty, so no empty copy or success toast happens.
            if (view.getId() == R.id.tv_copy) {
                if (getItem(position) == null) return;
                if (TextUtils.isEmpty(getItem(position).getHash())) return;
                Utils.copy(mContext, getItem(position).getHash());
                ToastUtils.show(R.string.msg_copy_success);
            }
        }
    }

    /**
     * SimpleDateFormat keeps mutable state, so each thread gets its own instance instead of
     * sharing one across threads.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    private static final ThreadLocal<SimpleDateFormat> dayFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };


    /**
     * Returns true only when the parsed date and the current time format to the same "yyyy-MM-dd"
     * day in the default time zone. An unparseable string gives false.
     */
    public static boolean isToday(String dateStr) {
        Date date = toDate(dateStr);
        Date old = new Date();
        if (date != null) {
            if (dayFormater.get().format(old).equals(dayFormater.get().format(date))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null on a ParseException, so callers must handle a null date rather than an
     * exception.
     */
    public static Date toDate(String sdate) {
        try {
            return dateFormater.get().parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }

}
