/*
 * Charts how the rates of a list of coin codes compare over a chosen period and shows a per-coin
 * legend for a selected time. Four tabs map to period strings that are sent with the codes in
 * requestCoinCompare, whose result is stored in chartDatas and given to the chart. The chart calls
 * back onTimeSelected to build one colored line per coin and hideTimeDesc to hide them. update
 * swaps the codes and refetches for the current period.
 */
package com.welvonex.discover.ui;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.discover.model.entity.CoinRateCompareParams;
import com.welvonex.discover.model.entity.CompareCoinChartData;
import com.welvonex.discover.ui.view.CoinRateCompareChart;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.welvonex.platform.model.entity.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class CompareRateFragment extends BaseFragment implements CoinRateCompareChart.OnTimeSelectedListener {

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rate_chart)
    CoinRateCompareChart rateChart;
    @BindView(R.id.tv_holder_time)
    TextView tvHolderTime;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.load_more_load_end_view)
    FrameLayout loadMoreLoadEndView;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    /**
     * Set from the "codes" argument or by update, and sent unchanged with every request.
     */
    private ArrayList<String> codes;
    /**
     * Period string for the request; starts at the first tab's value "w".
     */
    private String requestType = "w";
    /**
     * Last successful response; onTimeSelected builds nothing while it is null or empty.
     */
    private List<CompareCoinChartData> chartDatas;

    @Override
    protected IPresenter getPresenter() {
        return null;
    }


    public static CompareRateFragment newInstance(ArrayList<String> codes) {
        CompareRateFragment fragment = new CompareRateFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("codes", codes);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_compare_rate, container, false);
    }


    @Override
    protected void initBundleData() {
        codes = getArguments().getStringArrayList("codes");
    }

    @Override
    protected void initView() {
        rateChart.setTimeSelectedListener(this);
        loadMoreLoadEndView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        customTabEntities.add(new TabEntity(mContext.getString(R.string.depth_seven_day)));
        customTabEntities.add(new TabEntity(mContext.getString(R.string.depth_thirty_day)));
        customTabEntities.add(new TabEntity(mContext.getString(R.string.depth_ninty_day)));
        customTabEntities.add(new TabEntity(mContext.getString(R.string.chart_time_fr_year)));
        tabLayout.setTabData(customTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reset first so that a position outside 0 to 3 falls back to the seven-day
                // period.
                requestType = "w";
                switch (position) {
                    case 0:
                        requestType = "w";
                        break;
                    case 1:
                        requestType = "m";
                        break;
                    case 2:
                        requestType = "3m";
                        break;
                    case 3:
                        requestType = "ydt";
                        break;
                }
                // Each tab change refetches; onTabReselect is empty, so tapping the current tab
                // does not.
                requestCoinCompare(codes, requestType);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The first load uses the default period before any tab is selected.
        requestCoinCompare(codes, requestType);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }


    /**
     * Shows the loading layer on subscribe and hides it in onFinish; on success the list is kept
     * for legends and handed to the chart.
     */
    private void requestCoinCompare(ArrayList<String> codes, String requestType) {
        CoinRateCompareParams coinRateCompareParams = new CoinRateCompareParams(codes, requestType);
        DiscoverModel.getApi().requestCoinRateCompare(coinRateCompareParams)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .doOnSubscribe(disposable -> content.showViewLayer(IContentLayout.LAYER_LOADING))
                .subscribe(new BaseObserver<List<CompareCoinChartData>>() {
                    @Override
                    protected void onSuccess(List<CompareCoinChartData> compareCoinChartData) {
                        chartDatas = compareCoinChartData;
                        rateChart.setData(compareCoinChartData);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        content.hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });
    }


    @Override
    public void onTimeSelected(long timekey) {
        if (!Utils.isEmpty(chartDatas)) {
            llDesc.setVisibility(View.VISIBLE);
            // Rebuilding is skipped when the chart's tag equals the string form of timekey;
            // otherwise all rows are cleared and rebuilt.
            if (!String.valueOf(timekey).equals(rateChart.getTag())) {
                llTimeContainer.removeAllViews();
                // timekey is formatted as seconds by second2String.
                tvHolderTime.setText(TimeUtils.second2String(timekey, TimeUtils.getDefaultFormat6()));
                for (int i = 0; i < chartDatas.size(); i++) {
                    CompareCoinChartData compareCoinChartData = chartDatas.get(i);
                    TextView textView = new TextView(mContext);
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setSize(Utils.dip2px(mContext, 6), Utils.dip2px(mContext, 6));
                    // The dot color is taken from the chart's color array at the series index, so
                    // legend colors follow series order.
                    drawable.setColor(rateChart.getColorArr()[i]);
                    drawable.setShape(GradientDrawable.OVAL);
                    textView.setCompoundDrawablePadding(Utils.dip2px(6));
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    double rate = compareCoinChartData.getTimeRate(timekey);
                    String rateStr = CFUtils.percentage(rate);
                    String str = String.format("%s：%s", compareCoinChartData.getSymbol(), rateStr);
                    SpannableString spannableString = new SpannableString(str);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(SharePresHelper.getInstance().getNumColor(rate));
                    // Only the rate suffix is colored, by getNumColor(rate): symbol "BTC" with a
                    // six-character rateStr gives a ten-character str, so the span covers 4 to 10.
                    spannableString.setSpan(foregroundColorSpan, str.length() - rateStr.length(), str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    textView.setText(spannableString);
                    textView.setTextSize(12);
                    textView.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    llTimeContainer.addView(textView);
                    // The cast holds because addView to a LinearLayout gives the view LinearLayout
                    // params, which exist only after addView.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.topMargin = Utils.dip2px(2);
                }
            }

        }
    }

    @Override
    public void hideTimeDesc() {
        llDesc.setVisibility(View.GONE);
    }

    /**
     * Keeps the current period; currencies must be an ArrayList or the cast throws
     * ClassCastException.
     */
    public void update(List<String> currencies) {
        this.codes = (ArrayList<String>) currencies;
        requestCoinCompare(this.codes, requestType);
    }

}
