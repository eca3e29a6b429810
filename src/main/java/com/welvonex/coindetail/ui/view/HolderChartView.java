/*
 * Shows a coin's holder-concentration history as a line chart and a bar chart, with four check
 * boxes choosing which top-holder tiers (10, 20, 50, 100) the line chart draws. Both constructors
 * inflate the layout into this view and bind its children, then give each box a checked and an
 * unchecked icon and the same change listener. setData stores the holder data that the listener
 * and the time callback later read; until it is called, toggling a box only changes its icon. The
 * line chart reports the selected time back through onTimeSelected and hideTimeDesc, which fill or
 * hide the description block.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.coindetail.model.entity.Holder;
import com.welvonex.coindetail.utils.OnTimeSelectedListener;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HolderChartView extends ConstraintLayout implements OnTimeSelectedListener {

    @BindView(R.id.cb_top10)
    CheckBox cbTop10;
    @BindView(R.id.cb_top20)
    CheckBox cbTop20;
    @BindView(R.id.cb_top50)
    CheckBox cbTop50;
    @BindView(R.id.cb_top100)
    CheckBox cbTop100;
    @BindView(R.id.holder_line_chart)
    HolderChart holderChart;
    @BindView(R.id.holder_bar_chart)
    BarChartView barChartView;
    @BindView(R.id.holder_time)
    TextView holderTime;
    @BindView(R.id.tv_top_ten)
    TextView tvTopTen;
    @BindView(R.id.tv_top_20)
    TextView tvTop20;
    @BindView(R.id.tv_top_50)
    TextView tvTop50;
    @BindView(R.id.tv_top_100)
    TextView tvTop100;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    /**
     * Context of this view, read once in init and then used for inflating and for string lookup.
     */
    private Context mContext;
    /**
     * Data given to setData; it is null until then, and both the box listener and onTimeSelected
     * return early while it is null.
     */
    private Holder.HoldcoinBean holderCoin;

    public HolderChartView(Context context) {
        super(context);
        init();
    }

    public HolderChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflation must come before binding, because binding looks the children up by id inside this
     * view; the box setup after it needs the bound fields to be non-null.
     */
    private void init() {
        mContext = this.getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_holder_chart, this);
        ButterKnife.bind(this);

        mContext.getDrawable(R.drawable.ic_holder_check1);
        Drawable normalDrawable = mContext.getDrawable(R.mipmap.ic_currency_gray_norl);

        // The checked state is added before the empty state set because a StateListDrawable picks
        // the first entry that matches, and the empty set matches every state; in reverse order
        // the box would always show the gray icon. The same gray drawable object serves all four
        // boxes.
        StateListDrawable stateListDrawable10 = new StateListDrawable();
        stateListDrawable10.addState(new int[]{android.R.attr.state_checked},mContext.getResources().getDrawable(R.mipmap.ic_currency_blue_pressed));
        stateListDrawable10.addState(new int[]{}, normalDrawable);

        cbTop10.setButtonDrawable(stateListDrawable10);

        StateListDrawable stateListDrawable20 = new StateListDrawable();
        stateListDrawable20.addState(new int[]{android.R.attr.state_checked},mContext.getResources().getDrawable(R.mipmap.ic_currency_green_pressed));
        stateListDrawable20.addState(new int[]{}, normalDrawable);
        cbTop20.setButtonDrawable(stateListDrawable20);

        StateListDrawable stateListDrawable50 = new StateListDrawable();
        stateListDrawable50.addState(new int[]{android.R.attr.state_checked},mContext.getResources().getDrawable(R.mipmap.ic_currency_yellow_pressed));
        stateListDrawable50.addState(new int[]{}, normalDrawable);
        cbTop50.setButtonDrawable(stateListDrawable50);

        StateListDrawable stateListDrawable100 = new StateListDrawable();
        stateListDrawable100.addState(new int[]{android.R.attr.state_checked},mContext.getResources().getDrawable(R.mipmap.ic_currency_purple_pressed));
        stateListDrawable100.addState(new int[]{}, normalDrawable);
        cbTop100.setButtonDrawable(stateListDrawable100);

        cbTop10.setOnCheckedChangeListener(checkedChangeListener);
        cbTop20.setOnCheckedChangeListener(checkedChangeListener);
        cbTop50.setOnCheckedChangeListener(checkedChangeListener);
        cbTop100.setOnCheckedChangeListener(checkedChangeListener);

        // Registers this view to receive time selections and hide requests from the line chart.
        holderChart.setTimeSelectedListener(this);

    }

    /**
     * Builds a new Drawable from the source's constant state and tints it with one color, given as
     * a packed ARGB int, for every state.
     */
    public Drawable getNewDrawable(Drawable drawable, int color) {
        Drawable newDrawable = drawable.getConstantState().newDrawable();
        newDrawable.setTintList(ColorStateList.valueOf(color));
        return newDrawable;
    }

    /**
     * Shared by all four boxes, so it ignores which box changed and rebuilds the full tier list
     * from all four in ascending order: 10 and 50 checked gives [10, 50], and none checked gives
     * an empty list.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            List<Integer> integerList = new ArrayList<>();
            if (cbTop10.isChecked()) {
                integerList.add(10);
            }
            if (cbTop20.isChecked()) {
                integerList.add(20);
            }
            if (cbTop50.isChecked()) {
                integerList.add(50);
            }
            if (cbTop100.isChecked()) {
                integerList.add(100);
            }

            if (holderCoin == null) return;


            holderChart.setData(integerList, holderCoin);
        }
    };

    /**
     * Stores the data, then draws all four tiers on the line chart whatever the boxes show, and
     * passes the same data to the bar chart.
     */
    public void setData(Holder.HoldcoinBean holderCoin) {
        this.holderCoin = holderCoin;

        List<Integer> integerList = new ArrayList<>();
        integerList.add(10);
        integerList.add(20);
        integerList.add(50);
        integerList.add(100);

        holderChart.setData(integerList, holderCoin);

        barChartView.setData(holderCoin);
    }

    @Override
    public void onTimeSelected(String time, int index) {

        llDesc.setVisibility(VISIBLE);

        // The time text is replaced only when it differs from the one shown; the labels and their
        // visibility refresh on every selection.
        if (!holderTime.getText().equals(time)) holderTime.setText(time);

        // Label visibility follows the boxes at the moment of selection, so the isShown checks
        // below skip the labels of unchecked tiers.
        tvTopTen.setVisibility(cbTop10.isChecked() ? VISIBLE : GONE);
        tvTop20.setVisibility(cbTop20.isChecked() ? VISIBLE : GONE);
        tvTop50.setVisibility(cbTop50.isChecked() ? VISIBLE : GONE);
        tvTop100.setVisibility(cbTop100.isChecked() ? VISIBLE : GONE);

        // With no data or an empty list, the block stays visible showing the time and whatever
        // label text was set earlier.
        if (holderCoin == null || Utils.isEmpty(holderCoin.getList()))
            return;

        // Takes the first entry whose update time, formatted with the same pattern as the time
        // text, equals the selected time; if none matches, the labels keep their previous text.
        // Each label gets the tier number and the rate with a percent sign appended, for example
        // 10 and "35.2%".
        for (Holder.HoldcoinBean.ListBean listBean : holderCoin.getList()) {
            if (time.equals(TimeUtils.millis2String(listBean.getUpdatedate(), TimeUtils.getDefaultFormat6()))) {
                if (tvTopTen.isShown()) {
                    tvTopTen.setText(String.format(mContext.getString(R.string.coin_topx_percent), 10, listBean.getTop10rate() + "%"));
                }
                if (tvTop20.isShown()) {
                    tvTop20.setText(String.format(mContext.getString(R.string.coin_topx_percent), 20, listBean.getTop20rate() + "%"));
                }
                if (tvTop50.isShown()) {
                    tvTop50.setText(String.format(mContext.getString(R.string.coin_topx_percent), 50, listBean.getTop50rate() + "%"));
                }
                if (tvTop100.isShown()) {
                    tvTop100.setText(String.format(mContext.getString(R.string.coin_topx_percent), 100, listBean.getTop100rate() + "%"));
                }

                break;
            }
        }

    }

    /**
     * Called by the line chart to hide the time and label block.
     */
    @Override
    public void hideTimeDesc() {
        llDesc.setVisibility(GONE);
    }


}
