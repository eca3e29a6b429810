/*
 * Lets the user pick coins to compare, then opens the comparison. Three CoinCompareMainFragment
 * pages, built with indices 0 to 2 and shown under tabs, report taps through onCoinSelected(), and
 * the search screen reports picks through an activity result. Each picked coin becomes a card at
 * the front of itemContainer, tagged with its code, and the compare and add handlers read those
 * tags back as the current selection. Every change is sent to all three fragments with
 * updateSelected(). Child counts decide whether the add button shows and whether compare is
 * enabled.
 */
package com.welvonex.discover;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.common.activityresult.ActivityResultHelper;
import com.welvonex.common.activityresult.ActivityResultInfo;
import com.welvonex.discover.ui.CoinCompareMainFragment;
import com.welvonex.discover.ui.SearchCompareCoinActivity;
import com.welvonex.discover.ui.onCoinSelectedListener;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.HackyViewPager;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CoinCompareMainActivity extends BaseActivity implements onCoinSelectedListener {

    @BindView(R.id.fl_btn)
    FrameLayout addBtn;

    @BindView(R.id.do_compare)
    RoudTextView doCompare;
    /**
     * Holds the three pager fragments. The pager serves these exact instances, and selection
     * changes are sent to each of them.
     */
    private List<CoinCompareMainFragment> fragmentList;

    @BindView(R.id.horizon)
    HorizontalScrollView horizon;

    @BindView(R.id.coin_container)
    LinearLayout itemContainer;
    private FragmentStatePagerAdapter pagerAdapter;

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    private String[] titles;

    @BindView(R.id.viewpager)
    HackyViewPager viewpager;

    public static void go(Context mContext) {
        mContext.startActivity(new Intent(mContext, CoinCompareMainActivity.class));
    }

    @Override // com.xh.lib.gui.BaseActivity
    protected IPresenter getPresenter() {
        return null;
    }

    @Override // com.xh.lib.gui.BaseActivity
    protected int getContentViewId() {
        return R.layout.activity_coin_compare_selected;
    }

    @Override // com.xh.lib.gui.BaseActivity
    protected void initBundleData() {
    }

    @Override // com.xh.lib.gui.BaseActivity
    protected void initView() {
        this.baseTitle.setTitle(this.mContext.getString(R.string.coin_compare));
    }

    @Override // com.xh.lib.gui.BaseActivity
    protected void initData() {
        this.fragmentList = new ArrayList<>();
        CoinCompareMainFragment fragment1 = CoinCompareMainFragment.newInstance(0);
        fragment1.setCoinSelcetedListener(this);
        this.fragmentList.add(fragment1);
        CoinCompareMainFragment fragment2 = CoinCompareMainFragment.newInstance(1);
        fragment2.setCoinSelcetedListener(this);
        this.fragmentList.add(fragment2);
        CoinCompareMainFragment fragment3 = CoinCompareMainFragment.newInstance(2);
        fragment3.setCoinSelcetedListener(this);
        this.fragmentList.add(fragment3);
        this.titles = new String[]{this.mContext.getString(R.string.self), this.mContext.getString(R.string.compare_heat), this.mContext.getString(R.string.compare_history)};
        // getItem returns the instances built above instead of creating new ones, so the listener
        // set on each of them stays in place.
        this.pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override // androidx.viewpager.widget.PagerAdapter
            public int getCount() {
                return CoinCompareMainActivity.this.fragmentList.size();
            }

            @Override // androidx.fragment.app.FragmentStatePagerAdapter
            public Fragment getItem(int position) {
                return (Fragment) CoinCompareMainActivity.this.fragmentList.get(position);
            }
        };
        this.viewpager.setAdapter(this.pagerAdapter);
        // With three pages, a limit of 2 keeps the pages on either side of the current one alive,
        // so any tab can be reached without rebuilding.
        this.viewpager.setOffscreenPageLimit(2);
        this.tabLayout.setViewPager(this.viewpager, this.titles);
        this.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override // com.flyco.tablayout.listener.OnTabSelectListener
            public void onTabSelect(int position) {
                // Every tab selection makes the pager adapter re-query its pages.
                CoinCompareMainActivity.this.pagerAdapter.notifyDataSetChanged();
            }

            @Override // com.flyco.tablayout.listener.OnTabSelectListener
            public void onTabReselect(int position) {
            }
        });
        this.tabLayout.setCurrentTab(0);
    }

    @OnClick({R.id.do_compare})
    public void onViewClicked(View view) {
        // Only cards with a non-empty tag count, and the comparison opens only for two or more
        // codes; otherwise the tap does nothing.
        if (view.getId() == R.id.do_compare) {
            ArrayList<String> codes = new ArrayList<>();
            for (int i = 0; i < this.itemContainer.getChildCount(); i++) {
                String code = (String) this.itemContainer.getChildAt(i).getTag();
                if (!TextUtils.isEmpty(code)) {
                    codes.add(code);
                }
            }
            if (codes.size() >= 2) {
                CoinCompareActivity.go(this.mContext, codes);
            }
        }
    }

    @Override // com.welvonex.discover.ui.onCoinSelectedListener
    public void onCoinSelected(boolean selected, final CoinMarketListItem item) {
        // Duplicates are checked only when selecting; a repeated pick shows a toast and changes
        // nothing, including the fragments.
        if (hasSameItem(selected, item)) {
            ToastUtils.show(this.mContext.getString(R.string.mine_already_add_coin));
            return;
        }
        // A new card is refused once the container already has 7 or more children; deselecting is
        // never blocked.
        if (selected && this.itemContainer.getChildCount() >= 7) {
            ToastUtils.show(this.mContext.getString(R.string.discover_compare_max6));
            return;
        }
        // Removes the first card whose tag equals the coin code. If none matches, nothing is
        // removed, but the fragments are still told that the coin is deselected.
        if (!selected) {
            int i = 0;
            while (true) {
                if (i >= this.itemContainer.getChildCount()) {
                    break;
                }
                View view = this.itemContainer.getChildAt(i);
                if (!item.getCode().equals(view.getTag())) {
                    i++;
                } else {
                    this.itemContainer.removeView(view);
                    break;
                }
            }
        } else {
            // Inflated with the container as parent but not attached, so it gets the container's
            // layout params before addView.
            final View itemView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_compare_coin_price_item, itemContainer, false);
            TextView tvSymbol = (TextView) itemView.findViewById(R.id.tv_symbol);
            TextView tvName = (TextView) itemView.findViewById(R.id.tv_native_name);
            TextView tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            ImageView ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            tvSymbol.setText(item.getSymbol());
            tvName.setText(item.getNative_name());
            tvPrice.setText(new CFUtils.Builder().setnumber(item.getPrice()).setunitSize(14).build().cfRules());
            itemView.setTag(item.getCode());
            // The delete icon closes over its own card, so a tap removes exactly that card,
            // whatever its position.
            ivDelete.setOnClickListener(v -> onDeleteItem(itemView));
            // New cards go in at index 0. The scroll to the right edge is posted so it runs after
            // the new child has been laid out.
            this.itemContainer.addView(itemView, 0);
            this.horizon.post(() -> this.horizon.fullScroll(View.FOCUS_RIGHT));
        }
        // With 7 or more children the add button is hidden; below that it is shown again.
        if (this.itemContainer.getChildCount() >= 7) {
            this.addBtn.setVisibility(View.GONE);
        } else {
            this.addBtn.setVisibility(View.VISIBLE);
        }
        if (!Utils.isEmpty(this.fragmentList)) {
            for (CoinCompareMainFragment f : this.fragmentList) {
                f.updateSelected(selected, item.getCode());
            }
        }
        // Compare is enabled only with more than 2 children; for example, 2 cards leave it
        // disabled and 3 enable it.
        this.doCompare.setEnabled(this.itemContainer.getChildCount() > 2);
    }

    /**
     * Clears the card's coin in every fragment and removes the card, then recomputes the compare
     * state and the add button (hidden above 6 children, the same limit as 7 or more). Nothing
     * happens if fragmentList is empty.
     */
    private void onDeleteItem(View itemView) {
        if (!Utils.isEmpty(this.fragmentList)) {
            for (CoinCompareMainFragment fragment : this.fragmentList) {
                fragment.updateSelected(false, itemView.getTag().toString());
                this.itemContainer.removeView(itemView);
            }
            this.doCompare.setEnabled(this.itemContainer.getChildCount() > 2);
            if (this.itemContainer.getChildCount() > 6) {
                this.addBtn.setVisibility(View.GONE);
            } else {
                this.addBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * True only when selecting and some child's tag, read as a string, equals the coin's code;
     * children without a tag are skipped.
     */
    private boolean hasSameItem(boolean selected, CoinMarketListItem item) {
        if (selected) {
            for (int i = 0; i < this.itemContainer.getChildCount(); i++) {
                View childAt = this.itemContainer.getChildAt(i);
                if (childAt.getTag() != null && item.getCode().equals(String.valueOf(childAt.getTag()))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @OnClick({R.id.iv_add})
    public void onViewClicked() {
        // Codes of the current cards are passed to the search screen in the "codes" extra, and
        // children without a tag are left out.
        ArrayList<String> codes = new ArrayList<>();
        for (int i = 0; i < this.itemContainer.getChildCount(); i++) {
            if (this.itemContainer.getChildAt(i).getTag() != null) {
                codes.add((String) this.itemContainer.getChildAt(i).getTag());
            }
        }
        Intent intent = new Intent(this.mContext, SearchCompareCoinActivity.class);
        intent.putStringArrayListExtra("codes", codes);
        // Only results with code -1, Android's RESULT_OK, go on; a cancelled search is dropped.
        new ActivityResultHelper(this).startForResult(intent).filter(info -> info.getResultCode() == -1).subscribe(new Observer<ActivityResultInfo>() {
            @Override // io.reactivex.Observer
            public void onSubscribe(Disposable d) {
            }

            @Override // io.reactivex.Observer
            public void onNext(ActivityResultInfo t) {
                if (t.getData() != null) {
                    // The picked coin arrives as the "coin" parcelable. It goes through
                    // onCoinSelected(true), which applies the duplicate and size checks and
                    // updates the fragments, and then every fragment is marked selected again.
                    CoinMarketListItem item = (CoinMarketListItem) t.getData().getParcelableExtra("coin");
                    CoinCompareMainActivity.this.onCoinSelected(true, item);
                    if (!Utils.isEmpty(CoinCompareMainActivity.this.fragmentList)) {
                        for (CoinCompareMainFragment f : CoinCompareMainActivity.this.fragmentList) {
                            f.updateSelected(true, item.getCode());
                        }
                    }
                }
            }

            @Override // io.reactivex.Observer
            public void onError(Throwable e) {
            }

            @Override // io.reactivex.Observer
            public void onComplete() {
            }
        });
    }

    @Override // com.xh.lib.gui.BaseActivity
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
