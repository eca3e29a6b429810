/*
 * Declares the main screen's view and presenter contract; the view must supply a Context to
 * callers.
 */
package com.welvonex.main.contract;

import android.content.Context;

import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

public interface MainContract {
    interface View extends IContentView {
        Context getCurrentContext();
    }

    interface Presenter extends IPresenter {
    }
}
