/*
 * Drop-down popup that lists either wallet types or coins, chosen once by the type passed to the
 * constructor: 0 selects WalletConfig.Types and any other value selects WalletConfig.Coins.
 * setData fills the list and marks its first entry selected. Tapping a row marks it, reports the
 * mode, name and id to the registered itemClick, and closes the popup. Tapping v_bg or outside the
 * popup also closes it, without reporting anything.
 */
package com.welvonex.rank.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.rank.model.entity.WalletConfig;
import com.xh.lib.utils.Utils;

import java.util.List;

public class WalletPopWindow<T> extends PopupWindow implements View.OnClickListener {
    private PopSelectedAdapter mAdapter;
    private Context mContext;
    /**
     * The only receiver of row taps; while it is null, taps neither select a row nor close the
     * popup.
     */
    private itemClick clickListener;
    /**
     * 0 means types and anything else means coins; the adapter gets the same value and applies the
     * same rule.
     */
    private int mType;

    public WalletPopWindow(Context context, int type) {
        super(context);
        mContext = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.mType = type;
        // initView reads mType, so mType must be assigned before this call.
        initView();
    }

    private void initView() {
        View contentView = View.inflate(mContext, R.layout.layout_wallet_rank_dialog, null);
        // Clicks on v_bg go to onClick, which dismisses the popup.
        contentView.findViewById(R.id.v_bg).setOnClickListener(this);
        RecyclerView rvChoose = contentView.findViewById(R.id.rv_choose);
        if (mType == 0) {
            mAdapter = new PopSelectedAdapter<WalletConfig.Types>(mContext, 0);
        } else {
            mAdapter = new PopSelectedAdapter<WalletConfig.Coins>(mContext, 1);
        }
        mAdapter.bindToRecyclerView(rvChoose);
        // The cast requires rv_choose's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvChoose.getLayoutParams();
        layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
        setContentView(contentView);
        // 激活点击外面同时隐藏弹出框
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
    }

    /**
     * Replaces the rows and selects the first one; a null or empty list leaves the previous rows
     * and selection in place. The elements must match the mode chosen in the constructor, because
     * convert casts them.
     */
    public void setData(List<T> types) {
        if (mAdapter != null && !Utils.isEmpty(types)) {
            mAdapter.setNewData(types);
            mAdapter.setSelectedItem(types.get(0));
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public void setClickListener(itemClick clickListener) {
        this.clickListener = clickListener;
    }

    public interface itemClick {
        void popOnClick(int type, String name, String id);
    }

    @Override
    public void showAsDropDown(View anchor) {
                // On API level 24 only, the height is set to the screen height below the anchor
                // plus the status bar height: with a 1920 px screen, an anchor bottom of 300 and a
                // 60 px status bar, h = 1920 - 300 + 60 = 1680.
                if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + Utils.getStatusBarHeight();
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    private class PopSelectedAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
        /**
         * The current selection; it is null until setData or a tap sets it, and while it is null
         * no row is marked selected.
         */
        private T selectItem;

        private int mType;

        public PopSelectedAdapter(Context context, int type) {
            super(R.layout.layout_pop_item);
            mType=type;
            mContext = context;
            setOnItemClickListener(this);
        }


        @Override
        protected void convert(BaseViewHolder helper, T item) {
            // Casts by mode, so types are matched on typeid and coins on code when deciding which
            // row is shown as selected.
            if (mType==0){
                WalletConfig.Types type=(WalletConfig.Types)item;
                helper.setText(com.github.fujianlian.klinechart.R.id.tv_title, type.getTypename());
                if (selectItem!=null){
                    WalletConfig.Types selectedType=(WalletConfig.Types)selectItem;
                    helper.itemView.setSelected(type.getTypeid()==selectedType.getTypeid());
                }
            }else {
                WalletConfig.Coins coin=(WalletConfig.Coins)item;
                helper.setText(com.github.fujianlian.klinechart.R.id.tv_title, coin.getSymbol());
                if (selectItem != null) {
                    WalletConfig.Coins selectedCoin=(WalletConfig.Coins)selectItem;
                    helper.itemView.setSelected(coin.getCode().equals(selectedCoin.getCode()));
                }
            }
        }

        public void setSelectedItem(T item) {
            selectItem = item;
            // Rebinds every row so the old selection loses its selected state and the new one
            // gains it.
            notifyDataSetChanged();
        }

        public T getSelectItem() {
            return selectItem;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Without a listener the tap is ignored entirely, including the selection.
            if (clickListener != null) {
                setSelectedItem(getItem(position));
                String typeId="";
                if (mType==0){
                    // The id is the type id as a string for types, so typeid 3 becomes "3", and
                    // the coin code for coins; the name is typename or symbol in the same way.
                    typeId=String.valueOf(((WalletConfig.Types) getItem(position)).getTypeid());
                }else{
                    typeId=((WalletConfig.Coins) getItem(position)).getCode();
                }
                String typeName="";
                if (mType==0){
                    typeName=String.valueOf(((WalletConfig.Types) getItem(position)).getTypename());
                }else{
                    typeName=((WalletConfig.Coins) getItem(position)).getSymbol();
                }
                clickListener.popOnClick(mType, typeName, typeId);
                // Closes the popup after the listener has run.
                dismiss();
            }
        }
    }
}
