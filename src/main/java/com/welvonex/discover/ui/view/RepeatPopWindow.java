/*
 * Full-screen popup that offers two choices, repeat and no repeat, plus a cancel action. The
 * choice matching the constructor's isRepeat is tinted with the primary colour. A tap on a choice
 * reports 1 or 0 and that view's text to the listener, then closes the popup. A tap on cancel or
 * on the surrounding container only closes it. The listener must be set with setmListener before
 * showing, or taps on either choice leave the popup open.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class RepeatPopWindow extends PopupWindow implements View.OnClickListener {

	private int isRepeat;  // 1:可重复   其他:不可重复
	private onItemSelectListener mListener;

	public void setmListener(onItemSelectListener mListener) {
		this.mListener = mListener;
	}

	private Context mContext;

	public RepeatPopWindow(Context context, int isRepeat) {
		super(context);
		this.isRepeat = isRepeat;
		mContext = context;
		init();
	}

	private View rootView;

	/**
	 * 通过布局文件设置视图
	 */
	private void init() {
		rootView = View.inflate(mContext, R.layout.layout_repeat_pop, null);
		TextView tvRepeat = rootView.findViewById(R.id.tv_repeat);
		tvRepeat.setOnClickListener(this);
		TextView tvUnRepeat = rootView.findViewById(R.id.tv_un_repeat);
		tvUnRepeat.setOnClickListener(this);
		rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
		rootView.findViewById(R.id.pop_container).setOnClickListener(this);
		// Only the exact value 1 tints the repeat option; any other value, including 0 or 2, tints
		// the no-repeat option.
		if (isRepeat == 1)
			tvRepeat.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
		else
			tvUnRepeat.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

		// The popup takes the size Utils reports, so taps on pop_container outside the options
		// reach onClick and close it.
		this.setWidth(Utils.getWidth());
		this.setHeight(Utils.getHeight());
		this.setContentView(rootView);
		this.setFocusable(true);
		this.setTouchable(true);
		// A background is set with outside touch enabled; older Android versions close a
		// PopupWindow on an outside touch or the back key only if it has one.
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setOutsideTouchable(true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.pop_container:
			case R.id.tv_cancel:
				dismiss();
				break;
			case R.id.tv_repeat:
				// Without a listener the tap is ignored and the popup stays open.
				if (mListener != null) {
					mListener.onRepeatItemSelect(1, ((TextView) v).getText().toString());
					dismiss();
				}
				break;
			case R.id.tv_un_repeat:
				if (mListener != null) {
					// This reports 0, even though the constructor treats any value other than 1 as
					// not repeating.
					mListener.onRepeatItemSelect(0, ((TextView) v).getText().toString());
					dismiss();
				}
				break;
		}
	}

	public interface onItemSelectListener {
		void onRepeatItemSelect(int isRepeat, String text);
	}

}
