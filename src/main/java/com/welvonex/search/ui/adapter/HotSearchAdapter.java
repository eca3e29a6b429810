/*
 * Shows hot-search entries as a ranked list and routes taps by entry type. convert takes each
 * row's rank label, rank color and hot icon from the holder's adapter position, so ranks follow
 * list order rather than any field of the item.
 */
package com.welvonex.search.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt;
import com.welvonex.search.model.entity.HotSearchBean;

import java.util.List;

/**
 * @Description 热门搜索列表
 */
public class HotSearchAdapter extends BaseQuickAdapter<HotSearchBean.HotSearchItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public HotSearchAdapter(List<HotSearchBean.HotSearchItem> items) {
        super(R.layout.item_hot_search, items);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearchBean.HotSearchItem bean) {
        TextView tvRank = helper.getView(R.id.tv_rank);
        int position = helper.getAdapterPosition() + 1;
        // Ranks count from one and are padded to two digits: position 0 shows "01 " and position
        // 11 shows "12 ".
        tvRank.setText((position < 10 ? "0" + position : String.valueOf(position)) + " ");
        // Ranks 1 to 3 use the main text color, and all later ranks use the secondary one.
        tvRank.setTextColor(position < 4 ? mContext.getResources().getColor(R.color.main_text_color) : mContext.getResources().getColor(R.color.second_text_color));
        // Falls back to the full name when the short name is empty.
        helper.setText(R.id.tv_content, TextUtils.isEmpty(bean.getName()) ? bean.getFullname() : bean.getName());
        TextView tvContent = helper.getView(R.id.tv_content);
        if (helper.getAdapterPosition() == 0 || helper.getAdapterPosition() == 1 || helper.getAdapterPosition() == 2) {
            helper.getView(R.id.iv_hot).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_hot).setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HotSearchBean.HotSearchItem bean = getData().get(position);
        // Type 1 opens coin details and type 2 opens platform details, both keyed by code; other
        // types ignore the tap.
        if (bean.getType() == 1) {
            CoinDetailActivity.start(mContext, bean.getCode());
        } else if (bean.getType() == 2) {
            PlatformDetailsActivityKt.go(mContext, bean.getCode(), bean.getFullname());
        }
    }
}
