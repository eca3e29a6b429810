package com.welvonex.platform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.welvonex.market.model.entity.ExchangePreviewBean;
import com.welvonex.platform.adapter.Exchange24HFlowAdapter;
import com.xh.lib.utils.TimeUtils;

import java.util.List;

/**
 * 24H net chain transfers per coin (one row each, with its small trend line), under a title and
 * the time the data was updated. Type 0 is the whole market's, any other type one exchange's.
 */
public class Exchange24HDealView extends LinearLayout {

    private final TextView tvTitle;
    private final TextView tvUpdateTime;
    private final Exchange24HFlowAdapter mAdapter;

    public Exchange24HDealView(Context context) {
        this(context, null);
    }

    public Exchange24HDealView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_exchange_24h_deal_view, this);
        tvTitle = findViewById(R.id.ex_deal_title);
        tvUpdateTime = findViewById(R.id.ex_deal_update_time);
        RecyclerView recyclerView = findViewById(R.id.ex_deal_list);
        mAdapter = new Exchange24HFlowAdapter(context);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * @param updateTime seconds since the epoch
     */
    public void setData(int type, long updateTime, List<ExchangePreviewBean.ChaintransfersBean> list) {
        tvTitle.setText(type == 0 ? R.string.ex_deal_title_market : R.string.ex_deal_title_exchange);
        tvUpdateTime.setText(getContext().getString(R.string.discover_update_text,
                TimeUtils.second2String(updateTime, TimeUtils.getDefaultFormat8())));
        mAdapter.setNewData(list);
    }
}
