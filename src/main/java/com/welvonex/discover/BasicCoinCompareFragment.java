/*
 * Side-by-side comparison of several coins, given as a list of coin codes. Each request sends the
 * codes to the compare API and then rebuilds both the table, as a fresh BasicCoinCompareAdapter,
 * and a horizontal header with one column per coin. The header's scroll view is linked to the
 * table. Each header column carries its coin code as a tag, and the add button collects those
 * tags, opens SearchCompareCoinActivity and requests again with any newly chosen code. A column's
 * close button removes that coin from the adapter's data and redraws without a new request,
 * keeping at least two coins.
 */
package com.welvonex.discover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.common.activityresult.ActivityResultHelper;
import com.welvonex.common.activityresult.ActivityResultInfo;
import com.welvonex.discover.model.entity.CoinComapareParams;
import com.welvonex.discover.model.entity.CoinCompareBean;
import com.welvonex.discover.ui.BasicCoinCompareAdapter;
import com.welvonex.discover.ui.SearchCompareCoinActivity;
import com.welvonex.discover.ui.view.CompareItemDecoration;
import com.welvonex.discover.ui.view.CompareRecyclerView;
import com.welvonex.discover.ui.view.ItemScrollView;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BasicCoinCompareFragment extends BaseFragment {


    @BindView(R.id.header_coin_container)
    LinearLayout headerCoinContainer;
    @BindView(R.id.recyclerView)
    CompareRecyclerView recyclerView;
    @BindView(R.id.header_scrollview)
    ItemScrollView headerScrollview;
    @BindView(R.id.fl_btn)
    FrameLayout addBtn;
    private BasicCoinCompareAdapter mAdapter;

    /**
     * Holds the list last passed to requestBasicCoinCompare.
     */
    private List<String> codes;

    public static BasicCoinCompareFragment newInstance(ArrayList<String> codes) {
        BasicCoinCompareFragment fragment = new BasicCoinCompareFragment();
        Bundle data = new Bundle();
        data.putStringArrayList("codes", codes);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_basic_coin_compare, container, false);
    }

    @Override
    protected void initBundleData() {
        // Expects the fragment to be created through newInstance. Without arguments,
        // getArguments() returns null and this line throws.
        codes = getArguments().getStringArrayList("codes");
    }

    @Override
    protected void initView() {
        // The header scroll view and the table are linked in both directions, each given a
        // reference to the other.
        headerScrollview.setScrollBridge(recyclerView);
        recyclerView.setHeaderScrollView(headerScrollview);
        recyclerView.addItemDecoration(new CompareItemDecoration(mContext, CompareItemDecoration.HORIZONTAL_LIST));
        // The loading layer stays up until the first successful response switches the content
        // layer in.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
    }

    @Override
    protected void initData() {
        requestBasicCoinCompare(codes);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    private void requestBasicCoinCompare(List<String> codes) {
        this.codes = codes;

        // The cast requires the host to be CoinCompareActivity; any other host throws
        // ClassCastException. The rate update runs with the requested codes before the response
        // arrives.
        if (getActivity() != null) {
            ((CoinCompareActivity) getActivity()).updateCompareRate(codes);
        }

        CoinComapareParams coinComapareParams = new CoinComapareParams(codes, 1, UniqueIDUtils.getDeviceId(mContext));
        DiscoverModel.getApi().requestCompareList(coinComapareParams).
                compose(SwitchSchedulers.applySchedulers()).
                compose(RxUtils.bindUntilDestroy(this)).
                subscribe(new ContentObserver<List<CoinCompareBean>>(content) {
                    @Override
                    protected void onSuccess(List<CoinCompareBean> coinCompareBeans) {
                        content.setViewLayer(IContentLayout.LAYER_CONTENT);
                        // A new adapter is built for every response rather than updating the old
                        // one, so anything the previous adapter held is dropped.
                        mAdapter = new BasicCoinCompareAdapter(mContext, recyclerView, coinCompareBeans);

                        recyclerView.setAdapter(mAdapter);

                        renderHeader(coinCompareBeans);
                    }
                });
    }

    private void renderHeader(List<CoinCompareBean> data) {

        // Six coins is the cap for adding: with 5 coins the add button shows, with 6 or more it is
        // hidden.
        if (data.size() >= 6) {
            addBtn.setVisibility(View.GONE);
        } else {
            addBtn.setVisibility(View.VISIBLE);
        }

        headerCoinContainer.removeAllViews();
        // Walks from the last coin to the first and inserts each column at index 0, so the header
        // ends up in data order. For example, with [A, B, C] the loop adds C, then B before it,
        // then A before that, giving A, B, C.
        for (int i = data.size() - 1; i >= 0; i--) {
            CoinCompareBean coin = data.get(i);
            View itemRoot = LayoutInflater.from(mContext).inflate(R.layout.layout_compare_coin_price_item, headerCoinContainer, false);
            TextView tvSymble = itemRoot.findViewById(R.id.tv_symble);
            TextView tvNativeName = itemRoot.findViewById(R.id.tv_native_name);
            TextView tvPrice = itemRoot.findViewById(R.id.tv_price);

            tvSymble.setText(coin.getSymbol());
            tvNativeName.setText(coin.getNative_name());
            tvPrice.setText(new CFUtils.Builder().setnumber(coin.getPrice()).setunitSize(14).build().cfRules());
            // The code tag identifies the column for the close handler below and for
            // onViewClicked.
            itemRoot.setTag(coin.getCode());
            headerCoinContainer.addView(itemRoot, 0);
            // Once more than two columns exist, a scroll to the right end is posted after 200 ms.
            // With four coins, this is scheduled twice: at the third column and again at the
            // fourth.
            if (headerCoinContainer.getChildCount() > 2) {
                headerScrollview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headerScrollview.fullScroll(View.FOCUS_RIGHT);
                    }
                }, 200);
            }

            itemRoot.findViewById(R.id.close).setOnClickListener(view -> {

                // The list from getOriginData is filtered and handed to a new adapter. No network
                // request is made for a removal.
                List<CoinCompareBean> curData = mAdapter.getOriginData();
                // Two coins is the minimum: with exactly two, tapping close only shows a toast.
                if (curData.size() <= 2) {
                    ToastUtils.show(mContext.getString(R.string.discover_at_least_two_coin));
                    return;
                }

                // Removes every entry whose code equals this column's tag, with the tag compared
                // as a string.
                Iterator<CoinCompareBean> iterator = curData.iterator();
                while (iterator.hasNext()) {
                    if (itemRoot.getTag() != null && iterator.next().getCode().equals(String.valueOf(itemRoot.getTag()))) {
                        iterator.remove();
                    }
                }

                mAdapter = new BasicCoinCompareAdapter(mContext, recyclerView, curData);
                recyclerView.setAdapter(mAdapter);
                renderHeader(curData);

            });
        }
    }


    @OnClick(R.id.fl_btn)
    public void onViewClicked() {
        ArrayList<String> codes = new ArrayList<>();

        // Codes are read from the header tags rather than the codes field, so coins removed with a
        // close button are not included.
        for (int i = 0; i < headerCoinContainer.getChildCount(); i++) {
            if (headerCoinContainer.getChildAt(i).getTag() != null) {
                codes.add((String) headerCoinContainer.getChildAt(i).getTag());
            }

        }

        Intent intent = new Intent(mContext, SearchCompareCoinActivity.class);
        intent.putStringArrayListExtra("codes", codes);
        // Results other than RESULT_OK are filtered out, so cancelling the search does nothing.
        ActivityResultHelper activityResultHelper = new ActivityResultHelper(this);
        activityResultHelper
                .startForResult(intent)
                .filter(result -> result.getResultCode() == Activity.RESULT_OK)
                .subscribe(new Observer<ActivityResultInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ActivityResultInfo activityResultInfo) {

                        if (activityResultInfo.getData() != null) {
                            CoinMarketListItem coin = activityResultInfo.getData().getParcelableExtra("coin");
                            // Picking a coin already compared is ignored. A new code is appended
                            // at the end, and the whole comparison is requested again, which also
                            // redraws the header.
                            if (!codes.contains(coin.getCode())) {
                                codes.add(coin.getCode());
                                requestBasicCoinCompare(codes);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
