/*
 * Compound LinearLayout that inflates layout_coin_history_price into itself and binds its four
 * period buttons and the time and price RecyclerViews; it adds no behavior of its own.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;

public class CoinHistoryView extends LinearLayout {
    @BindView(R.id.tv_7d)
    RoudTextView tv7d;
    @BindView(R.id.tv_30d)
    RoudTextView tv30d;
    @BindView(R.id.tv_3m)
    RoudTextView tv3m;
    @BindView(R.id.tv_12m)
    RoudTextView tv12m;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    private Context mContext;

    public CoinHistoryView(Context context) {
        super(context);
        init();
    }

    public CoinHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflation attaches the layout's children to this view, and it must come before bind, because
     * binding looks the ids up among those children.
     */
    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_coin_history_price, this);
        ButterKnife.bind(this);
    }
}
