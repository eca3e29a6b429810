/*
 * Inflates an analysis summary panel into this LinearLayout and binds its child views: a radio
 * group of time choices, an AnalyzeSummaryView scale, and two rows of four text views, one row of
 * "move" figures and one of "tech" figures. Binding fills the annotated fields, so they stay null
 * until init has run.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;

/**
 * 品种分析概况
 */

public class AnalyzeSummaryLayout extends LinearLayout {

    private Context mContext;

    /**
     * Holds the time-range choices; init registers a check-change listener on it.
     */
    @BindView ( R.id.time_group ) RadioGroup timeGroup;
    @BindView ( R.id.summary_view ) AnalyzeSummaryView summaryView;

    @BindView ( R.id.tv_move_buy ) TextView  tvMoveBuy;
    @BindView ( R.id.tv_move_middle ) TextView  tvMoveMiddle;
    @BindView ( R.id.tv_move_sell ) TextView  tvMoveSell;
    @BindView ( R.id.tv_move_action ) TextView tvMoveAction;

    @BindView ( R.id.tv_tech_buy ) TextView  tvTechBuy;
    @BindView ( R.id.tv_tech_middle ) TextView  tvTechMiddle;
    @BindView ( R.id.tv_tech_sell ) TextView  tvTechSell;
    @BindView ( R.id.tv_tech_action ) TextView tvTechAction;

    public AnalyzeSummaryLayout ( Context context ) {
        super ( context );
        this.mContext = context;
        init ();
    }

    public AnalyzeSummaryLayout ( Context context, AttributeSet attrs ) {
        super ( context, attrs );
        this.mContext = context;
        init ();
    }

    /**
     * Inflation has to come before ButterKnife.bind, because binding looks each annotated id up
     * among the children that the inflate call has just attached to this layout.
     */
    private void init () {
        LayoutInflater.from ( mContext ).inflate ( R.layout.layout_analyze_summary, this );
        ButterKnife.bind ( this );

        timeGroup.setOnCheckedChangeListener ( new RadioGroup.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged ( RadioGroup group, int checkedId ) {
                RadioButton radioButton = (RadioButton) group.findViewById ( checkedId );
            }
        } );

    }

}
