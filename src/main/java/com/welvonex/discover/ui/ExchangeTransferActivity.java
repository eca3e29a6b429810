/*
 * Shows one tab per coin returned by the transfer-config request, and each tab hosts an
 * ExchangeTransferFragment for that coin's coincode. go() starts the screen, with or without a
 * coin code extra, and initBundleData stores that code. initData fires requestTransferMenu, whose
 * success callback runs initTab to build the pager and select the tab whose coincode matches the
 * stored code. The fragments list and the code field carry state from these steps into the pager
 * adapter.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ChildHackyViewPager;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class ExchangeTransferActivity extends BaseActivity {


    private FragmentStatePagerAdapter myFragmentAdapter;
            @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
        @BindView(R.id.viewpager)
    ChildHackyViewPager mViewPager;

    private ArrayList<Fragment> fragments=new ArrayList<>();
    /**
     * Coin code from the "code" extra; null when started through go(Context), in which case the
     * first tab stays selected.
     */
    private String code;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_exchange_transfer;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    public static void go(Context context) {
        Intent intent = new Intent(context, ExchangeTransferActivity.class);
        context.startActivity(intent);
    }

    /**
     * The code must be a coincode, not a symbol, because initTab compares it with getCoincode().
     */
    public static void go(Context context,String code) {
        Intent intent = new Intent(context, ExchangeTransferActivity.class);
        intent.putExtra("code",code);
        context.startActivity(intent);
    }

    @Override
    protected void initBundleData() {
        if(getIntent()!=null){
            code=getIntent().getStringExtra("code");
        }
    }

    @Override
    protected void initView() {
        setTitle(R.string.discover_exchange_transfer_text);
    }

    @Override
    protected void initData() {
        requestTransferMenu();
    }


    private void requestTransferMenu(){
        // The loading layer is shown before the request, and the same content layout is handed to
        // ContentObserver.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        DiscoverModel.getApi().requestConfigTransfer()
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<List<CoinMarketListItem>>(content) {
                    @Override
                    protected void onSuccess(List<CoinMarketListItem> result) {
                        initTab(result);
                    }
                });
    }

    private void initTab(List<CoinMarketListItem> result){
        // Titles and fragments are built in one loop, so index i of mTitles, fragments and result
        // refers to the same coin; the tab shows the symbol while the fragment is keyed by
        // coincode.
        String[] mTitles=new String[result.size()];
        for(int i=0;i<result.size();i++){
            mTitles[i]=result.get(i).getSymbol();
            fragments.add(ExchangeTransferFragment.newInstance(result.get(i).getCoincode()));
        }
        // An empty result leaves the pager with no adapter and no tabs.
        if(Utils.isEmpty(fragments)){
            return;
        }
         myFragmentAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // Empty override: pages scrolled out of the offscreen range are not removed, so each
            // fragment created stays in the fragment manager.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        };
        // Keeps two pages on each side of the current one loaded.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(myFragmentAdapter);
        tabLayout.setViewPager(mViewPager,mTitles);
        // Example: coincodes [a, b, c] with code b select tab 1; with no match the first tab
        // remains.
        if(!TextUtils.isEmpty(code)){
            for(int i=0;i<result.size();i++){
                if(result.get(i).getCoincode().equals(code)){
                    tabLayout.setCurrentTab(i);
                    break;
                }
            }
        }

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
