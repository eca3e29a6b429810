/*
 * A footer-capable adapter for holder addresses. Its convert binds nothing to the row, and it also
 * offers a percent formatter.
 */
package com.welvonex.coindetail.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.coindetail.model.entity.Holder;
import com.welvonex.common.view.recyclerview.FooterAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class HoldadsAdapter extends FooterAdapter<Holder.Address, BaseViewHolder> {

    public HoldadsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Rounds the value to two decimals and appends a percent sign without scaling it. For example,
     * 3.5 gives "3.50%" and 0.5 gives "0.50%".
     */
    public String psT(double oldPercent) {

        DecimalFormat df = new DecimalFormat("0.00");

        return df.format(oldPercent) + "%";

    }

    @Override
    protected void convert(BaseViewHolder helper, Holder.Address item) {
    }
}
