/*
 * Binds the top-100 holder rows and forwards taps on an address link to an optional
 * OnAddressClickListener. convert makes the link tappable only for rows with an address,
 * registering it through addOnClickListener. The library then routes those taps to
 * onItemChildClick, which the constructor wires to this adapter. The exchange label beside the
 * address shows a destroyed-address note, a platform name or nothing, depending on the destroy and
 * hidden flags.
 */
package com.welvonex.coindetail.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.Holder;
import com.welvonex.coindetail.utils.OnAddressClickListener;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.xh.lib.utils.CFUtils;

public class HolderTop100Adapter extends FooterAdapter<Holder.Address, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    private OnAddressClickListener mListener;
    /**
     * Loaded once in the constructor so that each row reuses the same string.
     */
    private String look;

    public HolderTop100Adapter(Context mContext) {
        super(R.layout.layout_top_100_holder_item, null);
        this.mContext = mContext;
        look = mContext.getString(R.string.coin_look);
        setOnItemChildClickListener(this::onItemChildClick);
    }

    public void setOnAddressClickListener(OnAddressClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Holder.Address item) {

        RankRectBgView rank = (RankRectBgView) helper.getView(R.id.rank);
        // The rank here is the raw adapter position, with no +1.
        rank.setNumber(helper.getAdapterPosition());
        // The percentage is appended as given, so it is expected to be a percent already: 12.5
        // shows as "12.5%".
        helper.setText(R.id.tv_holder_percent, item.getPercentage() + "%");
        helper.setText(R.id.tv_holder_count, new CFUtils.Builder().setnumber(item.getQuantity()).setword(true).setquantity(true).build().cfRules());
        TextView exchange = helper.getView(R.id.exchange_name);
        if (item.getAddress().isEmpty()) {
            helper.setText(R.id.link, "--");
            helper.setTextColor(R.id.link, mContext.getResources().getColor(R.color.third_text_color));
            // Rows are recycled, so a listener left over from a row that had an address is cleared
            // and "--" cannot be tapped.
            helper.getView(R.id.link).setOnClickListener(null);
            exchange.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.link, look);
            helper.setTextColor(R.id.link, mContext.getResources().getColor(R.color.colorPrimary));
            helper.addOnClickListener(R.id.link);

            // A destroy flag of 1 takes priority over hidden and the platform name. Otherwise,
            // hidden 0 shows the platform name only when that name is non-empty, and any other
            // hidden value hides the label.
            if (item.getDestroy() == 1) {
                exchange.setVisibility(View.VISIBLE);
                exchange.setText(mContext.getString(R.string.marekt_destory_address));
            } else {
                if (item.getHidden() == 0) {
                    exchange.setVisibility(View.VISIBLE);
                    exchange.setVisibility(TextUtils.isEmpty(item.getPlatform_name()) ? View.GONE : View.VISIBLE);
                    exchange.setText(item.getPlatform_name());
                } else {
                    exchange.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.link) {
            // The listener is optional, and taps are ignored until setOnAddressClickListener has
            // been called.
            if (mListener != null) {
                mListener.onAddressClick(getItem(position));
            }
        }
    }
}
