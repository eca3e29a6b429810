package com.welvonex.main.contract;

import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

public interface MainContract {
    interface View extends IContentView {
    }

    interface Presenter extends IPresenter {
    }
}
