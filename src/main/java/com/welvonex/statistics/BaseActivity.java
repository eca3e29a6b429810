package com.welvonex.statistics;

import android.content.Context;

import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

/**
 * Base of the statistics screens: the shared screen base with the layout given by getLayoutId()
 * and no presenter.
 */
public abstract class BaseActivity extends com.xh.lib.gui.BaseActivity<IPresenter> {

    protected abstract int getLayoutId();

    @Override
    protected int getContentViewId() {
        return getLayoutId();
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    public Context getMContext() {
        return mContext;
    }

    public BaseTitle getBaseTitle() {
        return baseTitle;
    }
}
