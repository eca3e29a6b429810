/*
 * One tab page of the coin comparison. The type argument chooses one of four adapter and header
 * pairs, and the page shows the passed list of per-coin beans. Vertical scroll is synced with the
 * activity's coin list in both directions. The page's own scroll events report its absolute offset
 * to distanceListener, and it observes the activity's ScrollViewModel to scroll itself to the
 * list's offset. The header's ItemScrollView and the CompareRecyclerView are linked to each other,
 * so horizontal scrolling of the header and the rows is bridged. initView relies on type, datas
 * and mAdapter already being set by initBundleData.
 */
package com.welvonex.discover;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.discover.ui.ScrollViewModel;
import com.welvonex.discover.ui.view.CompareRecyclerView;
import com.welvonex.discover.ui.view.ItemScrollView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;

public class HorizonCoinCompareFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    CompareRecyclerView recyclerView;

    @BindView(R.id.ll_compare_title)
    LinearLayout llCompareTitle;
    private int type;
    /**
     * Holds whichever bean type this tab uses; it is handed to the adapter unchanged.
     */
    private ArrayList<? extends Parcelable> datas;
    /**
     * Raw type because the four adapters use different item types. It stays null when type is
     * outside 0 to 3.
     */
    private BaseQuickAdapter mAdapter;

    private ItemScrollView headerScrollLayout;
    private int scrollOffset;
    /**
     * May be null, in which case scroll offsets are not reported.
     */
    private ScrollDistanceInterface distanceListener;

    /**
     * The data travels in the arguments Bundle as a Parcelable list, so every element must be
     * Parcelable.
     */
    public static HorizonCoinCompareFragment newInstance(int type, ArrayList<? extends Parcelable> datas) {
        HorizonCoinCompareFragment fragment = new HorizonCoinCompareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putParcelableArrayList("data", datas);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_horizon_coin_compare, container, false);
    }

    @Override
    protected void initBundleData() {
        if (null != getArguments()) {
            type = getArguments().getInt("type");
            datas = getArguments().getParcelableArrayList("data");
            // Values 0 to 3 map to basic info, current rise, history and heat. Any other value
            // leaves mAdapter null, and the list is not bound.
            switch (type) {
                case 0://基本信息
                    mAdapter = new BasicCoinCompareHorizonAdapter(mContext);
                    break;
                case 1://当前涨幅
                    mAdapter = new RateCoinCompareHorizonAdapter(mContext);
                    break;
                case 2://历史数据
                    mAdapter = new HistoryCoinCompareHorizonAdapter(mContext);
                    break;
                case 3://社区热度
                    mAdapter = new SocialCoinCompareAdapter(mContext);
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        // The header is inflated first because header_scrollview is looked up inside it.
        inflateTitle(type);
        headerScrollLayout = llCompareTitle.findViewById(R.id.header_scrollview);
        // Links the header and the list both ways: the header bridges to the list, and the list
        // knows its header scroll view.
        headerScrollLayout.setScrollBridge(recyclerView);
        recyclerView.setHeaderScrollView(headerScrollLayout);
        recyclerView.addItemDecoration(new ItemDecoration(mContext));
        if (null != recyclerView && null != mAdapter) {
            mAdapter.bindToRecyclerView(recyclerView);
            mAdapter.setNewData(datas);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    scrollOffset += dy;
                    if (null != distanceListener) {
                        // Reports the absolute offset rather than dy, so the activity can scroll
                        // its list by the exact difference.
                        distanceListener.onScrollDistance(recyclerView.computeVerticalScrollOffset());
                    }
                }
            });
        }
        // Activity scope returns the same ScrollViewModel instance the activity writes to.
        ScrollViewModel scrollViewModel = ViewModelProviders.of(getActivity()).get(ScrollViewModel.class);
        scrollViewModel.getScrollY().observe(this, integer -> {
            // For example, the list at 240 and this page at 200 gives scrollBy(0, 40). Equal
            // offsets do nothing, which ends the echo of this page's own reports.
            int distance = integer - recyclerView.computeVerticalScrollOffset();
            if (0 != distance) {
                recyclerView.scrollBy(0, distance);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    public void setDistanceListener(ScrollDistanceInterface distanceListener) {
        this.distanceListener = distanceListener;
    }

    /**
     * Same divider as the activity's, but with zero inset, so it spans the full row width.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {
        private int dividerHeight = Utils.dip2px(0.5f);
        private int padding = Utils.dip2px(0f);
        private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public ItemDecoration(Context context) {
            dividerPaint.setColor(context.getResources().getColor(R.color.fifth_text_color));
        }


        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            int itemCount = parent.getChildCount();
            // The last visible child gets no divider.
            for (int i = 0; i < itemCount - 1; i++) {
                View child = parent.getChildAt(i);
                c.drawRect(padding,
                        child.getBottom() - dividerHeight,
                        child.getRight() - padding,
                        child.getBottom(),
                        dividerPaint);
            }
        }
    }

    private void inflateTitle(int type) {
        // Cleared first so that a repeated call does not stack headers.
        llCompareTitle.removeAllViews();
        View view = null;
        switch (type) {
            case 0://基本信息
                // With a null parent the header's own layout_* attributes are ignored, and addView
                // below applies the container's default params.
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_basic_info_title, null);
                ((TextView) view.findViewById(R.id.tv_global_price)).setText(
                        mContext.getString(R.string.discover_whole_world_text, CFUtils.getCurrentUnit()));
                ((TextView) view.findViewById(R.id.tv_24h_volume)).setText(
                        String.format("%s(%s)", mContext.getString(R.string.cd_24v), CFUtils.getCurrentUnit()));
                ((TextView) view.findViewById(R.id.tv_total_volume)).setText(
                        String.format("%s(%s)", mContext.getString(R.string.discover_total_market), CFUtils.getCurrentUnit()));
                break;
            case 1://周期时间
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_stage_price, null);
                break;
            case 2://历史数据
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_history_coin_compare, null);
                ((TextView) view.findViewById(R.id.tv_top_24h_price)).setText(
                        String.format("%s(%s)", getString(R.string.market_expand_detail_24_top), CFUtils.getCurrentUnit()));
                ((TextView) view.findViewById(R.id.tv_low_24h_price)).setText(
                        String.format("%s(%s)", getString(R.string.market_expand_detail_24_low), CFUtils.getCurrentUnit()));
                ((TextView) view.findViewById(R.id.tv_7d_high_price)).setText(getString(R.string.compare_7d_highest, CFUtils.getCurrentUnit()));
                ((TextView) view.findViewById(R.id.tv_7d_low_price)).setText(getString(R.string.compare_7d_lowest, CFUtils.getCurrentUnit()));
                ((TextView) view.findViewById(R.id.tv_history_top_price)).setText(
                        String.format("%s(%s)", getString(R.string.coin_history_top_text), CFUtils.getCurrentUnit()));
                ((TextView) view.findViewById(R.id.tv_history_low_price)).setText(
                        String.format("%s(%s)", getString(R.string.coin_history_low_text), CFUtils.getCurrentUnit()));
                ((TextView) view.findViewById(R.id.tv_init_price)).setText(
                        String.format("%s(%s)", getString(R.string.coin_issue_price), CFUtils.getCurrentUnit()));
                break;
            case 3://热度指数
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_heat_coin_compare, null);
                break;
        }
        // type must be 0 to 3; otherwise view is still null here and addView rejects it.
        llCompareTitle.addView(view);
    }
}
