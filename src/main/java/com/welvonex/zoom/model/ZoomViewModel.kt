/*
 * Manages the data for an author's page: a leaderboard, author info and a paged essay list, plus
 * follow, collect, uncollect and like/dislike actions. Each public method starts a coroutine that
 * calls ZoomRepository. On Result.Success it publishes to one private MutableLiveData, and the UI
 * reads that through its read-only LiveData. Any other result is silently dropped. The action
 * methods also switch the inherited layerState on before the call and off after it. Collect and
 * like results are broadcast on LiveEventBus so other screens can update.
 */
package com.welvonex.zoom.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.depth.model.entity.LongArticleAction
import com.welvonex.zoom.entity.ActionParams
import com.welvonex.zoom.entity.AuthorEntity
import com.welvonex.zoom.entity.FollowIdsParams
import com.welvonex.zoom.entity.UnCollectParams
import com.welvonex.zoom.entity.UpdateLikeParams
import com.welvonex.zoom.entity.ZoomArticle
import com.welvonex.zoom.entity.ZoomStarEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import com.xh.lib.view.IContentLayout
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Each private mutable field below is written only inside this class and exposed through a paired
 * public property.
 */
class ZoomViewModel @Inject constructor(private val repository: ZoomRepository) : BaseViewModel() {
    //影院排行
    private val _zoomStarEntity = MutableLiveData<List<ZoomStarEntity>>()
    val zoomStarEntity :LiveData<List<ZoomStarEntity>> = _zoomStarEntity

    //作者信息
    private val _authorInfo = MutableLiveData<AuthorEntity>()
    val authorEntity :LiveData<AuthorEntity> = _authorInfo

    // 关注用户信息回调
    private val _followInfo = MutableLiveData<FollowIdsParams>()
    val followInfo :LiveData<FollowIdsParams> = _followInfo

    //作者文章数量
    private val _articleCount = MutableLiveData<Int>()
    val articleCount :LiveData< Int> = _articleCount

    //作者随笔数量
    private val _essayCount = MutableLiveData<Int>()
    val essayCount :LiveData< Int> = _essayCount

    //收藏 / 取消收藏回调
    private val _collectParams = MutableLiveData<UnCollectParams>()
    val collectParams :LiveData< UnCollectParams> = _collectParams

    //点赞 / 踩
    private val _actionParams = MutableLiveData<ActionParams>()
    val actionParams :LiveData< ActionParams> = _actionParams

    //作者随笔长文
    private val _newZoomArticle = MutableLiveData<ZoomArticle>()
    val zoomArticle :LiveData< ZoomArticle> = _newZoomArticle

    //长文资讯点赞 / 踩
    private val _newsAction = MutableLiveData<LongArticleAction>()
    /**
     * Unlike the other properties, this one is exposed as MutableLiveData, so outside code can
     * also write to it.
     */
    val newsAction :MutableLiveData< LongArticleAction> = _newsAction

    /**
     * 影院达人排行
     */
    fun requestZoomRank(){
        // The coroutine belongs to viewModelScope, so a request still pending when the ViewModel
        // is cleared is cancelled and publishes nothing.
        viewModelScope.launch {
            val result = repository.requestZoomStar()
            when (result) {
                is Result.Success -> {
                    // A success with null data leaves the previous list in place, just as a
                    // failure does, so observers see no change.
                    result.data?.let {
                        _zoomStarEntity.value = it
                    }
                }
                else -> { }
            }
        }
    }

    /**
     * 获取作者信息
     */
    fun requestZoomUserInfo(userid : Long) {
        viewModelScope.launch {
            val result = repository.requestZoomAuthorInfo(userid)
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        _authorInfo.value = it
                    }
                }
                else -> { }
            }
        }
    }


    /**
     * 设置用户文章数量
     */
    fun setArticleCount(value : Int) {
        // The caller sets this value directly. requestEssayList never writes this field.
        _articleCount.value = value
    }

    /**
     * 设置作者随笔数量
     */
    fun setEssayCount(value : Int) {
        // requestEssayList later overwrites this value with the totalCount of each loaded page.
        _essayCount.value = value
    }

    /**
     * 关注作者
     */
    fun requestFollowAuthor(params : FollowIdsParams){
        viewModelScope.launch {
            val result = repository.requestFollowZoom(params)
            when(result){
                is Result.Success -> {
                    // This republishes the request params rather than server data, so observers
                    // learn which ids were followed only after the call succeeds.
                    _followInfo.value = params
                }
                else -> { }
            }
        }
    }

    /**
     * 添加收藏
     */
    fun collectArticle(params : UnCollectParams){
        // 103: 显示加载层
        layerState.value = IContentLayout.STATE_SHOW_LOADING
        viewModelScope.launch {
            val result = repository.collectArticle(params)
            // 104: 隐藏加载层
            layerState.value = 104
            when(result){
                is Result.Success -> {
                    _collectParams.value = params
                    // The third argument is 0 here and 1 in unCollectArticle. That lets listeners
                    // on the shared "update_collect_status" channel tell the two actions apart.
                    LiveEventBus.get<UnCollectParams>("update_collect_status").post(UnCollectParams(params.essayid, params.collectiontype, 0))
                }
                else -> {}
            }
        }
    }

    /**
     * 取消收藏
     */
    fun unCollectArticle(params : UnCollectParams){
        layerState.value = IContentLayout.STATE_SHOW_LOADING
        viewModelScope.launch {
            val result = repository.unCollectArticle(params)
            // The layer is reset before the result is checked, so the loading layer is cleared on
            // failure too.
            layerState.value = 104
            when(result){
                is Result.Success ->{
                    // This writes the same _collectParams as collectArticle, so observers of
                    // collectParams cannot tell from the value alone which action succeeded.
                    _collectParams.value = params
                    LiveEventBus.get<UnCollectParams>("update_collect_status").post(UnCollectParams(params.essayid,params.collectiontype, 1))
                }
                else -> {}
            }
        }
    }

    /**
     * 内容点赞 / 踩
     */

    fun actionContent(params: ActionParams){
        layerState.value = IContentLayout.STATE_SHOW_LOADING
        viewModelScope.launch {
            val result = repository.contentAction(params)
            layerState.value = 104
            when(result){
                is Result.Success ->{
                    _actionParams.value = params
                }
                else -> {}
            }
        }
    }

    /**
     * 影院随笔长文
     */
    fun requestEssayList(type: String, page : Int, articletype : String, otheruserid: Long?){
        viewModelScope.launch {
            // otheruserid may be null, and it is passed to the repository unchanged.
            val result = repository.requestEssayList(type, page, articletype, otheruserid)
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        // postValue queues the count for the main thread, while the article below
                        // is set at once. Observers of zoomArticle may therefore run before
                        // essayCount changes.
                        _essayCount.postValue(it.totalCount)
                        _newZoomArticle.value = it
                    }

                }
                else -> { }
            }
        }
    }

    /**
     * 长文资讯（随笔）点赞 / 踩
     */
    fun requestNewsAction(params : LongArticleAction) {
        layerState.value = IContentLayout.STATE_SHOW_LOADING
        viewModelScope.launch {
            // 网络请求
            val result = repository.requestLongArticleAction(params)
            // As in the other actions, the layer is hidden whatever the result.
            layerState.value = 104
            when (result) {
                is Result.Success -> {
                    _newsAction.value = params
                    // The action becomes a flag: action 1 posts 0, and any other value, such as 2,
                    // posts 1. The id is narrowed with toInt() for UpdateLikeParams.
                    LiveEventBus.get<UpdateLikeParams>("update_like_status").post(UpdateLikeParams(params.id.toInt(), if(params.action == 1) {0} else {1}))
                }
                else -> {}
            }
        }
    }

}
