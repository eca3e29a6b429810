/*
 * Header view for a coin's price history. init inflates the layout into this frame, binds the
 * fields with ButterKnife, marks the 7d tab selected and sets the column titles with a "($)"
 * suffix. setData fills in the opening, closing, volume and change figures and rebuilds one row
 * per high/low record. The four period tabs report "7d", "30d", "3m" or "12m" to the listener when
 * the selection moves to a different tab.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.coindetail.model.entity.CoinHistory;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

public class CoinHistoryHeader extends FrameLayout {

    private Context mContext;

    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.title5)
    TextView title5;
    @BindView(R.id.title6)
    TextView title6;
    /**
     * Starts selected in init; onViewClicked relies on exactly one tab being selected at a time.
     */
    @BindView(R.id.tv_7d)
    RoudTextView day;
    @BindView(R.id.tv_start_price)
    TextView tvStartPrice;
    @BindView(R.id.tv_close_price)
    TextView tvClosePrice;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_rise)
    TextView tvRise;
    @BindView(R.id.record_container)
    LinearLayout recordContainer;
    @BindView(R.id.scroll_layout)
    SynScrollerLayout scrollLayout;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.divider)
    View divider;

    public void setOnTimeSelectedListener(onTimeSelectedListener listener) {
        this.mListener = listener;
    }

    public interface onTimeSelectedListener {
        void onTimeSelected(String timehis);
    }

    private onTimeSelectedListener mListener;

    public CoinHistoryHeader(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CoinHistoryHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_coin_history_header, this);
        // Binding must follow inflation because the annotated ids live in the inflated layout; the
        // lines below then use the bound fields.
        ButterKnife.bind(this);
        day.setSelected(true);
        title1.setText(mContext.getString(R.string.coin_start_price) + "($)");
        title2.setText(mContext.getString(R.string.coin_close_price) + "($)");
        title3.setText(mContext.getString(R.string.the_low_price) + "($)");
        title4.setText(mContext.getString(R.string.vol_24e) + "($)");
        title5.setText(mContext.getString(R.string.market_cap_text) + "($)");
        title6.setText(mContext.getString(R.string.the_highest_price) + "($)");
    }

    public SynScrollerLayout getScrollLayout() {
        return scrollLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Both render steps receive the same detail, and when it is null neither of them changes the
     * shown values.
     */
    public void setData(CoinHistory data) {
        renderYesterdayPrice(data.getData());
        renderRecord(data.getData());
    }

    private void renderYesterdayPrice(CoinHistory.HistoryDetail data) {
        if (data == null) {
            return;
        }
        // Prices go through the CFUtils builder; the volume below also calls setword(true), which
        // the two prices leave unset.
        tvStartPrice.setText(new CFUtils.Builder().setnumber(data.getOpenprice()).build().cfRules());
        tvClosePrice.setText(new CFUtils.Builder().setnumber(data.getClosedprice()).build().cfRules());
        tvVolume.setText(new CFUtils.Builder().setword(true).setnumber(data.getVol()).build().cfRules());
        tvRise.setText(CFUtils.percentage(data.getChangerate()));
        // The color comes from the shared preference helper and depends on the same change rate
        // that fills the text above.
        tvRise.setTextColor(SharePresHelper.getInstance().getNumColor(data.getChangerate()));
    }

    private void renderRecord(CoinHistory.HistoryDetail data) {
        if (data == null) {
            return;
        }
        // Clearing first makes repeated setData calls replace the rows instead of adding to them.
        recordContainer.removeAllViews();
        for (CoinHistory.Record record : data.getRecordList()) {
            View item = View.inflate(mContext, R.layout.item_coin_highest_lowest, null);
            TextView tvTime = item.findViewById(R.id.tv_time);
            TextView tvHighest = item.findViewById(R.id.tv_highest);
            TextView tvLowest = item.findViewById(R.id.tv_lowest);
            tvTime.setText(record.getTime());
            tvHighest.setText(new CFUtils.Builder().setnumber(record.getHighPrice()).build().cfRules());
            tvLowest.setText(new CFUtils.Builder().setnumber(record.getLowPrice()).build().cfRules());
            // The height is set after addView because a view inflated with a null parent has no
            // LayoutParams until LinearLayout assigns them when the view is added.
            recordContainer.addView(item);
            ((LinearLayout.LayoutParams) item.getLayoutParams()).height = Utils.dip2px(48);
        }
    }

    /**
     * The four tabs must be siblings in one ViewGroup, since the current selection is found by
     * scanning the clicked view's parent.
     */
    @OnClick({R.id.tv_7d, R.id.tv_30d, R.id.tv_3m, R.id.tv_12m})
    public void onViewClicked(View view) {
        // With no listener the tap is ignored and the selection does not move.
        if (mListener == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childView = parent.getChildAt(i);
            // Example: with 7d selected, a tap on 30d reports "30d", selects 30d and clears 7d. A
            // second tap on 30d finds no other selected tab and does nothing.
            if (childView.isSelected() && view != childView) {
                // another period is selected: report the clicked one and move the selection to it
                switch (view.getId()) {
                    case R.id.tv_7d:
                        mListener.onTimeSelected("7d");
                        break;
                    case R.id.tv_30d:
                        mListener.onTimeSelected("30d");
                        break;
                    case R.id.tv_3m:
                        mListener.onTimeSelected("3m");
                        break;
                    case R.id.tv_12m:
                        mListener.onTimeSelected("12m");
                        break;
                }
                // The method returns right after this first match, so each tap moves the selection
                // from one sibling only.
                view.setSelected(true);
                childView.setSelected(false);
                return;
            }
        }
    }
}
