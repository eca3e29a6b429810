/*
 * Presenter for the concept page: start() creates the model, conceptdetail hands the fetched
 * detail straight to the view, and request loads one page of coins. That page replaces the view's
 * list on page 1 and is appended otherwise. Each response also tells the view whether more pages
 * remain.
 */
package com.welvonex.concept.presenter;

import com.welvonex.concept.contract.ConceptContract;
import com.welvonex.concept.model.ConceptModel;
import com.welvonex.concept.model.entity.ConceptD;
import com.welvonex.concept.model.entity.ConceptItem;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;

/**
 * 币种概念页面对应的presenter
 */

public class ConceptPresenter extends BasePresenter<ConceptContract.View> implements ConceptContract.Presenter {

    /**
     * Null until start() runs, so conceptdetail and request must not be called before it.
     */
    ConceptModel mModel;

    public ConceptPresenter(ConceptContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        mModel=new ConceptModel();
    }

    @Override
    public void conceptdetail(String id) {
        mModel.conceptdetail(id).compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<ConceptD>() {
                    @Override
                    protected void onSuccess(ConceptD data) {
                        mView.conceptdetailS(data);
                    }
                });
    }

    @Override
    public void request(String id,int page, int perPage) {
        mModel.conceptcoins(id,page,perPage)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<ConceptItem>(mView.getContent()) {
                    @Override
                    protected void onSuccess(ConceptItem list) {
                        // Page 1 replaces the whole list; any other page number appends to it.
                        if (page == 1) {
                            mView.showRankList(list.getList());
                        } else {
                            mView.addMoreList(list.getList());
                        }
                        // A short page marks the end. With perPage 20, 13 items gives true and
                        // stops load-more, while exactly 20 gives false, so one more request
                        // follows and an empty page then ends the list.
                        mView.endList(list.getList().size()<perPage);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        mView.hideRefresh();
                    }
                });

    }
}
