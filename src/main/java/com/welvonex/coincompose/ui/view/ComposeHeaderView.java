/*
 * Header of a portfolio detail screen that shows total value, BTC equivalent, today's change, net
 * cost and net out, profit rate and a sort label, plus an eye toggle that masks the amounts.
 * setData stores a Summary and renders it plainly or masked according to isShow, and
 * updateVisiable reloads isShow from the stored preference. onViewClicked toggles that preference,
 * opens CoinAssetActivity with the list and id given through setCostList and setComposeID, or
 * shows the sort dialog. The dialog reports choices to the hosting Context, and updateSortText
 * sets the label and the tag the dialog reads back as the current choice.
 */
package com.welvonex.coincompose.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.coincompose.model.entity.Costlist;
import com.welvonex.coincompose.model.entity.Summary;
import com.welvonex.coincompose.tradesum.ui.view.TradeProgressBar;
import com.welvonex.coincompose.ui.CoinAssetActivity;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.cache.PriceSharePresHelper;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.CFUtils;

import java.util.List;

public class ComposeHeaderView extends LinearLayout {

    @BindView(R.id.eye_open_g)
    ImageView eyeOpenGLay;
    @BindView(R.id.total_value_btc)
    TextView totalValueBtc; //BTC估值
    @BindView(R.id.percent_change_today)
    TextView percentChangeToday; //当日涨跌幅: 7.83%(今日)
    @BindView(R.id.total_value)
    TextView totalValue;  //估值
    @BindView(R.id.total_net_today)
    TextView totalNetToday; //今日收益
    @BindView(R.id.total_net_cost)
    TextView totalNetCost;
    @BindView(R.id.total_net_out)
    TextView totalNetOut;
    @BindView(R.id.total_net_out_pca)
    TextView totalNetOutPca; //收益率
    @BindView(R.id.total_value_company)
    TextView totalValueCompany; //计价单位
    @BindView(R.id.total_net_cost_txt)
    TextView totalNetCostTxt;

    @BindView(R.id.percentage_b)
    TradeProgressBar percentageB;

    @BindView(R.id.sc_coin_txt)
    TextView scCoinTxt; //排序方式

    /**
     * Starts false, so setData called before updateVisiable renders the masked text.
     */
    private boolean isShow;
    private Summary mSummary;
    private Context mContext;
    private View mView;

    private  List<Costlist> mList;

    private int composeId;
    public ComposeHeaderView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ComposeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private ComposeScDialog mDialog;
    private void init() {
        // Inflates the layout into this view, so the bound fields are looked up with this header
        // as their root.
        mView = inflate(mContext, R.layout.activity_compose_detail_head, this);
        ButterKnife.bind(mView);

        totalNetCostTxt.setText(mContext.getString(R.string.trade_net_cost));

        mDialog = new ComposeScDialog(mContext);
        // The hosting Context must implement ComposeScDialog.OnItemSelectListener, or this cast
        // throws ClassCastException while the view is being built.
        mDialog.setOnItemSelectListener((ComposeScDialog.OnItemSelectListener)mContext);

        scCoinTxt.setText(String.format(getContext().getString(R.string.trade_sort_type),getContext().getString(R.string.trade_sort_type1)));
        // The tag holds the 1-based sort type shown in the label, and it starts at 1 to match the
        // first option in the dialog.
        scCoinTxt.setTag(1);
    }

    public void setData(Summary summary) {
        mSummary = summary;
        if (isShow) {
            showData();
        } else {
            hideData();
        }
    }

    //控制金额的显示与隐藏
    public void updateVisiable() {
        isShow = SharePresHelper.isDisplayAmount(mContext);
        if (isShow) {
            showData();
        } else {
            hideData();
        }
    }

    public void showData() {
        // Nothing is drawn until a Summary arrives. This method does not check isShow itself, so
        // callers decide whether amounts are revealed.
        if (mSummary == null)
            return;
        eyeOpenGLay.setSelected(true);
        totalValueCompany.setText(String.format("(%s)", PriceSharePresHelper.getShowPriceType()));  //查看金额的单位
        totalValue.setText(new CFUtils.Builder().setnumber(mSummary.getTotal_value()).setReturnZero(true)
                .setunitSize(12).build().cfRules());
        String totalValueBtcText =String.format(" ≈ %s BTC",new CFUtils.Builder().setnumber(mSummary.getTotal_value()).setmCPType("BTC").
                setlega(false).setReturnZero(true).setunit(false).build().cfRules());
        totalValueBtc.setText(totalValueBtcText);
        double changePercent =mSummary.getChange_percent();
        // The test is strictly greater than zero, so an unchanged day of 0 is colored as down.
        percentChangeToday.setTextColor(changePercent >0?SharePresHelper.getInstance().mUpColor :SharePresHelper.getInstance().mDownColor);
        percentChangeToday.setText(CFUtils.tradePercentage(mSummary.getChange_percent()) + String.format("(%s)",getContext().getString(R.string.today)));

        totalNetCost.setText(new CFUtils.Builder().setnumber(mSummary.getTotal_net_cost()).build().cfRules());
        totalNetOut.setText(new CFUtils.Builder().setnumber(mSummary.getTotal_net_out()).setReturnZero(true).build().cfRules());

        totalNetOut.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
        percentageB.setProgressData2(mSummary.getTotal_net_cost(), mSummary.getTotal_net_out());
        double change =mSummary.getChange();
        totalNetToday.setText(String.format("%s %s",mContext.getString(R.string.trade_toady_income),new CFUtils.Builder().setnumber(change).build().cfRules()));

        totalNetOutPca .setTextColor(SharePresHelper.getInstance().getNumColor(mSummary.getProfit_rate()));
        totalNetOutPca.setText(String.format("(%s)",CFUtils.tradePercentage(mSummary.getProfit_rate())));
    }

    private void hideData() {
        // Only reached with isShow false, so the eye icon shows as unselected, which onViewClicked
        // later reads as the state to flip.
        eyeOpenGLay.setSelected(isShow);
        totalValueBtc.setText(mContext.getString(R.string.defaultsummary) + " ≈ ***");
        percentChangeToday.setText("***");
        totalValue.setText("******");
        totalNetToday.setText("***");
        totalNetCost.setText("***");
        totalNetOut.setText("***");
        totalNetOutPca.setText("***");
    }

    @OnClick({R.id.eye_open_g,
            R.id.menu_crop,
            R.id.hold_position_rly,
            R.id.receipts_analysis_rly})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.eye_open_g:
                // Stores the opposite of the icon's current state, then re-renders from the stored
                // value, which keeps the icon and the preference in step.
                SharePresHelper.setDisplayAmount(mContext, !eyeOpenGLay.isSelected());
                updateVisiable();
                break;
            case R.id.hold_position_rly:
            case R.id.receipts_analysis_rly:
                // Passes whatever setCostList and setComposeID last stored, which is null and 0 if
                // they were never called.
                CoinAssetActivity.start(mContext,mList,composeId);
                break;
            case R.id.menu_crop:
                if (mDialog!=null){
                    if (scCoinTxt.getTag()!=null){
                        // Syncs the dialog's highlighted row with the label's current type before
                        // it opens.
                        mDialog.currentSelected((Integer)scCoinTxt.getTag());
                    }
                    mDialog.show();
                }
                break;
        }
    }

    public void setCostList(List<Costlist> list){
        mList =list;
    }

    public void setComposeID(int composeId){
        this.composeId =composeId;
    }

    /**
     * type is the 1-based index that ComposeScDialog reports, so storing it in the tag lets the
     * next dialog opening highlight the same row.
     */
    public  void  updateSortText(int type ,String typeName){
        scCoinTxt.setTag(type);
        scCoinTxt.setText(String.format(getContext().getString(R.string.trade_sort_type) ,typeName));
    }
}
