package com.welvonex.depth.model.api;

import com.welvonex.Futures.model.entity.BtcIndex;
import com.welvonex.common.entity.Paging;
import com.welvonex.depth.model.entity.CalendarArticleBean;
import com.welvonex.depth.model.entity.CoureseIndexBean;
import com.welvonex.depth.model.entity.DepthBannerBean;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.depth.model.entity.EditDepthMenuParams;
import com.welvonex.depth.model.entity.NewsCountBean;
import com.welvonex.discover.model.entity.ComplexIndexBean;
import com.welvonex.discover.model.entity.MoreMarketInfo;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.xh.lib.constant.Api;
import com.xh.lib.httplib.entity.HttpResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * News, channel menus, calendar menus, courses and the discover indexes. News lists page by a time
 * cursor: direction 0 asks for the newest page, 1 for the page older than time (seconds).
 */
public interface DepthNewsApi {

    /**
     * The news channels of this device (menu type 3).
     */
    @GET(Api.COIN_MENU + "?type=3")
    Observable<HttpResponse<ResultMenuBase>> requestMenu(@Query("deviceid") String deviceId);

    /**
     * One page of a news channel. onlyfxh 1 keeps only the app's own posts.
     */
    @GET("api/v3/news/list")
    Observable<HttpResponse<DepthNewListBean>> requestNewsList(@Query("code") String code,
                                                               @Query("direction") int direction,
                                                               @Query("time") long time,
                                                               @Query("onlyfxh") int onlyFxh,
                                                               @Query("per_page") int perPage,
                                                               @Query("webp") int webp);

    /**
     * How many rows of a channel are newer than time (seconds).
     */
    @GET(Api.NEWS_COUNT)
    Observable<HttpResponse<NewsCountBean>> requestNewsCount(@Query("code") String code, @Query("time") long time);

    @GET(Api.NEWS_POPULAR)
    Observable<HttpResponse<DepthNewListBean>> requestPopular(@Query("type") int type,
                                                              @Query("direction") int direction,
                                                              @Query("time") long time,
                                                              @Query("per_page") int perPage,
                                                              @Query("webp") int webp);

    @GET(Api.NEWS_CAROUSEL)
    Observable<HttpResponse<List<DepthBannerBean>>> requestNewsCarousel(@Query("type") int type,
                                                                       @Query("position") int position,
                                                                       @Query("webp") int webp);

    /**
     * A flash-news vote: id, action_type (the option), action (1 set, 0 take back) and udid.
     */
    @FormUrlEncoded
    @POST(Api.NEWS_ACTION)
    Observable<HttpResponse<Object>> requestFollow(@FieldMap Map<String, String> params);

    @GET(Api.CONFIG_AD)
    Observable<HttpResponse<AppAdsEnity>> requestAds(@Query("channelcode") String channelcode, @Query("appid") int appid);

    @GET(Api.COURSE_INDEX)
    Observable<HttpResponse<CoureseIndexBean>> requestCourseIndex(@Query("type") int type, @Query("webp") int webp);

    /**
     * One page of calendar events of a category (type, "0" for all); filter narrows the time range.
     */
    @GET(Api.NEWS_EVENTS)
    Observable<HttpResponse<Paging<CalendarArticleBean>>> requestCalendarEvents(@Query("filter") int filter,
                                                                                @Query("page") int page,
                                                                                @Query("per_page") int perPage,
                                                                                @Query("type") String type);

    @GET(Api.CALENDAR_MENU)
    Observable<HttpResponse<ResultMenuBase>> requestCalendarMenu(@Query("deviceid") String deviceId);

    @POST("api/v2/events/edit_menus")
    Observable<HttpResponse<Object>> updateCalendarMenu(@Body EditDepthMenuParams params);

    @POST("api/v2/events/reset_menus")
    Observable<HttpResponse<ResultMenuBase>> resetCalendarMenu(@Body EditDepthMenuParams params);

    /**
     * Saves or resets (reset true) this device's news channel order; a reset answers the default menu.
     */
    @POST(Api.COIN_MENU_EDIT_V3 + "?type=3")
    Observable<HttpResponse<ResultMenuBase>> updateMenu(@Body EditDepthMenuParams params);

    @GET(Api.DISCOVER_BTCINDEX)
    Observable<HttpResponse<BtcIndex>> requestDiscoverBTCIndex(@Query("code") String code,
                                                               @Query("begintime") long begintime,
                                                               @Query("endtime") long endtime,
                                                               @Query("webp") int webp);

    @GET(Api.DISCOVER_COMPLEXINDEX)
    Observable<HttpResponse<ComplexIndexBean>> requestDiscoverCompleteIndex(@Query("webp") int webp);

    @GET(Api.DISCOVER_MORE)
    Observable<HttpResponse<MoreMarketInfo>> requestDiscoverMore(@Query("webp") int webp);
}
