/*
 * Builds two pages in a view pager titled by a sliding tab layout. It also fires two independent
 * requests whose results go into an activity-scoped USDTViewModel, where the child pages can read
 * them. initData runs both requests, and the refresh listener calls initData again. Only the
 * stable-related request turns the refresh indicator off. Both subscriptions are bound to this
 * fragment's destroy, so results stop arriving once it is destroyed.
 */
package com.welvonex.market.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.welvonex.R;
import com.welvonex.databinding.FragmentUsdtBinding;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.USDTViewModel;
import com.welvonex.market.model.entity.CoinStable;
import com.welvonex.market.model.entity.StableRelatedDetails;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The stablecoin (USDT) tab: loads the stablecoin overview and USDT's summary into the
 * activity's USDTViewModel, and pages between the stablecoin overview and USDT's large
 * transfers. Pull to refresh loads both again.
 */
public class USDTFragment extends BaseFragment {
    /**
     * Set in createView and read by initView and the request callbacks, so neither may run before
     * createView.
     */
    private FragmentUsdtBinding binding;

    public static USDTFragment newInstance() {
        return new USDTFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentUsdtBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBundleData() {
    }

    @Override
    protected void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(StableCoinFragment.newInstance());
        // Passes the string "usdt" and 0 to the transfers page.
        fragments.add(BigDealFragment.newInstance("usdt", 0));
        String[] titles = {getString(R.string.market_stable_overview), getString(R.string.market_stable_transfers)};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the pre-built instances in list order: index 0 is the overview and index
                // 1 is the transfers.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The same titles array feeds both the pager adapter and the tab strip, so the two stay in
        // step.
        binding.tabLayout.setViewPager(binding.viewPager, titles);
        // A pull reruns initData, so both requests are sent again.
        binding.refreshLayout.setOnRefreshListener(this::initData);
    }

    @Override
    protected void initData() {
        // Uses requireActivity's scope, so child pages of the same activity get this same
        // ViewModel instance and see the values set below.
        USDTViewModel viewModel = ViewModelProviders.of(requireActivity()).get(USDTViewModel.class);
        MarketModel.getApi().requestStableRelated()
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<StableRelatedDetails>(content) {
                    @Override
                    protected void onSuccess(StableRelatedDetails details) {
                        // setValue notifies observers at once and must be called on the main
                        // thread.
                        viewModel.getStableRelatedData().setValue(details);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Clears the refresh spinner when this request ends. The coin-stable
                        // request below may still be running.
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
        // Runs in parallel with the request above. Neither waits for the other, and each writes
        // its own LiveData.
        MarketModel.getApi().requestCoinStable("usdt")
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<CoinStable>(false) {
                    @Override
                    protected void onSuccess(CoinStable stable) {
                        // Updates only the coin-stable LiveData and leaves the stable-related data
                        // untouched.
                        viewModel.getCoinStableData().setValue(stable);
                    }
                });
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter: this fragment makes its requests directly.
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }
}
