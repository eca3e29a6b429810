/*
 * Shows a tab strip of rank menus above a fixed-height frame that holds one rank fragment per menu
 * code. setFragmentManager must be called before tab choices have any effect, because it stores
 * the manager and subscribes to the adapter's selections, and each selection calls showFragment.
 * Fragments are created on first use, cached by code, and after that only shown or hidden. The
 * view is also its own LifecycleOwner: it moves to CREATED when attached and to DESTROYED when
 * detached.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.discover.ui.adapter.DiscoverRankAdapter;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.rank.ui.DiscoverMarketRankFragment;
import com.xh.lib.R;
import com.xh.lib.utils.Utils;

import java.util.HashMap;
import java.util.List;

public class DiscoverRankView extends LinearLayout implements LifecycleOwner {
	@BindView(com.welvonex.R.id.rcv_tab)
	RecyclerView rcvTab;
	@BindView(R.id.container)
	LinearLayout container;
	private Context mContext;
	private List<ResultMenuBase.RecomendBean> menus;
	private LifecycleRegistry lifecycleRegistry;
	private DiscoverRankAdapter mAdapter;
	private int fragmentContainerID;
	private Fragment currentFragment;
	private FragmentManager fm;
	/**
	 * Keeps one fragment per menu code, so switching back to a tab reuses its fragment instead of
	 * adding a new one.
	 */
	private HashMap<String, Fragment> fragmentHashMap = new HashMap<>();

	public DiscoverRankView(Context context) {
		super(context);
		init();
	}

	public DiscoverRankView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		mContext = getContext();
		lifecycleRegistry = new LifecycleRegistry(this);
		LayoutInflater.from(mContext).inflate(com.welvonex.R.layout.layout_discover_rank, this);
		ButterKnife.bind(this);
		// With zero durations and no change animations, the tab list redraws selection changes at
		// once.
		DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
		itemAnimator.setSupportsChangeAnimations(false);
		itemAnimator.setAddDuration(0);
		itemAnimator.setChangeDuration(0);
		itemAnimator.setRemoveDuration(0);
		rcvTab.setItemAnimator(itemAnimator);
		mAdapter = new DiscoverRankAdapter(getContext());
		rcvTab.setAdapter(mAdapter);
		// The frame gets a fixed id so transactions can target it through fragmentContainerID. Its
		// height is 632 dp, converted to pixels for the screen density.
		FrameLayout layout = new FrameLayout(mContext);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utils.dip2px(mContext, 632.0F));
		fragmentContainerID = com.welvonex.R.id.discover_rank_container;
		layout.setId(com.welvonex.R.id.discover_rank_container);
		container.addView(layout, params);
	}

	public void setFragmentManager(LifecycleOwner lifecycleOwner, FragmentManager manager) {
		fm = manager;
		// Observes with the caller's lifecycle owner, not this view's registry.
		mAdapter.observeAction().observe(lifecycleOwner, new Observer<ResultMenuBase.RecomendBean>() {
			@Override
			public void onChanged(ResultMenuBase.RecomendBean recomendBean) {
				if (recomendBean != null) {
					showFragment(recomendBean.getTitle(), recomendBean.getCode());
				}
			}
		});
	}

	/**
	 * Only the first non-empty list is taken. Once menus has entries, later calls return at once.
	 * An empty first list is still stored and submitted, so a later call can replace it.
	 */
	public void setData(List<ResultMenuBase.RecomendBean> menus) {
		if (!Utils.isEmpty(this.menus)) {
			return;
		}
		this.menus = menus;
		mAdapter.submitList(menus);
		if (!Utils.isEmpty(this.menus)) {
			mAdapter.setCurrentItem(this.menus.get(0));
		}
	}


	/**
	 * Returns without doing anything when no manager is set. A known code shows its cached
	 * fragment. A new code creates a fragment, caches it, and adds it to the frame with the code
	 * as its tag. The old fragment is hidden in the same transaction.
	 */
	public void showFragment(String title, String code) {
		try {
			if (fm == null) return;
			FragmentTransaction transaction = fm.beginTransaction();
			Fragment currentFragment;
			if (fragmentHashMap.containsKey(code)) {
				currentFragment = fragmentHashMap.get(code);
				transaction.show(currentFragment);
			} else {
				currentFragment = DiscoverMarketRankFragment.newInstance(title, code);
				fragmentHashMap.put(code, currentFragment);
				transaction.add(fragmentContainerID, currentFragment, code);
			}
			// Reads the field before it is reassigned, so this hides the fragment that was shown
			// before.
			if (this.currentFragment != null) {
				transaction.hide(this.currentFragment);
			}
			this.currentFragment = currentFragment;
			transaction.commit();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
	}

	@Override
	public Lifecycle getLifecycle() {
		return lifecycleRegistry;
	}
}
