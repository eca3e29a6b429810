package com.welvonex.zoom.model;

import com.welvonex.common.entity.Paging;
import com.welvonex.zoom.entity.AuthorBean;
import com.welvonex.zoom.entity.FollowIdsParams;
import com.welvonex.zoom.entity.UnCollectParams;
import com.welvonex.zoom.entity.ZoomArticle;
import com.xh.lib.constant.Api;
import com.xh.lib.httplib.entity.HttpResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The community: posts, their comments, likes, collections, reports, and following authors.
 * appid 3 names this app; webp asks for webp images.
 */
public interface ZoomApi {

    /**
     * A page of posts: type is hot, latest, mine, follow, minecollection or otheruser;
     * articletype (circle or media) and otheruserid narrow the collection and other-user lists.
     */
    @GET(Api.CIRCLE_GETCONTENTS)
    Observable<HttpResponse<ZoomArticle>> requestArticleList(@Query("type") String type,
                                                             @Query("page") int page,
                                                             @Query("per_page") int perPage,
                                                             @Query("articletype") String articletype,
                                                             @Query("otheruserid") Long otheruserid,
                                                             @Query("appid") int appid,
                                                             @Query("webp") int webp);

    /**
     * How many posts of a list are newer than time (seconds).
     */
    @GET(Api.LEAST_REFRESH)
    Observable<HttpResponse<Integer>> requestUnRead(@Query("type") String type, @Query("time") long time);

    @GET(Api.ZOOM_ARTICLE)
    Observable<HttpResponse<ZoomArticle.Article>> requestArticleDetails(@Query("id") int id, @Query("webp") int webp);

    /**
     * A new post: its text and view type as text parts, its images as "file" parts.
     */
    @Multipart
    @POST(Api.ZOOM_ARTICLE)
    Observable<HttpResponse<Object>> postContent(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    @HTTP(method = "DELETE", path = Api.DELETE_CONTENT, hasBody = true)
    Observable<HttpResponse<Object>> deleteArticle(@Body Map<String, Object> params);

    @POST(Api.CONTENTS_REPORT)
    Observable<HttpResponse<Object>> reportArticle(@Body Map<String, Object> params);

    /**
     * Like (action 1) or take the like back (action 2).
     */
    @POST(Api.CONTENT_ACTION)
    Observable<HttpResponse<Object>> contentAction(@Body Map<String, Object> params);

    @GET(Api.CONTENTS_COMMENTS)
    Observable<HttpResponse<Paging<ZoomArticle.Comment>>> requestCommentsList(@Query("essayid") int essayid,
                                                                              @Query("page") int page,
                                                                              @Query("per_page") int perPage);

    @POST(Api.POST_COMMENTS)
    Observable<HttpResponse<ZoomArticle.Comment>> postComment(@Body Map<String, Object> params);

    @HTTP(method = "DELETE", path = Api.DELETE_COMMEND, hasBody = true)
    Observable<HttpResponse<Object>> deleteComment(@Body Map<String, Object> params);

    @POST(Api.COMMENT_REPORT)
    Observable<HttpResponse<Object>> reportComment(@Body Map<String, Object> params);

    @POST(Api.CIRCLE_USER_ARTICLE)
    Observable<HttpResponse<Object>> collectArticle(@Body UnCollectParams params);

    @HTTP(method = "DELETE", path = Api.CIRCLE_USER_ARTICLE, hasBody = true)
    Observable<HttpResponse<Object>> unCollectArticle(@Body UnCollectParams params);

    /**
     * Follow (type 1) or unfollow (type 2) the given users.
     */
    @POST(Api.ZOOM_FOLLOW_MULTI)
    Observable<HttpResponse<Object>> followMulti(@Body FollowIdsParams params);

    /**
     * A user's follows (type 1) or fans (type 2).
     */
    @GET(Api.ZOOM_FOLLOW_LIST)
    Observable<HttpResponse<Paging<AuthorBean>>> requestFollowList(@Query("userid") long userid,
                                                                   @Query("type") int type,
                                                                   @Query("appid") int appid,
                                                                   @Query("page") int page,
                                                                   @Query("per_page") int perPage);

    @GET(Api.CIRCLE_FOLLOW_RECOMMEND_LIST)
    Observable<HttpResponse<List<AuthorBean>>> requestRecommendList(@Query("page") int page, @Query("per_page") int perPage);

    /**
     * Posts that mention this user (type 1 likes, 2 comments).
     */
    @GET(Api.AUTHOR_AT_LIST)
    Observable<HttpResponse<Paging<ZoomArticle.Article>>> requestAtList(@Query("page") int page,
                                                                        @Query("per_page") int perPage,
                                                                        @Query("appid") int appid,
                                                                        @Query("webp") int webp,
                                                                        @Query("time") long time,
                                                                        @Query("type") int type);
}
