/*
 * Shows a list of DeFi coin items fetched page by page from DefiModel's API, switches between two
 * list kinds by tab, and opens a coin's detail screen on tap. The fragment runs in one of two
 * modes, chosen in initView by whether its host is DefiMainCoinActivity. Embedded in another
 * screen, it asks for 5 items and stops after one page. In DefiMainCoinActivity, it pages with the
 * list's per_page size, enables swipe refresh and stretches its views to full height. Tab changes,
 * swipe refresh, load-more and a DEFI_REFRESH event all go through the LoadListView, which calls
 * requestData with a page and size; the shared type field chooses which list is fetched.
 */
package com.welvonex.market.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.market.model.DefiModel;
import com.welvonex.market.model.entity.DefiCoinItem;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class DefiMainCoinFragment extends BaseFragment implements LoadListView.OnCommonRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.defi_main_tab_layout)
    TabLayout defiMainTabLayout;
    @BindView(R.id.value_text)
    TextView valueText;
    @BindView(R.id.tv_main_money)
    TextView tvMainMoney;
    @BindView(R.id.tv_main_percent)
    TextView tvMainPercent;
    @BindView(R.id.rcv_main_coin)
    LoadListView rcvMainCoin;
    @BindView(R.id.mortgage_content)
    ContentLayout mortgageContent;
    @BindView(R.id.main_refresh_layout)
    SwipeRefreshLayout mainRefreshLayout;

    /**
     * Either 0 or 1, set from the selected tab position and sent with every list request; it stays
     * at its default 0 until a tab is selected.
     */
    private int type;
    private DefiCoinItemAdapter itemAdapter;
    // 是否是展示全部 标识
    private boolean fromDetails = false;

    public static DefiMainCoinFragment newInstance() {
        return new DefiMainCoinFragment();
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_defi_main_coin, parent, false);
    }

    @Override
    protected void initView() {
        tvMainMoney.setText(mContext.getString(R.string.defi_value, CFUtils.getCurrentUnit()));
        // Set before handleLayout and the first initRefresh, because both the layout sizing and
        // every requestData call read this flag.
        fromDetails = getActivity() instanceof DefiMainCoinActivity;
        mainRefreshLayout.setOnRefreshListener(this);
        rcvMainCoin.setonCommonRefreshListener(this);
        // Clearing first means a repeated initView does not stack a second listener that would
        // reload the list twice per tab change.
        defiMainTabLayout.clearOnTabSelectedListeners();
        defiMainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab position other than 0 or 1 leaves type and the label unchanged but still
                // shows loading and reloads.
                mortgageContent.showViewLayer(IContentLayout.LAYER_LOADING);
                if (tab.getPosition() == 0) {
                    type = 0;
                    valueText.setText(mContext.getString(R.string.defi_storage_count2));

                } else if (tab.getPosition() == 1) {
                    type = 1;
                    valueText.setText(mContext.getString(R.string.platform_loan_count));
                }
                // initRefresh restarts the list from its first page, which ends in requestData
                // using the type just set.
                rcvMainCoin.initRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        itemAdapter = new DefiCoinItemAdapter(mContext);
        // Binding the adapter with the load-more listener makes reaching the list end call
        // onLoadMoreRequested.
        itemAdapter.bindToRecyclerView(rcvMainCoin);
        itemAdapter.setOnLoadMoreListener(this, rcvMainCoin);
        mortgageContent.setViewLayer(IContentLayout.LAYER_LOADING);
        rcvMainCoin.initRefresh();
        handleLayout();
        tvMainPercent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(requireActivity()).content(mContext.getString(R.string.defi_dialog_desc5))
                        .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                        .positiveText(mContext.getString(R.string.push_i_know))
                        .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                        .show();
            }
        });
        // Swipe refresh works only in the DefiMainCoinActivity mode; when embedded, the list
        // reloads only through a tab change or the DEFI_REFRESH event.
        mainRefreshLayout.setEnabled(fromDetails);
    }

    /**
     * In the DefiMainCoinActivity mode, stretches the list and the refresh layout to MATCH_PARENT;
     * otherwise the heights from the XML stay. The cast requires the refresh layout's parent to be
     * a FrameLayout, or a ClassCastException is thrown.
     */
    private void handleLayout() {
        if (fromDetails) {
            rcvMainCoin.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            ((FrameLayout.LayoutParams) mainRefreshLayout.getLayoutParams()).height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    protected void initData() {
        // Starts the first page load through the list's pull-refresh path.
        rcvMainCoin.pullRefresh();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks the LoadListView for the next page, which comes back here through requestData.
        rcvMainCoin.loadRefresh();
    }

    @Override
    public void requestData(final int page,final int per_page) {
        // Embedded mode ignores per_page and always asks for 5 items. The final argument 1 is
        // passed unchanged on every call. Casting mContext to LifecycleOwner ends the request when
        // the host is destroyed, so the host must be a LifecycleOwner.
        DefiModel.getApi().requestDefiCoinList(type, page, fromDetails ? per_page : 5, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy((LifecycleOwner) mContext))
                .subscribe(new ContentObserver<Paging<DefiCoinItem>>(mortgageContent) {
                    @Override
                    protected void onSuccess(Paging<DefiCoinItem> data) {
                        List<DefiCoinItem> itemList = data.getList();
                        // Embedded: each response replaces the rows, and loadMoreEnd(true) ends
                        // paging with the footer hidden, so only the first 5 items are ever shown.
                        if (!fromDetails) {
                            itemAdapter.setNewData(itemList);
                            itemAdapter.loadMoreEnd(true);
                        } else {
                            if (page == 1) {
                                // An empty first page triggers handleEmpty before the empty list
                                // replaces the rows.
                                if (Utils.isEmpty(itemList)) {
                                    handleEmpty();
                                }
                                itemAdapter.setNewData(itemList);
                            } else {
                                itemAdapter.addData(itemList);
                            }
                            // A page shorter than per_page counts as the last one. For example,
                            // with per_page 20, a page of 12 calls loadMoreEnd, while a page of 20
                            // calls loadMoreComplete so that another page can be requested. A
                            // final page of exactly 20 therefore leads to one more request.
                            if (itemList.size() < per_page) {
                                itemAdapter.loadMoreEnd();
                            } else {
                                itemAdapter.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Runs after both success and failure, so the swipe spinner always stops;
                        // it is only touched in the DefiMainCoinActivity mode, the one mode where
                        // swipe refresh is enabled.
                        if (fromDetails) {
                            mainRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        rcvMainCoin.pullRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The null check covers events that arrive after unbind has cleared the bound views.
        if (event.getType() == MessageEvent.DEFI_REFRESH &&
                rcvMainCoin != null) {
            rcvMainCoin.initRefresh();
        }
    }

    /**
     * Each row shows the item's logo, symbol, count, volume and change rate, formatted by CFUtils.
     * Tapping a row opens CoinDetailActivity with that item's code.
     */
    private static class DefiCoinItemAdapter extends FooterAdapter<DefiCoinItem, BaseViewHolder> implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

        public DefiCoinItemAdapter(Context context) {
            super(R.layout.layout_main_coin_adapter_item);
            // The image loader in convert and the click handler both use this context.
            mContext = context;
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, DefiCoinItem item) {
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.icon));
            helper.setText(R.id.name, item.getSymbol())
                    .setText(R.id.count, new CFUtils.Builder().setnumber(item.getCount()).setformat(true).setword(true).setquantity(true).build().cfRules())
                    .setText(R.id.money, new CFUtils.Builder().setnumber(item.getVolume()).setword(true).setunit(false).build().cfRules())
                    .setText(R.id.tv_percent, CFUtils.pecentage(item.getChangerate()));
        }

        @Override
        public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
            // The click position indexes the adapter's current data, so it always matches the row
            // that was drawn.
            CoinDetailActivity.start(mContext, getItem(position).getCode());
        }
    }
}
