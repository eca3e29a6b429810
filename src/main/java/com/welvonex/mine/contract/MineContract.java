/*
 * Pairs the view and presenter contracts of the "mine" screen: each of the presenter's two request
 * methods has a matching view callback that receives the loaded result.
 */
package com.welvonex.mine.contract;

import com.welvonex.login.model.entity.UserInfo;
import com.welvonex.mine.model.entity.Defaultsummary;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

/**
 * "我的"模块契约接口类
 */
public interface MineContract {

    interface View extends IContentView {

        void updateUserInfo(UserInfo userInfo);

        void DefaultsummaryS(Defaultsummary bean);

    }

    interface Presenter extends IPresenter {

        void requestUserInfo();

        void requestDefaultsummary();
    }
}
