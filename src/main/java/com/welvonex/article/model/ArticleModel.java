/*
 * Builds an ArticleApi client from the shared HttpRetrofit instance, creating a new one on each
 * getApi call.
 */
package com.welvonex.article.model;

import com.welvonex.article.model.api.ArticleApi;
import com.welvonex.common.http.HttpRetrofit;

public class ArticleModel {

    public static ArticleApi getApi() {
        return HttpRetrofit.getRetrofit().create(ArticleApi.class);
    }
}
