/*
 * Popup offering two actions, compare and share, from the layout_coin_details_pop layout. The
 * constructor inflates the layout and makes the popup focusable and dismissible by an outside
 * touch. A click on either action passes that view's tag, as a string, to the listener set with
 * setItemSelectListener.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.welvonex.R;

public class CoinDetailsMorePop extends PopupWindow implements View.OnClickListener {

    private onItemSelectListener mListener;
    private Context mContext;
    private View rootView;

    /**
     * Must be called before the user can tap an item, since onClick calls mListener without a null
     * check.
     */
    public void setItemSelectListener(onItemSelectListener listener) {
        mListener = listener;
    }

    public CoinDetailsMorePop(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {

        rootView = View.inflate(mContext, R.layout.layout_coin_details_pop, null);
        rootView.findViewById(R.id.tv_compare).setOnClickListener(this);
        rootView.findViewById(R.id.tv_share).setOnClickListener(this);

        this.setContentView(rootView);
        // focusable
        this.setFocusable(true);
        // background
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setTouchable(true);
        // Together with the non-null background set above, this lets touches outside the popup
        // dismiss it.
        this.setOutsideTouchable(true);

    }

    @Override
    public void onClick(View v) {
        // Both cases send the view's tag rather than a fixed name, so the string the listener gets
        // comes from the layout; each item needs a tag, because toString is called on it.
        switch (v.getId()) {
            case R.id.tv_compare:
                mListener.onItemSelect(v.getTag().toString());
                break;
            case R.id.tv_share:
                mListener.onItemSelect(v.getTag().toString());
                break;
        }
    }

    public interface onItemSelectListener {
        void onItemSelect(String type);
    }


}
