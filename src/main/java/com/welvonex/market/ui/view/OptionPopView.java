/*
 * Popup of actions for one coin, with follow, notify, memo, top, bottom and manager icons. Each
 * icon click reports the coin and a numeric action code to the listener, then closes the popup.
 * The coin is fixed at construction and nothing here changes it later.
 */
package com.welvonex.market.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.welvonex.R;
import com.welvonex.market.model.entity.CoinMarketListItem;

/**
 * @des 自选编辑
 */

public class OptionPopView extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private View rootView;
    private onOptionClickListener mListener;

    public void setOptionClickListener(onOptionClickListener optionClickListener) {
        mListener = optionClickListener;
    }

    private ImageView ivTop,ivFollow, ivBottom, ivManager;
    /**
     * Coin passed back with every action; only the constructor sets it.
     */
    private CoinMarketListItem coin;
    public OptionPopView(Context context, CoinMarketListItem item) {
        super(context);
        mContext = context;
        coin = item;
        init();
    }

    private void reverseStringInternal(char[] strArray, int startPosition, int endPosition){
        if (strArray.length <= 1){
            System.out.println(strArray.toString());
            return;
        }
        if (startPosition >= endPosition){
            System.out.println(strArray.toString());
            return;
        }
    }

    /**
     * 插入排序
     */
    private void insertSort(int[] array){
        if (array.length <=1) {
            return;
        }
        for (int i = 1; i < array.length; ++i) {
            int tempValue = array[i];
            int j=i-1;
            // 查找插入的位置
            for(; j>=0; --j) {
                if (array[j] <= array[j+1]) {
                    break;
                }
                array[j+1] = array[j];
            }
            // 插入数据
            array[j] = tempValue;
        }

    }
    /**
     * Inflates the layout and wires all six icons to this listener. Outside-touchable and
     * focusable let a tap outside dismiss the popup.
     */
    private void init() {
        rootView = View.inflate(mContext, R.layout.layout_option_selected_pop, null);
        rootView.findViewById(R.id.iv_follow).setOnClickListener(this);
        rootView.findViewById(R.id.iv_notify).setOnClickListener(this);
        rootView.findViewById(R.id.iv_memo).setOnClickListener(this);
        rootView.findViewById(R.id.iv_top).setOnClickListener(this);
        rootView.findViewById(R.id.iv_bottom).setOnClickListener(this);
        rootView.findViewById(R.id.iv_manager).setOnClickListener(this);
        setContentView(rootView);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.transDrawable));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onClick(View view) {
        // Without a listener a click does nothing and the popup stays open.
        if (mListener == null) {
            return;
        }
        // Action codes by icon: follow 0, top 1, bottom 2, manager 3, notify 4, memo 5.
        switch (view.getId()) {
            case R.id.iv_follow:
                mListener.onOptionClick(coin, 0);
                break;
            case R.id.iv_notify:
                mListener.onOptionClick(coin, 4);
                break;
            case R.id.iv_memo:
                mListener.onOptionClick(coin, 5);
                break;
            case R.id.iv_top:
                mListener.onOptionClick(coin, 1);
                break;
            case R.id.iv_bottom:
                mListener.onOptionClick(coin, 2);
                break;
            case R.id.iv_manager:
                mListener.onOptionClick(coin, 3);
                break;
            default:
                break;
        }
        // Every click made while a listener is set closes the popup, even one on an unmatched id.
        dismiss();
    }

    /**
     * type is one of the codes assigned in onClick.
     */
    public interface onOptionClickListener {
        void onOptionClick(CoinMarketListItem item, int type);
    }
}
