/*
 * One draggable editing adapter serving three kinds of rows chosen by mType. Type 1 is followed
 * coins, type 2 is followed exchanges, and type 3 is option groups. Selection is kept as a list of
 * string keys: a coin code, a platform, or a group id. Type 2 also mirrors the selection on each
 * item's flag. convert and onCreateDefViewHolder both branch on mType for binding and layout.
 * updateSelect fills or clears the keys, and hasSelectOption and getSelectedCode read them.
 */
package com.welvonex.market.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.OptionGroupBean;
import com.welvonex.platform.model.entity.UserFocus;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * description:自选修改multi adapter
 *
 */

public class ModifyFollowAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Text shown in the volume slot for coins that have no platform name.
     */
    private String allText;
    /**
     * Keys of selected rows; getSelectedCode returns this same list, so a caller's changes to it
     * alter the adapter's selection.
     */
    private List<String> selectedCode = new ArrayList<>();
    private Context mContext;
    private int mType;

    public ModifyFollowAdapter(Context context, int type) {
        // The layout given here is a default; onCreateDefViewHolder inflates a layout chosen by
        // mType.
        super(R.layout.item_modify_follow_adapter, null);
        mContext = context;
        allText = mContext.getResources().getString(R.string.all_wd);
        this.mType = type;

        setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        if (mType == 1) {
            CoinMarketListItem data = (CoinMarketListItem) item;

            ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), (ImageView) helper.getView(R.id.iv_coin_sub_logo));

            CheckBox selectCheckBox = (CheckBox) helper.getView(R.id.iv_follow_select);
            // The checked state comes from key membership rather than the item, so redrawing after
            // updateSelect shows the new selection.
            selectCheckBox.setChecked(selectedCode.contains(data.getCode()));

            helper.setText(R.id.tv_coin_sub_title, TextUtils.isEmpty(data.getTitle()) ? data.getSymbol() : data.getTitle());
            // Coins with a platform get an upper-cased market suffix, e.g. "usdt" gives "/USDT";
            // coins without a platform get none.
            helper.setText(R.id.tv_coin_sub_contract, TextUtils.isEmpty(data.getPlatform()) ? "" : "/" + data.getMarket().toUpperCase());
            // The notify and memo icons are selected when the corresponding flag equals 1.
            helper.getView(R.id.iv_notify).setSelected(data.getHaspush() == 1);
            helper.getView(R.id.iv_memo).setSelected(data.getHasremark() == 1);
            helper.setText(R.id.tv_coin_sub_volume, TextUtils.isEmpty(data.getPlatform_name()) ? allText : data.getPlatform_name());

            helper.addOnClickListener(R.id.iv_stick).addOnClickListener(R.id.iv_memo).addOnClickListener(R.id.iv_notify);

        } else if (mType == 2) {
            UserFocus.Item exchangeItem = (UserFocus.Item) item;

            //更新交易所logo
            ImageLoaderV4.getInstance().displayImage(mContext, exchangeItem.getLogo(),
                    (ImageView) helper.getView(R.id.iv_exchange_logo));
            //更新选中状态
            CheckBox selectCheckBox = (CheckBox) helper.getView(R.id.iv_follow_select);
            // Exchanges are keyed by platform, the same key that updateSelect and onItemChildClick
            // use.
            selectCheckBox.setChecked(selectedCode.contains(exchangeItem.getPlatform()));
            //更新名称
            helper.setText(R.id.tv_exchange_name, exchangeItem.getPlatform_name());
            helper.addOnClickListener(R.id.iv_follow_select).addOnClickListener(R.id.iv_stick);
        } else if (mType == 3) {
            OptionGroupBean data = (OptionGroupBean) item;
            CheckBox selectCheckBox = (CheckBox) helper.getView(R.id.iv_follow_select);
            // Group id "0" is a fixed group: its checkbox is hidden and its rename, stick, drag
            // and name controls are disabled. Other groups re-enable all of them, because recycled
            // holders may carry the disabled state.
            if ("0".equals(data.getGroupid())) {
                selectCheckBox.setVisibility(View.GONE);
                helper.getView(R.id.iv_edit_rename).setEnabled(false);
                helper.getView(R.id.iv_stick).setEnabled(false);
                helper.getView(R.id.iv_drag).setEnabled(false);
                helper.getView(R.id.tv_group_name).setEnabled(false);
            } else {
                selectCheckBox.setVisibility(View.VISIBLE);
                selectCheckBox.setEnabled(true);
                selectCheckBox.setChecked(selectedCode.contains(data.getGroupid()));
                helper.getView(R.id.iv_edit_rename).setEnabled(true);
                helper.getView(R.id.iv_stick).setEnabled(true);
                helper.getView(R.id.iv_drag).setEnabled(true);
                helper.getView(R.id.tv_group_name).setEnabled(true);
            }
            helper.setText(R.id.tv_group_name, data.getGroupname());
            helper.addOnClickListener(R.id.iv_stick).addOnClickListener(R.id.iv_edit_rename);
        }
    }


    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;

        // Any mType other than 1 or 2 gets the group layout.
        if (mType == 1) {
            viewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_modify_follow_adapter, parent, false));
        } else if (mType == 2) {
            viewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exhcange_modify_adapter, parent, false));
        } else {
            viewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_modify_group, parent, false));
        }
        return viewHolder;
    }

    /**
     * True selects every row by collecting its key, and false clears all keys. The unchecked casts
     * rely on the data's element type matching mType.
     */
    public void updateSelect(boolean isEdit) {
        if (mType == 1) {
            List<T> data = getData();
            if (isEdit) {
                selectedCode.clear();
                for (CoinMarketListItem item : (List<CoinMarketListItem>) data) {
                    selectedCode.add(item.getCode());
                }
            } else {
                selectedCode.clear();
            }
            notifyDataSetChanged();
        } else if (mType == 2) {
            List<T> data = getData();
            if (isEdit) {
                selectedCode.clear();
                for (UserFocus.Item item : (List<UserFocus.Item>) data) {
                    selectedCode.add(item.getPlatform());
                }
            } else {
                selectedCode.clear();
            }
            notifyDataSetChanged();

        } else {
            List<T> data = getData();
            if (isEdit) {
                selectedCode.clear();
                for (OptionGroupBean item : (List<OptionGroupBean>) data) {
                    // The fixed group "0" is skipped, so select-all never includes it.
                    if (!"0".equals(item.getGroupid())) {
                        selectedCode.add(item.getGroupid());
                    }
                }
            } else {
                selectedCode.clear();
            }
            notifyDataSetChanged();

        }
    }

    public boolean hasSelectOption() {
        // For types other than 2, any stored key counts. For type 2, only keys that match a
        // current row's platform count, so a key whose exchange has left the list does not.
        if (mType != 2) {
            return !Utils.isEmpty(selectedCode);
        } else {
            for (UserFocus.Item data : (List<UserFocus.Item>) getData()) {
                if (selectedCode.contains(data.getPlatform())) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<String> getSelectedCode() {
        return selectedCode;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {

            case R.id.iv_stick:
                // Only exchange rows are moved to the front here; a full refresh redraws every
                // shifted row.
                if (mType == 2) {
                    List<T> list = getData();
                    UserFocus.Item item = (UserFocus.Item) list.get(position);
                    list.remove(item);
                    list.add(0, (T) item);
                    notifyDataSetChanged();

                }
                break;
            case R.id.iv_follow_select:
                if (mType == 2) {
                    UserFocus.Item score = (UserFocus.Item) getData().get(position);
                    // The new flag is the inverse of current membership, and the key list is then
                    // updated to match, which keeps the item flag and selectedCode in agreement.
                    score.setSelect(!selectedCode.contains(score.getPlatform()));
                    if (score.isSelect()) {
                        selectedCode.add(score.getPlatform());
                    } else {
                        selectedCode.remove(score.getPlatform());
                    }
                    notifyDataSetChanged();
                }
                break;
        }
    }


}
