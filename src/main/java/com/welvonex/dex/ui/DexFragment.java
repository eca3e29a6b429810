/*
 * Fragment that shows a DEX volume chart, and for type 0 also the exchange list with its title.
 * The type comes from the arguments set by newInstance and drives three things: the layout's mode,
 * which views are visible, and the range passed to requestDexExchange. requestDexInfo runs both
 * for the initial load and for pull-to-refresh. It feeds the chart, fills the adapter only for
 * type 0, and stops the refresh spinner when the request finishes. DexItemDecoration reserves room
 * under each row but the last and paints a divider there.
 */
package com.welvonex.dex.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.dex.DexVolumeLayout;
import com.welvonex.dex.model.DexModel;
import com.welvonex.dex.model.entity.DexInfo;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

/**
 * DEX 成交额概况与交易所列表。type 0（行情页标签）显示日成交额走势、交易所列表和进入详情的箭头；
 * type 1（DexVolumeDetailsActivity）只显示三个月的成交额走势。
 */
public class DexFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rcy_dex)
    RecyclerView rcyDex;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.dex_volume)
    DexVolumeLayout dexVolume;
    @BindView(R.id.title_container)
    ConstraintLayout titleContainer;

    /**
     * Stays 0, the list mode, when no arguments were set.
     */
    private int type;
    private DexExchangeAdapter mAdapter;

    /**
     * The type travels in the arguments Bundle under the key "type", which initBundleData reads
     * back.
     */
    public static DexFragment newInstance(int type) {
        DexFragment fragment = new DexFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_dex, viewGroup, false);
    }

    @Override
    protected void initBundleData() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        // initView uses type, so initBundleData must have run before it; otherwise the chart and
        // visibility fall back to type 0.
        dexVolume.setType(type);
        mAdapter = new DexExchangeAdapter(mContext);
        rcyDex.setAdapter(mAdapter);
        // The guard stops a repeated initView on the same RecyclerView from stacking a second
        // decoration, which would double each divider's offset.
        if (rcyDex.getItemDecorationCount() == 0) {
            rcyDex.addItemDecoration(new DexItemDecoration(mContext));
        }
        // The title and the list appear only for type 0; type 1 shows the chart alone.
        int listVisibility = type == 0 ? View.VISIBLE : View.GONE;
        titleContainer.setVisibility(listVisibility);
        rcyDex.setVisibility(listVisibility);
    }

    @Override
    protected void initData() {
        requestDexInfo();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter is used; the request goes straight through DexModel.
        return null;
    }

    @Override
    public void onRefresh() {
        requestDexInfo();
    }

    private void requestDexInfo() {
        // Sends the same type that dexVolume was given, so the requested range and the chart mode
        // match.
        DexModel.getApi().requestDexExchange(type)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<DexInfo>(content) {
                    @Override
                    protected void onSuccess(DexInfo info) {
                        dexVolume.setData(info);
                        // The list is hidden for other types, so its rows are not submitted.
                        if (type == 0) {
                            mAdapter.submitList(info.getList());
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // Ends the pull-to-refresh spinner once the request completes.
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * A thin divider under every row but the last, inset by the list's side padding.
     */
    public static class DexItemDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        private final int height;
        private final int inset;

        public DexItemDecoration(Context context) {
            paint.setColor(context.getResources().getColor(R.color.fifth_text_color));
            // Half a dp can round to 0 px on low-density screens; max keeps the divider at least 1
            // px tall.
            height = Math.max(1, Utils.dip2px(context, 0.5f));
            inset = Utils.dip2px(context, 12);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // With 5 items, positions 0 to 3 get height pixels below them and position 4 gets
            // none.
            int position = parent.getChildAdapterPosition(view);
            int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
            outRect.set(0, 0, 0, position < count - 1 ? height : 0);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The inset is added on both sides, inside the RecyclerView's own padding.
            int left = parent.getPaddingLeft() + inset;
            int right = parent.getWidth() - parent.getPaddingRight() - inset;
            // Stops before the last child that is laid out, not the last adapter item. Each bar
            // fills the space that getItemOffsets reserved below its child.
            for (int i = 0; i < parent.getChildCount() - 1; i++) {
                View child = parent.getChildAt(i);
                int top = child.getBottom();
                c.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
