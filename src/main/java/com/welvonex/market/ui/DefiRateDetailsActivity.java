/*
 * Screen for DeFi coin rate details. It finds the DefiRateFragment declared in its layout and
 * registers itself as that fragment's RateResultInterface listener. The entered coin count lives
 * in an activity-scoped DefiCalculateRateViewModel, so it outlives configuration changes. Tapping
 * the input text opens DefiRateCalculateDialog, seeded with the stored count or 1000; the chosen
 * value is stored and shown by onCalculateCount. onRateResult switches the input between a
 * disabled "--" state and an enabled state showing the stored count, and the title bar's share
 * button shares the container view.
 */
package com.welvonex.market.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.common.utils.ShareUtil;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.market.model.DefiCalculateRateViewModel;
import com.welvonex.market.ui.view.DefiRateCalculateDialog;
import com.welvonex.market.ui.view.RateResultInterface;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.R;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.vp.IPresenter;

public class DefiRateDetailsActivity extends BaseActivity implements RateResultInterface {

    @BindView(com.welvonex.R.id.tv_input_coin_count)
    TextView tvInputCoinCount;

    @BindView(com.welvonex.R.id.tv_input_text)
    RoudTextView tvInputText;

    /**
     * The unqualified R here is the library's R (com.xh.lib.R), so this id comes from there; app
     * ids are written as com.welvonex.R.
     */
    @BindView(R.id.container)
    LinearLayout container;

    private DefiCalculateRateViewModel mModel;

    public static void go(Context context) {
        context.startActivity(new Intent(context, DefiRateDetailsActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return com.welvonex.R.layout.activity_defi_rate_details;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        baseTitle.setRightBtn(com.welvonex.R.mipmap.ic_nav_share_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.doShare(DefiRateDetailsActivity.this, container, "defi_rate_details");
            }
        });
        baseTitle.setBottonLineVisible(true);
        baseTitle.setTitle(mContext.getString(com.welvonex.R.string.defi_coin_rate));
        // The model is scoped to this activity, so the same count is returned after a rotation
        // recreates it.
        mModel = ViewModelProviders.of(this).get(DefiCalculateRateViewModel.class);
        // The fragment is looked up by its id in the layout. If it is not found, no listener is
        // set, and onRateResult is never called on this activity.
        DefiRateFragment fragment = (DefiRateFragment) getSupportFragmentManager().findFragmentById(com.welvonex.R.id.fragment_defi_rate);
        if (fragment != null) {
            fragment.setRateResultListener(this);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(DefiRateDetailsActivity.this);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @OnClick(com.welvonex.R.id.tv_input_text)
    public void onViewClicked() {
        // With no stored count the dialog starts at 1000. The dialog's calculate runs its own
        // super logic first, then onCalculateCount stores and shows the value.
        DefiRateCalculateDialog.build(mContext).initValue(mModel.getCount().getValue() == null ? 1000 : mModel.getCount().getValue()).action(new DefiRateCalculateDialog.CalculateAction() {
            @Override
            public void calculate(double count) {
                super.calculate(count);
                onCalculateCount(count);
            }
        }).show();
    }

    @Override
    public void onRateResult(boolean result) {
        // true: the count shows as "--" in the dim color and input is disabled. false: input is
        // enabled again and the stored count is shown; if no count was stored yet, the previous
        // text stays but the color is reset.
        if (result) {
            tvInputCoinCount.setText(mContext.getString(com.welvonex.R.string.defi_coin_count) + ": --");
            tvInputCoinCount.setTextColor(mContext.getResources().getColor(com.welvonex.R.color.forth_text_color));
            tvInputText.setEnabled(false);
        } else {
            if (mModel.getCount().getValue() != null) {
                tvInputCoinCount.setText(String.format("%s: %s", mContext.getString(com.welvonex.R.string.defi_coin_count), new CFUtils.Builder().setnumber(mModel.getCount().getValue()).setReturnZero(true).setquantity(true).setformat(true).build().cfRules()));
            }
            tvInputCoinCount.setTextColor(mContext.getResources().getColor(com.welvonex.R.color.main_text_color));
            tvInputText.setEnabled(true);
        }
    }

    @Override
    public void onCalculateCount(double count) {
        // Stored before display so that a later onRateResult(false) and the dialog's next starting
        // value both read this count.
        mModel.setCount(count);
        tvInputCoinCount.setTextColor(mContext.getResources().getColor(com.welvonex.R.color.main_text_color));
        tvInputCoinCount.setText(String.format("%s: %s", mContext.getString(com.welvonex.R.string.defi_coin_count), new CFUtils.Builder().setnumber(count).setReturnZero(true).setquantity(true).setformat(true).build().cfRules()));
    }
}
