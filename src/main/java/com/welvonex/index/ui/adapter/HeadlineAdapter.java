/*
 * Binds news items into headline rows: the title, the author, a relative issue time, and a cover
 * image shown only when a cover URL exists. A title switches to a dimmer colour once the item is
 * marked read. The adapter starts with no data and keeps the given context for colours and image
 * loading.
 */
package com.welvonex.index.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.platform.model.entity.NewRelated;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.TimeUtils;

public class HeadlineAdapter extends FooterAdapter<NewRelated, BaseViewHolder> {
    public HeadlineAdapter(Context context) {
        // Starts with a null data list; items are supplied after construction.
        super(R.layout.item_headline, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewRelated item) {
        // The title id comes from the library's R class, not from the app's.
        TextView titleTv = holder.getView(com.xh.lib.R.id.title);
        TextView tvAuthor = holder.getView(R.id.author);
        TextView tvTime = holder.getView(R.id.time);
        ImageView imageView = holder.getView(R.id.thumbIv);

        titleTv.setText(item.getTitle());
        // Read items use third_text_color and unread items use main_text_color. Both branches set
        // a colour, so recycled rows never keep the previous item's colour.
        if (item.getRead())  titleTv.setTextColor(mContext.getResources().getColor(R.color.third_text_color));
        else titleTv.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
        tvAuthor.setText(item.getAuthor());
        // The L suffix makes the product a long, so a seconds value above about 2,147,483 does not
        // wrap as an int when converted to milliseconds.
        holder.setText(R.id.time,  TimeUtils.getFriendlyTimeSpanByNow6(item.getIssuetime() * 1000L));


        // Visibility is set on both branches because rows are recycled: a row without a cover must
        // hide an image left by an earlier item.
        if (TextUtils.isEmpty(item.getCoverurl())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // bg_default_400_300 is passed to the loader as the default image for this view.
            ImageLoaderV4.getInstance().displayImage(mContext, item.getCoverurl(), imageView, R.mipmap.bg_default_400_300);
        }

    }
}
