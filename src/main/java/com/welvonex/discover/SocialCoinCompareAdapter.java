/*
 * Binds each CoinCompareBean.HotsBean to a row of four social counts, with the watch value shown
 * in the GitHub cell, each turned into display text by one shared CFUtils.Builder. Like the rate
 * adapter, it inflates its own row so it can give the row's ItemScrollView the attached
 * RecyclerView, cast to ScrollBridge.
 */
package com.welvonex.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.discover.model.entity.CoinCompareBean;
import com.welvonex.discover.ui.view.ItemScrollView;
import com.welvonex.discover.ui.view.ScrollBridge;
import com.xh.lib.utils.CFUtils;

public class SocialCoinCompareAdapter extends BaseQuickAdapter<CoinCompareBean.HotsBean, BaseViewHolder> {

    /**
     * One mutable builder serves every cell of every row; each chain in convert sets the number
     * and all three flags again before build, so none of those settings carries over from the
     * previous cell or row.
     */
    private CFUtils.Builder builder;

    public SocialCoinCompareAdapter(Context mContext) {
        super(R.layout.layout_coin_heat_item);
        this.mContext = mContext;
        builder = new CFUtils.Builder();
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinCompareBean.HotsBean item) {


        holder.setText(R.id.tv_twitter_count,
                builder.setnumber(item.getTwittercount()).setquantity(true).setword(true).setformat(true).build().cfRules())
                .setText(R.id.tv_reddit_count,
                builder.setnumber(item.getRedditcount()).setquantity(true).setword(true).setformat(true).build().cfRules())
                .setText(R.id.tv_facebook_count,
                builder.setnumber(item.getFacebookcount()).setquantity(true).setword(true).setformat(true).build().cfRules())
                .setText(R.id.tv_github_count,
                builder.setnumber(item.getWatch()).setquantity(true).setword(true).setformat(true).build().cfRules());

    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_coin_heat_item, parent, false);
        ItemScrollView scrollView = view.findViewById(R.id.scrollView);
        scrollView.setScrollBridge((ScrollBridge) getRecyclerView());
        return new BaseViewHolder(view);
    }
}
