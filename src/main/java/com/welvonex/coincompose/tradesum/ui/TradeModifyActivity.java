/*
 * Edits or deletes one existing trade record. The compose id, the TradeItem and the TradeCoinInfo
 * come in as intent extras, are read in initBundleData, and are handed to a single
 * TradeaddFragment in the base container. The title's Done action asks that fragment to apply the
 * edit. A delete icon added to the title opens a confirmation dialog, and a confirmed delete sends
 * the trade id through CoinComposeModel, posts two refresh events and closes the screen. mModel is
 * created in initData, so deletion depends on that step having run.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.coincompose.model.CoinComposeModel;
import com.welvonex.coincompose.model.entity.TradeCoinInfo;
import com.welvonex.coincompose.model.entity.TradeItem;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.github.fujianlian.klinechart.R;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

import java.text.ParseException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

//修改交易记录  删除接口在这里
public class TradeModifyActivity extends BaseActivity {

    /**
     * base_title is resolved through the imported library R. The other resources in this class use
     * the fully qualified com.welvonex.R.
     */
    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    private int composeid;
    /**
     * Can be null if the extra is missing. The delete dialog checks this before it calls
     * deleteTrade.
     */
    private TradeItem data;  //单个数据
    private TradeCoinInfo coinInfo;
    private CoinComposeModel mModel;//删除数据model
    private TradeaddFragment tradeFragment;
    /**
     * The extra keys "compose_id", "summary" and "coinInfo" differ from those TradeAddActivity
     * uses, and they must match the reads in initBundleData.
     */
    public static void lunch(Context context, int composeid, TradeItem data,TradeCoinInfo coinInfo) {
        Intent intent = new Intent();
        intent.setClass(context, TradeModifyActivity.class);
        intent.putExtra("compose_id", composeid);
        intent.putExtra("summary", data);
        intent.putExtra("coinInfo",coinInfo);
        context.startActivity(intent);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {
        // A missing compose id defaults to 0.
        composeid = getIntent().getIntExtra("compose_id", 0);
        data = getIntent().getParcelableExtra("summary");
        coinInfo = getIntent().getParcelableExtra("coinInfo");
    }

    @Override
    protected int getContentViewId() {
        return com.welvonex.R.layout.activity_trade_modify;
    }

    @Override
    protected void initView() {
        baseTitle.setTitle(com.welvonex.R.string.trade_edit_record);
        // Done hands editing to the fragment. A ParseException is logged and shown to the user, and
        // the screen stays open.
        baseTitle.setRightText(getString(com.welvonex.R.string.done), com.welvonex.R.color.colorPrimary, v -> {
            try {
                tradeFragment.editTrade();
            } catch (ParseException e) {
                e.printStackTrace();
                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        LinearLayout customLayout = baseTitle.getCustomLayout();
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(com.welvonex.R.mipmap.search_ic_delete);
        customLayout.addView(imageView);
        // The cast works because addView on the LinearLayout has already given the image
        // LinearLayout.LayoutParams. The icon is centred vertically with 12 dp margins on both
        // sides.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.gravity = Gravity.CENTER_VERTICAL;
        params.leftMargin = Utils.dip2px(12);
        params.rightMargin = Utils.dip2px(12);
        imageView.setOnClickListener(v -> deldial());

        // This three-argument factory passes the existing record and its coin info, unlike the
        // blank or boolean variants TradeAddActivity uses.
        tradeFragment = TradeaddFragment.newInstance(composeid, data,coinInfo);
        // The fragment is tagged with its class name and placed in the container id from the
        // com.xh.lib resources, not from a layout of this app.
        getSupportFragmentManager().beginTransaction().add(com.xh.lib.R.id.container, tradeFragment, tradeFragment.getClass().getName()).commit();

    }

    @Override
    protected void initData() {
        mModel = new CoinComposeModel();
    }

    public void deldial() {
        new MaterialDialog.Builder(this)
                .backgroundColor(mContext.getResources().getColor(com.welvonex.R.color.white))
                .content(com.welvonex.R.string.dialog_msg_delete)
                .contentColor(mContext.getResources().getColor(com.welvonex.R.color.main_text_color))
                .negativeColor(mContext.getResources().getColor(com.welvonex.R.color.second_text_color))
                .negativeText(com.welvonex.R.string.cancel)
                .positiveText(com.welvonex.R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // A null data means no record came with the intent, so the confirm tap
                        // then does nothing.
                        if (data != null) {
                            deleteTrade(data.getTradeid());
                        }
                    }
                })
                .show();
    }

    public void deleteTrade(int tradeId) {
        HashMap<String, Object> body = new HashMap<>();
        // The request body holds only the trade id, under the key tradeid.
        body.put("tradeid", tradeId);
        mModel.deleteTrade(body).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // Both events are posted before finish. TradeSumActivity handles
                // TRADE__TRADESM_RESH by calling onRefresh, and any TRADE__COMPOSE_RESH
                // subscribers reload as well.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TRADE__COMPOSE_RESH));
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TRADE__TRADESM_RESH));
                TradeModifyActivity.this.finish();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
