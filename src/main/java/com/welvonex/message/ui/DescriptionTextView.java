/*
 * Shows text cut to at most mMaxLines lines. The last kept line ends with an ellipsis hint and,
 * when mShowToExpandHint is true, a smaller more text whose final character is drawn as an arrow
 * image. setText keeps the full text and shows what getNewTextByConfig builds by measuring that
 * text with a DynamicLayout at the content width. The width may be unknown when text is first set,
 * so a one-shot global layout listener rebuilds the text once after the first layout.
 * LinkTouchMovementMethod tracks presses on the more text's span, and TestSpan draws the arrow
 * centred on the text.
 */
package com.welvonex.message.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class DescriptionTextView extends AppCompatTextView {

    // 待显示的字符串
    private CharSequence mOrigText;
    /**
     * Kept so the layout listener can re-apply the rebuilt text with the buffer type from the last
     * setText.
     */
    private TextView.BufferType mBufferType = TextView.BufferType.NORMAL;
    // 原始字串的行数
    private int mTextLineCount = -1;
    // textview的宽度
    private int mLayoutWidth = 0;
    // 预计的未来宽度
    private int mFutureTextViewWidth = 0;
    private String mEllipsisHint = "..";
    private int mMoreTextColor = 0xFF4491E9;

    // 需要显示的最大行数
    private int mMaxLines = 6;
    // false的话 简介中会随着文本长度变化而出现'...'的折叠展开符号
    private boolean mShowToExpandHint = true;
    private String mMoreText = "查看详情>";
    private String mGapToExpandHint = " ";

    private TouchableSpan mTouchableSpan;
    private Layout mLayout;
    private TextPaint mTextPaint;

    /**
     * The constructors given attributes, including the two-argument one a layout inflates through,
     * read the styleable attributes.
     */
    public DescriptionTextView(Context context) {
        super(context);
        init();
    }

    public DescriptionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
        init();
    }

    public DescriptionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
        init();
    }

    /**
     * Reads styleable entries by index: 0 sets the ellipsis hint, 2 the maximum line count and 3
     * the more text, and other indices are ignored.
     */
    private void initAttr(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DescriptionTextView);
        if (a == null) {
            return;
        }

        int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; ++i) {

            int attr = a.getIndex(i);
            if (attr == 2) {

                // The fallback of 3 applies only if the value at this index cannot be resolved to
                // an integer.
                mMaxLines = a.getInteger(attr, 3);
            } else if (attr == 0) {
                mEllipsisHint = a.getString(attr);
            } else if (attr == 3) {
                mMoreText = a.getString(attr);
            }
        }

        a.recycle();


    }

    private void init() {
        mTouchableSpan = new TouchableSpan();
        setMovementMethod(new LinkTouchMovementMethod());
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        // Removes itself on the first callback, so the text is rebuilt once, after layout has
        // given the view a width.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver viewTreeObserver = getViewTreeObserver();
                if (Build.VERSION.SDK_INT >= 16) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                } else {
                    viewTreeObserver.removeGlobalOnLayoutListener(this);
                }
                // Calls setTextInternal rather than setText, so mOrigText keeps the full text
                // instead of the truncated result.
                setTextInternal(getNewTextByConfig(), mBufferType);
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        mOrigText = text;
        mBufferType = type;
        setTextInternal(getNewTextByConfig(), type);
    }

    private void setTextInternal(CharSequence newText, BufferType bufferType) {
        super.setText(newText, bufferType);
    }


    private CharSequence getNewTextByConfig() {
        if (TextUtils.isEmpty(mOrigText)) {
            return mOrigText;
        }

        mLayout = getLayout();
        if (mLayout != null) {
            mLayoutWidth = mLayout.getWidth();
        }
        // With no usable width, the view width minus horizontal padding is used. While the view is
        // zero wide and no future width is set, the full text is shown until the layout listener
        // rebuilds it.
        if (mLayoutWidth <= 0) {
            if (getWidth() == 0) {
                if (mFutureTextViewWidth == 0) {
                    return mOrigText;
                } else {
                    mLayoutWidth = mFutureTextViewWidth - getPaddingLeft() - getPaddingRight();
                }
            } else {
                mLayoutWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            }
        }

        mTextPaint = getPaint();
        mTextLineCount = -1;

        // 获取单纯文本内容情况下的行数
        mLayout = new DynamicLayout(mOrigText, mTextPaint, mLayoutWidth, Layout.Alignment
                .ALIGN_NORMAL, 1.0f, 0.0f, false);
        mTextLineCount = mLayout.getLineCount();
        if (mTextLineCount <= mMaxLines) {
            // 文本行数小于最大显示行数时，显示原文
            return mOrigText;
        } else {
            // Offsets of the last line allowed to show, which is index mMaxLines - 1 of the
            // measuring layout.
            int lastLineEnd = getValidLayout().getLineEnd(mMaxLines - 1);
            int lastLineStart = getValidLayout().getLineStart(mMaxLines - 1);

            // 最后一行需要注意末尾的展开文字是否需要显示
            // 当宽度不够时，应该向前截断一些字符
            int lastLineEndCorrection = mShowToExpandHint ?
                    lastLineEnd - getLengthOfString(mEllipsisHint) - getLengthOfString(mMoreText) -
                            getLengthOfString(mGapToExpandHint)
                    : lastLineEnd - getLengthOfString(mEllipsisHint);
            // The character-count estimate is kept only if it stays past the line start. A line
            // from 100 to 140 with a two-character hint, a five-character more text and a
            // one-space gap ends at 132, while a line from 135 to 140 keeps 140.
            if (lastLineEndCorrection > lastLineStart) {
                lastLineEnd = lastLineEndCorrection;
            }

            // 构造展开部分的文本内容
            // 已知：显示的行数上的可用宽度和可用宽度上待显示的字符串
            // 求：能够放下待显示字符串的可用行数最右端的最大索引值
            int offestBetweenEllipsisAndNext = 0;

            float moreTextWidth;
            // With a more text, the reserved width is the ellipsis and gap at the view's text
            // size, the more text minus its last character at 12 sp, and 18 dp for the arrow that
            // replaces that last character.
            if (mShowToExpandHint && getLengthOfString(mMoreText) > 0) {
                TextPaint moreTextPaint = new TextPaint(mTextPaint);
                moreTextPaint.setTextSize(Utils.sp2px(12));
                moreTextWidth = mTextPaint.measureText(getContentOfString(mEllipsisHint) + getContentOfString(mGapToExpandHint))
                        + moreTextPaint.measureText(mMoreText, 0, mMoreText.length() - 1) + Utils.dip2px(18);
            } else {
                // Otherwise the whole hint is measured at the view's text size, with no image
                // allowance.
                moreTextWidth = mTextPaint.measureText(getContentOfString(mEllipsisHint)
                        + (mShowToExpandHint ? getContentOfString(mMoreText) + getContentOfString(mGapToExpandHint) : ""));
            }

            int restWidth = getValidLayout().getWidth() - (int) (mTextPaint.measureText
                    (mOrigText.subSequence(lastLineStart, lastLineEnd).toString()) + 0.5);
            // With room left, characters after the cut are added one by one while the hint still
            // fits, stopping at the end of the text or at a newline. The final decrement drops the
            // step that failed. With 100 px left, a 60 px hint and 15 px characters, widths 15 and
            // 30 fit and 45 overflows, so two characters are added.
            if (restWidth > moreTextWidth) {
                int measuredWidth;
                do {
                    offestBetweenEllipsisAndNext++;
                    if (lastLineEnd + offestBetweenEllipsisAndNext > mOrigText.length()) {
                        break;
                    }
                    if (mOrigText.charAt(lastLineEnd + offestBetweenEllipsisAndNext - 2) == '\n') {
                        break;
                    }
                    measuredWidth = (int) (mTextPaint.measureText
                            (mOrigText.subSequence(lastLineEnd, lastLineEnd + offestBetweenEllipsisAndNext).toString()) + 0.5);
                } while (restWidth > moreTextWidth + measuredWidth);

                offestBetweenEllipsisAndNext--;
            } else {
                int measuredWidth = 0;
                // Otherwise characters before the cut are dropped, never past the line start,
                // until the freed width plus the space left covers the hint. With 20 px left, a 60
                // px hint and 15 px characters, three are dropped, freeing 45 px.
                while (restWidth + measuredWidth < moreTextWidth) {
                    offestBetweenEllipsisAndNext--;
                    if ((lastLineEnd + offestBetweenEllipsisAndNext) <= lastLineStart) {
                        break;
                    }
                    measuredWidth = (int) (mTextPaint.measureText
                            (mOrigText.subSequence(lastLineEnd + offestBetweenEllipsisAndNext, lastLineEnd).toString()) + 0.5);
                }

            }

            int realLastLineEnd = lastLineEnd + offestBetweenEllipsisAndNext;

            // 准备好新的文案
            CharSequence result = mOrigText.subSequence(0, realLastLineEnd);
            // 预防折叠展开的文字前面的空白
            result = removeEndLineBreak(result);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder
                    (result).append(mEllipsisHint);
            if (mShowToExpandHint) {
                spannableStringBuilder.append
                        (getContentOfString(mGapToExpandHint) + getContentOfString
                                (mMoreText));

                int end = spannableStringBuilder.length();
                int moreTextLength = getLengthOfString(mMoreText);
                // The more text, counted back from the end of the builder, gets the 12 sp size it
                // was measured at and the touchable span.
                spannableStringBuilder.setSpan(getTextSizeSpan(), end-moreTextLength, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(mTouchableSpan, end - moreTextLength, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The image replaces the builder's last character, which is the final character of
                // the more text; that is why measuring left it out.
                spannableStringBuilder.setSpan(getImageSpan(), spannableStringBuilder.length()-1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return spannableStringBuilder;
        }
    }

    private Layout getValidLayout() {
        return mLayout != null ? mLayout : getLayout();
    }

    private int getLengthOfString(String string) {
        if (string == null) {
            return 0;
        }
        return string.length();
    }

    private String getContentOfString(String string) {
        return string == null ? "" : string;
    }

    // Removes \n at the end of the txt.
    private String removeEndLineBreak(CharSequence sequence) {
        String result = sequence.toString();
        // Strips every trailing newline, so a cut just after a line break does not leave the hint
        // on a line of its own.
        while (result.endsWith("\n"))
        {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }


    private AbsoluteSizeSpan getTextSizeSpan() {
        // Must match the 12 sp paint used to measure the more text.
        return new AbsoluteSizeSpan(Utils.sp2px(12));
    }

    private ImageSpan getImageSpan() {
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_my_next_24);
        drawable.setBounds(0, 0, Utils.dip2px(18), Utils.dip2px(18));
        return new TestSpan(drawable, ImageSpan.ALIGN_BASELINE);
    }

    private class TouchableSpan extends ClickableSpan {
        private boolean mIsPressed;

        public void setPressed(boolean isPressed) {
            mIsPressed = isPressed;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // 去除链接的下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
        }
    }

    /**
     * Tracks at most one pressed TouchableSpan per gesture and hands the release to
     * LinkMovementMethod only while the finger is still on that span.
     */
    public class LinkTouchMovementMethod extends LinkMovementMethod {
        private TouchableSpan mPressedSpan;

        @Override
        public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPressedSpan = getPressedSpan(textView, spannable, event);
                if (mPressedSpan != null) {
                    mPressedSpan.setPressed(true);
                    Selection.setSelection(spannable, spannable.getSpanStart(mPressedSpan),
                            spannable.getSpanEnd(mPressedSpan));
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                TouchableSpan touchedSpan = getPressedSpan(textView, spannable, event);
                // Moving off the pressed span cancels the press and clears the highlight, so the
                // release then triggers nothing.
                if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                    mPressedSpan.setPressed(false);
                    mPressedSpan = null;
                    Selection.removeSelection(spannable);
                }

            } else {
                if (mPressedSpan != null) {
                    mPressedSpan.setPressed(false);
                    // Any other action, such as up or cancel, reaches LinkMovementMethod only
                    // while a span is still pressed.
                    super.onTouchEvent(textView, spannable, event);
                }
                mPressedSpan = null;
                Selection.removeSelection(spannable);
            }
            return true;
        }

        private TouchableSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent
                event) {

            // The touch point becomes layout coordinates by removing padding and adding scroll,
            // and is then mapped to a line and a character offset.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();

            x += textView.getScrollX();
            y += textView.getScrollY();

            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            TouchableSpan[] touchedSpans = spannable.getSpans(off, off, TouchableSpan.class);
            TouchableSpan touchedSpan = null;
            if (touchedSpans.length > 0) {
                touchedSpan = touchedSpans[0];
            }
            return touchedSpan;
        }

    }

    /**
     * Draws its image centred on the text's vertical middle instead of using the alignment passed
     * in.
     */
    public class TestSpan extends ImageSpan {

        public TestSpan(Drawable b, int verticalAlignment) {
            super(b, verticalAlignment);

        }
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            //因为span的作用范围只到行的最下面，有时候文字是有y坐标略往下的，而且文字越大，偏离越大
            //这边取paint的absCenterY（文字中心线）的y来矫正图片位置
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Takes the point midway between ascent and descent around baseline y, minus half the
            // image height. Baseline 100, ascent -28, descent 8 and a 48 px image give (108 + 72)
            // / 2 - 24 = 66.
            int transY = (y + fm.descent + y + fm.ascent)/2                       // text y坐标偏差修正
                    - b.getBounds().bottom/2;                                               //取drawable的中线到最底端，绘制向上偏移一半

            canvas.save();
            //因为使用span方式，所以canvas和paint都基于文字所占区域
            canvas.translate(x, transY);

            b.draw(canvas);

            canvas.restore();
        }

    }
}
