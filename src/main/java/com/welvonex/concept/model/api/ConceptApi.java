/*
 * Retrofit interface for the two concept GET endpoints, each returning an Observable of
 * HttpResponse; the detail call takes a concept id, and the coins call adds a page number and a
 * per_page size as query parameters.
 */
package com.welvonex.concept.model.api;

import com.welvonex.concept.model.entity.ConceptD;
import com.welvonex.concept.model.entity.ConceptItem;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 概念页面的api
 */

public interface ConceptApi {

    @GET("api/v2/concept/detail")
    Observable<HttpResponse<ConceptD>> conceptdetail(@Query("id") String id);

    @GET("api/v2/concept/coins")
    Observable<HttpResponse<ConceptItem>> conceptcoins(@Query("id") String id, @Query("page") int page,@Query("per_page") int perpage);
}
