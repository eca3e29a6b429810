/*
 * Turns each contract request into a ZoomApi call that runs through SwitchSchedulers, is bound to
 * the view's destroy, and reports its results to the view in onSuccess. Paged loads choose between
 * replacing and appending by page == 1, and end the list when a page returns fewer items than
 * perPage. The single-post screen chains requestArticleDetails into the first page of comments.
 * Collect changes go through the ZoomViewModel when the two-argument constructor received one;
 * otherwise they call the API directly.
 */
package com.welvonex.zoom.presenter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.welvonex.R;
import com.welvonex.common.entity.Paging;
import com.welvonex.depth.model.entity.MultiItemBean;
import com.welvonex.zoom.ZoomModel;
import com.welvonex.zoom.contract.ZoomArticleContract;
import com.welvonex.zoom.entity.FollowIdsParams;
import com.welvonex.zoom.entity.UnCollectParams;
import com.welvonex.zoom.entity.UpdateLikeParams;
import com.welvonex.zoom.entity.ZoomArticle;
import com.welvonex.zoom.model.ZoomViewModel;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads and changes community posts for a post list (built with the screen's ZoomViewModel) or for
 * one post's screen. Likes and collections are also posted on the event bus
 * ("update_like_status", "update_collect_status") so every list showing the post follows.
 */
public class ZoomArticlePresenter extends BasePresenter<ZoomArticleContract.View> implements ZoomArticleContract.Presenter {

    /**
     * Sent as appid by requestArticleList.
     */
    private static final int APP_ID = 3;

    /**
     * Null when built with the one-argument constructor; doCollect then makes the request itself.
     */
    private final ZoomViewModel viewModel;

    public ZoomArticlePresenter(ZoomArticleContract.View view) {
        this(view, null);
    }

    public ZoomArticlePresenter(ZoomArticleContract.View view, ZoomViewModel viewModel) {
        super(view);
        this.viewModel = viewModel;
    }

    @Override
    public void start() {

    }

    /**
     * Posts become rows of type 0 (a post) or 2 (a long article, articletype 1); ads of the first
     * page become rows of type 1 at their location.
     */
    @Override
    public void requestArticleList(String type, int page, int perPage, String articletype, long otheruserid) {
        // An otheruserid of 0 is passed as null, which Retrofit leaves out of the query, so only
        // lists for another user carry it. The final 1 is the webp flag.
        ZoomModel.getApi().requestArticleList(type, page, perPage, articletype, otheruserid == 0 ? null : otheruserid, APP_ID, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<ZoomArticle>(mView.getContent(), page == 1) {
                    @Override
                    protected void onSuccess(ZoomArticle zoomArticle) {
                        List<ZoomArticle.Article> articles = zoomArticle.getList();
                        List<MultiItemBean<ZoomArticle.Article>> rows = new ArrayList<>();
                        for (ZoomArticle.Article article : articles) {
                            // articletype 1 becomes row type 2; every other post becomes row type
                            // 0.
                            rows.add(new MultiItemBean<>(article, article.getArticletype() == 1 ? 2 : 0));
                        }
                        // Ads are inserted in the server's order, so each location counts rows
                        // that already include earlier ads. Example: with 10 posts and ads at 3
                        // and 10, the first goes in at index 3, making 11 rows, and then 10 is in
                        // range, so the second goes in at index 10.
                        if (page == 1 && !Utils.isEmpty(zoomArticle.getAds())) {
                            for (ZoomArticle.Ads ads : zoomArticle.getAds()) {
                                // A negative location, or one at or past the current row count,
                                // drops the ad instead of letting add throw.
                                if (ads.getLocation() >= 0 && ads.getLocation() < rows.size()) {
                                    // The raw cast lets an Ads object be stored in a list typed
                                    // for articles.
                                    rows.add(ads.getLocation(), (MultiItemBean) new MultiItemBean<Object>(ads, 1));
                                }
                            }
                        }
                        if (page == 1) {
                            if (rows.isEmpty()) {
                                // An empty first page switches the content to its empty layer, but
                                // showList is still called with the empty list.
                                mView.getContent().setViewLayer(IContentLayout.LAYER_EMPTY);
                            }
                            mView.showList(rows);
                        } else {
                            mView.addMoreList(rows);
                        }
                        // Counts posts only, not inserted ads. With perPage 20, 20 posts plus 2
                        // ads keeps the list open, while 19 posts ends it.
                        mView.endList(articles.size() < perPage);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        mView.hideRefresh();
                    }
                });
    }

    @Override
    public void requestUnRead(String type, long time) {
        ZoomModel.getApi().requestUnRead(type, time)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Integer>(false) {
                    @Override
                    protected void onSuccess(Integer count) {
                        // A null or zero count leaves the view's unread count as it was.
                        if (count != null && count > 0) {
                            mView.updateUnRead(count);
                        }
                    }
                });
    }

    /**
     * Loads the post, then the first page of its comments.
     */
    @Override
    public void requestArticleDetails(int contentId) {
        ZoomModel.getApi().requestArticleDetails(contentId, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<ZoomArticle.Article>(mView.getContent()) {
                    @Override
                    protected void onSuccess(ZoomArticle.Article article) {
                        mView.updateArticle(article);
                        // Comments load only after the post itself succeeds, always as page 1 with
                        // 20 per page, so the view receives updateArticle before showList.
                        requestCommentsList(contentId, 1, 20);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        mView.hideRefresh();
                    }
                });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void requestCommentsList(int contentId, int page, int perPage) {
        ZoomModel.getApi().requestCommentsList(contentId, page, perPage)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Paging<ZoomArticle.Comment>>() {
                    @Override
                    protected void onSuccess(Paging<ZoomArticle.Comment> paging) {
                        // A null list becomes empty, so showList still runs and endList sees 0 <
                        // perPage, which ends the list.
                        List comments = paging.getList() == null ? new ArrayList<>() : paging.getList();
                        if (page == 1) {
                            mView.showList(comments);
                        } else {
                            mView.addMoreList(comments);
                        }
                        // Example: with perPage 20, a page of 20 comments keeps loading open, and
                        // a page of 7 ends it.
                        mView.endList(comments.size() < perPage);
                    }
                });
    }

    @Override
    public void postComment(int essayId, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("essayid", essayId);
        params.put("content", content);
        ZoomModel.getApi().postComment(params)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<ZoomArticle.Comment>() {
                    @Override
                    protected void onSuccess(ZoomArticle.Comment comment) {
                        // The list finds the post by the comment's essay id.
                        comment.setEssayId(essayId);
                        mView.postCommentSuccess(comment);
                    }
                });
    }

    /**
     * action 1 likes, 2 takes the like back.
     */
    @Override
    public void postLike(int id, int type, int action) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        params.put("action", action);
        ZoomModel.getApi().contentAction(params)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // Any action other than 1 counts as unliked. The bus event carries 1 or 0,
                        // not the action code.
                        boolean isLike = action == 1;
                        mView.updateLike(id, isLike);
                        LiveEventBus.get("update_like_status").post(new UpdateLikeParams(id, isLike ? 1 : 0));
                    }
                });
    }

    @Override
    public void deleteArticle(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ZoomModel.getApi().deleteArticle(params)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // Reports the id that was sent; nothing is read from the response.
                        mView.deleteArticleSuccess(id);
                    }
                });
    }

    @Override
    public void deleteComments(int commentId, int essayId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", commentId);
        params.put("essayid", essayId);
        ZoomModel.getApi().deleteComment(params)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        mView.deleteCommentSuccess(commentId);
                    }
                });
    }

    @Override
    public void report(int id, int reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("reason", reason);
        ZoomModel.getApi().reportArticle(params)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // Both report calls show the same message and change nothing in the list.
                        mView.showMessage(R.string.zoom_report_success);
                    }
                });
    }

    @Override
    public void reportComments(int commentId, int reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", commentId);
        params.put("reason", reason);
        ZoomModel.getApi().reportComment(params)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        mView.showMessage(R.string.zoom_report_success);
                    }
                });
    }

    /**
     * follow is the state before the tap: following (1) unfollows, anything else follows.
     */
    @Override
    public void followAuthor(String userId, int follow) {
        // userId must be a decimal number string; otherwise Long.parseLong throws
        // NumberFormatException before any request is made.
        FollowIdsParams params = new FollowIdsParams(Collections.singletonList(Long.parseLong(userId)), follow == 1 ? 2 : 1);
        ZoomModel.getApi().followMulti(params)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The view gets the new state: 0 after unfollowing, 1 after following.
                        mView.updateFollowStatus(userId, follow == 1 ? 0 : 1);
                    }
                });
    }

    /**
     * collectState is the state before the tap: 0 collects, 1 takes the post out of the
     * collection. With a view model the change goes through it (it tells the bus itself).
     */
    @Override
    public void doCollect(int id, int collectType, int collectState) {
        // Only 0 collects; any other value, not just 1, removes the post from the collection.
        boolean collect = collectState == 0;
        // The third field is 1 for collect and 0 for uncollect.
        UnCollectParams params = new UnCollectParams(id, collectType, collect ? 1 : 0);
        // On this path the presenter neither calls updateCollectStatus nor posts to the bus; the
        // result reaches the screen however the view model reports it.
        if (viewModel != null) {
            if (collect) {
                viewModel.collectArticle(params);
            } else {
                viewModel.unCollectArticle(params);
            }
            return;
        }
        (collect ? ZoomModel.getApi().collectArticle(params) : ZoomModel.getApi().unCollectArticle(params))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        mView.updateCollectStatus(id, collect ? 1 : 0);
                        LiveEventBus.get("update_collect_status").post(new UnCollectParams(id, collectType, collect ? 0 : 1));
                    }
                });
    }
}
