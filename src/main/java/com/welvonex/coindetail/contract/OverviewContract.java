/*
 * Pairs the overview screen's view and presenter. The presenter's requestTeamData and
 * requestBigEvent each take a coin code, and the view receives their results through showTeamData
 * and showBigEvent.
 */
package com.welvonex.coindetail.contract;

import com.welvonex.coindetail.model.entity.CoinEventData;
import com.welvonex.coindetail.model.entity.CoinTeamEntity;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface OverviewContract {
    interface View extends IContentView {
        void showTeamData(final CoinTeamEntity entity);

        void showBigEvent(final List<CoinEventData> eventDataList);
    }

    interface Presenter extends IPresenter {
        void requestTeamData(final String code);

        void requestBigEvent(final String code);
    }
}
