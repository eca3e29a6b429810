/*
 * Binds one holder row: rank, share, quantity and 7-day change. The change text is coloured by
 * SharePresHelper, and the link label depends on whether the row has an address.
 */
package com.welvonex.coindetail.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.Holder;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.login.utils.helper.SharePresHelper;

public class HolderAddressAdapter extends BaseQuickAdapter<Holder.Address, BaseViewHolder> {
    public HolderAddressAdapter(Context mContext) {
        super(R.layout.layout_flow_holder_item, null);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, Holder.Address item) {
        RankRectBgView view = helper.getView(R.id.rank);
        // Numbers ranks from one, so the row at adapter position 0 shows 1.
        view.setNumber(helper.getAdapterPosition() + 1);
        // Treats the percentage as a fraction and prints the product unrounded, so 0.125 becomes
        // "12.5%".
        helper.setText(R.id.tv_holder_percent, item.getPercentage() * 100 + "%");
        helper.setText(R.id.tv_holder_count, item.getQuantity() + "");
        helper.setText(R.id.tv_holder_7d, item.getChange() + "");
        // getAddress must not be null. An empty address shows a greyed "--" instead of the
        // look-forward label.
        if(item.getAddress().isEmpty()){
            helper.setText(R.id.link,"--");
            helper.setTextColor(R.id.link,mContext.getResources().getColor(R.color.third_text_color));
        }else {
            helper.setText(R.id.link, mContext.getString( R.string.wallet_look_forward));
            helper.setTextColor(R.id.link, mContext.getResources().getColor(R.color.colorPrimary));
        }
        helper.setTextColor(R.id.tv_holder_7d,(SharePresHelper.getInstance().getNumColor(item.getChange())));
    }
}
