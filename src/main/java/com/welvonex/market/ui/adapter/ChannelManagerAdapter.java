/*
 * Shows a list of channel entries, each with a title, a flag badge and a delete button. Edit mode
 * reveals the delete button on entries that are not recommended and recolors titles. Outside edit
 * mode, the entry whose code equals selectCode is highlighted. Calls to addData(item) and
 * remove(position) set a change flag that callers read with isChange and clear with setHasChange.
 */
package com.welvonex.market.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.market.model.entity.ResultMenuBase;

public class ChannelManagerAdapter extends BaseQuickAdapter<ResultMenuBase.RecomendBean, BaseViewHolder>  implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Code of the highlighted entry; setSelectCode turns null into "" so the equals call in
     * convert never receives a null receiver.
     */
    private String selectCode = "";
    private boolean hasChange;
    private boolean isEdit;


    /**
     * A value of 1 adds a leading add icon to every title when its view holder is created.
     */
    private int channelType = 0;

    public ChannelManagerAdapter(int channelType) {
        super(R.layout.item_channel_manager_adapter, null);
        this.channelType = channelType;

    }

    @Override
    protected void convert(BaseViewHolder helper, ResultMenuBase.RecomendBean item) {
        if (item == null) {
            return;
        }

        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
        // The delete button is visible only in edit mode and only for entries that are not
        // recommended; its taps go to the adapter's child-click listener.
        helper.setGone(R.id.btn_delete, isEdit && !item.isRecommend());
        helper.addOnClickListener(R.id.btn_delete);

        // Flag 1 maps to the best badge, 2 to hot, and 3 or 4 to news; any other value passes 0,
        // which leaves the ImageView without a drawable.
        int flags = 0;
        switch (item.getFlags()) {
            case 1:
                flags = R.mipmap.tag_list_best;
                break;
            case 2:
                flags = R.mipmap.tag_list_hot;
                break;
            case 3:
            case 4:
                flags = R.mipmap.tag_list_news;
                break;
        }
        helper.setImageResource(R.id.iv_flag, flags);
        // In edit mode, recommended entries are dimmed. Otherwise the selected entry gets
        // colorPrimary. For example, selectCode "btc" with item code "btc" is primary-colored when
        // not editing and main-colored when editing.
        if (isEdit && item.isRecommend()) {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.forth_text_color));
        } else {
            if (!selectCode.equals(item.getCode()) || isEdit) {
                helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.main_text_color));
            } else {
                helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.colorPrimary));

            }
        }
        if (TextUtils.isEmpty(item.getCode()) || "0".equals(item.getCode())) {
            return;
        }
    }


    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_channel_manager_adapter, parent, false));
        // The icon is set once per holder instead of in convert, because channelType is fixed for
        // the adapter's lifetime.
        if (channelType == 1) {
            ((TextView) viewHolder.getView(R.id.tv_title)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_column_add), null, null, null);
        }
        return viewHolder;
    }

    @Override
    public void addData(ResultMenuBase.RecomendBean data) {
        super.addData(data);
        setHasChange(true);
    }


    @Override
    public void remove(int position) {
        super.remove(position);
        setHasChange(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void setHasChange(boolean hasChange) {
        this.hasChange = hasChange;
    }

    public boolean isChange() {
        return hasChange;
    }

    public void setSelectCode(String selectCode) {
        if (null == selectCode) {
            selectCode = "";
        }
        this.selectCode = selectCode;
    }


    /**
     * Every row is redrawn because delete visibility and title color both depend on the edit flag.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }
}
