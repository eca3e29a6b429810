/*
 * Binds message entries to rows of one item layout, loading each logo into the author image and
 * setting the author label, content and a relative time. The type fixed at construction chooses
 * the label: platform name for 1, a fixed string resource for 3 and the symbol otherwise. Only
 * types 1 and 3 open the article details screen on tap. The adapter registers itself as its own
 * item-click listener and starts with no data.
 */
package com.welvonex.message.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.message.model.entity.MessageBean;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.TimeUtils;

/**
 * 消息列表适配器
 */
public class MessageListAdapter extends FooterAdapter<MessageBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private int mType;

    public MessageListAdapter(Context mContext, int type) {
        super(R.layout.layout_message_news_item, null);
        this.mContext = mContext;
        this.mType = type;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean item) {

        ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) holder.getView(R.id.iv_author));
        holder.setText(R.id.tv_author,
                mType == 1 ? item.getPlatform_name() : mType == 3 ?
                        mContext.getString(R.string.message_fxh_official) : item.getSymbol());
        holder.setText(com.xh.lib.R.id.title, item.getContent());
        // The date is multiplied by 1000L, so the product is a long: 1,700,000,000 becomes
        // 1,700,000,000,000 without int overflow.
        holder.setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow4(item.getDate() * 1000L));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(mType == 1 || mType == 3) {
            ArticleDetailsActivity.go(mContext, getItem(position).getNews_id());
        }
    }
}
