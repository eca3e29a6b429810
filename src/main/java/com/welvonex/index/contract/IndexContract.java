/*
 * Contract between the index view and its presenter. The presenter requests banner ads, paged
 * headlines, the coin index list and ad click logs. The view receives the results through
 * showList, addMoreList, endList, hideRefresh, updateBanner and coinIdxS.
 */
package com.welvonex.index.contract;

import com.welvonex.index.model.entity.IndexItem;
import com.welvonex.lunch.model.entity.AdsParams;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface IndexContract {
    interface View extends IContentView {
        public void updateBanner(AppAdsEnity enity);
        public void showList(List list);
        public void addMoreList(List list);
        public void hideRefresh();
        /**
         * noMore is true when no further page should be requested.
         */
        public void endList(boolean noMore);
        void coinIdxS(List<IndexItem> items);
    }

    public interface Presenter extends IPresenter{
        public void requestBanner(String postion);
        public void requestHeadLine(int page);
        public void postClickLog(AdsParams adsParams);
        void coinindex();
        void coindynamic(int page);
    }
}
