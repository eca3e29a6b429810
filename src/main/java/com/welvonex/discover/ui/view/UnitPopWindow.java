/*
 * Shows a pop-up choice between the CNY and USD units, tints whichever is current, and reports the
 * tapped code to a listener before closing. The listener has to be set with setmListener before
 * the user taps. The window takes focus and closes on a touch outside it.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class UnitPopWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private View rootView;
    private String mUnit;
    private onItemSelectListener mListener;

    public UnitPopWindow(Context context, String unit) {
        super(context);
        this.mContext = context;
        this.mUnit = unit;
        init();
    }


    public void setmListener(onItemSelectListener mListener) {
        this.mListener = mListener;
    }

    private void init() {
        this.rootView = View.inflate(mContext, R.layout.layout_unit_pop, null);
        TextView tv_cny = rootView.findViewById(R.id.tv_cny);
        tv_cny.setOnClickListener(this::onClick);
        TextView tv_usd = rootView.findViewById(R.id.tv_usd);
        tv_usd.setOnClickListener(this::onClick);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
        // Any value other than exactly "CNY", null included, tints USD as the current unit.
        if ("CNY".equals(mUnit)) {
            tv_cny.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            tv_usd.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }

        setWidth(Utils.getWidth());
        setContentView(rootView);
        setFocusable(true);
        setTouchable(true);
        // Gives the window a background. Together with setFocusable and setOutsideTouchable, this
        // lets a touch outside close it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cny:
                // Without a listener, a unit tap does nothing, not even dismiss; then only cancel
                // or an outside touch closes the window.
                if (null != mListener) {
                    mListener.onItemSelect("CNY");
                    dismiss();
                }
                break;
            case R.id.tv_usd:
                if (null != mListener) {
                    mListener.onItemSelect("USD");
                    dismiss();
                }
                break;
            case R.id.pop_container:
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }


    /**
     * Receives "CNY" or "USD", spelled exactly as in onClick.
     */
    public interface onItemSelectListener {
        void onItemSelect(String selectCode);
    }
}
