/*
 * Builds a help and feedback screen from a category list fetched through MineModel. When the
 * request succeeds, each category becomes two things: a selectable chip in the flexbox header and
 * a section of question rows in the vertical content container. The chip and the section carry the
 * same FeedBackBean object as their tag. Tapping a chip selects only that chip and scrolls to the
 * section whose tag is that same object. Tapping a question row opens its article by id, and the
 * add button opens SuggestActivity.
 */
package com.welvonex.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.mine.model.MineModel;
import com.welvonex.mine.model.entity.FeedBackBean;
import com.google.android.flexbox.FlexboxLayout;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.title_container)
    FlexboxLayout titleContainer;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Created in initData, so it is null before that runs.
     */
    private MineModel mModel;

    public static void go(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        // Divider drawn between the children of llContentContainer: as wide as the screen, 10dp
        // tall and filled with the black colour resource.
        GradientDrawable gdBg = new GradientDrawable();
        gdBg.setSize(Utils.getWidth(), Utils.dip2px(10));
        gdBg.setColor(mContext.getResources().getColor(R.color.black));
        llContentContainer.setDividerDrawable(gdBg);
        baseTitle.setTitle(R.string.help_help_feedback);
    }

    @Override
    protected void initData() {
        mModel = new MineModel();
        // The loading layer is set before subscribing, so it is showing while the request is in
        // flight; the ContentObserver is given the same content layout.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        mModel.requestFeedBackList().compose(RxUtils.bindUntilDestroy(this)).subscribe(new ContentObserver<List<FeedBackBean>>(content) {
            @Override
            protected void onSuccess(List<FeedBackBean> feedBackBeanList) {
                // Chip i and section i are built from the same bean in the same pass, so they
                // share one tag object, and only chip 0 starts selected. An empty list adds
                // nothing and leaves no chip selected.
                for (int i = 0; i < feedBackBeanList.size(); i++) {
                    TextView textView = getTextView(feedBackBeanList.get(i));
                    textView.setSelected(i == 0);
                    titleContainer.addView(textView);
                    renderQuestion(feedBackBeanList.get(i));
                }
            }
        });
    }

    /**
     * Builds one header chip. Its tag is the bean itself, which the chip click handler compares by
     * reference with each section's tag, so the bean handed here and to renderQuestion must be the
     * same instance.
     */
    private TextView getTextView(FeedBackBean bean) {
        TextView textView = new TextView(mContext);
        textView.setText(bean.getTypename());
        textView.setTag(bean);
        textView.setTextColor(mContext.getResources().getColorStateList(R.color.selector_color_main_gery33));
        textView.setMinWidth(Utils.dip2px(75));
        textView.setPadding(Utils.dip2px(4), 0, Utils.dip2px(4), 0);
        textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_feedback_btn));
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dip2px(30));
        textView.setGravity(Gravity.CENTER);
        layoutParams.leftMargin = Utils.dip2px(4);
        layoutParams.rightMargin = Utils.dip2px(4);
        layoutParams.topMargin = Utils.dip2px(5);
        layoutParams.bottomMargin = Utils.dip2px(5);
        textView.setLayoutParams(layoutParams);
        // Every chip starts unselected; onSuccess selects the first one after this returns.
        textView.setSelected(false);
        textView.setOnClickListener(onClickListener);
        return textView;
    }

    /**
     * Makes the tapped chip the only selected one, then scrolls to each section whose tag is the
     * same object. The target y is the section's top within llContentContainer plus the header's
     * current height, e.g. a section top of 600px with a 120px header scrolls to 720px.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            for (int i = 0; i < titleContainer.getChildCount(); i++) {
                titleContainer.getChildAt(i).setSelected(false);
            }
            view.setSelected(true);
            for (int i = 0; i < llContentContainer.getChildCount(); i++) {
                if (llContentContainer.getChildAt(i).getTag() == view.getTag()) {
                    scrollView.smoothScrollTo(0, llContentContainer.getChildAt(i).getTop() + titleContainer.getHeight());
                }
            }
        }
    };

    @OnClick(R.id.tv_add_feedback)
    public void onViewClicked() {

        SuggestActivity.launch(mContext);
    }

    /**
     * Inflates one section for a category, titles it with the category name and tags it with the
     * bean so a chip can find it. It then fills the inner container with one row per question in
     * the bean's list and appends the section to llContentContainer.
     */
    private void renderQuestion(FeedBackBean item) {
        View view = View.inflate(mContext, R.layout.layout_question_item, null);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = Utils.dip2px(10);
        view.setLayoutParams(params);
        ((TextView) view.findViewById(R.id.tv_question_title)).setText(item.getTypename());
        view.setTag(item);
        LinearLayout llQuestionContainer = view.findViewById(R.id.ll_question_container);
        for (FeedBackBean.Item questhis : item.getList()) {
            TextView textView = new TextView(mContext);
            textView.setText(questhis.getTitle());
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.main_text_color));
            textView.setTextSize(15);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_cell_arrows), null);
            // Each row spans the width, is 48dp tall with a 12dp right margin, and shows the arrow
            // icon at its end.
            ViewGroup.MarginLayoutParams itemLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(48));
            itemLayoutParams.rightMargin = Utils.dip2px(12);
            textView.setLayoutParams(itemLayoutParams);

            textView.setOnClickListener(itemClickListener);
            // The question id is boxed as an Integer tag; itemClickListener relies on exactly this
            // type when it casts.
            textView.setTag(Integer.valueOf(questhis.getId()));
            llQuestionContainer.addView(textView);
        }

        llContentContainer.addView(view);
    }

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag != null) {
                // The Integer tag is widened to long through its decimal string, e.g. 42 becomes
                // "42" and then 42L; views with no tag are ignored.
                int id = (Integer) tag;
                ArticleDetailsActivity.goFeedBackDetail(mContext,Long.parseLong(String.valueOf(id)));
            }
        }
    };

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    /**
     * No presenter; data is loaded directly through mModel.
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }
}
