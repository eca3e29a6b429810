/*
 * Declares the view and presenter pair for the article screen. The presenter takes a news id and
 * fetches content, and the view receives the article, recommended and author article lists, and
 * disclaimer text to draw.
 */
package com.welvonex.article.contract;

import com.welvonex.article.model.entity.ArticleBean;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface ArticleContract {

    interface View extends IContentView {
        void renderArticle(ArticleBean articleBean);

        /**
         * ArticlePresenter calls this instead of renderArticle when the bean comes from the member
         * FAQ request.
         */
        void renderArticleFromQA(ArticleBean articleBean);

        void renderRecommendArticle(List<DepthNewListBean.NewsItem> newsItemList);

        void renderAuthorArticle(List<DepthNewListBean.NewsItem> newsItemList);

        void renderDisclaimer(String disclaimer);
    }

    interface Presenter extends IPresenter {
        void requestArticleDetail(long newsId);

        void requestMemberFAQ(long newsId);
    }

}
