/*
 * Lists calendar rows, each drawn by a HoriCalendarView against one shared selected day. convert
 * hands that day and the row's bean to the view and registers the view as a child click target.
 * onItemChildClick asks the view which day was touched, stores that day on the row's bean and
 * reports it to the listener.
 */
package com.welvonex.depth.ui.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.depth.model.entity.CalendarListBean;
import com.welvonex.depth.utils.CalendarSelectedListener;

import java.util.Calendar;
import java.util.List;

/**
 * The week rows of the horizontal calendar strip. A tap on a day selects it and tells the listener.
 */
public class HoriCalendarAdapter extends BaseQuickAdapter<CalendarListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    private CalendarSelectedListener mListener;
    /**
     * Starts as the current moment. setCurrentCalendar replaces it, but rows already bound keep
     * drawing the old day until convert runs for them again.
     */
    private Calendar selectedCalendar = Calendar.getInstance();

    public HoriCalendarAdapter(@Nullable List<CalendarListBean> data) {
        super(R.layout.item_hori_calendar_view, data);
        setOnItemChildClickListener(this);
    }

    public void setCalendarSelectedListener(CalendarSelectedListener listener) {
        this.mListener = listener;
    }

    public void setCurrentCalendar(Calendar selectedCalendar) {
        this.selectedCalendar = selectedCalendar;
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarListBean item) {
        HoriCalendarView view = helper.getView(R.id.horizon_cal);
        view.setData(selectedCalendar, item);
        helper.addOnClickListener(R.id.horizon_cal);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() != R.id.horizon_cal) {
            return;
        }
        Calendar day = ((HoriCalendarView) view).getIndex();
        // getIndex returns null when the touch fell on an empty cell; with no listener set, the
        // tap is ignored and the bean is left unchanged.
        if (day == null || mListener == null) {
            return;
        }
        CalendarListBean item = getItem(position);
        if (item != null) {
            item.setSelectedCal(day);
        }
        mListener.onSelected(day);
    }
}
