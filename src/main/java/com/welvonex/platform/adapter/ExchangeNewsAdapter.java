/*
 * Binds exchange news items to rows that show a relative publish time and the title, with footer
 * handling inherited from FooterAdapter.
 */
package com.welvonex.platform.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.platform.platFormDetail.model.entity.ExchangeNews;
import com.xh.lib.utils.TimeUtils;

public class ExchangeNewsAdapter extends FooterAdapter<ExchangeNews,BaseViewHolder> {

  public ExchangeNewsAdapter(Context context) {
    super(R.layout.layout_exchange_news_item,null);
    mContext = context;
  }


  @Override
  protected void convert(BaseViewHolder holder, ExchangeNews data) {
    // issuetime is multiplied by 1000L as a long, so a value of 1 becomes 1000 ms and large values
    // can't overflow int arithmetic.
    holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow6(data.getIssuetime()*1000L));
    holder.setText(R.id.tv_content,data.getTitle());
  }
}
