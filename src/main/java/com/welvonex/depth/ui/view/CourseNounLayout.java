/*
 * Shows one term: its name, its description and a wrapping set of related news items driven by
 * CourseNounAdapter in a flexbox RecyclerView. Tapping the title area opens a web page for the
 * term's jump URL, with the term's name as the title. The term constructor binds data right away,
 * while the attribute constructor leaves the views empty until setData is called.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.depth.model.entity.CoureseIndexBean;
import com.welvonex.depth.ui.adapter.CourseNounAdapter;
import com.welvonex.webview.WebViewActivity;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class CourseNounLayout extends LinearLayout {
    private RelativeLayout titleLayout;
    private TextView mTitle;
    private TextView mDesc;
    private RecyclerView mRecyclerView;

    private Context mContext;
    private CourseNounAdapter courseNounAdapter;

    public CourseNounLayout(Context context, CoureseIndexBean.Term noun) {
        super(context);
        this.mContext = context;
        init();
        setData(noun);
    }

    public CourseNounLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_course_noun, this);
        titleLayout = findViewById(R.id.title_layout);
        mTitle = findViewById(R.id.title);
        mDesc = findViewById(R.id.des);
        mRecyclerView = findViewById(R.id.recyclerview);
        // Flexbox lays items out left to right and wraps to a new line when a row is full,
        // centering them vertically within each line and packing them toward the start.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.CENTER);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new CustomItemDecoration(mContext, CustomItemDecoration.HORIZONTAL, 12, 0, 6));
    }

    public void setData(CoureseIndexBean.Term item) {
        mTitle.setText(item.getName());
        mDesc.setText(item.getDesc());
        // A new adapter is created on each call, because the jump URL and name are passed to its
        // constructor.
        courseNounAdapter = new CourseNounAdapter(mContext, item.getJumpurl(), item.getName());
        mRecyclerView.setAdapter(courseNounAdapter);
        // setNewData gives the adapter the term's news list as its items.
        courseNounAdapter.setNewData(item.getNews());
        // The listener captures this call's term, so a later setData call installs a new listener
        // for the new term.
        titleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.launch(item.getJumpurl(),item.getName());
            }
        });
    }
}
