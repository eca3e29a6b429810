/*
 * Compound view that shows a coin's percentage change over several time ranges and lets the user
 * pick a range tab or switch between two chart types. init picks a portrait or landscape layout
 * from the current orientation, inflates it and binds it with ButterKnife; setData then fills each
 * change label. Range clicks are reported by the clicked view's tag, and chart-type changes as 0
 * or 1, both through one OnTabSelectedListener.
 */
package com.welvonex.coindetail.mychart;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.hubert.guide.core.Controller;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.LineBean;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;

public class ChartTabBarVertical extends ConstraintLayout {
    private Context mContext;
    @BindView(R.id.fl_24h)
    FrameLayout fl24h;
    @BindView(R.id.tv_24h_percent)
    TextView tv24hPercent;
    @BindView(R.id.tv_1w_percent)
    TextView tv1wPercent;
    @BindView(R.id.tv_1m_percent)
    TextView tv1mPercent;
    @BindView(R.id.tv_1y_percent)
    TextView tv1yPercent;
    @BindView(R.id.tv_all_percent)
    TextView tvAllPercent;

    @BindView(R.id.tv_3m_percent)
    TextView tv3mPercent;
    @BindView(R.id.tv_ytd_percent)
    TextView tvYtdPercent;


    @BindView(com.xh.lib.R.id.container)
    ConstraintLayout container;
    @BindView(R.id.ll_switch)
    RadioGroup llSwitch;
    @BindView(R.id.mask)
    View mask;
    /**
     * getCurrentRange reports this range tag before any tab is clicked; a click on a view whose
     * tag equals the current value is not forwarded.
     */
    private String currentTag = "d";
    private OnTabSelectedListener mListener;
    private Controller guideControl;

    public ChartTabBarVertical(Context context) {
        super(context);
        init();
    }

    public ChartTabBarVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Until a listener is set, tab clicks only change the selected state, and chart switches are
     * dropped.
     */
    public void setmListener(OnTabSelectedListener listener) {
        this.mListener = listener;
    }

    public String getCurrentRange() {
        return currentTag;
    }

    /**
     * ButterKnife.bind must run after the inflate because it looks the bound views up inside the
     * inflated layout; views bound as optional may be null and are checked before use.
     */
    private void init() {
        mContext = this.getContext();
        int orientation = mContext.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            LayoutInflater.from(mContext).inflate(R.layout.layout_chart_selected, this);
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.layout_chart_selected_landscape, this);
        }

        ButterKnife.bind(this);
        // Marking the 24h frame as selected means a range is highlighted before any click.
        fl24h.setSelected(true);
        // The radio group is bound as optional, so a layout without it gets no chart-type
        // switching.
        if (llSwitch != null) {
            llSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Maps the checked radio button to a chart type: rb_kline gives 0 and
                    // rb_future_kline gives 1, and any other id is ignored.
                    switch (checkedId) {
                        case R.id.rb_kline:
                            if (mListener != null) {
                                mListener.onChartChanged(0);
                            }
                            break;
                        case R.id.rb_future_kline:
                            if (mListener != null) {
                                mListener.onChartChanged(1);
                            }
                            break;

                    }
                }
            });
        }
    }


    /**
     * Each label gets its value formatted by CFUtils.percentage and a color from getNumColor for
     * the same value, and lineBean must not be null. The three-month and year-to-date labels are
     * optional bindings and are skipped when they are absent.
     */
    public void setData(LineBean lineBean) {
        int orientation = mContext.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (guideControl != null && !guideControl.isShowing()) {
                guideControl.show();
            }
        }
        tv24hPercent.setText(CFUtils.percentage(lineBean.getChange_day()));
        tv24hPercent.setTextColor(SharePresHelper.getInstance().getNumColor(lineBean.getChange_day()));
        tv1wPercent.setText(CFUtils.percentage(lineBean.getChange_week()));
        tv1wPercent.setTextColor(SharePresHelper.getInstance().getNumColor(lineBean.getChange_week()));
        tv1mPercent.setText(CFUtils.percentage(lineBean.getChange_month()));
        tv1mPercent.setTextColor(SharePresHelper.getInstance().getNumColor(lineBean.getChange_month()));
        tv1yPercent.setText(CFUtils.percentage(lineBean.getChange_year()));
        tv1yPercent.setTextColor(SharePresHelper.getInstance().getNumColor(lineBean.getChange_year()));
        tvAllPercent.setText(CFUtils.percentage(lineBean.getChange_ico()));
        tvAllPercent.setTextColor(SharePresHelper.getInstance().getNumColor(lineBean.getChange_ico()));
        if (tv3mPercent != null) {
            tv3mPercent.setText(CFUtils.percentage(lineBean.getChange_threemonth()));
            tv3mPercent.setTextColor(SharePresHelper.getInstance().getNumColor(lineBean.getChange_threemonth()));
        }
        if (tvYtdPercent != null) {
            tvYtdPercent.setText(CFUtils.percentage(lineBean.getChange_thisyear()));
            tvYtdPercent.setTextColor(SharePresHelper.getInstance().getNumColor(lineBean.getChange_thisyear()));
        }
    }

    @OnClick({R.id.fl_24h, R.id.fl_1w, R.id.fl_1m, R.id.fl_3m, R.id.fl_1y, R.id.fl_ytd, R.id.fl_all})
    @Optional
    public void onViewClicked(View view) {
        // Clears the selected state of every direct child of container before the clicked view is
        // selected, so earlier selections are removed.
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setSelected(false);
        }
        view.setSelected(true);
        // The listener fires only when it is set, the view has a tag and that tag differs from
        // currentTag, and currentTag changes only in that case. For example, clicking the same tab
        // twice notifies once.
        if (mListener != null && view.getTag() != null
                && !currentTag.equals(view.getTag().toString())) {
            currentTag = view.getTag().toString();
            mListener.onTabSelected(currentTag);
        }
    }

    /**
     * Callback for the two kinds of user choice: a range tag from the tab frames and a chart type
     * of 0 or 1 from the radio group.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(String tag);

        void  onChartChanged(int type);
    }
}
