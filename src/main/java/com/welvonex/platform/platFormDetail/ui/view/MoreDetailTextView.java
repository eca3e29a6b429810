/*
 * Shows a summary clipped to a line limit and reveals a "more" label when it overflows.
 * Constructors read color, size, limit and label, and init styles both TextViews and a measuring
 * Paint. setSummaryText waits for a width, then renderText lays out and trims the text.
 */
package com.welvonex.platform.platFormDetail.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Html;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.common.utils.TextViewLinesUtil;
import com.xh.lib.utils.Utils;

public class MoreDetailTextView extends ConstraintLayout {
    private Context mContext;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_more)
    TextView tvMore;

    /**
     * Zero-based index of the last kept line; 2 here means three lines when the view is built in
     * code.
     */
    private int MAX_LINE = 2;
    private String moreText = "";
    private Paint mPaint;
    private int textColor;
    private float textSize;

    public MoreDetailTextView(Context context) {
        super(context);
        textColor = context.getResources().getColor(R.color.main_text_color);
        textSize = Utils.dip2px(context,14);
        init();
    }

    public MoreDetailTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MoreDetailTextView);
        if(a != null) {
            // The line-count attribute is stored minus one, so the default 3 yields index 2.
            MAX_LINE = a.getInteger(2, 3) - 1;
            moreText = a.getString(3);
            textColor = a.getColor(0,context.getResources().getColor(R.color.main_text_color));
            textSize = a.getDimension(1, Utils.dip2px(context,14));
            a.recycle();
        }
        init();
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_more_details_textview,this);
        ButterKnife.bind(this);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tvContent.setTextSize(Utils.px2dip(mContext,textSize));
        tvMore.setTextSize(Utils.px2dip(mContext,textSize));
        // setTextSize takes scaled units, so the pixel size is converted down; the Paint then
        // reads back the pixel size so its measurements match what is drawn.
        mPaint.setTextSize(tvContent.getTextSize());
        tvContent.setTextColor(textColor);
        mPaint.setColor(textColor);
        if(!TextUtils.isEmpty(moreText)) {
            tvMore.setText(moreText);
        }
    }

    public void setSummaryText(String text) {
        // Width 0 means the view is not laid out yet, so rendering is posted to run after layout.
        if(tvContent.getWidth() == 0)
            tvContent.post(() -> renderText(text));
        else renderText(text);
    }

    private void renderText(String text) {
        try {
            // Tags are removed by regex first; fromHtml then decodes any entities left.
            text = text.replaceAll("\\<.*?>","");
            float moreWidth;
            int width = tvContent.getWidth();
            String content = Html.fromHtml(text).toString();
            // Falls back to Utils.getWidth() while the width is still 0; padding is removed either
            // way.
            StaticLayout staticLayout = TextViewLinesUtil.getHandleStaticLayout(tvContent,content,width == 0 ? Utils.getWidth() - getPaddingLeft() - getPaddingRight() : width - getPaddingLeft() - getPaddingRight());
            if(staticLayout.getLineCount() > MAX_LINE) {
                tvMore.setVisibility(VISIBLE);
                int lineEnd = staticLayout.getLineEnd(MAX_LINE);//获取第 MAX_LINE 行（从 0 起）最后一个文字的位置
                moreWidth = mPaint.measureText(tvMore.getText().toString() + " ...");
                // Walks back from lineEnd, growing the cut tail until it is wider than the label
                // plus " ..."; with moreWidth 60px and 14px characters, five characters (70px) go.
                // If no tail gets wider, tvContent keeps its previous text.
                for(int i= lineEnd;i > 0;i--){
                    //每次截取最后一个字符，再对所截取的字符串求宽度，当求得的宽度大于“更多”的宽度，截取的字符串作为内容
                    String newStr = content.substring(i, lineEnd);//截取字符串
                    float newStrWidth = mPaint.measureText(newStr);//获取截取后字符串的宽度
                    if(newStrWidth > moreWidth){
                        newStr = content.substring(0,i);
                        tvContent.setText(newStr + "...");
                        break;
                    }
                }
            } else {
                tvMore.setVisibility(GONE);
                tvContent.setText(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
