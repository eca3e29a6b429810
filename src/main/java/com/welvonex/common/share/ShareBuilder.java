/*
 * Collects share options through chained setters and, on create, builds a CommonShareDialog,
 * pushes those options into it and maps its item taps to share calls. A tapped ShareActionType
 * goes through handlerAction, which can swap in a redirected ShareBean. It then either calls
 * UMengUtils.share for a platform type or hands other types to the OnActionListener. share picks
 * an Activity, wraps the caller's OnShareListener with optional result toasts and picks the text,
 * image or link variant from the bean. mShareBean is state that each tap overwrites.
 */
package com.welvonex.common.share;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.welvonex.R;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.ActivityHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xh.lib.utils.PermissionUtils;
import com.xh.lib.utils.ToastUtils;

import java.util.ArrayList;

public class ShareBuilder {
    private Context mContext;
    /**
     * Kept in insertion order with duplicates allowed; calling withAction(WeChat) and then
     * withDefaultAction adds WeChat twice.
     */
    private ArrayList<ShareActionType> mShareActionTypes;
    private ShareExtendGetter mShareExtendGetter;
    /**
     * Defaults to true; even then, toasts appear only for types other than WECHAT and
     * FRIENDS_CIRCLE.
     */
    private boolean isShowToast = true;
    /**
     * Passed to the dialog as its isCancel, which makes item taps dismiss it.
     */
    private boolean isCancel = true;
    private ShareBean mShareBean;
    private View mAddContentView;
    /**
     * The dialog ORs this with CENTER_HORIZONTAL, so the content view stays horizontally centered
     * whatever is passed.
     */
    private int mContentGravity = Gravity.CENTER_HORIZONTAL;
    private Animator mContentViewShowAnimator;

    private OnShareListener mOnShareListener;
    private OnShareDialogDismissListener mOnShareDialogDismissListener;
    private OnShareBeanRedirectListener mOnShareBeanRedirectListener;
    private OnActionListener mOnActionListener;

    public ShareBuilder(Context context) {
        this.mContext = context;
        mShareActionTypes = new ArrayList<>();
    }

    public static ShareBuilder build(Activity activity) {
        return new ShareBuilder(activity);
    }

    public ShareBuilder withAction(ShareActionType type) {
        mShareActionTypes.add(type);
        return this;
    }

    /**
     * Appends five platform actions (WeChat, FriendsCircle, WeiBo, QQ, QQZone) to any already
     * added, and stores the bean to share.
     */
    public ShareBuilder withDefaultAction(ShareBean shareBean) {
        this.mShareBean = shareBean;
        mShareActionTypes.add(ShareActionType.WeChat);
        mShareActionTypes.add(ShareActionType.FriendsCircle);
        mShareActionTypes.add(ShareActionType.WeiBo);
        mShareActionTypes.add(ShareActionType.QQ);
        mShareActionTypes.add(ShareActionType.QQZone);
        return this;
    }

    public ShareBuilder setShareBean(ShareBean shareBean) {
        this.mShareBean = shareBean;
        return this;
    }

    public ShareBuilder setShareExtendGetter(ShareExtendGetter shareExtendGetter) {
        this.mShareExtendGetter = shareExtendGetter;
        return this;
    }

    public ShareBuilder addContentView(View contentView) {
        this.mAddContentView = contentView;
        return this;
    }

    public ShareBuilder addContentView(View contentView, int contentGravity) {
        this.mAddContentView = contentView;
        this.mContentGravity = contentGravity;
        return this;
    }

    public ShareBuilder setContentViewShowAnimator(Animator contentViewShowAnimator) {
        this.mContentViewShowAnimator = contentViewShowAnimator;
        return this;
    }

    public ShareBuilder setOnShareListener(OnShareListener onShareListener) {
        this.mOnShareListener = onShareListener;
        return this;
    }

    public ShareBuilder setOnActionListener(OnActionListener onActionListener) {
        this.mOnActionListener = onActionListener;
        return this;
    }

    public ShareBuilder setOnShareDialogDismissListener(OnShareDialogDismissListener onShareDialogDismissListener) {
        this.mOnShareDialogDismissListener = onShareDialogDismissListener;
        return this;
    }

    public ShareBuilder setOnShareBeanRedirectListener(OnShareBeanRedirectListener onShareBeanRedirectListener) {
        this.mOnShareBeanRedirectListener = onShareBeanRedirectListener;
        return this;
    }

    public ShareBuilder showToast() {
        isShowToast = true;
        return this;
    }

    public ShareBuilder setCancel(boolean cancel) {
        isCancel = cancel;
        return this;
    }

    public void create() {
        // For an Activity context this already shows the dialog; for any other non-null context it
        // comes back unshown.
        CommonShareDialog commonShareDialog = CommonShareDialog.build(mContext);
        if (mContext != null && !(mContext instanceof Activity)) {
            // Outside an Activity the dialog needs an overlay window type, which must be set
            // before show. Android O and later use TYPE_APPLICATION_OVERLAY in place of
            // TYPE_SYSTEM_ALERT.
            commonShareDialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            commonShareDialog.show();
        }

        // The extra row is filled only when a getter is set, and its taps go to the getter's
        // clickExtend.
        if (mShareExtendGetter != null) {
            commonShareDialog.setShareExtendTypes(mShareExtendGetter.getShareExtendType());
            commonShareDialog.setOnShareExtendItemClickListener(type -> mShareExtendGetter.clickExtend(type));
        }
        // These setters reach the live adapters because the dialog was shown above, so its
        // onCreate has already run.
        commonShareDialog.setShareActionTypes(mShareActionTypes)
                .setCancel(isCancel)
                .addCenterContentView(mAddContentView, mContentGravity, mContentViewShowAnimator)
                .setOnShareItemClickListener(this::handlerAction)
                .setOnDismissListener(dialog -> {
                    // Fires on any dismissal, including item taps when isCancel is true, the
                    // cancel button and outside touches.
                    if (mOnShareDialogDismissListener != null) {
                        mOnShareDialogDismissListener.dismiss();
                    }
                });

    }

    /**
     * Sends taps straight to the given listener, so no bean redirect, platform mapping or
     * OnShareListener applies. isCancel is not passed on, so the dialog keeps its own default of
     * false.
     */
    public void create(CommonShareDialog.OnShareItemClickListener listener) {
        CommonShareDialog commonShareDialog = CommonShareDialog.build(mContext);
        if (mShareExtendGetter != null) {
            commonShareDialog.setShareExtendTypes(mShareExtendGetter.getShareExtendType());
            commonShareDialog.setOnShareExtendItemClickListener(type -> mShareExtendGetter.clickExtend(type));
        }

        commonShareDialog.setShareActionTypes(mShareActionTypes)
                .addCenterContentView(mAddContentView, mContentGravity, mContentViewShowAnimator)
                .setOnShareItemClickListener(listener)
                .setOnDismissListener(dialog -> {
                    if (mOnShareDialogDismissListener != null) {
                        mOnShareDialogDismissListener.dismiss();
                    }
                });
    }

    /**
     * Bound as the dialog's item listener; uses the bean stored by withDefaultAction or
     * setShareBean.
     */
    private void handlerAction(ShareActionType type) {
        handlerAction(type, this.mShareBean);
    }

    /**
     * The passed bean replaces mShareBean first, and a non-null redirect result then replaces it
     * again, so the redirect wins. Example: tapping QQZone with a redirect that returns bean B
     * calls share(QZONE, B) and leaves B stored for later taps.
     */
    public void handlerAction(ShareActionType type, ShareBean shareBean) {
        this.mShareBean = shareBean;
        if (mOnShareBeanRedirectListener != null) {
            ShareBean redirectBean = mOnShareBeanRedirectListener.redirectShare();
            if (redirectBean != null) {
                this.mShareBean = redirectBean;
            }
        }
        switch (type) {
            case WeChat:
                share(UMengUtils.ShareType.WECHAT, this.mShareBean);
                break;
            case FriendsCircle:
                share(UMengUtils.ShareType.FRIENDS_CIRCLE, this.mShareBean);
                break;
            case WeiBo:
                share(UMengUtils.ShareType.WEIBO, this.mShareBean);
                break;
            case QQ:
                share(UMengUtils.ShareType.QQ, this.mShareBean);
                break;
            case QQZone:
                share(UMengUtils.ShareType.QZONE, this.mShareBean);
                break;
            case Facebook:
                share(UMengUtils.ShareType.FACEBOOK, this.mShareBean);
                break;
            case Twitter:
                share(UMengUtils.ShareType.TWITTER, this.mShareBean);
                break;
            // SavePhoto, MorePhoto and any other unlisted type land here; with no
            // OnActionListener, the tap has no effect beyond a possible dismiss.
            default:
                if (mOnActionListener != null) {
                    mOnActionListener.onAction(this.mShareBean, type);
                }
                break;
        }
    }

    /**
     * The platforms share from an Activity: mContext when it is one, else the top Activity.
     */
    private void share(UMengUtils.ShareType type, ShareBean bean) {
        Activity activity = mContext instanceof Activity ? (Activity) mContext : ActivityHelper.getTopActivity();
        // Built on each call to wrap the builder's OnShareListener; onStart is not forwarded.
        OnShareListener onShareListener = new OnShareListener() {
            @Override
            public void onStart(UMengUtils.ShareType type) {

            }

            @Override
            public void onResult(UMengUtils.ShareType type) {
                // WECHAT and FRIENDS_CIRCLE never get a toast, and other types get one only when
                // isShowToast is true; the error and cancel toasts below follow the same rule.
                if (type != UMengUtils.ShareType.WECHAT && type != UMengUtils.ShareType.FRIENDS_CIRCLE && isShowToast) {
                    ToastUtils.show(R.string.share_success);
                }
                if (mOnShareListener != null) {
                    mOnShareListener.onResult(type);
                }
            }

            @Override
            public void onError(UMengUtils.ShareType type, Throwable t) {
                if (type != UMengUtils.ShareType.WECHAT && type != UMengUtils.ShareType.FRIENDS_CIRCLE && isShowToast) {
                    ToastUtils.show(R.string.share_fail);
                }
                if (mOnShareListener != null) {
                    mOnShareListener.onError(type, t);
                }
            }

            @Override
            public void onCancel(UMengUtils.ShareType type) {
                if (type != UMengUtils.ShareType.WECHAT && type != UMengUtils.ShareType.FRIENDS_CIRCLE && isShowToast) {
                    ToastUtils.show(R.string.share_cancel);
                }
                if (mOnShareListener != null) {
                    mOnShareListener.onCancel(type);
                }
            }
        };
        // The text variant casts getObject to String, so a text bean must carry a String.
        if (bean.isText()) {
            UMengUtils.share(activity, type, (String) bean.getObject(), onShareListener);
        } else if (bean.isImageType()) {
            // Image sharing first requests the permissions PermissionUtils returns. If they are
            // denied, nothing is shared and none of the listener callbacks fire.
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.request(PermissionUtils.INSTANCE.getAdapterPermission())
                    .subscribe(granted -> {
                        if (granted) {
                            UMengUtils.share(activity, type, bean.getObject(), onShareListener);
                        }
                    });
        } else {
            // A bean that is neither text nor image is shared as a link built from its title,
            // content, target URL and image URL.
            UMengUtils.share(activity, type, bean.getTitle(), bean.getContent(), bean.getTargetUrl(), bean.getImageUrl(), onShareListener);
        }
    }

    public interface OnShareDialogDismissListener {
        void dismiss();
    }

    /**
     * May return null to keep the bean already chosen.
     */
    public interface OnShareBeanRedirectListener {
        ShareBean redirectShare();
    }

    /**
     * Receives the action types that handlerAction does not map to a platform.
     */
    public interface OnActionListener {
        void onAction(ShareBean bean, ShareActionType actionType);
    }
}
