/*
 * Binds news items into list rows showing title, author or source with a relative time, an
 * optional rounded cover and a video badge. The adapter registers itself as its own click
 * listener, so a tap runs onItemClick and opens ArticleDetailsActivity with that row's id.
 */
package com.welvonex.article.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

public class AuthorArticleAdapter extends BaseQuickAdapter<DepthNewListBean.NewsItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public AuthorArticleAdapter(Context context) {
        super(R.layout.item_depth_focus_7);
        this.mContext = context;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepthNewListBean.NewsItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The username is shown when present; otherwise the source is shown. The issue time is
        // multiplied by 1000L, which forces long arithmetic: for example, 1700000000 seconds
        // becomes 1700000000000 milliseconds before the time span is measured.
        helper.setText(R.id.tv_source, String.format("%s  %s", TextUtils.isEmpty(item.getUsername())?item.getSource():item.getUsername(), TimeUtils.getFriendlyTimeSpanByNow4(item.getIssuetime() * 1000L)));
        ImageView imageView = helper.getView(R.id.iv_info);
        // An empty cover URL hides the image with GONE so it takes no space. Otherwise the image
        // loads with a 2dp corner radius, converted to pixels for this screen.
        if (TextUtils.isEmpty(item.getCoverurl())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderV4.getInstance().displayRoundImage(mContext, item.getCoverurl(), imageView, R.mipmap.placeholder_style_2, Utils.dip2px(mContext, 2));
        }
        // Only media_type 2 shows the video badge; every other value hides it.
        helper.getView(R.id.iv_is_video).setVisibility(item.getMedia_type()==2? View.VISIBLE : View.GONE);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for a position outside the data, and this return keeps getId
        // from being called on null.
        if (getItem(position) == null) {
            return;
        }
        ArticleDetailsActivity.go(mContext, getItem(position).getId());
    }
}
