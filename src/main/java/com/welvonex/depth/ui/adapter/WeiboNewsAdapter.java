/*
 * Shows short social posts held in MultiItemBean rows, with view type 0 using the post layout and
 * type 1 the ad layout. convert fills ads with only their title and label, and posts with author,
 * title, text and time. onItemClick opens the article screen only for rows that wrap a NewsItem,
 * so ad rows do nothing on tap.
 */
package com.welvonex.depth.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.depth.model.entity.MultiItemBean;
import com.xh.lib.utils.TimeUtils;

/**
 * Short social posts (type 0): author, text and time. Other row types are left blank.
 */
public class WeiboNewsAdapter extends BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public WeiboNewsAdapter(Context context) {
        super(null);
        this.mContext = context;
        addItemType(0, R.layout.item_depth_focus_2);
        addItemType(1, R.layout.layout_depth_ads);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemBean item) {
        // Any non-zero view type is treated as an ad and its data cast to AdsBean; the ad layout's
        // image and description views are not set here.
        if (helper.getItemViewType() != 0) {
            DepthNewListBean.AdsBean ads = (DepthNewListBean.AdsBean) item.getmData();
            helper.setText(R.id.tv_ads_title, ads.getTitle());
            helper.setText(R.id.tv_ads_label, R.string.news_ads_label);
            return;
        }
        DepthNewListBean.NewsItem news = (DepthNewListBean.NewsItem) item.getmData();
        helper.setText(R.id.tv_exchange_name, TextUtils.isEmpty(news.getUsername()) ? news.getSource() : news.getUsername());
        helper.setText(R.id.title, news.getTitle());
        helper.setText(R.id.content, news.getContent());
        // issuetime is in seconds; the long multiplication turns it into milliseconds.
        helper.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow4(news.getIssuetime() * 1000L));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemBean item = getItem(position);
        if (item != null && item.getmData() instanceof DepthNewListBean.NewsItem) {
            ArticleDetailsActivity.go(mContext, ((DepthNewListBean.NewsItem) item.getmData()).getId());
        }
    }
}
