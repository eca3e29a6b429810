package com.welvonex.zoom.contract;

import com.welvonex.depth.model.entity.MultiItemBean;
import com.welvonex.zoom.entity.ZoomArticle;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

/**
 * Contract between the community screens (a post list, or one post with its comments) and their
 * presenter. In a post list the rows are posts; on a post's screen they are its comments.
 */
public interface ZoomArticleContract {

    interface View extends IContentView {
        void showList(List<MultiItemBean<ZoomArticle.Article>> dataList);

        void addMoreList(List<MultiItemBean<ZoomArticle.Article>> dataList);

        void endList(boolean end);

        void hideRefresh();

        void updateLike(int id, boolean isLike);

        /** status: the collect state after the change (1 collected). */
        void updateCollectStatus(int id, int status);

        void updateArticle(ZoomArticle.Article article);

        void deleteCommentSuccess(int id);

        void deleteArticleSuccess(int id);

        void postCommentSuccess(ZoomArticle.Comment comment);

        void updateUnRead(int count);

        void updateFollowStatus(String mid, int follow);
    }

    interface Presenter extends IPresenter {
        void requestArticleList(String type, int page, int perPage, String articletype, long otheruserid);

        void requestUnRead(String type, long time);

        void requestArticleDetails(int contentId);

        void requestCommentsList(int contentId, int page, int perPage);

        void postComment(int essayId, String content);

        void postLike(int id, int type, int action);

        void deleteArticle(int id);

        void deleteComments(int commentId, int essayId);

        void report(int id, int reason);

        void reportComments(int commentId, int reason);

        void followAuthor(String userId, int follow);

        void doCollect(int id, int collectType, int collectState);
    }
}
