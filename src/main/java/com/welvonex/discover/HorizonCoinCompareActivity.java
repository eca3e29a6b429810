/*
 * Shows a side-by-side comparison of several coins: a vertical coin list on the left and four
 * tabbed pages for basic info, current rise, history and heat. One request fetches data for all
 * the codes. Each coin's response is split into four per-tab lists, which are passed to
 * HorizonCoinCompareFragment pages. Vertical scrolling is kept in step in both directions. The
 * coin list publishes its offset through ScrollViewModel, which the fragments observe. The
 * fragments report their offsets back through onScrollDistance, which scrolls the coin list to
 * match.
 */
package com.welvonex.discover;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.discover.model.entity.CoinComapareParams;
import com.welvonex.discover.model.entity.CoinCompareBean;
import com.welvonex.discover.ui.ScrollViewModel;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.HackyViewPager;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class HorizonCoinCompareActivity extends BaseActivity implements ScrollDistanceInterface {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.tv_cancel)
    ImageView tvCancel;
    @BindView(R.id.coin_list)
    RecyclerView coinList;
    @BindView(R.id.viewpager)
    HackyViewPager viewpager;

    private CompareCoinAdapter mAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Read from the launching Intent; this is null if the screen was started without the "codes"
     * extra.
     */
    private ArrayList<String> codes;
    /**
     * Activity-scoped, so fragments that fetch it through getActivity() share this same instance.
     */
    private ScrollViewModel mModel;
    private String[] titles;

    public static void go(Context context, ArrayList<String> codes) {
        Intent intent = new Intent(context, HorizonCoinCompareActivity.class);
        intent.putStringArrayListExtra("codes", codes);
        context.startActivity(intent);
    }

    @Override
    protected void initBundleData() {
        codes = getIntent().getStringArrayListExtra("codes");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_horizon_coin_compare;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mAdapter = new CompareCoinAdapter(mContext);
        mAdapter.bindToRecyclerView(coinList);
        coinList.addItemDecoration(new ItemDecoration(mContext));
        // Publishes the absolute vertical offset rather than dy, so observers can compute the
        // exact delta they need to match.
        coinList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int y = coinList.getScrollY();
                // mModel is only assigned at the end of initView, after this listener is added, so
                // scroll events before that are ignored.
                if (null != mModel) {
                    mModel.setScrollY(recyclerView.computeVerticalScrollOffset());
                }
            }
        });
        mModel = ViewModelProviders.of(this).get(ScrollViewModel.class);
    }


    /**
     * Draws a 0.5dp divider along the bottom of each visible row except the last one. The divider
     * is inset 12dp from the left and runs to the row's right edge. It is drawn in onDrawOver, so
     * it sits on top of the row content.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {
        private int dividerHeight = Utils.dip2px(0.5f);
        private int padding = Utils.dip2px(12f);
        private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public ItemDecoration(Context context) {
            dividerPaint.setColor(context.getResources().getColor(R.color.fifth_text_color));
        }


        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            int itemCount = parent.getChildCount();
            // Stopping at itemCount - 1 skips the last visible child. For example, with 5 visible
            // rows, dividers are drawn under children 0 to 3.
            for (int i = 0; i < itemCount - 1; i++) {
                View child = parent.getChildAt(i);
                c.drawRect(padding,
                        child.getBottom() - dividerHeight,
                        child.getRight(),
                        child.getBottom(),
                        dividerPaint);
            }
        }
    }


    @Override
    protected void initData() {
        requestBasicCoinCompare(codes);
    }

    private void requestBasicCoinCompare(List<String> codes) {
        // Sends every code in one request, together with the device id from UniqueIDUtils.
        CoinComapareParams params = new CoinComapareParams(codes, 1, UniqueIDUtils.getDeviceId(mContext));
        DiscoverModel.getApi().requestCompareList(params)
                .doOnSubscribe(disposable -> {
                    // Shows the loading layer at subscription; ContentObserver receives the same
                    // content layout for the outcome.
                    content.setViewLayer(IContentLayout.LAYER_LOADING);
                })
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<List<CoinCompareBean>>(content) {
                    @Override
                    protected void onSuccess(List<CoinCompareBean> beanList) {
                        // Raw lists so each can hold a different bean type and still be passed as
                        // a Parcelable list. All four lists are filled in beanList order, so index
                        // i refers to the same coin in every tab.
                        ArrayList basicInfoBeanList = new ArrayList<>();
                        ArrayList rateBeans = new ArrayList<>();
                        ArrayList historyDatas = new ArrayList<>();
                        ArrayList hotsBeans = new ArrayList<>();
                        titles = new String[]{
                                mContext.getString(R.string.ess_information),
                                mContext.getString(R.string.compare_now_rise),
                                mContext.getString(R.string.coin_history),
                                mContext.getString(R.string.coin_heat)};
                        for (CoinCompareBean bean : beanList) {
                            //组装 4个fragment的数据
                            basicInfoBeanList.add(bean.getBaseInfo());
                            rateBeans.add(bean.getRates());
                            historyDatas.add(bean.getHistorydata());
                            hotsBeans.add(bean.getHots());

                        }


                        // The coin list uses the same order as the tab data, so row i lines up
                        // with row i on every page.
                        mAdapter.setNewData(beanList);
                        // The type index 0 to 3 selects the fragment's adapter and header, and
                        // must follow the order of titles.
                        HorizonCoinCompareFragment basicCompareFragment = HorizonCoinCompareFragment.newInstance(0, basicInfoBeanList);
                        HorizonCoinCompareFragment rateBeanCompareFragment = HorizonCoinCompareFragment.newInstance(1, rateBeans);
                        HorizonCoinCompareFragment historyDataCompareFragment = HorizonCoinCompareFragment.newInstance(2, historyDatas);
                        HorizonCoinCompareFragment hotsBeanCompareFragment = HorizonCoinCompareFragment.newInstance(3, hotsBeans);
                        // Every page reports its offset here, so the coin list follows whichever
                        // tab is being scrolled.
                        basicCompareFragment.setDistanceListener(HorizonCoinCompareActivity.this::onScrollDistance);
                        rateBeanCompareFragment.setDistanceListener(HorizonCoinCompareActivity.this::onScrollDistance);
                        historyDataCompareFragment.setDistanceListener(HorizonCoinCompareActivity.this::onScrollDistance);
                        hotsBeanCompareFragment.setDistanceListener(HorizonCoinCompareActivity.this::onScrollDistance);
                        fragments.add(basicCompareFragment);
                        fragments.add(rateBeanCompareFragment);
                        fragments.add(historyDataCompareFragment);
                        fragments.add(hotsBeanCompareFragment);
                        // titles and fragments must have equal length and matching order, four
                        // each.
                        tabLayout.setViewPager(viewpager, titles, HorizonCoinCompareActivity.this, fragments);

                    }
                });
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onScrollDistance(int distance) {
        // distance is the fragment's absolute offset, and subtracting the list's own offset gives
        // the remaining delta. For example, a fragment at 300 and a list at 120 gives scrollBy(0,
        // 180). Once the offsets match, the echoed update gives zero and the scrolling back and
        // forth stops.
        int duration = distance - coinList.computeVerticalScrollOffset();
        if (duration != 0) {
            coinList.scrollBy(0, duration);
        }
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
