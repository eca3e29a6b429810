/*
 * Lays out a list of days in a seven-column grid whose first cell is shifted by the first day's
 * weekday, so column 0 is Sunday. setData supplies the days and the selected day, and offset and
 * rows derive the grid shape that onMeasure, onDraw and getIndex all use. onTouchEvent records
 * where the last press went down, and getIndex maps that point back to a day, so getIndex means
 * something only after a touch.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvonex.R;
import com.welvonex.depth.model.entity.CalendarListBean;
import com.xh.lib.utils.Utils;

import java.util.Calendar;
import java.util.List;

/**
 * Draws the days of a CalendarListBean in a seven-column grid (Sunday first), the selected day on
 * a filled circle and today in the accent colour. getIndex gives the day under the last touch.
 */
public class MyCalendarView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int rowHeight;
    private final int textColor;
    private final int todayColor;
    private final int selectedTextColor;

    /**
     * Null until setData is called; with no days the view measures zero height and draws nothing.
     */
    private List<Calendar> days;
    private Calendar selected;
    private float touchX = -1;
    private float touchY = -1;

    public MyCalendarView(Context context) {
        this(context, null);
    }

    public MyCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        rowHeight = Utils.dip2px(context, 40);
        textColor = context.getResources().getColor(R.color.main_text_color);
        todayColor = context.getResources().getColor(R.color.colorPrimary);
        selectedTextColor = context.getResources().getColor(R.color.white);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utils.dip2px(context, 14));
        // The selected day's filled circle uses the same accent colour as today's text, with white
        // text on top.
        selectedPaint.setColor(todayColor);
    }

    /**
     * The day shown as selected and the days to draw.
     */
    public void setData(Calendar selectedCalendar, CalendarListBean item) {
        this.selected = selectedCalendar;
        this.days = item.getmCalendars();
        // requestLayout is needed because a new list can change the row count and so the height;
        // invalidate repaints.
        requestLayout();
        invalidate();
    }

    private int offset() {
        // Calendar numbers Sunday as 1, so a first day on a Tuesday (3) leaves 2 blank cells
        // before it.
        return days == null || days.isEmpty() ? 0 : days.get(0).get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int rows() {
        if (days == null || days.isEmpty()) {
            return 0;
        }
        // Rounds up: a 31-day month starting on a Tuesday needs (2 + 31 + 6) / 7 = 5 rows.
        return (offset() + days.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, rows() * rowHeight);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Compares year and day of year, so the time of day is ignored; a null on either side
        // means no match.
        return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (days == null) {
            return;
        }
        float cellWidth = getWidth() / 7f;
        Calendar today = Calendar.getInstance();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < days.size(); i++) {
            int cell = offset() + i;
            float cx = cellWidth * (cell % 7) + cellWidth / 2;
            float cy = rowHeight * (cell / 7) + rowHeight / 2f;
            Calendar day = days.get(i);
            if (sameDay(day, selected)) {
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) * 0.4f, selectedPaint);
                textPaint.setColor(selectedTextColor);
            } else {
                textPaint.setColor(sameDay(day, today) ? todayColor : textColor);
            }
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down and centres the digits on cy.
            canvas.drawText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        }
        // Only ACTION_DOWN is recorded. super still handles the event, so the click listener set
        // through the adapter fires, and it does so after the press point is stored.
        return super.onTouchEvent(event);
    }

    /**
     * The day under the last touch, or null when the touch was on no day.
     */
    public Calendar getIndex() {
        if (days == null || touchX < 0 || touchY < 0 || getWidth() == 0) {
            return null;
        }
        int column = (int) (touchX / (getWidth() / 7f));
        int row = (int) (touchY / rowHeight);
        // With an offset of 2, a touch in row 0, column 1 gives i = -1 and returns null; a touch
        // in row 1, column 0 gives i = 5, the sixth day.
        int i = row * 7 + column - offset();
        return i >= 0 && i < days.size() ? days.get(i) : null;
    }
}
