/*
 * Draws its letters in equal horizontal bands that fill the view's height. A touch's y is mapped
 * to a band with the same division, so the letters drawn and the letters hit agree. current marks
 * the band under the finger: it is set while the finger is down or moving, drawn in blue, and
 * reset to -1 on release or cancel. The listener is told only when the band changes, not on every
 * move.
 */
package com.welvonex.login.areaselet.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter index at the side of the area code list: touching or sliding over a letter tells the
 * listener which index the finger is on.
 */
public class SlideBar extends View {
    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener listener;
    /**
     * -1 means no letter is touched; no band has that index, so no letter is highlighted.
     */
    private int current = -1;

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.GRAY);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /**
     * The letters shown, top to bottom.
     */
    public void setLetters(List<String> letters) {
        this.letters.clear();
        this.letters.addAll(letters);
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // Each letter gets height / count; e.g. 26 letters on a 520px view give 20px bands. Adding
        // a third of the text size to the band's centre lowers the baseline so the glyph sits near
        // the middle.
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == current ? Color.BLUE : Color.GRAY);
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2f + paint.getTextSize() / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The same band arithmetic as onDraw: with 26 letters on 520px, y = 105 gives 105
                // / 520 * 26 = 5.25, so index 5. The clamp keeps drags above or below the view on
                // the first or last letter.
                int index = (int) (event.getY() / getHeight() * letters.size());
                index = Math.max(0, Math.min(letters.size() - 1, index));
                if (index != current) {
                    current = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChange(letters.get(index));
                    }
                }
                // Returning true on down keeps the move and up events of this touch coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}
