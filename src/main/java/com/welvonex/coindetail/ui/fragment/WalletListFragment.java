/*
 * Shows the wallet list for one coin code in a single request. lazyLoad binds the adapter to the
 * list and then calls requestWalletList, which switches schedulers, ends with the fragment's
 * destroy, and either fills the adapter or shows the empty state. Load more is registered, but
 * onLoadMoreRequested does nothing, so every row comes from that first response.
 */
package com.welvonex.coindetail.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.coindetail.model.CoinDetailModel;
import com.welvonex.coindetail.model.entity.WalletListItemBean;
import com.welvonex.coindetail.ui.adapter.WalletListAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class WalletListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.wallet_list)
    LoadListView recyclerView;

    private WalletListAdapter mAdapter;
    /**
     * Coin code from the arguments, read in initBundleData before lazyLoad uses it.
     */
    private String code;

    public static WalletListFragment newInstance(String coin) {
        Bundle args = new Bundle();
        WalletListFragment fragment = new WalletListFragment();
        args.putString("code", coin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_wallet_list, container, false);

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initBundleData() {
        if (getArguments() != null) {
            code = getArguments().getString("code");
        }
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * The observer is built with content; an empty or missing list goes to handleEmpty instead of
     * the adapter, and a non-empty list replaces the data and closes load more at once.
     */
    private void requestWalletList(String code) {
        CoinDetailModel.getApi().requestCoinWalletList(code).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<List<WalletListItemBean>>(content){
                    @Override
                    protected void onSuccess(@NonNull List<WalletListItemBean> list) {
                        if (Utils.isEmpty(list)) {
                            handleEmpty();
                        } else {
                            mAdapter.setNewData(list);
                            mAdapter.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    protected void lazyLoad() {
        // The adapter must be bound before the request, because the success callback writes
        // straight into it.
        super.lazyLoad();
        mAdapter = new WalletListAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(this,recyclerView);
        requestWalletList(code);
    }

    /**
     * Returns no presenter, because the request goes through CoinDetailModel.getApi() directly.
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    /**
     * Left empty: loadMoreEnd is called after the first load, so no further pages are fetched.
     */
    @Override
    public void onLoadMoreRequested() {

    }
}
