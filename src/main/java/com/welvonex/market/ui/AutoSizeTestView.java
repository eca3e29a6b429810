/*
 * A custom view that draws one line of text, optionally preceded by a bitmap icon, and shrinks the
 * text size so it fits the width left after padding and the icon. The constructor reads styled
 * attributes by index into the size, color, gravities, paddings and icon, then builds the shared
 * Paint. The text size is fitted on the first draw and again on each setAutoText call. Fitting
 * first scales the size by the ratio of available width to measured width, then lowers it in 0.5
 * steps until the text fits. onDraw records where the icon was drawn, and onTouchEvent uses that
 * rectangle to decide whether a press and release counts as an icon click or an item click.
 */
package com.welvonex.market.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class AutoSizeTestView extends View {

    /**
     * Gravity attributes are compared only against GRAVITY_CENTER, so any other value is laid out
     * at the start (text) or the top (icon).
     */
    private final int GRAVITY_START = 0;
    private final int GRAVITY_CENTER = 1;

    private float mAutoTextSize;
    /**
     * The size actually applied to mPaint after fitting; mAutoTextSize keeps the configured
     * maximum that each refit starts from.
     */
    private float mAutoRealTextSize;
    private int mAutoTextColor;
    private String mAutoTextStr;
    private Paint mPaint;
    private int mAutoTextGravity; //居中还是居左
    private int mDrawableGravity; //Drawable居中还是竖直居上
    private int mDrawablePadding;
    private int mDrawableLeftPadding;
    private int mDrawableTopPadding;
    private int mDrawableRightPadding;
    private int mDrawableBottomPadding;

    private int mDrawableWidth = 0;
    private int mDrawableHeight = 0;

    //左侧的图标
    private Bitmap mLeftBitmap;
    private Rect mBitmapRect; //图片上的矩形
    /**
     * Stays null until the first draw with an icon, so any touch before that counts as an item
     * press.
     */
    private Rect mBitmapDrawRect; //图片要绘制的矩形
    private boolean isDownImg; //按下时是不是点在图标上面
    private boolean isDownView; //按下时是不是在View上面,而非图标上面
    private OnAutoTextClickListener mOnAutoTextClickListener;

    //是否测算过AutoText大小了
    private boolean isMeaSureTextSize;

    public interface OnAutoTextClickListener {
        void onClickImg();

        void onClickItem();
    }

    public AutoSizeTestView(Context context) {
        this(context, null);
    }

    public AutoSizeTestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeTestView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoSizeTestView);
        // Attributes are read by index into R.styleable.AutoSizeTestView, so these indices must
        // match that array's order; getDimension returns pixels, so the default size is 60px.
        mAutoTextSize = typedArray.getDimension(3, 60.0F);
        mAutoRealTextSize = mAutoTextSize;
        mAutoTextColor = typedArray.getColor(1, 0xFF333333);
        mAutoTextGravity = typedArray.getInteger(2, GRAVITY_CENTER);
        mDrawableGravity = typedArray.getInteger(5, GRAVITY_CENTER);

        int bitmapId = typedArray.getResourceId(9, 0);

        if (bitmapId != 0) {
            mLeftBitmap = BitmapFactory.decodeResource(context.getResources(), bitmapId);
            if (mLeftBitmap != null) {
                mBitmapRect = new Rect(0, 0, mLeftBitmap.getWidth(), mLeftBitmap.getHeight());
            }
        }

        // mDrawablePadding is the fallback for all four sides and defaults to 5dp only when an
        // icon exists; the left padding assigned here is replaced on the next line.
        mDrawableLeftPadding = mDrawablePadding = typedArray.getDimensionPixelSize(8, mLeftBitmap == null ? 0 : Utils.dip2px(5));
        mDrawableLeftPadding = typedArray.getDimensionPixelSize(7, mDrawablePadding);
        mDrawableTopPadding = typedArray.getDimensionPixelSize(11, mDrawablePadding);
        mDrawableRightPadding = typedArray.getDimensionPixelSize(10, mDrawablePadding);
        mDrawableBottomPadding = typedArray.getDimensionPixelSize(4, mDrawablePadding);

        // The icon's draw size defaults to the bitmap's own pixel size, so it is drawn unscaled
        // unless width or height attributes are given.
        mDrawableWidth = typedArray.getDimensionPixelSize(12, mLeftBitmap != null ? mLeftBitmap.getWidth() : 0);
        mDrawableHeight = typedArray.getDimensionPixelSize(6, mLeftBitmap != null ? mLeftBitmap.getHeight() : 0);
        // With no icon, every icon size and padding is forced to zero, so the width budget and the
        // text start ignore those attributes.
        if(mLeftBitmap==null){
            mDrawableLeftPadding
                    =mDrawableRightPadding
                    =mDrawableTopPadding
                    =mDrawableBottomPadding
                    =mDrawablePadding
                    =mDrawableWidth
                    =mDrawableHeight = 0;
        }

        // A missing text attribute becomes an empty string, so the first measure and draw always
        // have a string.
        mAutoTextStr = typedArray.getString(0);
        if (mAutoTextStr == null) {
            mAutoTextStr = "";
        }
        typedArray.recycle();
        // The Paint is built only after the color and size have been read, because it copies both.
        resetPaint();
    }

    public void setOnAutoTextClickListener(OnAutoTextClickListener onAutoTextClickListener) {
        mOnAutoTextClickListener = onAutoTextClickListener;
    }

    /**
     * Refits against the current measured width; if this runs before the first draw, onDraw's
     * one-time refit recomputes the size anyway.
     */
    public void setAutoText(String str) {
        mAutoTextStr = str;
        resetTextSize();
        invalidate();
    }

    /**
     * 重置画笔
     */
    private void resetPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Bitmap filtering smooths the icon when its draw size differs from the bitmap's size.
        mPaint.setFilterBitmap(true);

        mPaint.setColor(mAutoTextColor);
        mPaint.setTextSize(mAutoTextSize);
    }

    /**
     * 重新设置TextSize
     */
    private void resetTextSize() {
        //先恢复到最初
        mAutoRealTextSize = mAutoTextSize;
        // Restarting from the configured size lets the text grow back when a shorter string
        // replaces a long one.
        mPaint.setTextSize(mAutoRealTextSize);
        float desireWidth = mPaint.measureText(mAutoTextStr);
        //真实可以使用的尺寸
        float realWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - mDrawableWidth - mDrawableLeftPadding - mDrawableRightPadding;

        // Example: 60px text measuring 300px with 200px available gives a scale of 0.667 and a
        // size of 40, then checkTextSize trims it in 0.5 steps until it fits. If the available
        // width is zero or negative, the scaled size is zero or negative and checkTextSize returns
        // 0.
        if (desireWidth > realWidth) {
            //如果期盼的宽度大于实际可用宽度的
            float scale = realWidth / desireWidth; //重新计算缩放比例
            mAutoRealTextSize *= scale; //先进行一次粗略的依据比例设置

            //再逐步精确调整,每次减小0.5
            mAutoRealTextSize = checkTextSize(mAutoRealTextSize, realWidth, mAutoTextStr);

            // The paint changes only when the text must shrink; otherwise it keeps the configured
            // size set above.
            mPaint.setTextSize(mAutoRealTextSize);
        }
    }

    /**
     * Recurses, lowering the size by 0.5 per call until the measured width fits remainWidth, or
     * returns 0 once the size reaches zero or below. It measures with its own Paint so that mPaint
     * stays unchanged during the search.
     */
    private float checkTextSize(float textSize, float remainWidth, String str) {
        if (textSize <= 0) {
            return 0;
        }
        //先初始化一个画笔
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);

        //检测
        float desireWidth = paint.measureText(str);
        if (desireWidth > remainWidth) {
            //缩放精度
            float scaleRatio = 0.5f;
            Log.w("AutoSizeTestView", "AutoSizeTestView:checkTextSize --> " + textSize + ",remainWidth:" + remainWidth);
            return checkTextSize(textSize - scaleRatio, remainWidth, str);
        }

        return textSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // A press sets exactly one flag. It counts as an icon press only when it lands
            // strictly inside the last drawn icon rectangle.
            case MotionEvent.ACTION_DOWN:
                isDownImg = false;
                isDownView = false;
                //如果在图标内部
                if (mBitmapDrawRect != null
                        && event.getX() > mBitmapDrawRect.left && event.getX() < mBitmapDrawRect.right
                        && event.getY() > mBitmapDrawRect.top && event.getY() < mBitmapDrawRect.bottom) {
                    isDownImg = true;
                } else {
                    isDownView = true;
                }
                break;
            // A release fires at most one callback, and the icon takes priority; a press whose
            // flags were both cleared while moving fires nothing.
            case MotionEvent.ACTION_UP:
                if (isDownImg) {
                    if (mOnAutoTextClickListener != null) {
                        mOnAutoTextClickListener.onClickImg();
                    }
                } else {
                    if (isDownView) {
                        if (mOnAutoTextClickListener != null) {
                            mOnAutoTextClickListener.onClickItem();
                        }
                    }
                }
                break;
            // Sliding off the icon clears the icon flag for good, and isDownView stays false in
            // that case, so a press that began on the icon and slides off fires nothing.
            case MotionEvent.ACTION_MOVE:
                //图片不在点击范围内,那么不是图片
                if (mBitmapDrawRect == null
                        || event.getX() < mBitmapDrawRect.left || event.getX() > mBitmapDrawRect.right
                        || event.getY() < mBitmapDrawRect.top || event.getY() > mBitmapDrawRect.bottom) {
                    isDownImg = false;
                }
                //如果是否按在View上的标签被取消,那么取消所有
                if (event.getX() < 0 || event.getX() > getMeasuredWidth() || event.getY() < 0 || event.getY() > getMeasuredHeight()) {
                    // Leaving the view's measured bounds cancels an item press, and moving back
                    // inside does not restore it.
                    isDownView = false;
                }
                break;

        }
        // Returning true for every event keeps MOVE and UP events arriving after DOWN.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first fit waits for the first draw because the measured width is only known after
        // layout; later size changes do not refit unless setAutoText is called.
        if(!isMeaSureTextSize){
            //首次绘制时测算一次
            isMeaSureTextSize=true;
            resetTextSize();
        }

        if (mLeftBitmap != null) {
            //计算图片绘制区域
            int left = getPaddingLeft()+mDrawableLeftPadding;
            int top;
            if (mDrawableGravity == GRAVITY_CENTER) {
                // A centered icon ignores both the view's top padding and its own top padding; for
                // example, a view 100 high with a 40-high icon gives top 30.
                top = (getMeasuredHeight() - mDrawableHeight) / 2;
            } else {
                top = getPaddingTop()+mDrawableTopPadding;
            }
            int right = mDrawableWidth + left;
            int bottom = mDrawableHeight + top;
            // Saved for hit-testing in onTouchEvent; it is rebuilt on every draw.
            mBitmapDrawRect = new Rect(left, top, right, bottom);
            canvas.drawBitmap(mLeftBitmap, mBitmapRect, mBitmapDrawRect, mPaint);
        }

        //baseline
        Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
        // Places the text's vertical center at the middle of the padded content area. For example,
        // height 100, no padding, font top -40 and bottom 10 give (100 - 10 + 40) / 2 = 65.
        int baseline = (getMeasuredHeight() - getPaddingBottom() + getPaddingTop() - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        //默认居左
        float startX = getPaddingLeft() + mDrawableWidth + mDrawableLeftPadding + mDrawableRightPadding;
        // Centered text is centered across the full padded width, including the icon area, but it
        // never starts left of the end of the icon and its paddings. For example, width 300 and
        // text 100 with no padding start at 100.
        if (mAutoTextGravity == GRAVITY_CENTER) {
            float centerStartX = getPaddingLeft() + (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - mPaint.measureText(mAutoTextStr)) / 2;
            if(centerStartX>startX){
                startX = centerStartX;
            }
        }

        canvas.drawText(mAutoTextStr, startX, baseline, mPaint);
    }
}
