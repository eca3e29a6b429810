/*
 * Declares the Retrofit endpoints for the launch ad. A GET fetches the ad config, with the channel
 * and app id as query parameters. A POST sends an AdsParams object as the request body.
 */
package com.welvonex.lunch.model.api;

import com.welvonex.lunch.model.entity.AdsParams;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LaunchApi {
    @GET("api/v2/config/ad")
    Observable<HttpResponse<AppAdsEnity>> startimg(@Query("channelcode") String channelcode, @Query("appid") String appid);

    @POST("api/v2/log/userlog")
    Observable<HttpResponse<Object>> postLauchAd(@Body AdsParams entity);
}
