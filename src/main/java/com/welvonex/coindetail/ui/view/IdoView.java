/*
 * Shows a coin's sale as three stacked text lines (title, price and the start-end period) with
 * 12dp side and 6dp vertical padding. setData fills them from CoinInfoData.getIco and stores the
 * link. The click listener set up in the constructor reads that stored link, so a tap before
 * setData, or with an empty link, does nothing.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welvonex.R;
import com.welvonex.coindetail.model.entity.CoinInfoData;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

/**
 * The running token sale (IDO) of a coin on its detail screen: its title, sale price and the
 * period it runs; a tap opens the sale's page.
 */
public class IdoView extends LinearLayout {

    private final TextView mTitle;
    private final TextView mPrice;
    private final TextView mTime;
    /**
     * Read by the click listener; empty until setData stores one.
     */
    private String mLink = "";

    public IdoView(Context context) {
        this(context, null);
    }

    public IdoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = Utils.dip2px(12);
        // padding / 2 gives 6dp at top and bottom.
        setPadding(padding, padding / 2, padding, padding / 2);
        mTitle = line(context, R.color.main_text_color, 14);
        mPrice = line(context, R.color.third_text_color, 12);
        mTime = line(context, R.color.third_text_color, 12);
        setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mLink)) {
                Utils.launchBrowser(mLink);
            }
        });
    }

    /**
     * Each call adds its view at once, so the call order in the constructor sets the order on
     * screen: title, price, time.
     */
    private TextView line(Context context, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setTextColor(ContextCompat.getColor(context, color));
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.START);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Shows the coin's sale; does nothing when the coin has none.
     */
    public void setData(CoinInfoData data) {
        // With no data or no sale, the previous texts and link stay as they were.
        if (data == null || data.getIco() == null) {
            return;
        }
        CoinInfoData.Ico ico = data.getIco();
        mTitle.setText(ico.getTitle());
        // A price of 0 shows "--" instead of a CFUtils-formatted number.
        mPrice.setText(ico.getPrice() == 0 ? "--" : new CFUtils.Builder().setnumber(ico.getPrice()).build().cfRules());
        // Start and end times are seconds, both formatted with the same date format.
        mTime.setText(String.format("%s - %s",
                TimeUtils.second2String(ico.getStarttime(), TimeUtils.getDefaultFormat6()),
                TimeUtils.second2String(ico.getEndtime(), TimeUtils.getDefaultFormat6())));
        // A null link is stored as is; the listener's TextUtils.isEmpty check treats it as empty.
        mLink = ico.getLink();
    }
}
