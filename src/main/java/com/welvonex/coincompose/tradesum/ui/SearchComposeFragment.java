/*
 * Shows a portfolio's cost entries in a list that narrows as the user types in the hosting search
 * activity. newInstance packs the entries and the portfolio id into the arguments, and
 * initBundleData reads them back. initData builds a ComposelistAdapter from both values and
 * subscribes to the activity-scoped InputViewModel, so each keyword change runs the adapter's
 * filter. initData therefore depends on initBundleData having filled mList and composeId first.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.coincompose.adapter.ComposelistAdapter;
import com.welvonex.coincompose.model.entity.Costlist;
import com.welvonex.coincompose.ui.CoinComposeActivity;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.search.model.InputViewModel;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchComposeFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    LoadListView recyclerView;
    private ComposelistAdapter mAdapter;
    private List<Costlist> mList;
    private int composeId;

    /**
     * The list is cast to ArrayList to fit the Bundle, so callers must pass an ArrayList or a
     * subclass, otherwise the cast throws ClassCastException; the keys must match those read in
     * initBundleData.
     */
    public static SearchComposeFragment newInstance(int composeId, List<Costlist> mList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("calendars", (ArrayList<? extends Parcelable>) mList);
        args.putInt("compose_id", composeId);
        SearchComposeFragment fragment = new SearchComposeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_search_compose, container, false);
    }

    @Override
    protected void initBundleData() {
        // Without arguments, mList stays null and composeId stays 0.
        if (getArguments() != null) {
            mList = getArguments().getParcelableArrayList("calendars");
            composeId = getArguments().getInt("compose_id");
        }
    }

    @Override
    protected void initView() {
        recyclerView.addItemDecoration(new CoinComposeActivity.TradeItemDecoration());
        content.getEmptyMainView().setText(mContext.getString(R.string.search_result_empty));
    }

    @Override
    protected void initData() {
        mAdapter = new ComposelistAdapter(content, composeId);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOriginals(mList);
        // The ViewModel comes from the activity rather than the fragment, so it is the same
        // InputViewModel instance the activity writes the debounced keyword into.
        InputViewModel viewModel = ViewModelProviders.of(getActivity()).get(InputViewModel.class);
        // The fragment is the lifecycle owner, so filtering stops once the fragment is destroyed.
        viewModel.getKeyword().observe(this, s -> mAdapter.getFilter().filter(s));
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }
}
