/*
 * Base for fragments that build their view once and reuse it. The first onCreateView inflates
 * through createView, wires reload on an optional content layout, starts the presenter, binds
 * views, then runs initView and initData, or shows the error layer when a content layout exists
 * and the network is down. Later calls return the cached view after detaching it from its old
 * parent. Visibility changes from onResume, onPause and onHiddenChanged go to userVisiableAction;
 * event-bus registration spans onStart to onDestroy, and permission results are routed through
 * EasyPermissions.
 */
package com.xh.lib.gui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.xh.lib.AppEngine;
import com.xh.lib.R;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.Density;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseFragment<P extends IPresenter> extends Fragment implements EasyPermissions.PermissionCallbacks, IContentView {

    private Unbinder mUnbinder;

    protected P mPresenter;

    protected ContentLayout content;

    public boolean isVisibleToUser;

    protected View mView;

    protected Context mContext;

    protected BaseTitle baseTitle;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A show or hide transaction sets visibility to the opposite of hidden, and subclasses are
        // told at once.
        if (hidden) {
            isVisibleToUser = false;
        } else {
            isVisibleToUser = true;
        }
        userVisiableAction(isVisibleToUser);
    }

    /**
     * 是否已创建视图
     *
     * @return
     */
    public boolean isCreated() {
        // True from the first onCreateView until onDestroy.
        return mView != null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Density.setDensity(AppEngine.getApplication(), BaseFragment.this);

        // With no attached activity, initBundleData is skipped and mContext stays null.
        mContext = getActivity();
        if (mContext == null) {
            return;
        }
        initBundleData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call, or the first after onDestroy cleared mView, builds, binds and
        // loads; later calls reuse the cached view.
        if (mView == null) {
            mView = createView(inflater, container);
            this.content = mView.findViewById(R.id.content_layout);
            if (this.content != null) {

                this.content.setOnReloadListener(new ContentLayout.OnReloadListener() {
                    @Override
                    public void onReload() {
                        if (!Utils.isNetWorkAvailable()) {
                            content.setViewLayer(IContentLayout.LAYER_ERROR);
                        } else {
                            initData();
                        }

                    }

                    @Override
                    public void onSwitch() {
                        starNetWorkSwitch();
                    }
                });
            }
            // The presenter starts before ButterKnife binds, so start() runs while bound fields
            // are still unset; initView and initData run after binding.
            mPresenter = getPresenter();
            if (mPresenter != null) {
                mPresenter.start();
            }
            mUnbinder = ButterKnife.bind(BaseFragment.this, mView);
            initToolbar();
            initView();
            if(content != null) {
                if (!Utils.isNetWorkAvailable()) {
                    content.setViewLayer(IContentLayout.LAYER_ERROR);
                } else {
                    initData();
                }
            }else {
                initData();
            }
        }
        // A view can have only one parent, so the cached view is removed from its old container
        // before it is returned; adding it while still attached throws.
        if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }

        // lazyLoad runs once the main thread's queue goes idle after this returns, and returning
        // false removes the handler. It is queued on every onCreateView, including calls that
        // reuse the view.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                lazyLoad();
                return false;
            }
        });
        return mView;
    }
    protected abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * 初始化view
     */
    protected abstract void initView();

    protected void lazyLoad() {

    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 重新获取网络
     */
    protected abstract void starNetWorkSwitch();

    /**
     * 初始化Intent携带的数据
     */
    protected abstract void initBundleData();


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, so registration is skipped when already done; unregistering
        // waits until onDestroy, so events still arrive while the fragment is stopped.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(BaseFragment.this.getClass().getSimpleName());
        // Visibility follows the user-visible hint rather than being set to true, so a fragment
        // whose hint was set false reports not visible on resume.
        isVisibleToUser = getUserVisibleHint();
        userVisiableAction(isVisibleToUser);
    }

    /**
     * 可见性变化时事件
     *
     * @param visible
     */
    protected void userVisiableAction(boolean visible) {

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(BaseFragment.this.getClass().getSimpleName());
        // A paused fragment reports not visible; userVisiableAction can thus fire from
        // onHiddenChanged, onResume and onPause, sometimes twice with the same value.
        isVisibleToUser = false;
        userVisiableAction(isVisibleToUser);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // The unbound view is dropped: a pager that adds this fragment again builds and binds a new one.
        mView = null;

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected abstract P getPresenter();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions sorts the results and calls onPermissionsGranted or onPermissionsDenied
        // on this fragment; both are empty here for subclasses to override.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public IContentLayout getContent() {
        return this.content;
    }



    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        // Runs after mView exists; without a base_title view both setTitle overloads do nothing.
        this.baseTitle = mView.findViewById(R.id.base_title);
    }

    /**
     * 设置aactionbar 标题
     *
     * @param title
     */
    public void setTitle(String title) {
        if (this.baseTitle != null) {
            this.baseTitle.setTitle(title);
        }
    }

    /**
     * Unlike the activity version, no new layout pass is requested for the title text view.
     */
    public void setTitle(int resid) {
        if (this.baseTitle != null) {
            this.baseTitle.setTitle(resid);
        }
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showMessage(int stringid) {
        ToastUtils.show(stringid);
    }
}
