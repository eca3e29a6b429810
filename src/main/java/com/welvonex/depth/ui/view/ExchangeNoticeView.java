/*
 * Fills a container with one row per news item and an optional ad block, under the module name
 * from a DepthPopularItemBean. init inflates and binds, then builds the rows. Each row carries its
 * item as a tag and shares one click listener, which opens the article details screen for that
 * item's id. When built from attributes alone mData is null, so only the empty layout shows.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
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

import java.util.List;

public class ExchangeNoticeView extends LinearLayout {
    @BindView(R.id.news_container)
    LinearLayout newsContainer;

    @BindView(R.id.tv_module_name)
    TextView tvModuleName;

    private Context mContext;
    private DepthPopularItemBean mData;

    /**
     * mData is set before init, because init returns early when it is null.
     */
    public ExchangeNoticeView(Context context, DepthPopularItemBean item) {
        super(context);
        mData = item;
        mContext = context;
        init();
    }

    public ExchangeNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_exchange_news, this);
        ButterKnife.bind(this);

        if (mData == null) {
            return;
        }
        tvModuleName.setText(mData.getName());
        List<DepthNewListBean.NewsItem> newsItems = mData.getData();
        //输出新闻
        for (DepthNewListBean.NewsItem item : newsItems) {
            View view = View.inflate(mContext, R.layout.item_depth_focus_2, null);
            TextView title = view.findViewById(com.xh.lib.R.id.title);
            title.setText(item.getTitle());
            TextView content = view.findViewById(R.id.content);
            content.setText(item.getContent());
            ImageView exchangeLogo = view.findViewById(R.id.iv_exchange_logo);
            // An empty avatar or username hides that view instead of leaving it blank.
            if (TextUtils.isEmpty(item.getAvatar())) {
                exchangeLogo.setVisibility(GONE);
            } else {
                ImageLoaderV4.getInstance().displayImage(mContext, item.getAvatar(), exchangeLogo);
            }

            TextView exchangeName = view.findViewById(R.id.tv_exchange_name);
            if (TextUtils.isEmpty(item.getUsername())) {
                exchangeName.setVisibility(GONE);
            } else {
                exchangeName.setText(item.getUsername());
            }

            TextView time  =view.findViewById(R.id.tv_news_time);
            time.setText(TimeUtils.getFriendlyTimeSpanByNow4(item.getIssuetime() * 1000L));

            newsContainer.addView(view);

            // The shared click listener reads this tag to find the item.
            view.setTag(item);
            view.setOnClickListener(onClickListener);
        }

        //输出广告
        if(!Utils.isEmpty(mData.getAds())){
            // Only the first ad is used.
            DepthPopularItemBean.AdsItem ads = mData.getAds().get(0);
            // location only gates display, for example 0 to 4 for five items. The ad view is then
            // appended after all news rows.
            if(ads.getLocation() >= 0 && ads.getLocation() < newsItems.size()){
                View view = View.inflate(mContext, R.layout.layout_depth_ads, null);
                TextView tvADsTitle = view.findViewById(R.id.tv_ads_title);
                ImageView ivAds = view.findViewById(R.id.iv_ads);
                TextView tvADsDesc = view.findViewById(R.id.tv_ads_desc);
                TextView label = view.findViewById(R.id.tv_ads_label);

                tvADsTitle.setText(ads.getTitle());
                ImageLoaderV4.getInstance().displayImage(mContext, ads.getImageurl(), ivAds);
                tvADsDesc.setText(ads.getDescription());
                label.setVisibility(ads.isIsnewsad() ? View.VISIBLE : View.GONE);

                newsContainer.addView(view);
            }
        }
    }

    /**
     * As a field initializer, this is set before the constructor body runs init, so every row gets
     * a non-null listener. Views without a tag are ignored.
     */
    OnClickListener onClickListener = v -> {
        if (v.getTag() != null) {
            DepthNewListBean.NewsItem data = (DepthNewListBean.NewsItem) v.getTag();
            ArticleDetailsActivity.go(mContext, data.getId());
        }
    };
}
