/*
 * Callback invoked with the Holder.Address entry that was tapped.
 */
package com.welvonex.coindetail.utils;

import com.welvonex.coindetail.model.entity.Holder;

public interface OnAddressClickListener {

    void onAddressClick(Holder.Address item);
}
