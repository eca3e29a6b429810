/*
 * Bold text badge that shows a coin's rank or status inside a rounded outline, with the stroke and
 * text in one colour. rankStyle, read from the view's attributes, picks a larger (0) or smaller
 * layout in initText. One setData overload takes a CoinHeadBean, chooses among high-risk, ranked,
 * unranked and inactive states, and sets a click that shows an explanatory dialog for that state.
 * The other overload takes a rank and a status code and only sets text, icon and colours.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.CoinHeadBean;
import com.xh.lib.utils.Utils;

public class RankNoView extends AppCompatTextView {

    private Context mContext;
    /**
     * 0 selects the larger layout and any other value the smaller one; the one-argument
     * constructor leaves it at 0.
     */
    private int rankStyle;

    public RankNoView(Context context) {
        super(context);
        mContext = context;
        initText();
    }

    public RankNoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RankNoView);
        // Index 0 is the first attribute of the RankNoView styleable; the default 0 selects the
        // larger layout.
        rankStyle = a.getInt(0, 0);
        mContext = context;
        initText();
    }

    private void initText() {
        setTypeface(null, Typeface.BOLD);

        // The larger style uses 14sp text, a minimum width of 60 and horizontal padding of 6 and
        // 8; the other uses 12sp, 52, and 5 and 6.
        if (rankStyle == 0) {
            int padding = Utils.dip2px(mContext, 2.0F);
            setPadding(Utils.dip2px(mContext, 6F), padding, Utils.dip2px(mContext, 8F), padding);
            setGravity(Gravity.CENTER);
            setMinWidth(Utils.dip2px(mContext, 60F));
            setTextSize(14);
        } else {
            int padding2 = Utils.dip2px(mContext, 2F);
            setPadding(Utils.dip2px(mContext, 5F), padding2, Utils.dip2px(mContext, 6F), padding2);
            setGravity(Gravity.CENTER);
            setMinWidth(Utils.dip2px(mContext, 52F));
            setTextSize(12);
        }
    }

    public void setData(CoinHeadBean data) {
        // A null bean returns early, leaving the previous text, colours and click handler in
        // place.
        if (data == null)
            return;
        String statusRemark = "";
        int bgColor;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(Utils.dip2px(11F));
        // High risk is checked first, so it wins over the active flags; it also forces 12sp text
        // in either style.
        if (data.getIshighrisk()) {
            //高风险
            bgColor = mContext.getResources().getColor(R.color.color_down);
            setText(mContext.getString(R.string.coin_status4));
            setTextSize(12);
            statusRemark = mContext.getString(R.string.coin_rank_unrecord);
        } else if (data.getIsactive()) {
            //活跃
            if (data.getIsrank() && data.getRank() < 999999) {
                //有排名
                bgColor = mContext.getResources().getColor(R.color.color_up);
                // Reached only when the bean is ranked with a rank below 999999; higher ranks fall
                // to the unranked branch.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_currency_active);
                int dp = Utils.dip2px(mContext, rankStyle == 0 ? 16F : 13.44F);
                setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // setCompoundDrawablesWithIntrinsicBounds sets the icon's bounds to its intrinsic
                // size, so the square bounds (16 or 13.44 by style) must be applied after it.
                drawable.setBounds(0, 0, dp, dp);
                setCompoundDrawablePadding(Utils.dip2px(mContext, 1F));
                setText(String.format("NO.%d", data.getRank()));
                statusRemark = mContext.getString(R.string.coin_rank_desc);
            } else {
                //无排名
                bgColor = mContext.getResources().getColor(R.color.color_up);
                setText(mContext.getString(R.string.coin_status2));
                statusRemark = mContext.getString(R.string.coin_rank_record);
            }

        } else {
            //不活跃
            bgColor = mContext.getResources().getColor(R.color.neutral);
            setText(mContext.getString(R.string.coin_status1));
            // An empty remark means tapping the inactive badge opens no dialog.
            statusRemark = "";
        }

        background.setStroke(Utils.dip2px(mContext, 1F), bgColor);
        setBackground(background);
        setTextColor(bgColor);
        // Copied into a final local so the anonymous listener can capture it.
        final String finalStatusRemark = statusRemark;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(finalStatusRemark)) {
                    // Remark text is passed through Utils.convertToHtml before it becomes the
                    // dialog content.
                    new MaterialDialog.Builder(mContext)
                            .content(Utils.convertToHtml(finalStatusRemark))
                            .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                            .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                            .positiveText(mContext.getString(R.string.push_i_know))
                            .show();
                }

            }
        });
    }

    public void setData(int rank, int symbolstatus) {
        int bgColor;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(Utils.dip2px(mContext, 11F));
        // Status codes 4 and 16 take the grey disabled look, with a dash in place of the number,
        // whatever the rank.
        if (symbolstatus == 4 || symbolstatus == 16) {
            bgColor = mContext.getResources().getColor(R.color.forth_text_color);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_currency_disable);
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            setCompoundDrawablePadding(Utils.dip2px(mContext, 1F));
            setText("NO.\u2014");
        } else {

            // Same 999999 cutoff as the bean overload; ranked and unranked both use the up colour,
            // and only the ranked case gets the icon.
            if (rank < 999999) {
                //有排名
                bgColor = mContext.getResources().getColor(R.color.color_up);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_currency_active);
                setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                setCompoundDrawablePadding(Utils.dip2px(mContext, 1F));
                setText(String.format("NO.%d", rank));
            } else {
                //无排名
                bgColor = mContext.getResources().getColor(R.color.color_up);
                setText(mContext.getString(R.string.exchange_un_rank));
            }

        }
        setTextColor(bgColor);
        background.setStroke(Utils.dip2px(mContext, 1F), bgColor);
        setBackground(background);
        setTextColor(bgColor);
    }
}
