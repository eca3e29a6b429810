/*
 * Header view for a concept's detail list that inflates its layout into itself and binds its child
 * views through ButterKnife. It fills the two description labels with the current unit from
 * CFUtils. It can also move a sort layout from its current parent into its own container, and it
 * can find such a layout in its tree by tag.
 */
package com.welvonex.concept.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.concept.model.entity.ConceptD;
import com.welvonex.discover.ui.view.RiseNFallProgressView;
import com.xh.lib.utils.CFUtils;

public class ConceptHeadView extends LinearLayout {
    @BindView(R.id.tv_concept_name)
    TextView tvConceptName;
    @BindView(R.id.tv_concept_percent)
    TextView tvConceptPercent;
    @BindView(R.id.tv_rise_count)
    TextView tvRiseCount;
    @BindView(R.id.tv_drop_count)
    TextView tvDropCount;
    @BindView(R.id.tv_total_coin)
    TextView tvTotalCoin;
    @BindView(com.xh.lib.R.id.container)
    FrameLayout container;
    @BindView(R.id.tv_desc1)
    TextView tvDesc1;
    @BindView(R.id.tv_desc2)
    TextView tvDesc2;
    @BindView(R.id.progress)
    RiseNFallProgressView conceptView;
    /**
     * Set in initView from getContext() so the formatting calls there can read string resources.
     */
    private Context mContext;

    public ConceptHeadView(Context context) {
        super(context);
        initView();
    }

    public ConceptHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        mContext = getContext();
        // Inflation must run before ButterKnife.bind, because binding looks up the child views by
        // id and fails if they are not yet in the tree.
        inflate(mContext, R.layout.header_conceptdetail, this);
        ButterKnife.bind(this);
        // Both description strings are format templates whose %s is filled with the unit name, so
        // they are set once at construction and do not follow later unit changes.
        tvDesc1.setText(String.format(mContext.getString(R.string.rank_market_desc1), CFUtils.getCurrentUnit()));
        tvDesc2.setText(String.format(mContext.getString(R.string.newest_price), CFUtils.getCurrentUnit()));
    }

    /**
     * Searches this view and all its descendants for a view tagged "sort_layout" and returns null
     * if there is none.
     */
    public View getSortLayout() {
        return findViewWithTag("sort_layout");
    }

    /**
     * A view can have only one parent, so it is detached before being added; sortLayout must
     * already have a parent, since a null parent here throws a NullPointerException.
     */
    public void addSortLayout(View sortLayout) {
        ((ViewGroup) (sortLayout.getParent())).removeView(sortLayout);
        this.container.addView(sortLayout);
    }

    public void onceptdetailS(ConceptD key){
    }
}
