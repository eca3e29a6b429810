/*
 * Binds an article feed built from MultiItemBean rows in three layouts: view type 0 is a text row
 * with an optional small cover, 1 is an ad, and 2 is an article with a large cover. convert
 * switches on the view type and passes the cast data to one bind method per layout. Both article
 * layouts share sourceAndTime for their byline. Taps are routed by the wrapped data's class, so
 * either article layout opens the article screen by id, and ads with a link open in the web view.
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
import com.xh.lib.utils.Utils;

/**
 * Article feed rows: type 0 an article with a small cover, 1 an ad, 2 an article with a big
 * cover. Articles open the article screen, ads their link.
 */
public class DepthNewsStyle2Adapter extends BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public DepthNewsStyle2Adapter(Context context) {
        super(null);
        this.mContext = context;
        addItemType(0, R.layout.item_depth_focus_7);
        addItemType(1, R.layout.layout_depth_ads);
        addItemType(2, R.layout.layout_big_article);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Types 0 and 2 must wrap a NewsItem and type 1 an AdsBean, or the cast throws; an
                // unknown type leaves the row as it was inflated.
                bindArticle(helper, (DepthNewListBean.NewsItem) item.getmData());
                break;
            case 1:
                bindAds(helper, (DepthNewListBean.AdsBean) item.getmData());
                break;
            case 2:
                bindBigArticle(helper, (DepthNewListBean.NewsItem) item.getmData());
                break;
            default:
                break;
        }
    }

    /**
     * Builds "source  time" with two spaces, the username taking precedence over the source when
     * set; issuetime is in seconds, so 90 becomes 90,000 ms before the friendly-span formatting.
     */
    private String sourceAndTime(DepthNewListBean.NewsItem item) {
        return String.format("%s  %s", TextUtils.isEmpty(item.getUsername()) ? item.getSource() : item.getUsername(),
                TimeUtils.getFriendlyTimeSpanByNow4(item.getIssuetime() * 1000L));
    }

    private void bindArticle(BaseViewHolder helper, DepthNewListBean.NewsItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_source, sourceAndTime(item));
        ImageView imageView = helper.getView(R.id.iv_info);
        // Both branches set visibility because rows are recycled: a row that hid its cover for one
        // item must show it again for the next item that has one.
        if (TextUtils.isEmpty(item.getCoverurl())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderV4.getInstance().displayRoundImage(mContext, item.getCoverurl(), imageView, R.mipmap.placeholder_style_2, Utils.dip2px(mContext, 2));
        }
        // Only media_type 2 shows the video badge; any other value hides it.
        helper.getView(R.id.iv_is_video).setVisibility(item.getMedia_type() == 2 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_article_label, item.getTitlename());
        // An empty title name hides the label rather than leaving an empty tag in the row.
        helper.getView(R.id.tv_article_label).setVisibility(TextUtils.isEmpty(item.getTitlename()) ? View.GONE : View.VISIBLE);
    }

    private void bindBigArticle(BaseViewHolder helper, DepthNewListBean.NewsItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_source_time, sourceAndTime(item));
        // The large layout has no hide branch, so the cover is always requested; its corners are
        // rounded at 4dp against 2dp for the small cover.
        ImageLoaderV4.getInstance().displayRoundImage(mContext, item.getCoverurl(), (ImageView) helper.getView(R.id.iv_article_image), R.mipmap.placeholder_style_2, Utils.dip2px(mContext, 4));
    }

    private void bindAds(BaseViewHolder helper, DepthNewListBean.AdsBean item) {
        helper.setText(R.id.tv_ads_title, item.getTitle());
        // The description line shows the ad's raw link.
        helper.setText(R.id.tv_ads_desc, item.getLinkurl());
        helper.setText(R.id.tv_ads_label, R.string.news_ads_label);
        ImageLoaderV4.getInstance().displayImage(mContext, item.getImageurl(), (ImageView) helper.getView(R.id.iv_ads));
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
            if (!TextUtils.isEmpty(ads.getLinkurl())) {
                WebViewActivity.launch(mContext, ads.getLinkurl(), ads.getTitle());
            }
        }
    }
}
