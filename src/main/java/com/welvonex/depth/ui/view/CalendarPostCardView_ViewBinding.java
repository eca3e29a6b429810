/*
 * Assigns each @BindView field of a CalendarPostCardView by finding its view id in a source view
 * and checking its type, and clears those fields again on unbind. findRequiredViewAsType throws an
 * exception naming the field when an id is missing or the view has another type. After unbind the
 * binder holds no target, so a second unbind throws.
 */
package com.welvonex.depth.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.RatingBar;

public class CalendarPostCardView_ViewBinding implements Unbinder {
    private CalendarPostCardView target;

    @UiThread
    public CalendarPostCardView_ViewBinding(CalendarPostCardView target) {
        // The card binds against its own view hierarchy, so the target also serves as the source
        // to search.
        this(target, target);
    }

    @UiThread
    public CalendarPostCardView_ViewBinding(CalendarPostCardView target, View source) {
        this.target = target;

        // Every lookup is required; the description string only goes into the error message.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.calendarText = Utils.findRequiredViewAsType(source, R.id.calendar_text, "field 'calendarText'", TextView.class);
        target.tvTimeYear = Utils.findRequiredViewAsType(source, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.coinName = Utils.findRequiredViewAsType(source, R.id.coin_name, "field 'coinName'", TextView.class);
        target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
        target.calendarRank = Utils.findRequiredViewAsType(source, R.id.calendar_rank, "field 'calendarRank'", RatingBar.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", CalendarLabelView.class);
        target.tvSymbolText = Utils.findRequiredViewAsType(source, R.id.tv_symbol_text, "field 'tvSymbolText'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvUpDown = Utils.findRequiredViewAsType(source, R.id.tv_up_down, "field 'tvUpDown'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarPostCardView target = this.target;
        // A null target means unbind already ran, so a repeated call fails with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target before clearing fields marks this binder as cleared for the check
        // above.
        this.target = null;

        // Nulling every bound field releases the card's child views from the target.
        target.tvTime = null;
        target.calendarText = null;
        target.tvTimeYear = null;
        target.ivLogo = null;
        target.coinName = null;
        target.tvSymbol = null;
        target.calendarRank = null;
        target.tvDesc = null;
        target.tvSymbolText = null;
        target.tvPrice = null;
        target.tvUpDown = null;
    }
}
