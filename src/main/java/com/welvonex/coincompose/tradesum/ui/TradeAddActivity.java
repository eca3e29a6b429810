/*
 * Lets the user add a trade record to a compose id, using a BuyView tab to switch between a buy
 * and a sell TradeaddFragment. Both fragments are built in initView, either blank or prefilled
 * from a TradeCoinInfo when source is 1, and only the buy one is added at start. A tab change
 * hides the current fragment and shows the chosen one. The title's save action calls saveD on the
 * fragment that matches the selected tab, and the fragments can toggle that action through
 * onButtonEnable.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.coincompose.model.entity.TradeCoinInfo;
import com.welvonex.coincompose.ui.view.BuyView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.vp.IPresenter;

//交易记录添加activity
public class TradeAddActivity extends BaseActivity implements TradeaddFragment.DoingRequestListener, BuyView.onTradeSelectedListener {

    @BindView(R.id.trade_tab)
    BuyView tradeTab;

    private TradeaddFragment buyFragment;//买入
    private TradeaddFragment sellFragment;//卖出
    /**
     * This is 0 when the screen is opened through lunch and 1 when it is opened through launch
     * with coin info. It is read once in initView to pick the fragment factory.
     */
    private int source;

    /**
     * Tracks the visible fragment so switchFragment knows which one to hide. showFragment sets it
     * first.
     */
    private Fragment currentFragment; //当前fragemnt

    public static void lunch(Context context, int composeid) {
        Intent intent = new Intent();
        intent.setClass(context, TradeAddActivity.class);
        intent.putExtra("composeid", composeid);
        context.startActivity(intent);
    }

    public static void launch(Context context, int composeid, TradeCoinInfo mTradeCoinInfo) {
        Intent intent = new Intent();
        intent.setClass(context, TradeAddActivity.class);
        intent.putExtra("composeid", composeid);
        intent.putExtra("source", 1);
        intent.putExtra("trade_coin_info", mTradeCoinInfo);
        context.startActivity(intent);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_trade_add;
    }

    @Override
    protected void initView() {
        baseTitle.setTitle(R.string.add_trade_title);
        baseTitle.setRightText(getString(R.string.msg_save), R.color.colorPrimary, v -> commitA());
        tradeTab.setTradeSelectedListener(this);
        // Missing extras fall back to composeid 0 and source 0. With source 0 the coin info read
        // below goes unused.
        int composeid = getIntent().getIntExtra("composeid", 0);
        source = getIntent().getIntExtra("source", 0);
        TradeCoinInfo info = getIntent().getParcelableExtra("trade_coin_info");
        buyFragment = source == 0 ? TradeaddFragment.newInstance(composeid, true) :
                TradeaddFragment.newInstance(composeid, info, true);
        sellFragment = source == 0 ? TradeaddFragment.newInstance(composeid, false) :
                TradeaddFragment.newInstance(composeid, info, false);

    }

    @Override
    protected void initData() {
        showFragment(buyFragment);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    public void commitA() {
        try {
            // Index 0 is the buy tab, the same mapping as in onTradeSelected. Any other index
            // saves the sell fragment.
            if (tradeTab.getCurrentSelect() == 0) {
                buyFragment.saveD();
            } else {
                sellFragment.saveD();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void onButtonEnable(boolean isEnabled) {
        baseTitle.getRightText().setEnabled(isEnabled);
    }

    /**
     * 切换Fragment方法
     *
     * @param fragment Fragment对象
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment is added the first time its tab is chosen and only shown after that, so each
        // tab keeps its entered fields while it is hidden.
        if (!fragment.isAdded()) {    // 先判断是否被add过
            fragmentTransaction.hide(currentFragment).add(R.id.fl_change_new, fragment, fragment.getClass().getName()).commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            fragmentTransaction.hide(currentFragment).show(fragment).commit(); // 隐藏当前的fragment，显示下一个
        }
        currentFragment = fragment;
    }

    /**
     * 显示Fragment方法
     *
     * @param fragment Fragment对象
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null)
            return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        currentFragment = fragment;
        // Used only for the first fragment. It adds without hiding anything, because there is no
        // earlier currentFragment to hide.
        transaction.add(R.id.fl_change_new, fragment);
        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
        transaction.commit();
    }


    @Override
    public void onTradeSelected(int index) {
        // Example: index 1 hides buyFragment and adds sellFragment on first use. Later switches to
        // index 1 only show it again.
        switchFragment(index == 0 ? buyFragment : sellFragment);
    }
}
