/*
 * Renders a mixed list of exchange notices and ads held in MultiItemBean rows. The constructor
 * maps view type 0 to the notice layout and 1 to the ad layout, and convert fills each row by its
 * view type. onItemClick instead branches on the class of the wrapped data: notices open the
 * article screen by id, and ads open their link in the web view. The list starts empty, so rows
 * arrive later through the base adapter's data methods.
 */
package com.welvonex.depth.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.depth.model.entity.MultiItemBean;
import com.welvonex.webview.WebViewActivity;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.TimeUtils;

/**
 * Exchange notice rows (type 0): the exchange's logo and name, the notice and its time; ads are
 * type 1. A notice opens the article screen.
 */
public class DepthExchangeAdapter extends BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public DepthExchangeAdapter(Context context) {
        super(null);
        // mContext is the base adapter's field; setting it here gives convert a context for the
        // image loader and gives onItemClick one to launch screens from.
        this.mContext = context;
        addItemType(0, R.layout.layout_depth_news_item1);
        addItemType(1, R.layout.layout_depth_ads);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemBean item) {
        if (helper.getItemViewType() == 0) {
            // The cast assumes every type 0 row wraps a NewsItem; a row whose type and data class
            // disagree throws ClassCastException here.
            DepthNewListBean.NewsItem news = (DepthNewListBean.NewsItem) item.getmData();
            // The poster's username wins, and the source name shows only when the username is
            // empty.
            helper.setText(R.id.tv_exchange_name, TextUtils.isEmpty(news.getUsername()) ? news.getSource() : news.getUsername());
            helper.setText(R.id.tv_content, TextUtils.isEmpty(news.getTitle()) ? news.getContent() : news.getTitle());
            // issuetime is in seconds; the 1000L makes the product a long, so 1234 becomes
            // 1,234,000 ms without int overflow for large values.
            helper.setText(R.id.post_time, TimeUtils.getFriendlyTimeSpanByNow4(news.getIssuetime() * 1000L));
            ImageLoaderV4.getInstance().displayImage(mContext, news.getAvatar(), (ImageView) helper.getView(R.id.iv_exchange_logo));
        } else {
            DepthNewListBean.AdsBean ads = (DepthNewListBean.AdsBean) item.getmData();
            helper.setText(R.id.tv_ads_title, ads.getTitle());
            // The description line shows the ad's raw link.
            helper.setText(R.id.tv_ads_desc, ads.getLinkurl());
            helper.setText(R.id.tv_ads_label, R.string.news_ads_label);
            ImageLoaderV4.getInstance().displayImage(mContext, ads.getImageurl(), (ImageView) helper.getView(R.id.iv_ads));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemBean item = getItem(position);
        if (item == null) {
            return;
        }
        if (item.getmData() instanceof DepthNewListBean.NewsItem) {
            ArticleDetailsActivity.go(mContext, ((DepthNewListBean.NewsItem) item.getmData()).getId());
        } else if (item.getmData() instanceof DepthNewListBean.AdsBean) {
            DepthNewListBean.AdsBean ads = (DepthNewListBean.AdsBean) item.getmData();
            // An ad with an empty link does nothing on tap.
            if (!TextUtils.isEmpty(ads.getLinkurl())) {
                WebViewActivity.launch(mContext, ads.getLinkurl(), ads.getTitle());
            }
        }
    }
}
