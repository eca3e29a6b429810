/*
 * Turns a ranking key from the view into one network request against RankModel or DiscoverModel
 * and pushes the rows back into the view. Every request method follows the same path: API call,
 * SwitchSchedulers and RxUtils.bindUntilDestroy on the view, then a ContentObserver. Its onSuccess
 * calls upDateList during a loop refresh, and otherwise showRankList or addMoreList followed by
 * endList. Its onFinish hides the refresh indicator. The instance keeps sort and filter strings
 * that the update methods set and the next request reads. It also keeps a switchLayer flag that is
 * cleared after the first success, and a tracked Disposable that request checks through
 * isRequesting before starting anything.
 */
package com.welvonex.rank.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.welvonex.common.entity.Paging;
import com.welvonex.discover.model.entity.DiscoverConceptBean;
import com.welvonex.discover.model.entity.FastRiseFallBean;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.notification.DiscoverModel;
import com.welvonex.rank.contract.RankSubContract;
import com.welvonex.rank.model.RankModel;
import com.welvonex.rank.model.entity.CoinOnExchangeBean;
import com.welvonex.rank.model.entity.ConceptData;
import com.welvonex.rank.model.entity.ContinueRiseFall;
import com.welvonex.rank.model.entity.ContractRankData;
import com.welvonex.rank.model.entity.HotSearchBean;
import com.welvonex.rank.model.entity.ICORankBean;
import com.welvonex.rank.model.entity.MarketData;
import com.welvonex.rank.model.entity.NewCoinData;
import com.welvonex.rank.model.entity.TopHistoryBean;
import com.welvonex.rank.model.entity.VolRankBean;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.view.IContentLayout;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * One instance serves every key passed to request, so the sort settings and the switchLayer flag
 * carry over from one key to the next; only source is fixed at construction.
 */
public class RankSubPresenter extends BasePresenter<RankSubContract.View> implements RankSubContract.Presenter {
    /**
     * Values for source; request compares only against COMMON_RANK, so any other value,
     * DISCOVER_RANK included, takes the caller's per_page branch.
     */
    public static final int COMMON_RANK = 0;
    public static final int DISCOVER_RANK = 1;

    /**
     * Set once in the constructor and read only in request, to choose the page size for hotsearch,
     * trending, highOfHistory and coinhasexchangerank.
     */
    private int source;
    /**
     * Sort and filter strings sent with the rise/fall, ICO, coin-on-exchange, stop-falling and
     * mass-attack requests; they keep these initial values until the matching update method
     * replaces them.
     */
    private String increaseSortType = "2";
    private String filterType = "0";
    private String icoSortType = "1";
    private String coinOnExchange = "0";
    private String attackFallSort = "0";
    /**
     * Only requestMarketRank assigns this, through doOnSubscribe, so isRequesting reports true
     * only while a market-rank call is between subscription and its onFinish.
     */
    private Disposable mDispose;
    /**
     * Read when each ContentObserver is constructed, so an observer gets the value current at
     * request time; it starts true and success handlers set it false, so only requests issued
     * before the first success receive true.
     */
    private boolean switchLayer = true;
    @Override
    public boolean isRequesting(){
        return mDispose != null && !mDispose.isDisposed();
    }

    /**
     * The view is handed to BasePresenter, and source is expected to be COMMON_RANK or
     * DISCOVER_RANK.
     */
    public RankSubPresenter(RankSubContract.View mView, int source) {
        super(mView);
        this.source = source;
    }

    @Override
    public void start() {

    }


    /**
     * Disposes the tracked subscription and nulls the field so isRequesting turns false; when
     * nothing is tracked it does nothing.
     */
    private void dispose(){
        if (mDispose != null){
            mDispose.dispose();
            mDispose = null;
        }
    }
    /**
     * Paged market ranking for the ranking key, and the only request whose subscription is tracked
     * in mDispose, which makes request return early until its onFinish runs; it ignores
     * isLoopRequest and always replaces or appends by page.
     */
    private void requestMarketRank(String order, String orderType, int page, int per_page){
        RankModel.getApi().requestMarketRank(order, orderType, page, per_page).doOnSubscribe(disposable -> mDispose = disposable)
                .compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<MarketData>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(MarketData data) {
                        // From here on, newly built observers receive false for switchLayer.
                        RankSubPresenter.this.switchLayer = false;
                        List<CoinMarketListItem> list = data.getList();

                        // Page 1 replaces the shown list; any other page is appended, so page 3
                        // adds its rows after those of pages 1 and 2.
                        if (page == 1){
                            mView.showRankList(list);
                        }else {
                            mView.addMoreList(list);
                        }

                        // A short page marks the end: with per_page 20, 15 rows pass true and 20
                        // rows pass false, so the view may ask for another page; an empty page
                        // also passes true.
                        mView.endList(list.size() < per_page);

                        // new Handler() binds to the Looper of the thread running onSuccess, which
                        // must have one; sendSubscribe then runs 100 ms after the list has been
                        // shown or extended.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mView.sendSubscribe();
                            }
                        }, 100);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Clears the field directly so isRequesting returns false and request
                        // accepts the next key; the stream has already ended by this point.
                        mDispose = null;
                        mView.hideRefresh();
                    }
                });
    }

    /**
     * Turnover ranking for the changehands key, always passing 1 as the API's third argument;
     * during a loop refresh it gives upDateList 1 rather than the page number.
     */
    private void requestTurnOver(int page, int per_page){
        RankModel.getApi().requestTurnOverRank(page, per_page, 1).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<Paging<CoinMarketListItem>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(Paging<CoinMarketListItem> data) {
                        RankSubPresenter.this.switchLayer = false;
                        List<CoinMarketListItem> list = data.getList();
                        // A loop refresh updates rows already shown instead of replacing or
                        // appending them, and endList is skipped, so the paging state stays as it
                        // was.
                        if (mView.isLoopRequest()){
                            mView.upDateList(list, 1);
                        }else {
                            if (page == 1){
                                mView.showRankList(list);
                            }else {
                                mView.addMoreList(list);
                            }
                            mView.endList(list.size() < per_page);
                        }



                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });
    }

    /**
     * Futures ranking; same paging as requestTurnOver, except that upDateList receives the actual
     * page during a loop refresh.
     */
    private void requestContract(int page, int per_page){
        RankModel.getApi().requestContract(page, per_page, 1).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<Paging<ContractRankData>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(Paging<ContractRankData> data) {
                        RankSubPresenter.this.switchLayer = false;
                        List<ContractRankData> list = data.getList();

                        if (mView.isLoopRequest()){
                            mView.upDateList(list, page);
                        }else {
                            if (page == 1){
                                mView.showRankList(list);
                            }else {
                                mView.addMoreList(list);
                            }
                            mView.endList(list.size() < per_page);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });
    }

    /**
     * Sends attackFallSort, the same field requestCoinAttack uses, so one updateAttackFallSort
     * call changes the sort of both lists.
     */
    private void requestStopFalling(int page, int per_page){

        DiscoverModel.getApi().requestStopFalling(attackFallSort, page, per_page, 1).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<Paging<CoinMarketListItem>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(Paging<CoinMarketListItem> data) {
                        RankSubPresenter.this.switchLayer = false;
                        List<CoinMarketListItem> list = data.getList();

                        if (mView.isLoopRequest()){
                            mView.upDateList(list, page);
                        }else {
                            if (page == 1){
                                mView.showRankList(list);
                                // Page 1 clears any description left by an earlier load before the
                                // note check below may set a new one.
                                mView.addListDescription("");
                            }else {
                                mView.addMoreList(list);
                            }
                            mView.endList(list.size() < per_page);
                            // The server note appears only on the last, short page and only if
                            // non-empty; for example, per_page 20 with 8 rows and a note calls
                            // endList(true) and then shows the note, while 20 rows show none.
                            if (list.size() < per_page && !TextUtils.isEmpty(data.getNote())) mView.addListDescription(data.getNote());
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });

    }



    /**
     * direction is forwarded unchanged; request passes 2 for continuousfall and 1 for
     * continuousrise, and the last API argument is always 1.
     */
    private void requestContinueRiseFallRank(int page, int per_page,int direction){
        DiscoverModel.getApi().requestDiscoverRank(page, per_page, direction, 1).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<Paging<ContinueRiseFall>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(Paging<ContinueRiseFall> data) {
                        RankSubPresenter.this.switchLayer = false;
                        List<ContinueRiseFall> list = data.getList();

                        if (mView.isLoopRequest()){
                            mView.upDateList(list, page);
                        }else {
                            if (page == 1){
                                mView.showRankList(list);
                            }else {
                                mView.addMoreList(list);
                            }
                            mView.endList(list.size() < per_page);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });
    }

    /**
     * type is forwarded unchanged; request calls this only for the fastrise key, with type 1.
     */
    private void requestFastRiseFallRank(int page, int per_page,int type){

        DiscoverModel.getApi().requestFastRiseFall(page, per_page, type,1).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<Paging<FastRiseFallBean>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(Paging<FastRiseFallBean> data) {
                        RankSubPresenter.this.switchLayer = false;
                        List<FastRiseFallBean> list = data.getList();
                        if (mView.isLoopRequest()){
                            mView.upDateList(list, page);
                        }else {
                            if (page == 1){
                                mView.showRankList(list);
                            }else {
                                mView.addMoreList(list);
                            }
                            mView.endList(list.size() < per_page);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });

    }
    /**
     * Unpaged rise/fall list. request passes increaseSortType and filterType as order and
     * subOrder, 1 for rise or 0 for fall as riseOrFall, and its own order and subOrder arguments
     * as period and limit.
     */
    private void requestIncrease(String order, String subOrder, int riseOrFall, String period, String limit){
        RankModel.getApi().requestIncrease(order, subOrder, riseOrFall, period ,limit)
                .compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<List<CoinMarketListItem>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(List<CoinMarketListItem> data) {
                        RankSubPresenter.this.switchLayer = false;

                        // Sets the content layer itself before filling the list; none of the other
                        // success handlers here touch the layer.
                        mView.getContent().setViewLayer(IContentLayout.LAYER_CONTENT);
                        if (mView.isLoopRequest()){
                            mView.upDateList(data, 1);
                        }else {
                            // The whole result arrives at once, so endList(true) always switches
                            // off further paging.
                            mView.showRankList(data);
                            mView.endList(true);
                        }

                    }
                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });
    }

    /**
     * Always asks for 100 rows from start; request passes start 1, and a loop refresh updates with
     * 1 regardless.
     */
    private void requestConceptList(String order, String subOreder, int start){
        RankModel.getApi().requestConceptList(order, subOreder, start, 100)
                .compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<Paging<ConceptData>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(Paging<ConceptData> data) {
                        RankSubPresenter.this.switchLayer = false;
                        List<ConceptData> list = data.getList();
                        if (mView.isLoopRequest()){
                            mView.upDateList(list, 1);
                        }else {

                            mView.showRankList(list);
                            mView.endList(true);
                        }
                    }
                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });
    }

    /**
     * The API takes no page size; request always passes 1 as start, and that same value reaches
     * upDateList during a loop refresh.
     */
    private void requestNewCoin(String order, String subOrder, int start){

        RankModel.getApi().requestNewCoins(order, subOrder, start).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<List<NewCoinData>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(List<NewCoinData> list) {
                        RankSubPresenter.this.switchLayer = false;
                        if (mView.isLoopRequest()){
                            mView.upDateList(list, start);
                        }else {
                            mView.showRankList(list);
                            mView.endList(true);
                        }
                    }
                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });
    }
    /**
     * Serves both the turnover and volranking keys, always asking for 100 rows; the non-loop
     * result replaces the list and ends paging.
     */
    private void requestVolRank(String order, String subOrder, int start){

        RankModel.getApi().requestVolRank(order, subOrder, start, 100).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<Paging<VolRankBean>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(Paging<VolRankBean> data) {
                        RankSubPresenter.this.switchLayer = false;
                        List<VolRankBean> list = data.getList();
                        if (mView.isLoopRequest()){
                            mView.upDateList(list, start);
                        }else {
                            mView.showRankList(list);
                            mView.endList(true);
                        }
                    }
                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });
    }
    /**
     * per_page comes from request, which gives 100 for a COMMON_RANK source and the caller's
     * per_page otherwise; either way, a non-loop result ends paging through endList(true).
     */
    private void requestHotSearch(String order, String subOrder, int start, int per_page){
        RankModel.getApi().requestHotSearch(order, subOrder, start, per_page).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<Paging<HotSearchBean>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(Paging<HotSearchBean> data) {
                        RankSubPresenter.this.switchLayer = false;
                        List<HotSearchBean> list = data.getList();

                        if (mView.isLoopRequest()){
                            mView.upDateList(list, start);
                        }else {
                            mView.showRankList(list);
                            mView.endList(true);
                        }

                    }
                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });
    }
    /**
     * Same flow as requestHotSearch, for highOfHistory, with the same page-size rule from request.
     */
    private void requestTopHistory(String order, String subOrder, int start, int per_page){
        RankModel.getApi().requestTopHistory(order, subOrder, start, per_page).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<Paging<TopHistoryBean>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(Paging<TopHistoryBean> data) {
                        RankSubPresenter.this.switchLayer = false;
                        List<TopHistoryBean> list = data.getList();

                        if (mView.isLoopRequest()){
                            mView.upDateList(list, start);
                        }else {
                            mView.showRankList(list);
                            mView.endList(true);
                        }

                    }
                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });
    }


    /**
     * Sort comes from icoSortType and order is unused for this key; start acts as a page number,
     * where 1 replaces the list and others append, and a page shorter than pagesize ends paging.
     */
    private void requestICORank(String order,int start, int pagesize){
        RankModel.getApi().requestICORank(start, pagesize, order)
                .compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<Paging<ICORankBean>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(Paging<ICORankBean> data) {
                        RankSubPresenter.this.switchLayer = false;
                        List<ICORankBean> list = data.getList();
                        if (mView.isLoopRequest()){
                            mView.upDateList(list, 1);
                        }else {
                            if (start == 1){
                                mView.showRankList(list);
                            }else {
                                mView.addMoreList(list);
                            }
                            mView.endList(list.size() < pagesize);
                        }
                    }
                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });
    }

    private void requestICOMarket(int page, int pageSize, int mein, String subdir){
        RankModel.getApi().requestDiscoverConceptRank(page, pageSize, mein, subdir).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<DiscoverConceptBean>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(DiscoverConceptBean data) {

                    }
                });
    }

    /**
     * start is sent as the page and sort comes from coinOnExchange; even though the size follows
     * request's source rule, a non-loop result always replaces the list and ends paging.
     */
    private void reuqestCoinOnExchange(int page, int per_page, String sort){
        RankModel.getApi().requestCoinOnExchange(page, per_page, sort, 1).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<Paging<CoinOnExchangeBean>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(Paging<CoinOnExchangeBean> data) {
                        RankSubPresenter.this.switchLayer = false;
                        List<CoinOnExchangeBean> list = data.getList();
                        if (mView.isLoopRequest()){
                            mView.upDateList(list, page);
                        }else {
                            mView.showRankList(list);
                            mView.endList(true);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });

    }
    /**
     * Same description handling as requestStopFalling, except that on page 1 the description is
     * cleared before the list is shown rather than after.
     */
    private void requestCoinAttack(int page, int per_page){

        RankModel.getApi().requestDiscoverAttack(attackFallSort, page, per_page, 1)
                .compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<Paging<CoinMarketListItem>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(Paging<CoinMarketListItem> data) {
                        RankSubPresenter.this.switchLayer = false;
                        List<CoinMarketListItem> list = data.getList();

                        if (mView.isLoopRequest()){
                            mView.upDateList(list, page);
                        }else {
                            if (page == 1){
                                mView.addListDescription("");
                                mView.showRankList(list);
                            }else {
                                mView.addMoreList(list);
                            }
                            mView.endList(list.size() < per_page);
                            if (list.size() < per_page && !TextUtils.isEmpty(data.getNote())) mView.addListDescription(data.getNote());
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });
    }
    /**
     * Takes no paging input and always passes 1 to the API; results replace the list, or go to
     * upDateList with 1 during a loop refresh.
     */
    private void requestMaxAmp(){

        RankModel.getApi().requestMaxAmpltitude(1).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<List<CoinMarketListItem>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(List<CoinMarketListItem> data) {
                        RankSubPresenter.this.switchLayer = false;

                        if (mView.isLoopRequest()){
                            mView.upDateList(data, 1);
                        }else {
                            mView.showRankList(data);
                            mView.endList(true);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });
    }

    /**
     * Net inflow list using the same paging as requestFastRiseFallRank; it clears the description
     * on page 1 but never sets a note.
     */
    private void requestNetFlow(int page, int per_page){
        DiscoverModel.getApi().requestNetFlow(page, per_page, 1).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<Paging<FastRiseFallBean>>(mView.getContent(), switchLayer) {
                    @Override
                    protected void onSuccess(Paging<FastRiseFallBean> data) {
                        RankSubPresenter.this.switchLayer = false;
                        List<FastRiseFallBean> list = data.getList();
                        if (mView.isLoopRequest()){
                            mView.upDateList(list, page);
                        }else {
                            if (page == 1){
                                mView.addListDescription("");
                                mView.showRankList(list);
                            }else {
                                mView.addMoreList(list);
                            }
                            mView.endList(list.size() < per_page);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        RankSubPresenter.this.dispose();
                        mView.hideRefresh();
                    }
                });
    }
    /**
     * Entry point from the view: maps key to exactly one request method and returns at once while
     * isRequesting() is true. Some keys fix start and size themselves and ignore the arguments,
     * and a key not listed shows the empty layer.
     */
    @Override
    public void request(String key, String order, String subOrder, int start, int per_page) {
        if (isRequesting()) return;
        switch (key){
            case "fall":
                // fall and rise differ only in riseOrFall, 0 for fall and 1 for rise; order and
                // subOrder go out as the period and limit arguments.
                requestIncrease(increaseSortType, filterType, 0, order, subOrder);
                break;
            case "rise":
                requestIncrease(increaseSortType, filterType, 1, order, subOrder);
                break;
            case "ranking":
                requestMarketRank(order, subOrder, start, per_page);
                break;
            case "ico":
                requestICORank(icoSortType, start, per_page);
                break;
            case "newest":
                // newest, turnover, volranking, hotsearch, trending, concept and highOfHistory
                // always start from 1 and ignore the start argument.
                requestNewCoin(order, subOrder, 1);
                break;
            case "turnover":
            // turnover shares requestVolRank with volranking; requestTurnOver is reached only
            // through changehands.
            case "volranking":
                requestVolRank(order, subOrder, 1);
                break;
            case "hotsearch":
            case "trending":
                // size is scoped to the whole switch block, so highOfHistory and
                // coinhasexchangerank reuse it but must assign it themselves, because jumping to
                // their case skips this initialiser; for example, per_page 20 gives 100 for a
                // COMMON_RANK source and 20 otherwise.
                int size = source != COMMON_RANK ? per_page : 100;
                requestHotSearch(order, subOrder, 1, size);
                break;
            case "concept":
                requestConceptList(order, subOrder, 1);
                break;

            case "highOfHistory":
                size = source != COMMON_RANK ? per_page : 100;
                requestTopHistory(order, subOrder, 1, size);
                break;
            case "coinhasexchangerank":
                size = source != COMMON_RANK ? per_page : 100;
                // Unlike the fixed-start cases above, this passes the caller's start through as
                // the page.
                reuqestCoinOnExchange(start, size, coinOnExchange);
                break;
            case "stopfalling":
                // The remaining keys pass start and per_page through unchanged, and their methods
                // use per_page to detect a short last page.
                requestStopFalling(start, per_page);
                break;
            case "continuousfall":
                requestContinueRiseFallRank(start, per_page, 2);
                break;
            case "continuousrise":
                requestContinueRiseFallRank(start, per_page, 1);
                break;
            case "fastrise":
                requestFastRiseFallRank(start, per_page, 1);
                break;
            case "netinflow":
                requestNetFlow(start, per_page);
                break;
            case "futures":
                requestContract(start, per_page);
                break;
            case "maxamplitude":
                requestMaxAmp();
                break;
            case "massattack":
                requestCoinAttack(start, per_page);
                break;
            case "changehands":
                requestTurnOver(start, per_page);
                break;
            default:
                // No request is made for an unknown key, so neither onFinish nor hideRefresh runs;
                // the content area just switches to the empty layer.
                mView.getContent().setViewLayer(IContentLayout.LAYER_EMPTY);
        }
    }

    /**
     * These setters only store the value; nothing is reloaded until the view calls request again,
     * and that request reads the new value.
     */
    @Override
    public void updateIncreaseSortType(String type) {
        increaseSortType = type;
    }

    @Override
    public void updateIncreaseFilterType(String type) {
        filterType = type;
    }

    @Override
    public void updateICOSortType(String type) {
        icoSortType = type;
    }

    /**
     * Read only by the coinhasexchangerank key.
     */
    @Override
    public void updateCoinOnExchangeSort(String type) {
        coinOnExchange = type;
    }

    /**
     * Read by both the stopfalling and massattack keys.
     */
    @Override
    public void updateAttackFallSort(String type) {
        attackFallSort = type;
    }



}
