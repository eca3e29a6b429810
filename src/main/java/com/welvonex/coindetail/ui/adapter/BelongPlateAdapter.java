/*
 * Shows each plate as a row with its name and a colored change percentage, and opens the concept
 * screen for the row that is tapped. setData either hands a non-empty list to the adapter or, for
 * an empty or null list, hides the RecyclerView's parent container.
 */
package com.welvonex.coindetail.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.CoinPlateBean;
import com.welvonex.concept.ui.ConceptActivityKt;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

import java.util.List;

public class BelongPlateAdapter extends BaseQuickAdapter<CoinPlateBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public BelongPlateAdapter(Context mContext) {
        super(R.layout.coin_jk_plt_item);
        // mContext is not declared here, so it is the base adapter's field; onItemClick passes it
        // to the concept screen launcher.
        this.mContext = mContext;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinPlateBean item) {
        helper.setText(R.id.concert_name,item.getName());
        helper.setText(R.id.concert_change,CFUtils.percentage(item.getChange_percent().doubleValue()));
        helper.setTextColor(R.id.concert_change, SharePresHelper.getInstance().getNumColor(
                item.getChange_percent()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ConceptActivityKt.go(mContext, "" + getItem(position).getId(),
                getItem(position).getName());
    }

    /**
     * Empty or null input leaves the current rows unchanged. The parent is hidden only if the
     * adapter is already attached to a RecyclerView.
     */
    public void setData(List<CoinPlateBean> result) {
        if(!Utils.isEmpty(result)){
            setNewData(result);
        }else {
            if (getRecyclerView() != null && getRecyclerView().getParent() != null){
                ((ViewGroup) getRecyclerView().getParent()).setVisibility(View.GONE);
            }

        }
    }
}
