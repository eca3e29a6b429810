/*
 * Hosts four fragments in one container, stepping from list to add page to coin picker to coin
 * pair. Each forward callback from a child replaces that step's earlier instance with a new one
 * and hides the current fragment. onBackPressed walks the steps backward and only finishes from
 * the list. currentFragment tracks which fragment is visible and drives both directions.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.R;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.vp.IPresenter;

public class MarketChangeActivity extends BaseActivity implements MarketChangeListFragment.SettingMarketListListener, AddMarketChangeFragment.addNotificationListener, MarketAddCoinFragment.OnMarketCoinClickListener {

    private MarketChangeListFragment listFragment;//异动指标列表
    private AddMarketChangeFragment addMarketChangeFragment;//异动指标添加首页
    private MarketAddCoinFragment addCoinFragment;//异动添加指标币种
    private MarketCoinPairFragment coinPairFragment;//异动添加指标币种交易对
    /**
     * The fragment last shown; switchFragment hides it before showing the next, so showFragment
     * must set it before any switch.
     */
    private Fragment currentFragment;


    @Override
    protected int getContentViewId() {
        return com.welvonex.R.layout.activity_market_change;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    public static void go(Context context) {
        Intent intent = new Intent(context, MarketChangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        listFragment = MarketChangeListFragment.newInstance();
        listFragment.setMarketListener(this);
            // The list is added with showFragment, not switchFragment, because there is no current
            // fragment yet to hide.
            showFragment(listFragment);

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    private void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (!fragment.isAdded()) {
            // New fragments are added with their class name as tag; already-added ones are only
            // shown again, keeping their state.
            transaction.hide(currentFragment).add(R.id.container, fragment, fragment.getClass().getName()).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }

    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Set before the commit so that later switches hide this fragment.
        currentFragment = fragment;
        transaction.add(R.id.container, fragment);
        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
        transaction.commit();
    }

    @Override
    public void onSettingMarket() {
        // An older add page is removed before a new one is made, so each visit starts fresh
        // instead of piling instances into the container.
        if (addMarketChangeFragment != null && addMarketChangeFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(addMarketChangeFragment).commit();
        }
        addMarketChangeFragment=AddMarketChangeFragment.newInstance();
        addMarketChangeFragment.setmListener(this);
        switchFragment(addMarketChangeFragment);
    }

    @Override
    public void onBackPressed() {
        // No super call, so back navigation is handled here alone. Example: from the coin-pair
        // step, back shows the coin picker; again refreshes and shows the add page; again
        // refreshes and shows the list; once more finishes.
        if(currentFragment instanceof MarketChangeListFragment){
            finish();
        }else if(currentFragment instanceof AddMarketChangeFragment){
            listFragment.onRefresh();
            switchFragment(listFragment);

        }else if(currentFragment instanceof MarketAddCoinFragment){
            addMarketChangeFragment.onRefresh();
            switchFragment(addMarketChangeFragment);
        }else if(currentFragment instanceof MarketCoinPairFragment){
            switchFragment(addCoinFragment);
        }
    }

    @Override
    public void onAddNotification() {

        if (addCoinFragment != null && addCoinFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(addCoinFragment).commit();
        }
        addCoinFragment=MarketAddCoinFragment.newInstance();
        addCoinFragment.setmListener(this);
        switchFragment(addCoinFragment);

    }

    @Override
    public void onMarketCoinClick(CoinMarketListItem item) {
        if (coinPairFragment != null && coinPairFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(coinPairFragment).commit();
        }
        // The pair fragment receives the tapped item; no listener is attached to it here.
        coinPairFragment=MarketCoinPairFragment.newInstance(item);
        switchFragment(coinPairFragment);
    }

    /**
     * 删除子fragment
     */
    public void removeRelativeFragment(){

        // Both child steps are removed in one transaction, then the add page is shown through
        // switchFragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.remove(addCoinFragment).remove(coinPairFragment).commit();
        switchFragment(addMarketChangeFragment);

    }
}
