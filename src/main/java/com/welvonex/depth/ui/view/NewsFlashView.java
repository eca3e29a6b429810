/*
 * Builds one feed module from a DepthPopularItemBean: a header with the module name, one row per
 * news item, then at most one ad block after the rows. Everything is built once, in the
 * constructor. Each row carries its news item as a view tag, which one shared click listener reads
 * to open the article details screen for that item's id.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.depth.model.entity.DepthPopularItemBean;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.Iterator;
import java.util.List;

/**
 *快讯模块
 */
public class NewsFlashView extends LinearLayout {

    @BindView(R.id.tv_module_name)
    TextView tvModuleName;
    @BindView(R.id.flash_news_container)
    LinearLayout flashNewsContainer;



    private Context mContext;
    private DepthPopularItemBean mData;

    public NewsFlashView(Context context, DepthPopularItemBean depthPopularItemBean) {
        super(context);
        this.mContext = context;
        this.mData = depthPopularItemBean;
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's children here; it must come before
        // bind, which finds the ids in that hierarchy.
        LayoutInflater.from(mContext).inflate(R.layout.layout_news_flash, this);
        ButterKnife.bind(this);

        tvModuleName.setText(mData.getName());
        //------填充快讯
        List<DepthNewListBean.NewsItem> flashNews = mData.getData();
        for (DepthNewListBean.NewsItem newsItem : flashNews) {
            // Each row is inflated detached and only added at the end of the loop, so rows keep
            // the order of the list.
            View flashFocusView = View.inflate(mContext, R.layout.item_depth_focus_3, null);
            TextView title = flashFocusView.findViewById(com.xh.lib.R.id.title);
            title.setText(newsItem.getTitle());
            TextView tvFlashNewsContent = flashFocusView.findViewById(R.id.content);
            tvFlashNewsContent.setText(newsItem.getContent());

            TextView tvFlashNewsSource = flashFocusView.findViewById(R.id.tv_exchange_name);
            // A blank username hides the source label instead of showing it empty.
            if (TextUtils.isEmpty(newsItem.getUsername())) {
                tvFlashNewsSource.setVisibility(GONE);
            } else {
                tvFlashNewsSource.setText(newsItem.getUsername());
            }
            TextView tvFlashNewsTime = flashFocusView.findViewById(R.id.tv_flash_news_time);
            // issuetime is scaled by 1000 to milliseconds; the long literal keeps the product in
            // long arithmetic, so 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
            tvFlashNewsTime.setText(TimeUtils.getFriendlyTimeSpanByNow4(newsItem.getIssuetime() * 1000L));
            // onClickListener reads this tag back to find which item was tapped.
            flashFocusView.setTag(newsItem);
            flashFocusView.setOnClickListener(onClickListener);
            flashNewsContainer.addView(flashFocusView);
        }



        //------填充广告

        if (!Utils.isEmpty(mData.getAds())) {
            DepthPopularItemBean.AdsItem adsItem = mData.getAds().get(0);
            //广告位置在快讯列表范围内时才显示，添加到列表末尾
            if (adsItem.getLocation() >= 0 && adsItem.getLocation() < flashNews.size()) {

                // Location only decides whether the ad shows: with three news rows, locations 0 to
                // 2 show it and 3 or -1 hide it, and when shown it always goes after the last row.
                View adsLayout = View.inflate(mContext, R.layout.layout_depth_ads, null);
                TextView tvAdsTitle = adsLayout.findViewById(R.id.tv_ads_title);
                ImageView ivAds = adsLayout.findViewById(R.id.iv_ads);
                TextView tvAdsDesc = adsLayout.findViewById(R.id.tv_ads_desc);
                TextView tvAdsLabel = adsLayout.findViewById(R.id.tv_ads_label);

                tvAdsTitle.setText(adsItem.getTitle());
                ImageLoaderV4.getInstance().displayImage(mContext, adsItem.getImageurl(), ivAds);
                tvAdsDesc.setText(adsItem.getDescription());
                // The label shows only when the ad is flagged as a news ad.
                tvAdsLabel.setVisibility(adsItem.isIsnewsad() ? VISIBLE : GONE);

                flashNewsContainer.addView(adsLayout);
            }
        }
    }


    /**
     * Shared by every row; a view with no tagged item does nothing on click.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                DepthNewListBean.NewsItem item = (DepthNewListBean.NewsItem) v.getTag();
                ArticleDetailsActivity.go(mContext, item.getId());
            }

        }
    };
}
