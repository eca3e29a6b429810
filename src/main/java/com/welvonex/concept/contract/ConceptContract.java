/*
 * Contract between the concept page's presenter and view: the presenter loads a concept's detail
 * and paged coin list by id, and the view receives first pages, appended pages, end-of-list state
 * and the detail.
 */
package com.welvonex.concept.contract;

import com.welvonex.concept.model.entity.ConceptD;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

/**
 * 币种概念页面对应的P、V接口
 */

public interface ConceptContract {
    interface View extends IContentView {
        void showRankList(List lastestIOs);
        void addMoreList(List lastestIOs);
        void endList(boolean isEndLine);
        void hideRefresh();
        void conceptdetailS(ConceptD data);
    }
    interface Presenter extends IPresenter {
        void request(String id,int page,int pageCount);
        void conceptdetail(String id);
    }
}
