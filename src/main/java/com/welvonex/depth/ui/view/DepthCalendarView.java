/*
 * Shows a date picker with two modes: a horizontal pager of week rows and a vertical list of
 * months, both filled from the day lists held by CalendarUtils. The week pager is built at
 * construction. The month panel is rebuilt each time initVerticalCalendar runs and is hidden again
 * by the confirm button. Both adapters report picks to onSelected, which stores the pick in
 * selectedCalendar, pushes it into whichever adapters exist and scrolls the pager to the pick's
 * week. Only after that does it forward the pick to the outside listener.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.depth.model.entity.CalendarListBean;
import com.welvonex.depth.utils.CalendarSelectedListener;
import com.welvonex.depth.utils.CalendarUtils;
import com.orhanobut.logger.Logger;
import com.xh.lib.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DepthCalendarView extends ConstraintLayout implements CalendarSelectedListener {

    private Context mContext;

    /**
     * Outside receiver of picks. onSelected calls it last, after both lists are refreshed, and it
     * may stay null.
     */
    private CalendarSelectedListener mListener;

    @BindView(R.id.horizon_recyclerView)
    RecyclerView horizonRecyclerView;
    @BindView(R.id.vertical_recyclerView)
    RecyclerView verticalRecyclerView;
    @BindView(R.id.ll_vertical)
    LinearLayout llVertical;

    /**
     * Both adapters use this as the highlighted day. It starts as now and each pick replaces it.
     */
    private Calendar selectedCalendar = Calendar.getInstance();

    public DepthCalendarView(Context context) {
        super(context);
        init();
    }

    public DepthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setCalendarSelectedListener(CalendarSelectedListener listener) {
        mListener = listener;
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_depth_calendar, this);
        // Inflating with this as root must come before binding, and binding must come before
        // initHorizenCalendar, which uses the bound RecyclerView.
        ButterKnife.bind(this);

        //默认选中当前日期
        selectedCalendar = Calendar.getInstance();
        initHorizenCalendar();
    }


    /**
     * Builds a new month adapter on every call. The loop compares only the month field, not the
     * year, and never breaks, so the last matching month in the list is the one scrolled to.
     */
    public void initVerticalCalendar() {
        horizonRecyclerView.setVisibility(GONE);
        llVertical.setVisibility(VISIBLE);
        List<CalendarListBean> mCalendars = CalendarUtils.getInstance().calendars;
        CalendarListAdapter adapter = new CalendarListAdapter(mCalendars);
        adapter.setCalendarSelectedListener(this::onSelected);
        adapter.setCurrentCalendar(selectedCalendar);
        verticalRecyclerView.setAdapter(adapter);
        if (selectedCalendar != null) {
            for (int i = 0; i < mCalendars.size(); i++) {
                if (mCalendars.get(i).getCalendar().get(Calendar.MONTH) == selectedCalendar.get(Calendar.MONTH)) {
                    verticalRecyclerView.scrollToPosition(i);
                }
            }
        } else {
            // Reached only when onSelected was given null, since selectedCalendar is otherwise
            // always set.
            verticalRecyclerView.scrollToPosition(6);
        }
    }

    public void hideVerticalCalendar() {
        horizonRecyclerView.setVisibility(VISIBLE);
        llVertical.setVisibility(GONE);
    }


    /**
     * Flattens every month's days into one list and cuts it into week rows. The pager then opens
     * on the row whose first day matches the Sunday of the current week. allDays.get(0) is read,
     * so at least one day must exist.
     */
    private void initHorizenCalendar() {
        horizonRecyclerView.setVisibility(VISIBLE);
        final List<CalendarListBean> mCalendars = CalendarUtils.getInstance().calendars;
        //先取出全部天数
        List<Calendar> allDays = new ArrayList<>();
        for (CalendarListBean bean : mCalendars) {
            allDays.addAll(bean.getmCalendars());
        }
        Calendar today = Calendar.getInstance();
        // DAY_OF_WEEK 1 is Sunday, so this moves today to Sunday within its current week, matching
        // rows that start on Sunday.
        today.set(Calendar.DAY_OF_WEEK, 1);
        //按星期分组
        List<List<Calendar>> group = averageAssign(allDays, 7, allDays.get(0).get(Calendar.DAY_OF_WEEK) - 1);
        List<CalendarListBean> result = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < group.size(); i++) {
            // If no row matches, index stays 0 and the pager opens at the start.
            if (TimeUtils.isSameDay(today.getTime(), group.get(i).get(0).getTime())) {
                index = i;
            }
            result.add(new CalendarListBean(group.get(i)));
        }
        HoriCalendarAdapter adapter = new HoriCalendarAdapter(result);
        adapter.setCalendarSelectedListener(this::onSelected);
        adapter.setCurrentCalendar(selectedCalendar);
        horizonRecyclerView.setAdapter(adapter);
        horizonRecyclerView.scrollToPosition(index);
        // The override only delegates to the superclass, so snapping behaves as a plain
        // PagerSnapHelper, settling on one week row per fling.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            }
        };
        pagerSnapHelper.attachToRecyclerView(horizonRecyclerView);
    }

    /**
     * Returns a first group of size minus ignore items, then groups of size, with a shorter last
     * group for any remainder. Example: 30 items with size 7 and ignore 3 give a first group of 4,
     * leaving 26, which makes 3 full groups plus one of 5, so 5 groups in all. Groups are subList
     * views of source, so structural changes to source invalidate them. subList throws if ignore
     * exceeds size or source is shorter than size minus ignore.
     */
    public static <T> List<List<T>> averageAssign(List<T> source, int size, int ignore) {
        // 剔出首个不完整的分组
        List<T> first = source.subList(0, size - ignore);
        List<T> temp = source.subList(size - ignore, source.size());
        List<List<T>> result = new ArrayList<>();
        int remainder = temp.size() % size;
        int number = temp.size() / size;
        if (remainder > 0) {
            number += 1;
        }
        for (int i = 0; i < number; i++) {
            List<T> value;
            if (i == number - 1) {
                value = temp.subList(i * size, temp.size());
            } else {
                value = temp.subList(i * size, (i + 1) * size);
            }
            result.add(value);
        }
        result.add(0, first);
        return result;
    }

    /**
     * Both adapters call this through the method references set in the init methods.
     */
    @Override
    public void onSelected(Calendar calendar) {
        // step 1：同步更新横向和纵向内容
        this.selectedCalendar = calendar;
        // step 2：同步当前周的内容
        HoriCalendarAdapter horiAdapter = (HoriCalendarAdapter) horizonRecyclerView.getAdapter();
        Calendar firstDay = null;
        if (horiAdapter != null) {
            // Assumes the horizontal adapter holds at least one row.
            firstDay = horiAdapter.getItem(0).getmCalendars().get(0);
            horiAdapter.setCurrentCalendar(this.selectedCalendar);
            horiAdapter.notifyDataSetChanged();
        }
        // Null until initVerticalCalendar has run once.
        CalendarListAdapter verticalAdapter = (CalendarListAdapter) verticalRecyclerView.getAdapter();
        if (verticalAdapter != null) {
            verticalAdapter.setCurrentCalendar(this.selectedCalendar);
            verticalAdapter.notifyDataSetChanged();
        }
        // step 3：同步当前位置，计算当前星期与第一个星期的天数差，确定当前位置
        if (firstDay != null) {
            CalendarUtils instance = CalendarUtils.getInstance();
            int week = instance.getWeek(firstDay);
            // 86400000 is the number of milliseconds in a day, passed as the unit so the span is
            // counted in days.
            long diff = TimeUtils.getTimeSpan(firstDay.getTime(), calendar.getTime(), 86400000);
            // Dividing by a float lets floor round toward minus infinity; integer division would
            // truncate a negative quotient toward zero. Example: diff -10 and week 3 give -(-7)/7
            // = 1, so position 2.
            double ceil = Math.floor(-(diff + week) / 7.0f);
            horizonRecyclerView.scrollToPosition((int) ceil + 1);
            Logger.i("jiongjiong:day" + ceil);
        }

        if (mListener != null) {
            mListener.onSelected(calendar);
        }
    }

    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    /**
     * Only switches back to the week pager, since each pick was already applied when it happened.
     */
    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        hideVerticalCalendar();
    }
}
