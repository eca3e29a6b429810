/*
 * Adapter for a list of news items, each row in item_depth_focus_5 showing the item's cover image,
 * loaded from its cover URL, and its title.
 */
package com.welvonex.depth.ui.view;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.xh.lib.imageloader.ImageLoaderV4;

import java.util.List;

public class SmallHotArticleAdapter extends BaseQuickAdapter<DepthNewListBean.NewsItem, BaseViewHolder> {


    public SmallHotArticleAdapter(List<DepthNewListBean.NewsItem> data) {
        super(R.layout.item_depth_focus_5, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DepthNewListBean.NewsItem item) {
        ImageView icon = helper.getView(R.id.iv_image);
        // mContext comes from BaseQuickAdapter, not from this class.
        ImageLoaderV4.getInstance().displayImage(mContext, item.getCoverurl(), icon);
        helper.setText(R.id.tv_title, item.getTitle());

    }
}
