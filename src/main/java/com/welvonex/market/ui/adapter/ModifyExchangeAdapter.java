/*
 * Backs a draggable editing list of followed exchanges, showing each one's logo, name, selection
 * toggle and a stick-to-top button. Selection is stored on each item's own select flag.
 * updateSelect sets every flag, and hasSelectOption reports whether any is set. Row taps on the
 * two buttons come back to onItemChildClick through the adapter's own child-click listener.
 */
package com.welvonex.market.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.platform.model.entity.UserFocus;
import com.xh.lib.imageloader.ImageLoaderV4;

import java.util.List;

/**
 * description:自选修改
 *
 */

public class ModifyExchangeAdapter extends BaseItemDraggableAdapter<UserFocus.Item, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    public ModifyExchangeAdapter(Context context) {
        super(R.layout.item_exhcange_modify_adapter, null);
        mContext = context;
        // The adapter registers itself for child clicks, so the ids registered in convert are
        // handled in this class.
        setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFocus.Item item) {
        //更新交易所logo
        ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(),
                (ImageView) helper.getView(R.id.iv_exchange_logo));
        //更新选中状态
        helper.getView(R.id.iv_follow_select).setSelected(item.isSelect());
        //更新名称
        helper.setText(R.id.tv_exchange_name, item.getPlatform_name());
        helper.addOnClickListener(R.id.iv_follow_select).addOnClickListener(R.id.iv_stick);
    }

    /**
     * Sets every item's flag to the given value, so true selects all and false clears all, then
     * redraws.
     */
    public void updateSelect(boolean isEdit) {

        for (UserFocus.Item data : getData()) {
            data.setSelect(isEdit);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns false for an empty list.
     */
    public boolean hasSelectOption() {
        for (UserFocus.Item data : getData()) {
            if (data.isSelect()) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {

            case R.id.iv_stick:
                // Moves the tapped item to the front of the adapter's own list. For example, A, B,
                // C with C stuck gives C, A, B. A full refresh is used because every row between
                // the two positions shifts.
                List<UserFocus.Item> list = getData();
                UserFocus.Item item = list.get(position);
                list.remove(item);
                list.add(0, item);
                notifyDataSetChanged();
                break;
            case R.id.iv_follow_select:
                // Flips the tapped item's flag; the redraw updates its toggle.
                UserFocus.Item score = (UserFocus.Item) adapter.getData().get(position);
                score.setSelect(!score.isSelect());
                notifyDataSetChanged();
                break;
        }
    }


}
