/*
 * Bottom sheet for choosing which groups an item belongs to, with a checkable group list, a close
 * icon, an add-group link and a confirm button. The dialog keeps the list given to setOptionGroups
 * and hands it to its adapter once onCreate runs; later calls go straight to the adapter. The
 * adapter owns the selected group ids, which start from groups flagged exists and change with each
 * tap. Confirm passes that same list to the listener and then dismisses, while add-group only
 * notifies the listener and leaves the dialog open.
 */
package com.welvonex.market.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.market.model.entity.OptionGroupBean;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ModifyGroupDialog extends AlertDialog implements View.OnClickListener {

    private Context mContext;
    private onConfirmGroupListener confirmListener;
    private MaxHeightRecyclerView rvGroup;
    private ModifyGroupAdapter mAdapter;
    public ModifyGroupDialog(Context context, onConfirmGroupListener confirmGroupListener) {
        super(context, R.style.ShareDialogStyle);
        mContext = context;
        confirmListener = confirmGroupListener;
    }

    /**
     * Held until onCreate builds the adapter, so groups set before show() are not lost.
     */
    private List<OptionGroupBean> optionGroups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_modify_group, null);
        setContentView(view);
        rvGroup = findViewById(R.id.rv_group);
        findViewById(R.id.iv_modify_group).setOnClickListener(this);
        findViewById(R.id.tv_add_new_group).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Full width, pinned to the bottom of the screen and only as tall as its content.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        win.setWindowAnimations(R.style.mystyle);
        mAdapter = new ModifyGroupAdapter(mContext);
        mAdapter.bindToRecyclerView(rvGroup);
        // May be null if setOptionGroups was never called; the adapter's setNewData then
        // preselects nothing.
        mAdapter.setNewData(optionGroups);
    }

    public void setOptionGroups(List<OptionGroupBean> optionGroups) {
        this.optionGroups = optionGroups;
        if (mAdapter != null) {
            mAdapter.setNewData(optionGroups);
        }
    }

    /**
     * Adds groupId to the selection without duplicating it and redraws the list. Before onCreate
     * the adapter is null, so a call made before the dialog is shown is ignored.
     */
    public void setCurrentGroup(String groupId) {
        if (mAdapter != null) {
            if (!mAdapter.getGroupIds().contains(groupId)) {
                mAdapter.getGroupIds().add(groupId);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_modify_group:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (confirmListener != null) {
                    // Hands over the adapter's own selection list, the same object getGroupIds
                    // returns.
                    confirmListener.onConfirmGroup(mAdapter.getGroupIds());
                }
                dismiss();
                break;
            case R.id.tv_add_new_group:
                if (confirmListener != null) {
                    confirmListener.onAddGroup();
                }
                break;
            default:
                break;
        }
    }

    public interface onConfirmGroupListener {
        void onAddGroup();
        void onConfirmGroup(List<String> groupIds);
    }

    private static class ModifyGroupAdapter extends BaseQuickAdapter<OptionGroupBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
        /**
         * Selected group ids, in the order they were added; the dialog reads this same list
         * through getGroupIds.
         */
        private List<String> groupIds = new ArrayList<>();
        public ModifyGroupAdapter(Context context) {
            super(R.layout.dialog_modify_group_item);
            mContext = context;
            setOnItemClickListener(this::onItemClick);
        }

        public List<String> getGroupIds() {
            return groupIds;
        }

        @Override
        protected void convert(BaseViewHolder helper, OptionGroupBean item) {
            helper.setText(R.id.tv_group_name, item.getGroupname());
            CheckBox checkBox = helper.getView(R.id.iv_follow_select);
            checkBox.setChecked(groupIds.contains(item.getGroupid()));
            // Shows the focus count out of 100. From 90 up only the number part is coloured: 95
            // gives "95/100" with characters 0 to 2 in color_down.
            String favorCount = String.format("%s/100", item.getFocuscount() + "");
            if (item.getFocuscount() >= 90) {
                helper.setText(R.id.tv_favor_count,
                    new CustomSpanBuilder()
                        .setText(favorCount)
                        .subTextColor(0, String.valueOf(item.getFocuscount()).length(), mContext.getResources().getColor(R.color.color_down))
                        .build());
            } else {
                helper.setText(R.id.tv_favor_count, favorCount);
            }
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // A tap toggles the row's id, removing it if present and appending it otherwise, then
            // rebinds every row so the check boxes follow the selection.
            OptionGroupBean item = getItem(position);
            if (groupIds.contains(item.getGroupid())) {
                groupIds.remove(item.getGroupid());
            } else {
                groupIds.add(item.getGroupid());
            }
            notifyDataSetChanged();
        }

        @Override
        public void setNewData(List<OptionGroupBean> data) {
            // Groups flagged exists are preselected. Their ids are appended to the current
            // selection when not already in it; it is never cleared. Null or empty data adds nothing.
            if (!Utils.isEmpty(data)) {
                for (OptionGroupBean optionGroupBean : data) {
                    if (optionGroupBean.getExists() && !groupIds.contains(optionGroupBean.getGroupid())) {
                        groupIds.add(optionGroupBean.getGroupid());
                    }
                }
            }
            super.setNewData(data);
        }
    }
}
