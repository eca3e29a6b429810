/*
 * Puts a chart of past trades, with a tap marker, inside a LinearLayout. init inflates the layout,
 * binds historyChart and attaches a HistoryDealMarker. setData then sets the chart's x-axis
 * labels, its left-axis floor and its entries. Both the axis labels and the marker read each
 * Entry's data as a time for TimeUtils.second2String.
 */
package com.welvonex.dex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;

import java.util.List;

public class HistoryDealView extends LinearLayout {
  @BindView(R.id.history_chart)
  HistoryDealChart historyChart;
  private Context mContext;

  public HistoryDealView(Context context) {
    super(context);
    init();
  }

  public HistoryDealView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    mContext = getContext();
    // Inflating with this as root attaches the layout's children, and ButterKnife.bind must come
    // after it because it looks up R.id.history_chart among them.
    LayoutInflater.from(mContext).inflate(R.layout.layout_history_deal,this);
    ButterKnife.bind(this);
    HistoryDealMarker historyDealMarker = new HistoryDealMarker(mContext);
    historyChart.setMarker(historyDealMarker);
  }

  /**
   * Installs the formatter before the entries so the labels are built from the new list.
   */
  public void setData(double importData, final List<Entry> entries) {
    historyChart.getXAxis().setValueFormatter(new ValueFormatter() {
      @Override
      public String getFormattedValue(float value) {
        // The axis value is used as a list index, truncated by the int cast (2.7 reads entry 2).
        // Values below 0 or at or past entries.size() get an empty label.
        if (value >= 0 && value < entries.size()) {
          // Each entry's data must be a Long for this cast to unbox.
          return TimeUtils.second2String((long)(entries.get((int)value).getData()), TimeUtils.getDefaultFormat4());
        }
        return "";
      }
    });
    // importData becomes the lowest value on the left axis, narrowed from double to float.
    float min = Double.valueOf(importData).floatValue();
    historyChart.getAxisLeft().setAxisMinimum(min);
    historyChart.setData(entries);
  }

  private static class HistoryDealMarker extends MarkerView {

    private TextView tvTime;
    private TextView tvDesc1;

    /**
     * One builder is shared by every refresh, so it is reset before it is configured again.
     */
    private CFUtils.Builder builder;
    public HistoryDealMarker(Context context) {
      super(context, R.layout.layout_two_text_marker);
      tvTime = findViewById(R.id.tv_time);
      tvDesc1 = findViewById(R.id.tv_desc1);
      builder = new CFUtils.Builder();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
      tvTime.setText(TimeUtils.second2String((long)e.getData(), TimeUtils.getDefaultFormat6()));
      builder.reset();
      tvDesc1.setText(String.format("%s  %s", getContext().getString(R.string.dex_trade_count), builder.setnumber(e.getY()).setquantity(true).setword(true).build().cfRules()));
      // Called last so MarkerView measures and lays out the content with the texts just set.
      super.refreshContent(e, highlight);
    }
  }
}
