/*
 * Declares the Retrofit GET endpoints for paged news headlines, the home coin index list and paged
 * coin dynamics. Each call returns an RxJava Observable of an HttpResponse.
 */
package com.welvonex.index.model.api;

import com.welvonex.common.entity.Paging;
import com.welvonex.index.model.entity.HeadlineBean;
import com.welvonex.index.model.entity.IndexItem;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IndexApi {
    @GET("api/v2/news/infors")
    public Observable<HttpResponse<Paging<HeadlineBean>>> requestHeadLine(@Query("page") int page, @Query("per_page") int perPage);

    @GET("api/v2/home/coinindex")
    public Observable<HttpResponse<List<IndexItem>>> coinindex();

    /**
     * HttpResponse is left raw here, so the body is not mapped to an entity.
     */
    @GET("api/v2/news/coindynamic")
    public Observable<HttpResponse> coindynamic(@Query("page") int page, @Query("per_page") int perPage);
}
