/*
 * Shows a popup menu with two entries from layout_wallet_pop. Both entries route to onClick, which
 * passes the tapped view's tag, as a string, to the listener. The popup is focusable and touchable
 * outside, and it has a background drawable so a tap outside closes it.
 */
package com.welvonex.mine.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import com.welvonex.R;

public class WalletMorePop extends PopupWindow implements View.OnClickListener {

    private Context mContext;

    private View rootView;

    private onItemSelectListener mListener;

    public WalletMorePop(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public WalletMorePop(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public void setOnItemSelectListener(onItemSelectListener listener){
        this.mListener = listener;
    }
    private void initView() {
        rootView = View.inflate(mContext, R.layout.layout_wallet_pop, null);
        rootView.findViewById(R.id.tv_trends).setOnClickListener(this);
        rootView.findViewById(R.id.tv_weekly).setOnClickListener(this);


        this.setContentView(rootView);
        this.setFocusable(true);
        // On Android a PopupWindow needs a background drawable for outside touches to dismiss it,
        // so this line goes together with setOutsideTouchable.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setTouchable(true);
        this.setOutsideTouchable(true);
    }

    @Override
    public void onClick(View v) {
        // Both ids share one branch. The listener is called without a null check and each view's
        // tag is read with toString, so a listener and both tags have to be set before any tap.
        switch (v.getId()) {
            case R.id.tv_trends:
            case R.id.tv_weekly:
                mListener.onItemSelect(v.getTag().toString());
                break;

        }
    }

    public interface onItemSelectListener{
        void onItemSelect(String type);
    }
}
