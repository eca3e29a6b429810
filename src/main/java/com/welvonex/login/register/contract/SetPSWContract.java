/*
 * Pairs a presenter that registers with mobile, password, SMS token and an int code with a view
 * that is told when the password is set or changed.
 */
package com.welvonex.login.register.contract;

import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

public interface SetPSWContract {

    interface Presenter extends IPresenter{
          void reg(String areacode, String mobile, String password, String smsToken, int code);
    }

    interface View extends IContentView{
          void setPSWSuccess();

    //忘记密码  个人中心
        void changepasswordS();
}
}
