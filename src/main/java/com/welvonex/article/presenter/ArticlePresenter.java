/*
 * Loads article content into the view. Each request gets a fresh API client, switches schedulers,
 * binds the stream to the view's lifecycle, and subscribes a ContentObserver built on the view's
 * content layout. On success, that observer passes the ArticleBean to a render method. The detail
 * request shows a loading layer before it starts, and the FAQ request does not.
 */
package com.welvonex.article.presenter;

import com.welvonex.article.contract.ArticleContract;
import com.welvonex.article.model.ArticleModel;
import com.welvonex.article.model.entity.ArticleBean;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.view.IContentLayout;

public class ArticlePresenter extends BasePresenter<ArticleContract.View> implements ArticleContract.Presenter {

    public ArticlePresenter(ArticleContract.View view) {
        super(view);
    }

    @Override
    public void requestArticleDetail(long newsId) {
        // The loading layer is set before the request is built, so it is already visible while the
        // call runs.
        mView.getContent().setViewLayer(IContentLayout.LAYER_LOADING);
        ArticleModel.getApi().requestArticleDetail(newsId)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<ArticleBean>(mView.getContent()) {
                    @Override
                    protected void onSuccess(ArticleBean articleBean) {
                        // Only the success case is handled here; every other outcome is left to
                        // ContentObserver and the content view it was given.
                        mView.renderArticle(articleBean);
                    }
                });
    }

    @Override
    public void requestMemberFAQ(long newsId) {
        // No loading layer is set here, so whatever layer is currently shown stays until the
        // observer acts on the content view.
        ArticleModel.getApi().requestMemberFAQ(newsId)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<ArticleBean>(mView.getContent()) {
                    @Override
                    protected void onSuccess(ArticleBean articleBean) {
                        // Routing FAQ results to a separate render method lets the view treat them
                        // apart from normal articles.
                        mView.renderArticleFromQA(articleBean);
                    }
                });
    }

    /**
     * Nothing is loaded on start; requests happen only through the two request methods.
     */
    @Override
    public void start() {

    }
}
