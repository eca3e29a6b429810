// Stand-in for ExpandableTextView (cn.carbs.android.expandabletextview, not served): a TextView that
// shows its text cut to three lines with a "More" hint when it is longer; tapping the hint expands it
// (with a "Less" hint that shrinks it again) and tells the OnExpandListener. Other taps go to the
// view's own click listener.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Keeps the full text in origText and shows either all of it with a Less hint, or a cut to three
 * lines ending in an ellipsis and a More hint; the shown text is rebuilt on each outside setText,
 * each toggle and each width change, and a tap on the hint flips the state. The shrunk line count,
 * the hint texts and the hint color are fixed in this stub, whereas the library's view reads them
 * from XML attributes (such as etv_MaxLinesOnShrink), which these constructors pass on without
 * reading.
 */
public class ExpandableTextView extends AppCompatTextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final String ELLIPSIS = "…";
    private static final String HINT_EXPAND = " More";
    private static final String HINT_SHRINK = " Less";
    private static final int MAX_LINES_ON_SHRINK = 3;

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    // No initial values: the TextView constructor already calls setText (text from XML).
    private CharSequence origText;
    private int expandState;
    private int futureTextViewWidth;
    private boolean settingInternally;
    private OnExpandListener expandListener;
    private ClickableSpan pressedSpan;

    private final ClickableSpan toggleSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            toggle();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(hintColor());
            ds.setUnderlineText(false);
        }
    };

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    public int getExpandState() {
        return expandState;
    }

    /**
     * Sets the text and state (STATE_SHRINK / STATE_EXPAND) for a row of a list, laying it out at
     * futureTextViewWidth when the view has not been measured yet.
     */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        this.futureTextViewWidth = futureTextViewWidth;
        this.expandState = expandState;
        setText(text);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (settingInternally) {
            super.setText(text, type);
            return;
        }
        origText = text == null ? "" : text;
        super.setText(buildDisplayText(), type);
    }

    private void toggle() {
        expandState = expandState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
        showInternally(buildDisplayText());
        if (expandListener != null) {
            if (expandState == STATE_EXPAND) expandListener.onExpand(this);
            else expandListener.onShrink(this);
        }
    }

    private void showInternally(CharSequence text) {
        settingInternally = true;
        try {
            setText(text);
        } finally {
            settingInternally = false;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // Laid out again at the real width.
            post(new Runnable() {
                @Override
                public void run() {
                    showInternally(buildDisplayText());
                }
            });
        }
    }

    private int layoutWidth() {
        int width = getWidth() > 0 ? getWidth() : futureTextViewWidth;
        return width - getPaddingLeft() - getPaddingRight();
    }

    private CharSequence buildDisplayText() {
        if (origText == null) origText = "";
        int width = layoutWidth();
        if (width <= 0 || origText.length() == 0 || toggleSpan == null) return origText;
        Layout full = makeLayout(origText, width);
        if (full.getLineCount() <= MAX_LINES_ON_SHRINK) return origText;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (expandState == STATE_EXPAND) {
            sb.append(origText);
            appendHint(sb, HINT_SHRINK);
            return sb;
        }
        int end = full.getLineEnd(MAX_LINES_ON_SHRINK - 1);
        while (end > 0) {
            sb.clear();
            sb.clearSpans();
            sb.append(trimTrailingNewlines(origText.subSequence(0, end))).append(ELLIPSIS);
            appendHint(sb, HINT_EXPAND);
            if (makeLayout(sb, width).getLineCount() <= MAX_LINES_ON_SHRINK) return sb;
            end--;
        }
        return sb;
    }

    private static CharSequence trimTrailingNewlines(CharSequence text) {
        int end = text.length();
        while (end > 0 && (text.charAt(end - 1) == '\n' || text.charAt(end - 1) == ' ')) end--;
        return text.subSequence(0, end);
    }

    private void appendHint(SpannableStringBuilder sb, String hint) {
        int start = sb.length();
        sb.append(hint);
        sb.setSpan(toggleSpan, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private int hintColor() {
        int color = getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : 0;
        return color != 0 ? color : Color.parseColor("#3F7BEA");
    }

    @SuppressWarnings("deprecation")
    private Layout makeLayout(CharSequence text, int width) {
        TextPaint paint = getPaint();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .setIncludePad(getIncludeFontPadding())
                    .build();
        }
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    /** A touch on the hint toggles the text; any other touch is the view's own. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = spanAt(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = span;
            if (span != null) return true;
        } else if (pressedSpan != null) {
            if (action == MotionEvent.ACTION_UP) {
                ClickableSpan pressed = pressedSpan;
                pressedSpan = null;
                if (pressed == span) pressed.onClick(this);
                return true;
            }
            if (action == MotionEvent.ACTION_CANCEL) {
                pressedSpan = null;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private ClickableSpan spanAt(MotionEvent event) {
        CharSequence text = getText();
        Layout layout = getLayout();
        if (!(text instanceof Spanned) || layout == null) return null;
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null;
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
        for (ClickableSpan span : spans) {
            if (span == toggleSpan) return span;
        }
        return null;
    }
}
