/*
 * Inflates its row layout into itself once, at construction, and then rewrites the row from a
 * FuturesBean on each setData call, so one view can be reused for different contracts. The ratio
 * array is read defensively, with a short or null array shown as 0 and not thrown on, and the two
 * shares take fixed rise and fall colours.
 */
package com.welvonex.contract.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.welvonex.R;
import com.welvonex.contract.model.entity.PupilBean;
import com.welvonex.databinding.ItemPupilInContractBinding;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;

/**
 * One contract inside a 24h long/short row: its title and quote market, then the long share
 * (ratio[0]) and the short share (ratio[1]) in the rise and fall colours.
 */
public class PupilContractItemView extends FrameLayout {

    /**
     * Made once in the constructor and reused by every setData call, so the row's views are never
     * looked up again.
     */
    private final ItemPupilInContractBinding binding;

    public PupilContractItemView(Context context) {
        // Passes null attributes to the two-argument constructor, so both paths inflate the same
        // layout.
        this(context, null);
    }

    public PupilContractItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attach set to true, the inflated row becomes this FrameLayout's child, so adding
        // this view to a parent shows the row.
        binding = ItemPupilInContractBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The item must be non-null. Title and market are written as given, so a null market shows as
     * "/null".
     */
    public void setData(PupilBean.FuturesBean item) {
        binding.tvWeek.setText(item.getTitle());
        binding.tvWeekMarket.setText(String.format("/%s", item.getMarket()));
        double[] ratio = item.getRatio();
        // A null or short array falls back to 0 and does not throw. For example, ratio {0.62}
        // gives a long share of 0.62 and a short share of 0, and a null ratio gives 0 for both.
        double good = ratio != null && ratio.length > 0 ? ratio[0] : 0;
        double bad = ratio != null && ratio.length > 1 ? ratio[1] : 0;
        binding.tvWeekPercent.setText(String.format("%s %s",
                getContext().getString(R.string.discover_good_market), CFUtils.pecentage(good)));
        // The fixed arguments +1.0 and -1.0 pick the colour for a positive and a negative number.
        // The long text therefore always takes the rise colour and the short text the fall colour,
        // whatever the shares are.
        binding.tvWeekPercent.setTextColor(SharePresHelper.getInstance().getNumColor(1.0));
        binding.tvWeekKongPercent.setText(String.format("%s %s",
                getContext().getString(R.string.discover_bad_market), CFUtils.pecentage(bad)));
        binding.tvWeekKongPercent.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0));
    }
}
