/*
 * Builds the 24h net-flow block in code and fills it from a Fund24HNetFlow. The constructor stacks
 * a title, the net flow, an inflow/outflow row, a 6 dp split bar and the update time. setData
 * formats each number through CFUtils, colours the net flow with getNumColor of its own value and
 * the inflow and outflow with the fixed +1 and -1 colours, and hands both totals to the bar. Until
 * setData gets non-null data the texts stay empty.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvonex.R;
import com.welvonex.discover.model.entity.Fund24HNetFlow;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

/**
 * The fund-flow page's 24h block: the net flow (coloured by sign), the inflow and outflow, the bar
 * that splits them and the update time.
 */
public class BTC24hnetLayout extends LinearLayout {

    /**
     * Views that setData writes to; each is created once in the constructor and never replaced.
     */
    private final TextView tvNetFlow;
    private final TextView tvFlowIn;
    private final TextView tvFlowOut;
    private final RiseNFallProgressView progressView;
    private final TextView tvUpdateTime;

    public BTC24hnetLayout(Context context) {
        this(context, null);
    }

    public BTC24hnetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 16 dp of padding on every side of the block.
        int padding = Utils.dip2px(context, 16);
        setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(R.string.contract_24h_net_flow);
        title.setTextColor(getResources().getColor(R.color.main_text_color));
        addView(title);
        tvNetFlow = new TextView(context);
        tvNetFlow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        addView(tvNetFlow);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        tvFlowIn = new TextView(context);
        tvFlowOut = new TextView(context);
        // Width 0 with weight 1 gives inflow and outflow equal halves of the row.
        row.addView(tvFlowIn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(tvFlowOut, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        progressView = new RiseNFallProgressView(context);
        // The split bar is 6 dp tall, with a 6 dp gap above it.
        LayoutParams progressParams = new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dip2px(context, 6));
        progressParams.topMargin = Utils.dip2px(context, 6);
        addView(progressView, progressParams);

        tvUpdateTime = new TextView(context);
        tvUpdateTime.setTextColor(getResources().getColor(R.color.third_text_color));
        addView(tvUpdateTime);
    }

    /** type 0 is the coin's total flow; the figures are the same for any type. */
    public void setData(Fund24HNetFlow data, int type) {
        // Null data returns early, so whatever was shown before stays on screen.
        if (data == null) {
            return;
        }
        // setShowPlus puts a plus sign before a positive net flow; the next line takes the text
        // colour from getNumColor of the same value.
        tvNetFlow.setText(new CFUtils.Builder().setnumber(data.getNetflow()).setShowPlus(true).setword(true).build().cfRules());
        tvNetFlow.setTextColor(SharePresHelper.getInstance().getNumColor(data.getNetflow()));
        tvFlowIn.setText(String.format("%s %s", getContext().getString(R.string.statistics_flow_in),
                new CFUtils.Builder().setnumber(data.getInflow()).setword(true).build().cfRules()));
        tvFlowIn.setTextColor(SharePresHelper.getInstance().getNumColor(1.0));
        tvFlowOut.setText(String.format("%s %s", getContext().getString(R.string.statistics_flow_out),
                new CFUtils.Builder().setnumber(data.getOutflow()).setword(true).build().cfRules()));
        tvFlowOut.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0));
        // The bar receives the raw inflow and outflow numbers, not the formatted text.
        progressView.setData(data.getInflow(), data.getOutflow());
        // updatetime is passed to second2String, so it is read as seconds, then formatted with
        // format 8 into the discover_update_text template.
        tvUpdateTime.setText(getContext().getString(R.string.discover_update_text,
                TimeUtils.second2String(data.getUpdatetime(), TimeUtils.getDefaultFormat8())));
    }
}
