/*
 * Shows a popup of six indicator toggles for a chart: MA and BOLL for the main overlay, and MACD,
 * KDJ, RSI and WR for a sub chart. A tap tells the listener what to show next, then updates the
 * selection within the tapped toggle's parent. updateSelectedType sets the toggles from the
 * chart's current state, so the popup can match it before showing.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.github.fujianlian.klinechart.draw.Status;

public class ChartOptionPop extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private View rootView;

    private RoudTextView tvMa, tvBoll, tvMacd, tvKdj, tvRsi, tvWr;

    public ChartOptionPop(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        rootView = View.inflate(mContext, R.layout.layout_option_chart, null);
        setContentView(rootView);
        // The popup is focusable and outside-touchable with a background set, so a touch outside
        // it closes the popup.
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true); // 设置popupwindow可点击
        setOutsideTouchable(true); // 设置popupwindow外部可点击
        tvMa = (RoudTextView) rootView.findViewById(R.id.tv_ma);
        tvBoll = (RoudTextView) rootView.findViewById(R.id.tv_boll);
        tvMacd = (RoudTextView) rootView.findViewById(R.id.tv_macd);
        tvKdj = (RoudTextView) rootView.findViewById(R.id.tv_kdj);
        tvRsi = (RoudTextView) rootView.findViewById(R.id.tv_rsi);
        tvWr = (RoudTextView) rootView.findViewById(R.id.tv_wr);

        tvMa.setOnClickListener(this::onClick);
        tvBoll.setOnClickListener(this::onClick);
        tvMacd.setOnClickListener(this::onClick);
        tvKdj.setOnClickListener(this::onClick);
        tvRsi.setOnClickListener(this::onClick);
        tvWr.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap is ignored entirely, including the selection change below.
        if (mListener == null) {
            return;
        }
        // The value sent is read before the selection toggles. Tapping a toggle that is already
        // selected reports a clear (Status.NONE or -1); otherwise it reports the toggle's own
        // choice. Sub-chart indexes are 0 MACD, 1 KDJ, 2 RSI and 3 WR, the same numbering that
        // updateSelectedType reads.
        switch (v.getId()) {
            case R.id.tv_ma:
                mListener.onMainSelected(tvMa.isSelected() ? Status.NONE : Status.MA);
                break;
            case R.id.tv_boll:
                mListener.onMainSelected(tvBoll.isSelected() ? Status.NONE :Status.BOLL);
                break;
            case R.id.tv_macd:
                mListener.onSubSelected(tvMacd.isSelected()? -1:0);
                break;
            case R.id.tv_kdj:
                mListener.onSubSelected(tvKdj.isSelected()? -1:1);
                break;
            case R.id.tv_rsi:
                mListener.onSubSelected(tvRsi.isSelected()? -1:2);
                break;
            case R.id.tv_wr:
                mListener.onSubSelected(tvWr.isSelected()? -1:3);
                break;
            default:
                break;
        }
        // A selected toggle is deselected; otherwise every sibling in its parent is cleared before
        // it is selected, which keeps at most one choice per group.
        if (v.isSelected()) {
            v.setSelected(false);
        } else {
            ViewGroup group = (ViewGroup) v.getParent();
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setSelected(false);
            }
            v.setSelected(true);
        }
    }

    /**
     * Receives the choices; it is set through setOptionListener, and while it is null taps do
     * nothing.
     */
    private OnChartOptionSelectedListener mListener;

    public void setOptionListener(OnChartOptionSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * 根据已显示指标判断是否勾选
     */
    public void updateSelectedType(Status main, int sub) {
        // Clears each child of the main and sub toggles' parents, then selects the toggles that
        // match main and sub. Status.NONE, or a sub value outside 0 to 3, leaves that group with
        // nothing selected.
        ViewGroup mainGroup = (ViewGroup) tvMa.getParent();
        for (int i=0; i<mainGroup.getChildCount(); ++i) {
            mainGroup.getChildAt(i).setSelected(false);
        }
        if (main == Status.MA) {
            tvMa.setSelected(true);
        } else if (main == Status.BOLL) {
            tvBoll.setSelected(true);
        }

        ViewGroup subGroup = (ViewGroup) tvMacd.getParent();
        for (int i=0; i<subGroup.getChildCount(); ++i) {
            subGroup.getChildAt(i).setSelected(false);
        }
        switch (sub) {
            case 0:
                tvMacd.setSelected(true);
                break;
            case 1:
                tvKdj.setSelected(true);
                break;
            case 2:
                tvRsi.setSelected(true);
                break;
            case 3:
                tvWr.setSelected(true);
            default:
                break;
        }
    }

    /**
     * Main choices arrive as a Status and sub choices as an index from 0 to 3, with -1 meaning the
     * sub chart was turned off.
     */
    public interface OnChartOptionSelectedListener {
        void onMainSelected(Status type);
        void onSubSelected(int index);
    }
}
