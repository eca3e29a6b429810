/*
 * Fills a card that summarises one ComplexIndexBean: a rise range, count and ratio, a fall range,
 * count and ratio, and an update time. Both constructors call init, which inflates the layout into
 * the view and binds its text fields, so setData works only after construction. Each setData call
 * rewrites every field and sets a click handler that opens RiseNFallActivity with the bean's
 * fallrise value.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.discover.model.entity.ComplexIndexBean;
import com.welvonex.discover.ui.RiseNFallActivity;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;

public class Discover24HPerformView extends ConstraintLayout {
    @BindView(R.id.perform_text)
    TextView performText;
    @BindView(R.id.tv_top_percent_range)
    TextView tvTopPercentRange;
    @BindView(R.id.tv_top_coin_count)
    TextView tvTopCoinCount;
    @BindView(R.id.tv_top_percent)
    TextView tvTopPercent;
    @BindView(R.id.tv_fall_percent_range)
    TextView tvFallPercentRange;
    @BindView(R.id.tv_fall_coin_count)
    TextView tvFallCoinCount;
    @BindView(R.id.tv_fall_percent)
    TextView tvFallPercent;
    @BindView(R.id.tv_24h_perform_time)
    TextView tv24hPerformTime;

    /**
     * Kept from the constructor for inflating, reading string resources and starting the activity
     * when the card is clicked.
     */
    private Context mContext;

    public Discover24HPerformView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public Discover24HPerformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init(){
        // Passing this as root attaches the layout's children to this ConstraintLayout, so the
        // ButterKnife.bind(this) that follows can find them by id; binding first would not find
        // the required views.
        LayoutInflater.from(mContext).inflate(R.layout.layout_24h_perform, this);
        ButterKnife.bind(this);
    }

    public void setData(ComplexIndexBean index){
        // Each bound's string form gets a percent sign, and the two are joined with a tilde, so
        // bounds that print as 2 and 5 show as "2%~5%".
        tvTopPercentRange.setText(String.format("%s~%s", index.getRise_min() + "%",  index.getRise_max() + "%"));
        // getNumColor takes 1 here and -1 for the fall range, so the two ranges can be coloured
        // differently.
        tvTopPercentRange.setTextColor(SharePresHelper.getInstance().getNumColor(1));

        tvTopCoinCount.setText(mContext.getString(R.string.coin_pairs_txt, String.valueOf(index.getRise_count())));
        tvTopPercent.setText(String.format("(%s%s)", mContext.getString(R.string.change_volum_ps), CFUtils.pecentage(index.getRise_ratio())));

        tvFallPercentRange.setText(String.format("%s~%s", index.getFall_min() + "%", index.getFall_max() + "%"));
        tvFallPercentRange.setTextColor(SharePresHelper.getInstance().getNumColor(-1));

        tvFallCoinCount.setText(mContext.getString(R.string.coin_pairs_txt, String.valueOf(index.getFall_count())));
        tvFallPercent.setText(String.format("(%s%s)", mContext.getString(R.string.change_volum_ps), CFUtils.pecentage(index.getFall_ratio())));

        // Each call replaces the earlier listener, and the new one captures this call's index, so
        // a click uses the bean from the latest setData.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RiseNFallActivity.go(mContext, index.getFallrise());
            }
        });

        // The fallrise time is formatted by TimeUtils.second2String with the default format and
        // put into the discover_update_text string.
        tv24hPerformTime.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(index.getFallrise_time(), TimeUtils.getDefaultFormat8())));
    }
}
