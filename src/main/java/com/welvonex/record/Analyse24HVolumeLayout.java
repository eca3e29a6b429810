/*
 * Shows an exchange's 24-hour volume figures: the constructor inflates the layout into this view
 * and keeps its six text views, and setData fills all of them from one RecordAnalyseBean. Each
 * setData call overwrites every text, so the view always shows the last bean passed. The three
 * amounts go through the same CFUtils builder. The change rate sets both the percentage text and
 * its color.
 */
package com.welvonex.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.platform.model.entity.RecordAnalyseBean;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

/**
 * An exchange's 24H volume: the total with its change and rank, split into spot and futures.
 */
public class Analyse24HVolumeLayout extends LinearLayout {

    /**
     * Filled from volume_updatetime, formatted by TimeUtils.second2String with format 8 and placed
     * into the discover_update_text string.
     */
    private final TextView tvUpdateTime;
    private final TextView tvVolume;
    private final TextView tvChange;
    private final TextView tvRank;
    private final TextView tvSpot;
    private final TextView tvFutures;

    public Analyse24HVolumeLayout(Context context) {
        this(context, null);
    }

    public Analyse24HVolumeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 12 is in dp and is turned into pixels, so the padding keeps the same physical size on
        // every screen density.
        int padding = Utils.dip2px(context, 12);
        setPadding(padding, padding, padding, padding);
        // The two-argument inflate attaches the inflated children to this view, so the
        // findViewById calls below can find them; moving them above this line would leave every
        // field null.
        LayoutInflater.from(context).inflate(R.layout.layout_record_24h_volume, this);
        tvUpdateTime = findViewById(R.id.ex_volume_update_time);
        tvVolume = findViewById(R.id.ex_volume_value);
        tvChange = findViewById(R.id.ex_volume_change);
        tvRank = findViewById(R.id.ex_volume_rank);
        tvSpot = findViewById(R.id.ex_volume_spot);
        tvFutures = findViewById(R.id.ex_volume_futures);
    }

    /**
     * The bean must not be null, because every getter is called on it unguarded. Spot and futures
     * use the same word-style number formatting as the total, and each is inserted into its own
     * format string, as the rank is.
     */
    public void setData(RecordAnalyseBean bean) {
        Context context = getContext();
        tvUpdateTime.setText(context.getString(R.string.discover_update_text,
                TimeUtils.second2String(bean.getVolume_updatetime(), TimeUtils.getDefaultFormat8())));
        tvVolume.setText(new CFUtils.Builder().setnumber(bean.getVolume()).setword(true).build().cfRules());
        tvChange.setText(CFUtils.tradePercentage(bean.getVolume_changerate()));
        // Takes its color from the same change rate that fills the text, so the sign shown and the
        // color come from one value.
        tvChange.setTextColor(SharePresHelper.getInstance().getNumColor(bean.getVolume_changerate()));
        tvRank.setText(context.getString(R.string.ex_volume_rank, bean.getVolume_rank()));
        tvSpot.setText(context.getString(R.string.ex_volume_spot,
                new CFUtils.Builder().setnumber(bean.getSpot_volume()).setword(true).build().cfRules()));
        tvFutures.setText(context.getString(R.string.ex_volume_futures,
                new CFUtils.Builder().setnumber(bean.getFutures_volume()).setword(true).build().cfRules()));
    }
}
