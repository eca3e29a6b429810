/*
 * Inflates a card layout into this ConstraintLayout and binds its child views through ButterKnife,
 * then fills them from a CalendarArticleBean: a styled date header with weekday and year, coin
 * logo and names, formatted price and change, a star rating, and a tag-plus-text line handled by
 * CalendarLabelView. Both constructors run init, so the bound fields exist before any setData
 * call.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.common.view.RatingBar;
import com.welvonex.depth.model.entity.CalendarArticleBean;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;

public class CalendarPostCardView extends ConstraintLayout {

    private Context mContext;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.calendar_text)
    TextView calendarText;
    @BindView(R.id.tv_time_year)
    TextView tvTimeYear;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.coin_name)
    TextView coinName;
    @BindView(R.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R.id.calendar_rank)
    RatingBar calendarRank;
    @BindView(R.id.tv_desc)
    CalendarLabelView tvDesc;
    @BindView(R.id.tv_symbol_text)
    TextView tvSymbolText;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_up_down)
    TextView tvUpDown;

    public CalendarPostCardView(Context context) {
        super(context);
        init();
    }

    public CalendarPostCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_post_card, this);
        // Binding must follow inflation, because the binder looks up each field among the views
        // just added.
        ButterKnife.bind(this);
    }

    public void setData(DepthNewListBean.NewsItem itemBean) {
    }

    public void setData(CalendarArticleBean bean) {
        //设置日历头
        String dateFormat = TimeUtils.second2String(bean.getBegin_date(), TimeUtils.getHistotyTimeFormat10());
        long millis = bean.getBegin_date() * 1000L;
        // The header text is the formatted date, a middle dot, then the full weekday name in the
        // default locale.
        String format = String.format("%s·%tA", dateFormat, millis);
        SpannableString ss = new SpannableString(format);
        // The spans need the formatted date to contain a '/' before the dot; otherwise indexOf
        // returns -1 and setSpan rejects that range.
        int i = format.indexOf("/");
        int dotIndex = format.indexOf("·");
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);//粗体
        // Text before the first '/' is bold and 3.16 times larger, text from the '/' up to the dot
        // is 1.5 times larger, and the weekday keeps the base size.
        ss.setSpan(styleSpan, 0, i, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        RelativeSizeSpan span1 = new RelativeSizeSpan(3.16f);
        ss.setSpan(span1, 0, i, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        RelativeSizeSpan span2 = new RelativeSizeSpan(1.5f);
        ss.setSpan(span2, i, dotIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvTime.setText(ss);
        String year = String.format("%tY", millis);
        tvTimeYear.setText(year);
        //设置标题文本
        ImageLoaderV4.getInstance().displayImage(mContext, bean.getLogo(), ivLogo);
        coinName.setText(bean.getNative_name());
        tvSymbol.setText(bean.getSymbol());
        tvSymbolText.setText(String.format("%s指数", bean.getSymbol()));
        //设置价格
        String priceText = new CFUtils.Builder().setnumber(bean.getPrice()).build().cfRules().toString();
        tvPrice.setText(priceText);
        //设置跌幅
        tvUpDown.setText("");
        // Only a strictly positive change gets a leading plus; a zero change gets none.
        if (bean.getChange() > 0) {
            //涨幅是不会有+号的
            tvUpDown.append("+");
        }
        String change = new CFUtils.Builder().setnumber(bean.getChange()).setunit(false).build().cfRules().toString();
        tvUpDown.append(change);
        tvUpDown.append(" ");
        // The final text reads as the change, a space, then the percentage from CFUtils.
        String rate = CFUtils.percentage(bean.getChangerate());
        tvUpDown.append(rate);
        //设置推荐星级
        calendarRank.setStar(bean.getStar());
        //设置渐变色背景文本
        String desc = bean.getTitle();
        String typeName = bean.getType_name();
        String startColor = bean.getStartColor();
        String endColor = bean.getEndColor();
        // The type name becomes the tag text and the title becomes the wrapped description;
        // CalendarLabelView passes both color strings to Color.parseColor, so they must be
        // parseable color strings.
        tvDesc.setData(typeName, desc, startColor, endColor);
    }
}
