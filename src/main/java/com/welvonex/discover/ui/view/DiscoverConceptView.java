/*
 * Hosts a three-column grid of hot-concept cards; the adapter is public and static so another
 * screen can reuse it with type 1. setData replaces the adapter's whole list, and convert fills
 * each card and paints its background as a rounded, translucent version of the change colour. A
 * tap on a card opens that concept by id and name.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.concept.ui.ConceptActivityKt;
import com.welvonex.discover.model.entity.StatisticsIndexBean;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

import java.util.List;

/**
 * The statistics page's hot concepts: a three-column grid of concept cards (name, change, best
 * coin and its change). A tap opens the concept.
 */
public class DiscoverConceptView extends LinearLayout {

    /**
     * Created once in the constructor; setData only feeds it new lists.
     */
    private final DiscoverConceptAdapter adapter;

    public DiscoverConceptView(Context context) {
        this(context, null);
    }

    public DiscoverConceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Nested scrolling is turned off so the grid does not scroll on its own inside a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        int padding = Utils.dip2px(context, 12);
        recyclerView.setPadding(padding, padding, padding, padding);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Type 0 selects the statistics-page tint.
        adapter = new DiscoverConceptAdapter(context, 0);
        // bindToRecyclerView attaches the adapter to the grid and gives the adapter a reference to
        // it.
        adapter.bindToRecyclerView(recyclerView);
    }

    public void setData(List<StatisticsIndexBean.ConcepthotBean> list) {
        // setNewData swaps in the whole list instead of appending to it.
        adapter.setNewData(list);
    }

    /**
     * One concept card. The card's background takes the concept's rise or fall colour; type 1 is
     * the concept market's header, type 0 the statistics page.
     */
    public static class DiscoverConceptAdapter extends BaseQuickAdapter<StatisticsIndexBean.ConcepthotBean, BaseViewHolder>
            implements BaseQuickAdapter.OnItemClickListener {

        /**
         * 1 for the concept market header, 0 for the statistics page; the only thing it changes is
         * the strength of the background tint.
         */
        private final int type;

        public DiscoverConceptAdapter(Context context, int type) {
            super(R.layout.layout_discover_concept_item);
            // Set here so that convert and onItemClick have a context to use.
            this.mContext = context;
            this.type = type;
            // The adapter handles its own item clicks.
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatisticsIndexBean.ConcepthotBean item) {
            // One colour, taken from the concept's change, drives both the percent text and the
            // card tint.
            int color = SharePresHelper.getInstance().getNumColor(item.getChange_percent());
            helper.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_percent, CFUtils.percentage(item.getChange_percent()))
                    .setTextColor(R.id.tv_percent, color)
                    .setText(R.id.tv_concept, item.getBest())
                    .setText(R.id.tv_details, CFUtils.percentage(item.getBest_percent()))
                    .setTextColor(R.id.tv_details, SharePresHelper.getInstance().getNumColor(item.getBest_percent()));
            View bg = helper.getView(R.id.concept_bg);
            // A new drawable on each bind, so recycled cards never share one background object.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(Utils.dip2px(mContext, 4));
            // A light tint of the change colour: 10% on the statistics page, 7% in the header.
            drawable.setColor(Utils.getColorWithAlpha(type == 1 ? 0.07f : 0.1f, color));
            bg.setBackground(drawable);
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            StatisticsIndexBean.ConcepthotBean item = getItem(position);
            // getItem gives null for a position outside the list, so a stale click does nothing.
            if (item != null) {
                ConceptActivityKt.go(mContext, item.getId(), item.getName());
            }
        }
    }
}
