package com.xh.lib.gui;

import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

/**
 * Keeps the presenter's view. Subclasses implement start() and their requests, and bind those
 * requests to mView so they end with the screen.
 */
public abstract class BasePresenter<V extends IContentView> implements IPresenter {

    protected V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }

    public V getView() {
        return mView;
    }
}
