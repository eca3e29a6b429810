/*
 * Lazily created shared holder of a month list, built once at construction: one CalendarListBean
 * per month from six months before the current month up to, but not including, the month four
 * months ahead.
 */
package com.welvonex.depth.utils;

import com.welvonex.depth.model.entity.CalendarListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarUtils {

    /**
     * volatile makes the double-checked lock publish a fully constructed instance to other
     * threads.
     */
    private static volatile CalendarUtils instance;
    public List<CalendarListBean> calendars;
    public static CalendarUtils getInstance() {
        if (instance == null) {
            synchronized (CalendarUtils.class) {
                if (instance == null) {
                    instance = new CalendarUtils();
                }
            }
        }
        return instance;
    }


    public CalendarUtils() {
        calendars = getCalendarBeanList();
    }

    private List<Calendar> getCalendarList() {
        List<Calendar> calendars = new ArrayList<>();
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.MONTH, -6);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.MONTH, 4);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // Comparing year*12+month as a single month count keeps the loop right across year ends;
        // for current month M it yields M-6 through M+3, ten entries.
        while (startDate.get(Calendar.YEAR) * 12 + startDate.get(Calendar.MONTH)
                < endDate.get(Calendar.YEAR) * 12 + endDate.get(Calendar.MONTH)) {
            // A fresh copy is stored because startDate keeps advancing.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate.getTime());
            calendars.add(calendar);
            startDate.add(Calendar.MONTH, 1);
        }
        return calendars;
    }

    private List<CalendarListBean> getCalendarBeanList() {
        List<Calendar> calendars = getCalendarList();
        List<CalendarListBean> calendarListBeans = new ArrayList<>();
        for (Calendar calendar : calendars) {
            calendarListBeans.add(new CalendarListBean(calendar));
        }
        return calendarListBeans;
    }

    /**
     * Moves the passed calendar to day 1 of its month, changing the caller's object, and returns
     * that day's weekday as 0 for Sunday through 6 for Saturday.
     */
    public int getWeek(Calendar calendar) {
        //修改本月的第几天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //本月的1号是星期几
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }


}
