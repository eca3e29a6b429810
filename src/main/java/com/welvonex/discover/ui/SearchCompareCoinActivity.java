/*
 * Lets the user search coins by keyword and pick one, handing the chosen coin back to the activity
 * that opened this screen. Each edit of the input box stores the text in keyword and restarts the
 * list. The list calls back into requestData for each page, and the adapter shows the rows that
 * come back. Tapping a row returns that item under the "coin" extra with RESULT_OK and closes the
 * screen. The cancel button closes it without calling setResult, so the caller gets Android's
 * default RESULT_CANCELED.
 */
package com.welvonex.discover.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.discover.CoinCompareMainActivity;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.utils.MarketUtils;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.search.model.SearchModel;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchCompareCoinActivity extends BaseActivity implements LoadListView.OnCommonRefreshListener{
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recycler_view)
    LoadListView recyclerView;

    /**
     * Latest text of the input box, sent with every page request; it stays null until the first
     * text change.
     */
    private String keyword;
    private SearchCompareCoinAdapter mAdapter;
    /**
     * Starts this screen for a result so the caller's onActivityResult gets the pick under the
     * same requestCode; the list is stored under the "codes" key.
     */
    public static void go(Activity activity, ArrayList<String> codes, int requestCode){
        Intent it = new Intent(activity, SearchCompareCoinActivity.class);
        it.putStringArrayListExtra("codes",codes);

        activity.startActivityForResult(it, requestCode);
    }
    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        // Registers this activity as the list's refresh listener, which is how requestData below
        // receives its page and page size.
        recyclerView.setonCommonRefreshListener(this);
        // 添加文本变化监听器
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当文本变化时，这里获取变化后的文本
                String hasInputContent = s.toString();
                // The keyword is stored before initRefresh so that the restarted request reads the
                // new text rather than the previous one.
                keyword = hasInputContent;
                // 按新的关键字重新搜索
                recyclerView.initRefresh();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 这里通常不需要实现
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 这里通常不需要实现
            }
        });
    }

    @Override
    protected void initData() {
        mAdapter = new SearchCompareCoinAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);

        // Ends the screen right after putting the tapped row into the result, so the pick reaches
        // the caller in a single step.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent it = new Intent(mContext, CoinCompareMainActivity.class);
            // The cast needs the row object to be Parcelable at runtime; if it is not, the cast
            // throws ClassCastException.
            it.putExtra("coin",(Parcelable) mAdapter.getItem(position));

            setResult(Activity.RESULT_OK,it);

            finish();

        });
        recyclerView.initRefresh();
    }

    @Override
    public void requestData(final int page, final int per_page) {
        SearchModel.getApi().searchCoinData(keyword,page,per_page,0,-1,1).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<Paging<CoinMarketListItem>>() {
                    @Override
                    protected void onSuccess(Paging<CoinMarketListItem> paging) {
                        List<CoinMarketListItem> mDatas = paging.getList();

                        // Page 1 replaces the whole list, which clears rows left from an earlier
                        // keyword; later pages are appended after the rows already shown.
                        if (page == 1) {
                            mAdapter.setNewData(mDatas);
                        } else {
                            mAdapter.addData(mDatas);
                        }
                        // A short page means there is nothing left to load. For example, with
                        // per_page 20, a reply of 7 items calls loadMoreEnd, while a reply of 20
                        // calls loadMoreComplete so the next page can be requested.
                        if (mDatas.size() < per_page) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                });

    }
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_compare_coin;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    /**
     * Row adapter for the search results; each row shows a coin's logo, symbol and a name line.
     */
    public static class SearchCompareCoinAdapter extends FooterAdapter<CoinMarketListItem, BaseViewHolder> {

        public SearchCompareCoinAdapter(Context mContext) {
            super(R.layout.layout_search_compare_coin_item);
            // Stores the context in the adapter's mContext field, which convert passes to the
            // image loader.
            this.mContext = mContext;
        }


        @Override
        protected void convert(@NonNull BaseViewHolder holder, CoinMarketListItem item) {
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), holder.getView(R.id.iv_coin_icon));

            holder.setText(R.id.tv_code, item.getSymbol());
            // The name line is built by MarketUtils.CoinNameDesc from both the native name and the
            // name.
            holder.setText(R.id.tv_native_name, MarketUtils.CoinNameDesc(item.getNative_name(), item.getName()));
        }

    }
}
