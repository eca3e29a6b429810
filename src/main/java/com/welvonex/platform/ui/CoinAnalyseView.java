/*
 * Shows a list of coin analysis entries under a header that holds the update time. init inflates
 * the layout, binds the views, and attaches the adapter and a divider decoration to the list.
 * setData then writes the header and replaces the adapter's rows. Each row shows the title, the
 * symbol, and the price with its change percentage, colored through SharePresHelper.getNumColor.
 */
package com.welvonex.platform.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.platform.model.entity.RecordAnalyseBean;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.List;

public class CoinAnalyseView extends ConstraintLayout {

    private Context mContext;
    private CoinAnalyseAdapter mAdapter;

    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.rv_coin_analyse)
    RecyclerView rvCoinAnalyse;

    public CoinAnalyseView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CoinAnalyseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * The order of these steps matters. The layout must be inflated into this view before
     * ButterKnife.bind can find rvCoinAnalyse. The adapter can only attach to the list after that
     * field has been filled.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_coin_analyse, this);
        ButterKnife.bind(this);
        mAdapter = new CoinAnalyseAdapter(mContext);
        mAdapter.bindToRecyclerView(rvCoinAnalyse);
        rvCoinAnalyse.addItemDecoration(new ItemDecoration(mContext));
    }

    /**
     * updateTime is read as seconds and formatted with TimeUtils default format 14. The header
     * becomes the update text followed by the 24-hour rise label in parentheses. setNewData
     * replaces the previous rows rather than appending to them.
     */
    public void setData(long updateTime, List<RecordAnalyseBean.CoinAnalysisBean> analysisBeanList) {
        tvUpdateTime.setText(String.format("%s(%s)", mContext.getString(R.string.discover_update_text, TimeUtils.second2String(updateTime, TimeUtils.getDefaultFormat14())), mContext.getString(R.string.search_rise_24)));
        mAdapter.setNewData(analysisBeanList);
    }

    /**
     * The class is static, so it holds no reference to the outer view. The constructor argument is
     * stored in the base adapter's mContext.
     */
    private static class CoinAnalyseAdapter extends BaseQuickAdapter<RecordAnalyseBean.CoinAnalysisBean, BaseViewHolder> {

        public CoinAnalyseAdapter(Context context) {
            super(R.layout.item_coin_analyse);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, RecordAnalyseBean.CoinAnalysisBean item) {
            helper.setText(R.id.tv_analyse_title, item.getTitle())
                    .setText(R.id.tv_change_symbol, item.getSymbol())
                    .setText(R.id.tv_change_rate, String.format("%s(%s)"
                            , new CFUtils.Builder().setnumber(item.getPrice()).build().cfRules()
                            , CFUtils.tradePercentage(item.getChangerate())))
                    .setTextColor(R.id.tv_change_rate, SharePresHelper.getInstance().getNumColor(item.getChangerate()));
        }
    }

    /**
     * The class is inner rather than static because it uses the outer view's mContext for its dp
     * conversions.
     */
    private class ItemDecoration extends RecyclerView.ItemDecoration {

        private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public ItemDecoration(Context context) {
            dividerPaint.setColor(context.getResources().getColor(R.color.fifth_text_color));
            dividerPaint.setStyle(Paint.Style.STROKE);
            dividerPaint.setStrokeWidth(Utils.dip2px(mContext, 1));
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                // The index counts the children currently attached, not adapter positions. With
                // children 0 to 3 on screen, lines are drawn on children 0 and 2 only.
                if (i % 2 == 0) {
                    View child = parent.getChildAt(i);
                    // The line sits 1dp inside the child's right edge. It starts 8dp and ends 56dp
                    // below the child's top, so it is 48dp long whatever the child's height.
                    float x = child.getRight() - Utils.dip2px(mContext, 1);
                    c.drawLine(x, child.getTop() + Utils.dip2px(mContext, 8), x, child.getTop() + Utils.dip2px(mContext, 56), dividerPaint);
                }
            }
        }
    }

}
