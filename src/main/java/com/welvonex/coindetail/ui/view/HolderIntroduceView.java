/*
 * Shows a summary of holder concentration: the address count and the share held by the top 10, 20,
 * 50 and 100 holders, plus a tip icon that opens an explanation dialog. Both constructors inflate
 * the layout into this view and bind its children before setData can fill the texts.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.Holder;

import java.text.DecimalFormat;

public class HolderIntroduceView extends LinearLayout {


    private Context mContext;
    @BindView(R.id.top10)
    TextView top10;
    @BindView(R.id.top50)
    TextView top50;
    @BindView(R.id.top20)
    TextView top20;
    @BindView(R.id.top100)
    TextView top100;
    @BindView(R.id.total_s_content)
    TextView totalSContent;
    @BindView(R.id.tip)
    ImageView tip;

    public HolderIntroduceView(Context context) {
        super(context);
        init();
    }

    public HolderIntroduceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = this.getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_holder_introduce, this);
        ButterKnife.bind(this);

        // Each tap builds and shows a new dialog with the explanation text and a single OK button,
        // colored from app resources.
        tip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(getContext())
                        .backgroundColor(getContext().getResources().getColor(R.color.white))
                        .content(getContext().getString(R.string.desc_text6))
                        .contentColor(getContext().getResources().getColor(R.color.main_text_color))
                        .positiveText(getContext().getString(R.string.common_ok_text))
                        .positiveColor(getContext().getResources().getColor(R.color.colorPrimary))
                        .build()
                        .show();
            }
        });

    }

    /**
     * The address count is grouped with thousands separators and joined to its label with a
     * full-width colon; each rate goes through psT.
     */
    public void setData(Holder.TopBean topBean) {
        String addressCount = formatString(topBean.getAddrcount());

        totalSContent.setText(mContext.getString(R.string.petage_ads) + "：" + addressCount);

        top10.setText(psT(topBean.getTop10rate()));
        top20.setText(psT(topBean.getTop20rate()));
        top50.setText(psT(topBean.getTop50rate()));
        top100.setText(psT(topBean.getTop100rate()));

    }


    /**
     * The pattern rounds to a whole number and groups digits using the default locale's separator,
     * so 1234567.6 becomes "1,234,568" where the separator is a comma.
     */
    private String formatString(double value) {
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(value);
    }

    /**
     * Zero counts as no data and shows "--"; any other value gets exactly two decimals and a
     * percent sign, so 12.3 becomes "12.30%" and a negative value keeps its sign.
     */
    public String psT(double value) {
        if (value == 0)
            return "--";

        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value) + "%";
    }

}
