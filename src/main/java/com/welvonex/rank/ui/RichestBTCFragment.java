/*
 * Shows a ranked list of Bitcoin holders fetched in one request, and pull-to-refresh re-runs that
 * same request. initData creates RichestAdapter and binds it to the recycler view before
 * requestBtcRank is first called. Each successful fetch replaces the adapter's whole list and ends
 * load-more. Each row shows a rank, a percentage, a formatted quantity and an optional platform
 * label. Tapping a row's tv_go view opens a bottom sheet where the holder's address can be opened
 * in a browser or copied.
 */
package com.welvonex.rank.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.welvonex.R;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.rank.model.RankModel;
import com.welvonex.rank.model.entity.RichBTCBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

/**
 * Acts as both the swipe-refresh listener and the adapter's load-more listener; the two view
 * fields below are assigned by RichestBTCFragment_ViewBinding and set back to null by its unbind.
 */
public class RichestBTCFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    LoadListView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private RichestAdapter mAdapter;

    /**
     * Takes no arguments, so initBundleData has nothing to read.
     */
    public static RichestBTCFragment newInstance() {
        return new RichestBTCFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_richest_btc, container, false);
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // The adapter must exist before requestBtcRank runs, because onSuccess writes straight
        // into mAdapter.
        mAdapter = new RichestAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        // Passing recyclerView tells the adapter which list to watch for the load-more trigger.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        requestBtcRank();
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void initBundleData() {

    }


    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * Fetches the ranking with the fixed arguments "bitcoin" and 100 and hands the Paging result
     * to the adapter; the first load and every pull-to-refresh both go through here.
     */
    private void requestBtcRank() {
        RankModel.getApi().requestRichestBTC("bitcoin", 100).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<RichBTCBean>>(content) {
                    @Override
                    protected void onSuccess(Paging<RichBTCBean> data) {
                        // A null body leaves the rows already shown in place.
                        if (data == null) return;
                        // setNewData replaces the list rather than appending to it, so a refresh
                        // never duplicates rows.
                        mAdapter.setNewData(data.getList());
                        // Marks the list as complete, so the footer shows its end state instead of
                        // asking for another page.
                        mAdapter.loadMoreEnd();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Stops the refresh spinner when the observer reports the request
                        // finished, whether the request came from a swipe or from initData.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        requestBtcRank();
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }


    @Override
    public void onLoadMoreRequested() {

    }


    public class RichestAdapter extends FooterAdapter<RichBTCBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
        /**
         * One formatter builder is shared by every row, which is why convert resets it before each
         * use.
         */
        private CFUtils.Builder count;

        public RichestAdapter(Context context) {
            super(R.layout.layout_btc_rich_rank_item);
            mContext = context;
            count = new CFUtils.Builder();
            setOnItemChildClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, RichBTCBean item) {
            count.reset();
            RankRectBgView rankView = helper.getView(R.id.rank);
            // The rank is the 1-based adapter position: the first row shows 1 and the tenth shows
            // 10.
            rankView.setNumber(helper.getAdapterPosition() + 1);
            helper.setText(R.id.holder_percent, CFUtils.percentage(item.getPercentage()));
            // The quantity goes through the shared builder with the quantity and format flags on,
            // and cfRules returns the text that is shown.
            helper.setText(R.id.tv_holder_count, count.setnumber(item.getQuantity()).setquantity(true).setformat(true).build().cfRules());

            helper.setGone(R.id.tv_exchange, item.getHidden() == 0);
            TextView exchange = helper.getView(R.id.tv_exchange);
            // An empty or null platform name hides the label; otherwise the label is shown with
            // that name.
            if (TextUtils.isEmpty(item.getPlatform_name())) {
                exchange.setVisibility(View.GONE);
            } else {
                exchange.setVisibility(View.VISIBLE);
                exchange.setText(item.getPlatform_name());
            }

            // Registers tv_go as the row's click target, which routes taps on it to
            // onItemChildClick.
            helper.addOnClickListener(R.id.tv_go);
        }


        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Returns early when the row has no item or the host activity is gone or finishing,
            // since the dialog needs a live activity.
            if (getItem(position) == null || getActivity()==null || getActivity().isFinishing()) return;
            final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
            // Inflated with a null parent because the dialog takes the view through setContentView
            // below.
            View sheetView = getLayoutInflater().inflate(R.layout.layout_holder_bottomsheet, null);
            TextView address = sheetView.findViewById(R.id.tv_address);
            // Opens the row's block URL in a browser and closes the sheet.
            sheetView.findViewById(R.id.tv_browser).setOnClickListener(v -> {
                Utils.launchBrowser(getItem(position).getBlockurl());
                dialog.dismiss();
            });
            sheetView.findViewById(R.id.tv_copy).setOnClickListener(v -> {
                // Copies the row's address, closes the sheet and confirms with a toast.
                Utils.copy(getActivity(),getItem(position).getAddress());
                dialog.dismiss();
                ToastUtils.show(R.string.msg_copy_success);
            });
            sheetView.findViewById(R.id.tv_cross).setOnClickListener(v -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
            address.setText(getItem(position).getAddress());
            dialog.setContentView(sheetView);
            dialog.show();
        }
    }
}
