/*
 * Chart marker that shows an entry's time and its signed, formatted y value, colored according to
 * that value.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.widget.TextView;

import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;

/**
 * The type Exchange transfer marker.
 */
public class ExchangeTransferMarker extends MarkerView {
	private TextView tvTime;
	private TextView tvInputCount;
	private CFUtils.Builder builder;

	public ExchangeTransferMarker(Context context) {
		super(context, R.layout.layout_exchange_marker);
		tvTime = findViewById(R.id.tv_amount);
		tvInputCount = findViewById(R.id.tv_input_count);
		builder = new CFUtils.Builder();
	}

	@Override
	public void refreshContent(Entry e, Highlight highlight) {
		// The entry's data must be a boxed long of seconds; any other type fails this cast.
		tvTime.setText(TimeUtils.second2String((long) e.getData(), TimeUtils.getDefaultFormat14()));
		// One builder is reused on every refresh, and each call sets the number and all flags
		// again.
		tvInputCount.setText(builder.setnumber(e.getY()).setquantity(true).setShowPlus(true).setword(true).build().cfRules());
		tvInputCount.setTextColor(SharePresHelper.getInstance().getNumColor(e.getY()));
		// Called last because the base class measures and lays out the marker, and that needs the
		// new text.
		super.refreshContent(e, highlight);
	}
}
