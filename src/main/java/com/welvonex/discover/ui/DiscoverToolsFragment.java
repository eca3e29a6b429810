/*
 * Shows a four-column grid of tools grouped under section headers, with a tab strip kept in step
 * with the grid, a "recently used" row and a search overlay. initView wires the adapters, tab and
 * scroll listeners and loads the recent list from CacheManager; initData asks the presenter for
 * tools, which calls back renderTab and renderTools. Tapping a tab scrolls the grid to that
 * section, and scrolling the grid moves the tab selection. A click on any tool goes through
 * OnToolsClick, which puts it at the front of the recent list; onStop writes that list back under
 * the same cache key.
 */
package com.welvonex.discover.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.welvonex.R;
import com.welvonex.common.utils.Controller;
import com.welvonex.common.utils.FixAppBarLayoutBehavior;
import com.welvonex.discover.contract.DiscoverToolsContract;
import com.welvonex.discover.model.entity.Tools;
import com.welvonex.discover.presenter.DiscoverToolsPresenter;
import com.welvonex.discover.presenter.OnToolsClickListener;
import com.welvonex.discover.presenter.RecentUseAdapter;
import com.welvonex.discover.ui.view.SearchToolsView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.search.model.entity.LimitList;
import com.welvonex.webview.WebViewActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscoverToolsFragment extends BaseFragment<DiscoverToolsPresenter> implements DiscoverToolsContract.View, OnToolsClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.recommend_layout)
    LinearLayout recommendLayout;
    @BindView(R.id.rcy_recent_use)
    RecyclerView rcyRecentUse;
    private RecyclerView.SmoothScroller smoothScroller;
    private RecyclerView.OnScrollListener onScrollListener;
    /**
     * Re-registers the scroll listener after a tab-driven scroll. Removing it first keeps it from
     * being registered twice if it is already attached.
     */
    private final Runnable reAddScrollListener = new Runnable() {
        @Override
        public void run() {
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        }
    };
    private Fragment currentFragment = new Fragment();
    @BindView(R.id.ll_recent_container)
    LinearLayout llRecentContainer;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    @BindView(R.id.search_container)
    FrameLayout searchContainer;
    private LimitList<Tools.ToolsItem> toolsItems;
    private DiscoverWholeToolsAdapter toolsAdapter;
    private RecentUseAdapter recentUseAdapter;

    public static DiscoverToolsFragment newInstance() {
        return new DiscoverToolsFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_discover_tools, container, false);
    }

    @Override
    protected void initView() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        layoutParams.setBehavior(new FixAppBarLayoutBehavior());
        toolsAdapter = new DiscoverWholeToolsAdapter(mContext);
        toolsAdapter.bindToRecyclerView(recyclerView);
        toolsAdapter.setToolsClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Headers take all 4 spans, so each header fills a row and content items fill 4 per row. A
        // null item also counts as a header, so the footer, which sits past the data, fills a full
        // row too.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return toolsAdapter.isHeader(position) ? 4 : 1;
            }
        });

        // The cached value is used only if it is a LimitList. Anything else, including a missing
        // entry, falls back to a new empty list, so toolsItems is never null after this point.
        Object list = CacheManager.get("recent_use_tools");
        if (list instanceof LimitList) {
            toolsItems = (LimitList<Tools.ToolsItem>) list;
        } else {
            toolsItems = new LimitList<>(4);
        }
        recentUseAdapter = new RecentUseAdapter(mContext);
        recentUseAdapter.bindToRecyclerView(rcyRecentUse);
        if (!Utils.isEmpty(toolsItems)) {
            llRecentContainer.setVisibility(View.VISIBLE);
            recentUseAdapter.setNewData(toolsItems);
        } else {
            llRecentContainer.setVisibility(View.GONE);
        }
        tabLayout.setIndicatorAnimEnable(false);
        // This listener uses smoothScroller and onScrollListener, which are assigned further down
        // in this method.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab's visible text is the key into the presenter's section-to-position map.
                // Titles missing from the map, or a null map before data arrives, leave the grid
                // where it is.
                HashMap<String, Integer> sectionPosition = mPresenter.getSectionPosition();
                if (sectionPosition != null) {
                    TextView titleView = tabLayout.getTitleView(position);
                    String s = (String) titleView.getText();
                    if (sectionPosition.containsKey(s)) {
                        // Collapses the app bar so the snapped section header sits right under the
                        // tab strip instead of below the expanded top area.
                        appBar.setExpanded(false);
                        Integer integer = sectionPosition.get(s);
                        int finalPosition = integer;
                        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                        smoothScroller.setTargetPosition(finalPosition);
                        // Detach the scroll listener while scrolling programmatically so the tab is not reset mid-scroll
                        recyclerView.removeOnScrollListener(onScrollListener);
                        // Cancels any pending re-add so repeated tab taps restart the 1000 ms
                        // window rather than re-attaching early.
                        recyclerView.removeCallbacks(reAddScrollListener);
                        recyclerView.postDelayed(reAddScrollListener, 1000);
                        layoutManager.startSmoothScroll(smoothScroller);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        smoothScroller = new LinearSmoothScroller(mContext) {
            @Override
            protected int getVerticalSnapPreference() {
                // Snap the target item to the top
                return -1;
            }
        };
        // Mirrors scrolling back to the tabs. It changes the tab only when the first visible item
        // is a header, so the tab stays put while content rows are at the top. When the list is
        // empty, findFirstVisibleItemPosition returns -1, getItem yields null and isHeader is
        // true. The tv_header lookup then finds no view and the null check skips the update.
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.getScrollState();
                int pos = gridLayoutManager.findFirstVisibleItemPosition();
                if (toolsAdapter.isHeader(pos)) {
                    TextView tvTitle = (TextView) toolsAdapter.getViewByPosition(pos, R.id.tv_header);
                    if (tvTitle != null) {
                        String title = (String) tvTitle.getText();
                        tabLayout.setCurrentTab(mPresenter.getTabPostion(title));
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(onScrollListener);

        // Each tap adds a new SearchToolsView over the whole search container, but only once the
        // presenter holds the full tool list. Its click LiveData is observed with this fragment as
        // lifecycle owner, so callbacks stop when the fragment is destroyed.
        flSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isEmpty(mPresenter.getWholeTools())) {
                    SearchToolsView searchToolsView = new SearchToolsView(getContext());
                    searchToolsView.setData(mPresenter.getWholeTools());
                    ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    searchContainer.addView(searchToolsView, lp);
                    searchToolsView.observeClick().observe(DiscoverToolsFragment.this, new Observer<Tools.ToolsItem>() {
                        @Override
                        public void onChanged(Tools.ToolsItem toolsItem) {
                            Controller.tempJump(requireContext(), toolsItem.getJumptype(), toolsItem.getJumpurl(),
                                    toolsItem.getTitle());
                            // Records the search pick in the recent list, the same way as a click
                            // in the grid.
                            OnToolsClick(toolsItem);
                        }
                    });
                }
            }
        });
    }

    /**
     * commitNowAllowingStateLoss runs the add immediately, even after state has been saved. The
     * class name doubles as the fragment tag.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(R.id.search_container, fragment, fragment.getClass().getName());
        ft.commitNowAllowingStateLoss();
    }

    /**
     * When enabled, the app bar's first child scrolls away and comes back on any downward scroll;
     * 0 clears the scroll flags.
     */
    private void setAPPBarEnable(boolean enable) {
        if (enable) {
            View mChildView = appBar.getChildAt(0);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mChildView.getLayoutParams();
            int flag = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS;
            params.setScrollFlags(flag);
            mChildView.setLayoutParams(params);
        } else {
            View mChildView = appBar.getChildAt(0);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mChildView.getLayoutParams();
            params.setScrollFlags(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initData() {

        // Shows the loading layer until the presenter responds through renderTab and renderTools.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        mPresenter.requestDiscoverTools();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected DiscoverToolsPresenter getPresenter() {
        return new DiscoverToolsPresenter(getContext(), this);
    }

    @Override
    public void renderTools(List<SectionEntity<Tools.ToolsItem>> data) {
        // The follow list is set before setNewData, so the rebind triggered by setNewData already
        // sees it when deciding selection in edit style 2.
        toolsAdapter.setFollowList(mPresenter.getWholeTools());
        toolsAdapter.setNewData(data);
        // Clears the previous footer first, because renderTools runs again after editComplete and
        // would otherwise stack footers.
        toolsAdapter.removeAllFooterView();
        // The footer height is the content height minus 40, 3, 85 and 54 dp, plus 10 dp. Example:
        // at density 3 with a 2000 px content area, that is 2000 − (120 + 9 + 255 + 162) + 30 =
        // 1484 px. The result goes negative if the content is shorter than 172 dp.
        int height = (int) ((float)content.getHeight() - Utils.dip2px(requireContext(), 40f)
                - Utils.dip2px(requireContext(), 3f) - Utils.dip2px(requireContext(), 85f)
                - Utils.dip2px(requireContext(), 54f) + Utils.dip2px(requireContext(), 10f));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        View view = View.inflate(mContext, R.layout.fake_layout, null);
        toolsAdapter.addFooterView(view);
        view.setLayoutParams(layoutParams);
        view.findViewById(R.id.ll_post_recommand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.launch(requireContext(), "https://tools.example/submittools.html", "");
            }
        });
    }

    @Override
    public void renderTab(ArrayList<CustomTabEntity> data) {
        tabLayout.setTabData(data);
    }

    @Override
    public void editComplete() {
        mPresenter.requestDiscoverTools();
    }

    /**
     * Spaces grid cells by the tag each item view carries. "content" views get a 1 dp left and
     * bottom gap, and "header" views only a bottom gap. An untagged view becomes the string "null"
     * and gets no offset.
     */
    public static class GridItemDecoration extends RecyclerView.ItemDecoration {
        private int gap = Utils.dip2px(1f);

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            String tag = String.valueOf(view.getTag());
            if ("content".equals(tag)) {
                outRect.left = gap;
                outRect.bottom = gap;
            } else if ("header".equals(tag)) {
                outRect.bottom = gap;
            }
        }
    }

    /**
     * Persists the recent list on every stop, so the next initView can restore it from the same
     * "recent_use_tools" key.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (toolsItems != null) {
            CacheManager.save("recent_use_tools", toolsItems);
        }
    }

    /**
     * Every click source ends here: grid items, the recommend adapter through its listener, and
     * search results. The tool is inserted at index 0, so the newest use comes first. The row is
     * only ever made visible here, never hidden, because a click can only add entries.
     */
    @Override
    public void OnToolsClick(Tools.ToolsItem toolsItem) {
        if (toolsItem == null) {
            return;
        }
        if (toolsItems != null) {
            toolsItems.add(0, toolsItem);
        }
        if (!Utils.isEmpty(toolsItems)) {
            llRecentContainer.setVisibility(View.VISIBLE);
            recentUseAdapter.setNewData(toolsItems);
        }
    }
}
