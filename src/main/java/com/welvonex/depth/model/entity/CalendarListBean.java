package com.welvonex.depth.model.entity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One page of the calendar: a month (built from any day of it) or a week row (built from its
 * days), with the day selected on it, if any.
 */
public class CalendarListBean {
    private Calendar calendar;
    private List<Calendar> mCalendars;
    private Calendar selectedCal;

    /**
     * A whole month: every day from the 1st to the last of the month the given day falls in.
     */
    public CalendarListBean(Calendar calendar) {
        this.calendar = calendar;
        mCalendars = new ArrayList<>();
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= days; i++) {
            Calendar day = Calendar.getInstance();
            day.setTime(calendar.getTime());
            day.set(Calendar.DAY_OF_MONTH, i);
            mCalendars.add(day);
        }
    }

    /**
     * A run of days (a week row); its first day stands for the page.
     */
    public CalendarListBean(List<Calendar> days) {
        this.mCalendars = days;
        this.calendar = days.isEmpty() ? Calendar.getInstance() : days.get(0);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public List<Calendar> getmCalendars() {
        return mCalendars;
    }

    public Calendar getSelectedCal() {
        return selectedCal;
    }

    public void setSelectedCal(Calendar selectedCal) {
        this.selectedCal = selectedCal;
    }
}
