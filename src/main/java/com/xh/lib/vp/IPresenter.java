package com.xh.lib.vp;

/**
 * A screen's presenter. The screen calls start() once, after creating it and before its views
 * load data.
 */
public interface IPresenter {

    void start();
}
