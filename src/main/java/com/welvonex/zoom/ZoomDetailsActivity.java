/*
 * Shows one followed-feed article, identified by the contentId extra, and its paged comment list,
 * and relays user actions on them to ZoomArticlePresenter. initData requests the article details.
 * The presenter answers through the View callbacks: updateArticle fills the header and rewires its
 * click listeners, and showList, addMoreList and endList drive the comment adapter. Later actions
 * such as like, collect, follow, comment, delete and report go back through the presenter. Their
 * callbacks either patch mArticle and the views in place or request the details again. Each action
 * that needs the article returns early while mArticle is still null.
 */
package com.welvonex.zoom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.article.ui.ImageLookActivity;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.share.ShareActionType;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.BitmapUtils;
import com.welvonex.common.utils.CheckLoginHelper;
import com.welvonex.common.view.NineGridImageViewAdapterFix;
import com.welvonex.common.view.NineGridImageViewFix;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.zoom.contract.ZoomArticleContract;
import com.welvonex.zoom.entity.ZoomArticle;
import com.welvonex.zoom.presenter.ZoomArticlePresenter;
import com.welvonex.zoom.ui.AuthorHomePageActivityKt;
import com.welvonex.zoom.ui.view.OverViewText;
import com.welvonex.zoom.ui.view.ViewTypeLabel;
import com.welvonex.zoom.ui.view.ZoomArticlePop;
import com.welvonex.zoom.ui.view.ZoomShareView;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 关注页文章详情
 */
public class ZoomDetailsActivity extends BaseActivity<ZoomArticlePresenter> implements ZoomArticleContract.View, SwipeRefreshLayout.OnRefreshListener, LoadListView.OnCommonRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Created in initData, not at construction, because it needs mContext; it is bound to
     * recyclerView there, before any list callback can arrive.
     */
    private CommentsAdapter mAdapter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_favor)
    TextView tvFavor;
    @BindView(R.id.add_follow)
    TextView addFollow;
    @BindView(R.id.tv_description)
    OverViewText tvDescription;
    @BindView(R.id.label)
    ViewTypeLabel label;
    @BindView(R.id.grid_image)
    NineGridImageViewFix image;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_article_favor_count)
    TextView tvArticleFavorCount;
    @BindView(R.id.comment_container)
    LinearLayout commentContainer;
    @BindView(R.id.tv_comment_text)
    TextView tvCommentText;
    @BindView(R.id.reply_container)
    ConstraintLayout replyContainer;
    @BindView(R.id.tv_profile)
    ImageView tvProfile;
    @BindView(R.id.recycler_view)
    LoadListView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.list_content_layout)
    ContentLayout listContentLayout;
    @BindView(R.id.tv_kol)
    ImageView tvKol;

    /**
     * Stays 0 when the extra is missing; every detail, comment and refresh request uses it.
     */
    private int contentId;
    /**
     * Null until the first updateArticle, which is why each click handler and presenter callback
     * below checks it before use.
     */
    private ZoomArticle.Article mArticle;

    /**
     * The id is passed under the "contentId" extra key, which initBundleData reads back.
     */
    public static void go(Context context, int id) {
        Intent intent = new Intent(context, ZoomDetailsActivity.class);
        intent.putExtra("contentId", id);
        context.startActivity(intent);
    }

    @Override
    protected ZoomArticlePresenter getPresenter() {
        return new ZoomArticlePresenter(this);
    }

    @Override
    protected void initBundleData() {
        Intent intent = getIntent();
        // Defaults to 0 if the activity was started without going through go().
        contentId = intent.getIntExtra("contentId", 0);
    }

    @Override
    protected void initView() {
        baseTitle.setTitle(mContext.getString(R.string.zoom_my_attitude));
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setonCommonRefreshListener(this);
        ivMore.setVisibility(View.GONE);
        // This text appears when showList switches the list to its empty layer.
        listContentLayout.getEmptyMainView().setText(mContext.getString(R.string.zoom_empty_comments));
    }

    @Override
    protected void initData() {
        mAdapter = new CommentsAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemChildClickListener(this);
        // The page-level loading layer is shown while the first details request runs;
        // listContentLayout separately tracks the comment list's state.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        mPresenter.requestArticleDetails(contentId);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_zoom_details;
    }

    @Override
    public void showList(List data) {
        // An empty or null page switches to the empty layer, but the adapter is still given the
        // data so old comments are cleared.
        if (Utils.isEmpty(data)) {
            listContentLayout.setViewLayer(IContentLayout.LAYER_EMPTY);
        } else {
            listContentLayout.setViewLayer(IContentLayout.LAYER_CONTENT);
        }
        mAdapter.setNewData(data);
    }

    @Override
    public void addMoreList(List data) {
        mAdapter.addData(data);
    }

    @Override
    public void endList(boolean isEnd) {
        // true makes the adapter show its end footer and stop asking for more, while false only
        // ends the current load so paging can continue.
        if (isEnd) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void hideRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void deleteArticleSuccess(int id) {
        // The event carries the article id so other screens can drop it before this one closes.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ARTICLE_DELETE_SUCCESS, id));
        finish();
    }

    @Override
    public void updateCollectStatus(int id, int status) {
        // The id and status are not applied directly; the whole article is fetched again, so
        // collect count and state come from the server.
        mPresenter.requestArticleDetails(contentId);
    }

    @Override
    public void updateLike(int id, boolean isSelected) {
        // Nothing is shown before the article loads, so a like result arriving earlier is dropped.
        if (mArticle == null) {
            return;
        }
        int count = mArticle.getLikeCount();

        if (isSelected) {
            tvFavor.setTextColor(mContext.getResources().getColor(R.color.color_down));
        } else {
            tvFavor.setTextColor(mContext.getResources().getColor(R.color.second_text_color));
        }
        tvFavor.setCompoundDrawablesWithIntrinsicBounds(isSelected ? Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_depth_like_pressed), mContext.getResources().getColor(R.color.color_down)) : Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_depth_like_norl), mContext.getResources().getColor(R.color.second_text_color)), null, null, null);

        // Keeps the stored action type in step with the view, so the next tap on tvFavor sends the
        // opposite request.
        mArticle.setActionType(isSelected ? "1" : "");
        // Example: 3 likes plus a like gives 4 and the text "label 4"; an unlike at 0 stays at 0
        // and the label is shown without a number.
        if (isSelected) {
            count += 1;
        } else if (count > 0) {
            count -= 1;
        }
        mArticle.setLikeCount(count);
        if (count == 0) {
            tvFavor.setText(mContext.getString(R.string.zoom_favor));
        } else {
            tvFavor.setText(String.format("%s %d", mContext.getString(R.string.zoom_favor), count));
        }
    }

    private void updateFollowStatus(int status) {
        if (mArticle == null) {
            return;
        }
        // The follow button is hidden on the viewer's own article, compared as strings because the
        // mid is a String and the userid is not.
        if (String.valueOf(mArticle.getUserid()).equals(UserCenter.getUserInfo().getMid())) {
            addFollow.setVisibility(View.GONE);
        } else if (status == 0) {//未关注
            addFollow.setSelected(true);
            addFollow.setText(mContext.getString(R.string.self));
            addFollow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_depth_add, 0, 0, 0);
        } else if (status == 1) {//已关注
            addFollow.setSelected(false);
            addFollow.setText(mContext.getString(R.string.self_focus_c));
            addFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The status is stored and broadcast even in the own-article branch, and for values other
        // than 0 or 1, which leave the button as it was.
        mArticle.setFollow(status);
        // This also runs on every updateArticle, so each details load posts a follow event for the
        // author.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ZOOM_USER_FOLLOW, String.valueOf(mArticle.getUserid()), status));
    }

    @Override
    public void updateArticle(ZoomArticle.Article article) {
        refreshLayout.setRefreshing(false);
        this.mArticle = article;
        // A vip value of 1 gives the yellow badge and 2 the blue one; any other value clears the
        // image with resource 0.
        if (article.getVip() == 1) {
            tvKol.setImageResource(R.mipmap.ic_depth_kol_yellow);
        } else if (article.getVip() == 2) {
            tvKol.setImageResource(R.mipmap.ic_depth_kol_blue);
        } else {
            tvKol.setImageResource(0);
        }
        // Comment input is reached through replyContainer, so this container stays hidden on every
        // load.
        commentContainer.setVisibility(View.GONE);
        ImageLoaderV4.getInstance().displayRoundImage(mContext, article.getAvatar(), tvProfile, R.mipmap.ic_currency_default, 100);
        tvName.setText(article.getUsername());
        tvTop.setVisibility(article.isTop() ? View.VISIBLE : View.GONE);
        // The issue time is scaled from seconds to milliseconds with a long literal; for example,
        // 3,000,000 seconds gives 3,000,000,000 ms, which would overflow int.
        tvTime.setText(TimeUtils.getFriendlyTimeSpanByNow2(article.getIssuetime() * 1000L));
        tvDescription.setFullText(article.getContent());
        // The adapter is set before setImagesData on the next lines so the grid can render the
        // images through it.
        image.setAdapter(imageAdapter);
        tvCommentText.setText(String.format("%s(%s)", mContext.getString(R.string.zoom_comment), article.getCommentsCount()));
        image.setImagesData(article.getImages());
        label.render(article.getViewType());
        // Example: a count of 12 shows the collect label followed by " 12"; a count of 0 shows the
        // label alone.
        tvCollect.setText(article.getCollectionCount() == 0 ? getString(R.string.coin_collect) : getString(R.string.coin_collect) + " " + String.valueOf(article.getCollectionCount()));
        tvCollect.setSelected(article.getCollectiontype() == 1);

        // An action type of "1" means the viewer already likes the article, so tvFavor gets the
        // pressed icon tinted color_down; otherwise it gets the normal icon tinted
        // second_text_color.
        tvFavor.setTextColor("1".equals(article.getActionType()) ? mContext.getResources().getColor(R.color.color_down) : mContext.getResources().getColor(R.color.second_text_color));
        tvFavor.setCompoundDrawablesWithIntrinsicBounds("1".equals(article.getActionType()) ? Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_depth_like_pressed), mContext.getResources().getColor(R.color.color_down)) : Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_depth_like_norl), mContext.getResources().getColor(R.color.second_text_color)), null, null, null);
        if (article.getLikeCount() == 0) {
            tvFavor.setText(mContext.getString(R.string.zoom_favor));
        } else {
            tvFavor.setText(String.format("%s %d", mContext.getString(R.string.zoom_favor), article.getLikeCount()));
        }

        updateFollowStatus(article.getFollow());

        // The separate like counter is hidden at zero or below; other counts are formatted by
        // CFUtils.
        if (article.getLikeCount() <= 0) {
            tvArticleFavorCount.setVisibility(View.GONE);
        } else {
            tvArticleFavorCount.setVisibility(View.VISIBLE);
            tvArticleFavorCount.setText(new CFUtils.Builder().setnumber(article.getLikeCount()).setword(true).setquantity(true).build().cfRules());
        }

        // With usertype 32 the right title button is cleared. A logged-out viewer gets no menu set
        // here.
        if (article.getUsertype() == 32) {
            baseTitle.setRightBtn(0, null);
        } else if (UserCenter.isLogin()) {
            baseTitle.setRightBtn(R.mipmap.ic_nav_more, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mArticle == null) {
                        return;
                    }
                    // The pop reports the chosen entry as a string; "delete" asks for confirmation
                    // first, and "report" files a type 0 (article) report.
                    ZoomArticlePop pop = new ZoomArticlePop(mContext, s -> {
                        if ("delete".equals(s)) {
                            deleteArticleDialog(mArticle.getId());
                        } else if ("report".equals(s)) {
                            reportDialog(0, mArticle.getId());
                        }
                    }, mArticle);
                    pop.showAsDropDown(baseTitle.getRightBtn());
                }
            });
        }
        // The login check runs before the presenter call; the current collection type is sent so
        // the presenter can toggle it, and updateCollectStatus then reloads.
        tvCollect.setOnClickListener(view -> new CheckLoginHelper().checkWithDialog(this, () -> {
            if (mArticle == null) {
                return;
            }
            mPresenter.doCollect(mArticle.getId(), mArticle.getArticletype(), mArticle.getCollectiontype());
        }));

        tvShare.setOnClickListener(view -> {
            if (mArticle == null) {
                return;
            }
            // The share card is built from the current mArticle each time the share button is
            // tapped, so it reflects the latest counts.
            ZoomShareView zoomShareView = new ZoomShareView(mContext);
            zoomShareView.setData(mArticle);
            ShareBean bean = new ShareBean();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.topMargin = Utils.dip2px(15f);
            zoomShareView.setLayoutParams(params);

            ShareBuilder.build((Activity) mContext)
                    .showToast()
                    .setCancel(false)
                    .addContentView(zoomShareView)
                    .withDefaultAction(bean)
                    .withAction(ShareActionType.MorePhoto)
                    .setOnShareBeanRedirectListener(() -> {
                        // The bitmap is captured only when a share target asks for the bean, after
                        // the card has been laid out. If the capture fails, the bean is returned
                        // without an image.
                        Bitmap bitmap = BitmapUtils.getBitmapFromView(zoomShareView.findViewById(com.xh.lib.R.id.container));
                        if (bitmap != null) {
                            bean.setObject(bitmap);
                        }
                        return bean;
                    })
                    .create();
        });

        tvFavor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CheckLoginHelper().checkWithDialog(ZoomDetailsActivity.this, () -> {
                    // `article` is the same object as mArticle, which updateLike mutates, so this
                    // reads the current action type: 2 is sent when it is "1" and 1 otherwise.
                    mPresenter.postLike(article.getId(), 1, "1".equals(article.getActionType()) ? 2 : 1);
                });
            }
        });
    }

    @Override
    public void postCommentSuccess(ZoomArticle.Comment comment) {
        ToastUtils.show(R.string.zoom_post_success);
        // The details are reloaded to refresh the comment count in the header. The list is
        // restarted separately so the new comment appears.
        mPresenter.requestArticleDetails(contentId);
        recyclerView.initRefresh();
    }

    @Override
    public void deleteCommentSuccess(int id) {
        if (Utils.isEmpty(mAdapter.getData())) {
            return;
        }
        // The first comment with a matching id is removed and the loop stops, since removal shifts
        // later positions; an unknown id leaves the list unchanged.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (id == mAdapter.getItem(i).getId()) {
                mAdapter.remove(i);
                break;
            }
        }
    }

    @Override
    public void updateFollowStatus(String uid, int followStatus) {
        // The uid is not checked against the current author; the status is applied to the
        // displayed article.
        updateFollowStatus(followStatus);
    }

    @Override
    public void updateUnRead(int unReadCount) {

    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads only the article details.
        mPresenter.requestArticleDetails(contentId);
    }

    @Override
    public void requestData(int page, int limit) {
        // LoadListView calls this through the listener set in initView, supplying the page and
        // page size for the comment request.
        mPresenter.requestCommentsList(contentId, page, limit);
    }

    @Override
    public void onLoadMoreRequested() {
        // The adapter's load-more signal is handed to LoadListView; recyclerView can be null if
        // views are no longer bound.
        if (recyclerView != null) {
            recyclerView.loadRefresh();
        }
    }

    private void showReply() {
        // Logged-out viewers go to the login screen instead of getting the input dialog. The
        // comment's parent id comes back from the dialog and is passed to postComment.
        if (UserCenter.isLogin()) {
            InputCommentDialog.build(mContext).mediaId(contentId).action(new InputCommentDialog.CommentAction() {
                @Override
                public void commentAction(String content, int parentId) {
                    super.commentAction(content, parentId);
                    mPresenter.postComment(parentId, content);
                }
            }).show();
        } else {
            NewLoginActivity.go(mContext);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The ids matched here are the child views registered with addOnClickListener in
        // CommentsAdapter.convert.
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_avatar_name:
                // Tapping a comment author's avatar or name opens that author's home page.
                if (mAdapter.getItem(position) != null) {
                    AuthorHomePageActivityKt.go(this, mAdapter.getItem(position).getUserid());
                }
                break;
            case R.id.iv_move:
                if (UserCenter.isLogin()) {
                    ZoomArticle.Comment item = mAdapter.getItem(position);
                    ZoomArticlePop pop = new ZoomArticlePop(mContext, s -> {
                        if ("delete".equals(s)) {
                            // Deleting a comment needs the article id as well, so it waits until
                            // the article has loaded. Reports are sent with type 1 for comments.
                            if (mArticle == null) {
                                return;
                            }
                            mPresenter.deleteComments(item.getId(), mArticle.getId());
                        } else if ("report".equals(s)) {
                            reportDialog(1, item.getId());
                        }
                    }, item);
                    pop.showAsDropDown(view);
                } else {
                    NewLoginActivity.go(mContext);
                }

                break;
        }
    }

    private void deleteArticleDialog(int id) {
        // The article is deleted only after the positive button is pressed; the result arrives in
        // deleteArticleSuccess.
        new MaterialDialog.Builder(mContext)
                .content(mContext.getString(R.string.zoom_delete_article_comfirm))
                .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                .negativeText(mContext.getString(R.string.cancel))
                .negativeColor(mContext.getResources().getColor(R.color.main_text_color))
                .positiveText(mContext.getString(R.string.ok))
                .onPositive((dialog, which) -> mPresenter.deleteArticle(id)
                ).show();
    }

    /**
     * 投诉
     *
     * @param type 0：文章，1：评论
     * @param id   targetID
     */
    private void reportDialog(int type, int id) {
        // The id given to the dialog is the article id or comment id, depending on type.
        ZoomReportDialog.build(mContext).contentId(id).action(new ZoomReportDialog.ReportReason() {
            @Override
            public void onReport(int reason, int contentId) {
                super.onReport(reason, contentId);
                // Type 0 is an article. Any other type is reported as a comment using the id the
                // dialog returns.
                // The dialog calls onReport(id, reason), so here reason holds the id and contentId
                // the reason.
                if (type == 0) {
                    mPresenter.report(reason, contentId);
                } else {
                    mPresenter.reportComments(reason, contentId);
                }
            }
        }).show();
    }

    @OnClick({R.id.add_follow, R.id.tv_name, R.id.tv_profile, R.id.tv_comment_text, R.id.tv_share, R.id.tv_favor, R.id.reply_container})
    public void onViewClicked(View view) {
        // tv_share and tv_favor do their work through listeners set in updateArticle.
        switch (view.getId()) {
            case R.id.add_follow:
                if (mArticle != null) {
                    // The current follow state is passed so the presenter can toggle it; the
                    // result comes back in updateFollowStatus(String, int).
                    mPresenter.followAuthor(String.valueOf(mArticle.getUserid()), mArticle.getFollow());
                }
                break;
            case R.id.tv_name:
            case R.id.tv_profile:
                if (mArticle != null) {
                    AuthorHomePageActivityKt.go(this, mArticle.getUserid());
                }
                break;
            case R.id.reply_container:
                showReply();
                break;
        }
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    /**
     * Binds each comment row and registers child clicks that the activity's onItemChildClick
     * handles. It is static, so it holds no reference to the activity itself.
     */
    public static class CommentsAdapter extends FooterAdapter<ZoomArticle.Comment, BaseViewHolder> {

        public CommentsAdapter(Context mContext) {
            super(R.layout.item_comment_layout);
            // The superclass constructor takes only the layout, so the context used by convert and
            // onCreateViewHolder is assigned here.
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder holder, ZoomArticle.Comment item) {
            ImageLoaderV4.getInstance().displayRoundImage(mContext, item.getAvatar(), holder.getView(R.id.iv_avatar), R.mipmap.ic_currency_default, 100);
            holder
                    .setText(R.id.tv_avatar_name, item.getUsername())
                    .setText(R.id.content, item.getContent())
                    .setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow2(item.getIssuetime() * 1000L));
            TextView tvFavor = holder.getView(R.id.tv_favor);
            // Only these three children forward taps to the activity's listener.
            holder.addOnClickListener(R.id.iv_move)
                    .addOnClickListener(R.id.iv_avatar)
                    .addOnClickListener(R.id.tv_avatar_name)
            ;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The footer row's text is replaced on creation, so it appears on every created footer
            // view.
            BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
            // footer view type
            if (viewType == 546) {
                holder.setText(R.id.tv_not_more, mContext.getString(R.string.depth_slogan_text));
            }
            return holder;
        }
    }

    /**
     * Initialized with the activity, so it exists before updateArticle attaches it to the image
     * grid.
     */
    private NineGridImageViewAdapterFix<ZoomArticle.Image> imageAdapter = new NineGridImageViewAdapterFix<ZoomArticle.Image>() {

        @Override
        protected void onDisplayImage(Context context, ImageView imageView, int index, ZoomArticle.Image images) {
            super.onDisplayImage(context, imageView, index, images);
            ImageLoaderV4.getInstance().displayImage(ZoomDetailsActivity.this.mContext, images.getUrl(), imageView, R.mipmap.placeholder_style_2);
        }

        @Override
        protected void onItemImageClick(Context context, ImageView imageView, int index, List<ZoomArticle.Image> list) {
            super.onItemImageClick(context, imageView, index, list);
            // An empty or null image list opens nothing. Otherwise both URL lists get every
            // image's URL in order, and the tapped index selects the starting image.
            if (Utils.isEmpty(list)) {
                return;
            }
            List<String> imageUrls = new ArrayList<>();
            List<String> previewImageUrls = new ArrayList<>();
            for (ZoomArticle.Image image : list) {
                imageUrls.add(image.getUrl());
                previewImageUrls.add(image.getUrl());
            }
            ImageLookActivity.go(ZoomDetailsActivity.this.mContext, index, previewImageUrls, imageUrls);
        }
    };

    private void showGuide() {
        // The guide is recorded under the "zoom_detail" label. It highlights the follow button
        // with a rectangle of 5 dp corner radius and places the guide layout below it.
        NewbieGuide.with(this)
                .setLabel("zoom_detail")
                .addGuidePage(GuidePage.newInstance().addHighLight(addFollow, HighLight.Shape.RECTANGLE, Utils.dip2px(mContext, 5.0F), new RelativeGuide(R.layout.layout_guide_8, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView tvText1 = view.findViewById(R.id.tv_text1);
                        TextView tvText2 = view.findViewById(R.id.tv_text2);
                        TextView tvSkip = view.findViewById(R.id.tv_skip);
                        TextView tvNotUse = view.findViewById(R.id.tv_not_use);

                        tvText1.setText("不想错过他的动态?");
                        tvText2.setText("快前往消息中心开启他的动态提醒");
                        tvSkip.setText("开启提醒");
                        tvNotUse.setText("我知道了");

                        tvNotUse.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        tvSkip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    }

                    @Override
                    protected void offsetMargin(MarginInfo marginInfo, ViewGroup parent, View view) {
                        super.offsetMargin(marginInfo, parent, view);
                        // Zeroing both side margins lets the guide layout span the full width
                        // under the highlight.
                        marginInfo.leftMargin = 0;
                        marginInfo.rightMargin = 0;
                    }
                }))
                .show();
    }
}
