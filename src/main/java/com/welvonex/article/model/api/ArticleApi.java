/*
 * Declares the Retrofit GET endpoints for article content. Each endpoint sends the news id as the
 * id query parameter and emits the body wrapped in HttpResponse as an RxJava Observable.
 */
package com.welvonex.article.model.api;

import com.welvonex.article.model.entity.ArticleBean;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ArticleApi {

    @GET("api/v3/news/detail")
    Observable<HttpResponse<ArticleBean>> requestArticleDetail(@Query("id") long newsId);

    @GET("api/v2/news/detail")
    Observable<HttpResponse<ArticleBean>> requestArticleDetail2(@Query("id") long newsId);

    @GET("api/v2/member/faq")
    Observable<HttpResponse<ArticleBean>> requestMemberFAQ(@Query("id") long newsId);
}
