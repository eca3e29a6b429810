/*
 * Builds a course section from a DepthPopularItemBean: items flagged as recommended become
 * fixed-size cover cards in a horizontal container, and all others become full-width rows with
 * title, author, relative time and an optional cover in a vertical container. Each added view
 * carries its item as its tag, and one shared click listener reads that tag to open the article
 * detail screen by id. Only the bean constructor supplies data; the attribute constructor just
 * inflates the layout.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welvonex.R;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.depth.model.entity.DepthPopularItemBean;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.List;

public class CourseLayout extends LinearLayout {

    private Context mContext;

    private LinearLayout horizonLayout;
    private LinearLayout commonContainer;
    private DepthPopularItemBean mData;

    /**
     * Card width is half of what remains after three 12dp gaps: if Utils.getWidth() returns 1080
     * px and 12dp is 36 px, (1080 - 108) / 2 = 486 px.
     */
    private int recommandWidth = (Utils.getWidth() - 3 * Utils.dip2px(12)) / 2;

    public CourseLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public CourseLayout(Context context,DepthPopularItemBean bean) {
        super(context);
        this.mContext = context;
        this.mData = bean;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_course, this);
        horizonLayout = findViewById(R.id.ll_recommand_container);
        commonContainer = findViewById(R.id.common_container);
        // An empty drawable 12dp wide serves as the gap between horizontal cards when the
        // container shows dividers.
        GradientDrawable horizonDivider = new GradientDrawable();
        horizonDivider.setSize(Utils.dip2px(12), Utils.dip2px(90f));
        horizonLayout.setDividerDrawable(horizonDivider);
        // With no bean, as after the attribute constructor, only the empty containers and the
        // divider are set up.
        if (mData == null) {
            return;
        }
        List<DepthNewListBean.NewsItem> data = mData.getData();
        // The list is iterated directly, so the bean must hold a non-null list; views are added in
        // list order.
        for (DepthNewListBean.NewsItem item : data) {
            if (item.isRecommend()) {
                //置顶内容使用横滑布局
                View recommandView = LayoutInflater.from(mContext).inflate(R.layout.layout_course_horizon, null);
                MaskImageView ivCover = recommandView.findViewById(R.id.iv_mask);
                ivCover.setScaleType(ImageView.ScaleType.FIT_XY);
                TextView tvName = recommandView.findViewById(R.id.tv_desc);
                LayoutParams params = new LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The initial wrap/match sizes are overwritten with the fixed card width and a
                // 90dp height.
                params.width = recommandWidth;
                params.height = Utils.dip2px(90f);
                horizonLayout.addView(recommandView, params);
                ImageLoaderV4.getInstance().displayRoundImage(mContext, item.getCoverurl(), ivCover, 0, Utils.dip2px(4));
                tvName.setText(item.getTitle());
                // onClickListener reads this tag to find the item.
                recommandView.setTag(item);
                recommandView.setOnClickListener(onClickListener);
            } else {
                //非置顶文章，使用普通布局
                View commonView = LayoutInflater.from(mContext).inflate(R.layout.item_depth_focus_7, null);
                TextView tvTitle = commonView.findViewById(R.id.tv_title);
                TextView tvTime = commonView.findViewById(2131365191);
                ImageView ivCover = commonView.findViewById(R.id.iv_cover);
                tvTitle.setText(item.getTitle());
                // issuetime is in seconds and is scaled to milliseconds for the relative time
                // text, which follows the username after two spaces.
                tvTime.setText(String.format("%s  %s", item.getUsername(), TimeUtils.getFriendlyTimeSpanByNow6(item.getIssuetime() * 1000L)));
                // Rows without a cover URL hide the image with GONE, which also removes its space
                // from layout.
                if (TextUtils.isEmpty(item.getCoverurl())) {
                    ivCover.setVisibility(GONE);
                } else {
                    ivCover.setVisibility(VISIBLE);
                    ImageLoaderV4.getInstance().displayRoundImage(mContext, item.getCoverurl(), ivCover, 0, Utils.dip2px(2));
                }
                commonView.setTag(item);
                commonView.setOnClickListener(onClickListener);
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each ordinary row is fixed at 102dp tall.
                params.height = Utils.dip2px(102f);
                commonContainer.addView(commonView, params);
            }
        }
    }

    /**
     * As a field initializer this is assigned before the constructor body calls init, so it is
     * already set when init attaches it to views.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Views without a tag are ignored; a tagged view must hold a NewsItem or the cast
            // throws.
            if (view.getTag() == null) {
                return;
            }
            DepthNewListBean.NewsItem item = (DepthNewListBean.NewsItem) view.getTag();
            ArticleDetailsActivity.go(mContext, item.getId());
        }
    };
}
