/*
 * Binds recommendation cards: title, description, a background parsed from the item's color
 * string, and an optional icon. Taps switch on the item's jump type and send its URL to a web
 * page, or its name and URL to Controller.start.
 */
package com.welvonex.search.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.utils.Controller;
import com.welvonex.search.model.entity.HotSearchBean;
import com.welvonex.webview.WebViewActivity;
import com.xh.lib.imageloader.ImageLoaderV4;

/**
 * 推荐列表，点击按跳转类型打开网页或交由 Controller 处理
 */
public class SearchRecommendAdapter extends BaseQuickAdapter<HotSearchBean.RecommendItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public SearchRecommendAdapter(Context mContext) {
        super(R.layout.layout_recommend_item);
        this.mContext = mContext;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearchBean.RecommendItem bean) {
        helper.setText(R.id.tv_title, bean.getName()).setText(2131364504, bean.getDesc());
        // Color.parseColor throws IllegalArgumentException on an unparsable string. An empty value
        // or unparsable value falls back to a theme color.
        int color = mContext.getResources().getColor(R.color.sixth_text_color);
        if (!TextUtils.isEmpty(bean.getColor())) {
            try {
                // Accepts the #RRGGBB and #AARRGGBB forms, such as "#FF8800" or "#80FF8800".
                color = Color.parseColor(bean.getColor());
            } catch (IllegalArgumentException ignored) {
            }
        }
        // Set on every bind, so a recycled card never keeps the previous item's background.
        helper.getView(R.id.container).setBackgroundColor(color);
        // An empty icon hides the image; the VISIBLE branch restores it for recycled cards.
        if (TextUtils.isEmpty(bean.getIcon())) {
            helper.getView(R.id.iv_image).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_image).setVisibility(View.VISIBLE);
            ImageLoaderV4.getInstance().displayImage(mContext, bean.getIcon(), helper.getView(R.id.iv_image));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Jump type 1 opens jumpurl in WebViewActivity with an empty string as the last argument.
        // Type 2 passes the name and jumpurl to Controller.start with the clicked view's context.
        // Any other type does nothing.
        switch (getItem(position).getJumptype()) {
            case 1:
                WebViewActivity.launch(mContext, getItem(position).getJumpurl(), "");
                break;
            case 2:
                Controller.start(view.getContext(), getItem(position).getName(), getItem(position).getJumpurl());
                break;

            default:
                break;
        }
    }
}
