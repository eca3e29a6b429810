/*
 * Builds a titled block that lists news items under date-section headers, using the
 * DepthPopularItemBean passed to the constructor. init inflates the layout and binds the views.
 * When items exist, it feeds the adapter the list made by handleData; otherwise the whole view is
 * hidden.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.welvonex.R;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.depth.model.entity.DepthPopularItemBean;
import com.welvonex.depth.ui.adapter.CalendarArticleAdapter;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DepthEventView extends LinearLayout {
    private Context mContext;
    private DepthPopularItemBean mData;


    private List<String> seenLabels = new ArrayList<>();

    @BindView(R.id.focus_calendar_list)
    RecyclerView recyclerView;
    @BindView(R.id.title_label)
    TextView titleLabel;

    private CalendarArticleAdapter mAdapter;

    /**
     * mData must be assigned before init runs, because init reads it to decide whether to show
     * anything.
     */
    public DepthEventView(Context context, DepthPopularItemBean item) {
        super(context);
        setOrientation(VERTICAL);
        mContext = context;
        mData = item;
        init();
    }


    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_depth_event, this);
        ButterKnife.bind(this);

        if (mData != null && !Utils.isEmpty(mData.getData())) {
            titleLabel.setText(mData.getName());

            mAdapter = new CalendarArticleAdapter(mContext, 1);
            // Attaches the adapter to the RecyclerView before any data is set.
            mAdapter.bindToRecyclerView(recyclerView);
            mAdapter.setNewData(handleData(mData.getData()));

            // init runs once per construction, so each instance adds this decoration once.
            recyclerView.addItemDecoration(new CalendarItemDecoration(mContext));
        } else {
            setVisibility(GONE);
        }


    }

    /**
     * Emits a header before the first item with each label. Labels are checked against all earlier
     * ones, not just the previous one, so an item whose label already appeared gets no new header.
     * seenLabels is never cleared, so labels seen in an earlier call also suppress headers.
     */
    private List<SectionEntity<DepthNewListBean.NewsItem>> handleData(List<DepthNewListBean.NewsItem> news) {
        List<SectionEntity<DepthNewListBean.NewsItem>> result = new ArrayList<>();
        for (DepthNewListBean.NewsItem item : news) {
            // Issue time is in seconds and is scaled to milliseconds. Multiplying by 1000L does
            // the math in long.
            String label = TimeUtils.getFriendlyTimeSpanByNow5(item.getIssuetime() * 1000L);
            if (!seenLabels.contains(label)) {
                seenLabels.add(label);
                // The (true, label) constructor marks a header entry; the empty braces make an
                // anonymous subclass.
                result.add(new SectionEntity<DepthNewListBean.NewsItem>(true, label) {
                });
            }
            // Each item is added after its possible header, so a header sits right above the first
            // item carrying its label.
            result.add(new SectionEntity<DepthNewListBean.NewsItem>(item) {
            });
        }
        return result;
    }
}
