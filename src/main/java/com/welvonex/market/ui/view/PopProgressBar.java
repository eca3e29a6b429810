/*
 * Progress bar that shows its value in a floating text bubble. init inflates the bubble into a
 * PopupWindow and reads the screen size. setSeekBarText puts text in the bubble and shows it below
 * the bar, and each onDraw moves the bubble over the current progress. Detaching the bar dismisses
 * the bubble.
 */
package com.welvonex.market.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welvonex.R;

public class PopProgressBar extends ProgressBar {
	private Context mContext;
	private PopupWindow mPopupWindow;
	private TextView mTvProgress;
	private View mView;
	private LayoutInflater mInflater;
	private int[] mPosition;
	private int mWidth;
	private int mHeight;
	/**
	 * Pixels taken off the bar width when placing the bubble.
	 */
	private final int mThumbWidth = 25;
	int mViewWidth;
	int mDX = 0;
	int mProgress = 0;
	int mOneStep = 0;
	int mStartX;




	public PopProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public PopProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PopProgressBar(Context context) {
		super(context);
		init(context);
	}


	private void init(Context context) {
		this.mContext = context;
		mInflater = LayoutInflater.from(context);
		mView = mInflater.inflate(R.layout.layout_pop_pro, null);
		mTvProgress = (TextView) mView.findViewById(R.id.tvPop);
		mPopupWindow = new PopupWindow(mView,mView.getWidth(),mView.getHeight(),true);
		mPosition = new int[2];
		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		mWidth = wm.getDefaultDisplay().getWidth();
		mHeight = wm.getDefaultDisplay().getHeight();
		// getWidth() is read at construction, so mViewWidth, mDX, mOneStep and mStartX reflect the
		// width before any layout pass.
		mViewWidth = getWidth();
		mDX = mWidth - mViewWidth;
		// Integer division, so getMax() must not be zero, both here and in onDraw.
		mOneStep = mViewWidth/getMax();
		mStartX = mWidth - mDX / 2;
	}


	public void setSeekBarText(String text) {
		mTvProgress.setText(text);
		mProgress = getProgress();
		mPopupWindow.showAsDropDown(this, mStartX + mOneStep * mProgress, mHeight - 30);
	}

	/**
	 * Measures with no limits, which gives the view's natural size.
	 */
	private int getViewWidth(View v) {
		v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		return v.getMeasuredWidth();
	}

	private int getViewHeight(View v) {
		v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

		return v.getMeasuredHeight();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Dismissing here keeps the bubble from staying on screen once the bar is gone.
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}
		super.onDetachedFromWindow();
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		int offsetX;
		int Thumb;
		int offsetY;
		Thumb = mThumbWidth;
		// Bubble x within the bar. With width 525, max 100 and progress 50, this gives 50 * 500 /
		// 100 = 250.
		offsetX = getProgress() * (getWidth() - Thumb) / getMax();
		offsetY = mHeight / 2 - 70;

		super.onDraw(canvas);

		// keep the popup centred above the current progress position
		if (mPopupWindow != null) {
			try {
				getLocationOnScreen(mPosition);
				// Places the bubble at the bar's screen x plus the offset, moved left by half its
				// measured width and right by 12. Its y is half the screen height minus 70. Any
				// exception here is swallowed, so the bar still draws.
				mPopupWindow.update(offsetX+mPosition[0]-getViewWidth(mView)/2+12, offsetY, getViewWidth(mView), getViewHeight(mView));
			} catch (Exception e) {
			}
		}

	}


}
