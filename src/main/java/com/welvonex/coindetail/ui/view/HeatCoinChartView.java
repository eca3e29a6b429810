/*
 * FrameLayout that wraps HeatCoinChart with a detail row for the selected time. It feeds the chart
 * either a social focus list in the blue style, or GitHub commit entries converted into the
 * chart's item type in the yellow style. As the chart's OnTimeSelectedListener, it shows the row
 * with the time and the matching count while the user drags, and hides the row on release.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.coindetail.model.entity.HeatCoin;
import com.welvonex.coindetail.utils.OnTimeSelectedListener;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HeatCoinChartView extends FrameLayout implements OnTimeSelectedListener {
    @BindView(R.id.tv_data_type)
    TextView tvDataType;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_holder_time)
    TextView tvHolderTime;
    @BindView(R.id.ll_time_container)
    LinearLayout container;
    @BindView(R.id.social_trade_chart)
    HeatCoinChart socialTradeChart;
    /**
     * The same list given to the chart, searched to find the count for a selected time.
     */
    private List<HeatCoin.ScalelistBean> mList;
    private Context mContext;
    /**
     * 0 for GitHub commits and 1 for social focus; it picks the label shown in the detail row.
     */
    private int mType;

    public HeatCoinChartView(Context context) {
        super(context);
        init();
    }

    public HeatCoinChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_heatcoin_view, this);
        ButterKnife.bind(this);
        // Registering here means callbacks only start after binding, when the detail-row fields
        // are set.
        socialTradeChart.setTimeSelectedListener(this);
    }

    /**
     * 设置社交热度图表数据数据集
     *
     * @param list 数据集
     */

    public void setData(List<HeatCoin.ScalelistBean> list) {
        mType = 1;
        mList = list;
        // Clearing the shown time makes sure the first selection after new data is not skipped by
        // the equality check in onTimeSelected.
        tvHolderTime.setText("");
        socialTradeChart.setData(list, 1);
    }

    /**
     * 设置github信息图表数据数据集
     *
     * @param list 数据集
     */
    public void setDataGithub(List<HeatCoin.DevlistBean> list) {
        mType = 0;
        // Each commit count becomes the focus value, and the date string is parsed with format 5
        // into milliseconds so the chart can place it on its time axis.
        List<HeatCoin.ScalelistBean> subList = new ArrayList<>();
        for (HeatCoin.DevlistBean bean : list) {
            HeatCoin.ScalelistBean scalelistBean = new HeatCoin.ScalelistBean();
            scalelistBean.setFocus(bean.getCommits());
            scalelistBean.setUpdatedate(TimeUtils.string2Millis(bean.getUpdatedate(), TimeUtils.getDefaultFormat5()));
            subList.add(scalelistBean);
        }
        mList = subList;
        tvHolderTime.setText("");
        socialTradeChart.setData(subList, 0);
    }

    /**
     * 滑动监听
     *
     * @param time 时间
     */
    @Override
    public void onTimeSelected(String time, int max) {
        container.setVisibility(View.VISIBLE);
        // Dragging within one formatted time reports the same string repeatedly; those repeats
        // return here without updating.
        if (tvHolderTime.getText().equals(time)) {
            return;
        }

        tvHolderTime.setText(time);
        tvDataType.setText(mType == 0 ? mContext.getString(R.string.coin_github_commit_count) : mContext.getString(R.string.follow_count));
        if (!Utils.isEmpty(mList)) {
            for (HeatCoin.ScalelistBean bean : mList) {
                // Matching compares format-6 strings, the format the chart reports, and takes the
                // first entry that formats the same. If no entry matches, the count keeps its
                // previous text.
                if (time.equals(TimeUtils.millis2String(bean.getUpdatedate(), TimeUtils.getDefaultFormat6()))) {
                    tvCount.setText("" + bean.getFocus());
                    break;
                }
            }

        }
    }

    @Override
    public void hideTimeDesc() {
        // GONE also removes the row from the layout, not just from view.
        container.setVisibility(View.GONE);
    }
}
