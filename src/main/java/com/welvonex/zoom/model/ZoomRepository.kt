/*
 * Passes each call straight to the injected ZoomService and returns its Result unchanged, with no
 * caching, retry or error mapping. Only requestEssayList adds values of its own: it fixes page
 * size, appid and webp, and forwards the caller's filters.
 */
package com.welvonex.zoom.model

import com.welvonex.depth.model.entity.LongArticleAction
import com.welvonex.zoom.entity.ActionParams
import com.welvonex.zoom.entity.AuthorEntity
import com.welvonex.zoom.entity.FollowIdsParams
import com.welvonex.zoom.entity.UnCollectParams
import com.welvonex.zoom.entity.ZoomArticle
import com.welvonex.zoom.entity.ZoomStarEntity
import com.xh.lib.httplib.entity.Result

import javax.inject.Inject

class ZoomRepository @Inject constructor(
    private val zoomService: ZoomService
) {

    suspend fun requestZoomStar(): Result<List<ZoomStarEntity>> {
        return zoomService.requestUserRank()
    }

    suspend fun requestZoomAuthorInfo(userid: Long): Result<AuthorEntity> {
        return zoomService.requestZoomUserInfo(userid)
    }

    suspend fun requestFollowZoom(params: FollowIdsParams): Result<Boolean> {
        return zoomService.requestZoomFollow(params)
    }

    suspend fun collectArticle(params: UnCollectParams): Result<Boolean> {
        return zoomService.collectArticle(params)
    }

    /**
     * Takes the same params type as collectArticle; the service sends it to the same path as a
     * DELETE with a body.
     */
    suspend fun unCollectArticle(params: UnCollectParams): Result<Boolean> {
        return zoomService.unCollectArticle(params)
    }

    suspend fun contentAction(params: ActionParams): Result<Any> {
        return zoomService.contentAction(params)
    }

    suspend fun requestEssayList(
        type: String,
        page: Int,
        articletype: String,
        otheruserid: Long?,
    ): Result<ZoomArticle> {
        // Every page asks for 30 items. A null otheruserid is dropped from the query string by
        // Retrofit, so the list is not limited to one user.
        return zoomService.requestEssayList(
            type = type,
            page = page,
            per_page = 30,
            appid = 3,
            webp = 1,
            articletype = articletype,
            otheruserid = otheruserid
        )
    }

    /**
     * Goes to the v4 news action endpoint, not the circle essay action that contentAction uses.
     */
    suspend fun requestLongArticleAction(params: LongArticleAction): Result<Any> {
        return zoomService.requestNewsAction(params)
    }
}
