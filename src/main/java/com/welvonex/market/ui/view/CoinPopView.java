/*
 * Popup menu with note, price and color options. It inflates its own layout and makes itself the
 * click handler for all three rows. Each tap passes a code to the listener (note 0, price 1, color
 * 2) and then closes the popup. Type 1 hides the price row. The listener is set after
 * construction, and until then taps neither report nor dismiss.
 */
package com.welvonex.market.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.welvonex.R;

public class CoinPopView extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private LinearLayout mPriceLayout;
    /**
     * Only the value 1 changes behaviour, by hiding the price row.
     */
    private int mType;

    private View rootView;

    public void setOptionClickListener(CoinPopView.onOptionClickListener mListener) {
        this.mListener = mListener;
    }

    private onOptionClickListener mListener;

    public CoinPopView(Context context, int type){
        super(context);
        mContext= context;
        mType= type;
        init();
    }

    private void init(){
        rootView= View.inflate(mContext,R.layout.layout_coin_pop_view,null);
        mPriceLayout = (LinearLayout) rootView.findViewById(R.id.price_layout);
        rootView.findViewById(R.id.note_layout).setOnClickListener(this);
        rootView.findViewById(R.id.price_layout).setOnClickListener(this);
        rootView.findViewById(R.id.color_layout).setOnClickListener(this);
        // With type 1 only the note and color rows stay visible, so code 1 cannot be reported.
        if (mType==1)
            mPriceLayout.setVisibility(View.GONE);
        setContentView(rootView);
        // The background plus the outside-touchable and focusable flags let a tap outside the
        // popup close it.
        setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.transDrawable));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    @Override
    public void onClick(View view) {
        // Returning here skips dismiss, so the popup stays open while no listener is set.
        if (mListener==null)
            return;
        // The codes do not follow row order: price is 1, color is 2 and note is 0.
        switch (view.getId()){
            case R.id.price_layout:
                mListener.onOptionClick(1);
                break;
            case R.id.color_layout:
                mListener.onOptionClick(2);
                break;
            case R.id.note_layout:
                mListener.onOptionClick(0);
                break;
        }
        dismiss();
    }

    public interface onOptionClickListener {
        void onOptionClick(int type);
    }



    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }
}
