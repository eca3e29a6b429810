/*
 * Binds one month row per CalendarListBean: a year-month header and a MyCalendarView that receives
 * the shared selected calendar and the bean. Clicks on a row's calendar view come back through
 * onItemChildClick, which moves the selection to that row's bean and passes the picked day to the
 * registered CalendarSelectedListener.
 */
package com.welvonex.depth.ui.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.depth.model.entity.CalendarListBean;
import com.welvonex.depth.utils.CalendarSelectedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class CalendarListAdapter extends BaseQuickAdapter<CalendarListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    private final String YEAR_MON_FORMAT = String.format("yyyy%sMM%s", "年", "月");
    /**
     * Header pattern: a four-digit year, a hyphen, then a two-digit month number.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
    private CalendarSelectedListener mListener;
    /**
     * 记录用户选择日历的内部标记
     */
    private Calendar selectedCalendar = Calendar.getInstance();

    public CalendarListAdapter(@Nullable List<CalendarListBean> data) {
        super(R.layout.item_calendar_list, data);
        // Registers this adapter as its own child-click handler, so the calendar view clicks
        // enabled in convert reach onItemChildClick.
        setOnItemChildClickListener(this::onItemChildClick);
    }

    public void setCalendarSelectedListener(CalendarSelectedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarListBean item) {
        Calendar calendar = item.getCalendar();
        helper.setText(R.id.tv_date, sdf.format(calendar.getTime()));
        MyCalendarView myCalendarView = helper.getView(R.id.calendarView);
        // Every row gets the same selectedCalendar instance; replacing it through
        // setCurrentCalendar only affects rows bound afterwards.
        myCalendarView.setData(selectedCalendar, item);
        helper.addOnClickListener(R.id.calendarView);
    }

    public void setCurrentCalendar(Calendar selectedCalendar) {
        this.selectedCalendar = selectedCalendar;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.calendarView) {
            MyCalendarView mv = (MyCalendarView) view;
            Calendar index = mv.getIndex();
            // Nothing changes when the click did not resolve to a day or no listener is set.
            if (index == null || mListener == null) {
                return;
            }
            // Clearing every bean first means at most one row holds a selected day.
            for (CalendarListBean item : getData()) {
                item.setSelectedCal(null);
            }
            CalendarListBean item = getItem(position);
            item.setSelectedCal(index);
            mListener.onSelected(index);
        }
    }
}
