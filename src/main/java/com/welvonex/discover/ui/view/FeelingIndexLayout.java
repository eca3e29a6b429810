/*
 * Shows a sentiment index: its update time, the current value on a FeelingIndexView, and the
 * yesterday, last-week and last-month values with their descriptions. Each value is colored from
 * the same view's scale. setData fills everything from one bean and makes the update time open the
 * bean's link in a web view.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.discover.model.entity.StatisticsIndexBean;
import com.welvonex.webview.WebViewActivity;
import com.xh.lib.utils.TimeUtils;

public class FeelingIndexLayout extends LinearLayout {
	@BindView(R.id.tv_feeling_title)
	TextView tvFeelingTitle;
	@BindView(R.id.tv_update_time)
	TextView tvUpdateTime;
	@BindView(R.id.feeling_view)
	FeelingIndexView feelingView;
	@BindView(R.id.tv_yesterday_status)
	TextView tvYesterdayStatus;
	@BindView(R.id.tv_week_status)
	TextView tvWeekStatus;
	@BindView(R.id.tv_month_status)
	TextView tvMonthStatus;
	private Context mContext;

	public FeelingIndexLayout(Context context) {
		super(context);
		init();
	}

	public FeelingIndexLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Inflates into this layout before binding, so the annotated child views exist when they are
	 * looked up.
	 */
	private void init() {
		mContext = getContext();
		LayoutInflater.from(mContext).inflate(R.layout.layout_feeling_index, this);
		ButterKnife.bind(this);
	}

	/**
	 * Expects a non-null bean. Numbers are truncated to int, so 63.8 shows as 63 and takes the
	 * color for 63.
	 */
	public void setData(final StatisticsIndexBean.SulkindexBean sulkIndex) {
		tvUpdateTime.setText(String.format(mContext.getString(R.string.discover_update_text), TimeUtils.second2String(sulkIndex.getIssuetime(), TimeUtils.getDefaultFormat7())));
		feelingView.setNumber((int) sulkIndex.getNow(), sulkIndex.getNow_desc());
		String yesterday = (int) sulkIndex.getYesterday() + " " + sulkIndex.getYesterday_desc();
		tvYesterdayStatus.setText(yesterday);
		tvYesterdayStatus.setTextColor(feelingView.getCurrentColor((int) sulkIndex.getYesterday()));
		String week = (int) sulkIndex.getLastweek() + " " + sulkIndex.getLastweek_desc();
		tvWeekStatus.setText(week);
		tvWeekStatus.setTextColor(feelingView.getCurrentColor((int) sulkIndex.getLastweek()));
		String month = (int) sulkIndex.getLastmonth() + " " + sulkIndex.getLastmonth_desc();
		tvMonthStatus.setText(month);
		tvMonthStatus.setTextColor(feelingView.getCurrentColor((int) sulkIndex.getLastmonth()));
		// Each call replaces the listener, so the link always comes from the latest bean.
		tvUpdateTime.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				WebViewActivity.launch(mContext, sulkIndex.getJumpurl(), "");
			}
		});
	}
}
