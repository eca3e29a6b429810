/*
 * Shows a popup of four interval toggles for a chart. A tap on a toggle that is not already
 * selected is passed to the listener as the tapped view, and any tap then closes the popup.
 * hiddenSelected clears the selection of every child in the content container. The popup never
 * selects a toggle itself, so callers decide which one looks current.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;

public class ChartTimePop extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private View rootView;

    private RoudTextView tv1min, tv5min, tv30min, tv1m;
    private onChartTimeSelectedListener chartTimeSelectedListener;

    public ChartTimePop(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public void setTimeSelectedListener(onChartTimeSelectedListener chartTimeSelectedListener) {
        this.chartTimeSelectedListener = chartTimeSelectedListener;
    }

    @Override
    public void onClick(View v) {
        // A selected toggle counts as the current interval, so tapping it only dismisses the
        // popup. The listener gets the view itself and can tell the choice by its id.
        if (!v.isSelected() && chartTimeSelectedListener != null) {
            chartTimeSelectedListener.onTimeSelected(v);
        }
        dismiss();
    }

    private void init() {
        rootView = View.inflate(mContext, R.layout.layout_chart_time, null);
        setContentView(rootView);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true); // 设置popupwindow可点击
        setOutsideTouchable(true); // 设置popupwindow外部可点击
        tv1min = (RoudTextView) rootView.findViewById(R.id.tv_1min);
        tv5min = (RoudTextView) rootView.findViewById(R.id.tv_5min);
        tv30min = (RoudTextView) rootView.findViewById(R.id.tv_30min);
        tv1m = (RoudTextView) rootView.findViewById(R.id.tv_1m);
        tv1min.setOnClickListener(this::onClick);
        tv5min.setOnClickListener(this::onClick);
        tv30min.setOnClickListener(this::onClick);
        tv1m.setOnClickListener(this::onClick);
    }

    /**
     * Clears every child of the ll_content container, so no interval looks current and the next
     * tap on any of them reaches the listener.
     */
    public void hiddenSelected() {
        LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.ll_content);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setSelected(false);
        }
    }

    public interface onChartTimeSelectedListener {
        void onTimeSelected(View v);
    }
}
