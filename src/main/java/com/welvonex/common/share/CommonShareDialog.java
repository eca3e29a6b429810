/*
 * A full-screen, bottom-anchored dialog that shows a horizontal row of share actions, a row of
 * extra actions and an optional centered content view. Callers configure it through chained
 * setters. Each setter stores its value in a field and, once onCreate has built the views, also
 * pushes it straight into the matching adapter, so setting works before or after the dialog is
 * shown. Item taps flow from the adapters to the registered listeners, and the dialog then
 * dismisses itself when isCancel is set. An optional animator plays the first time the window
 * gains focus.
 */
package com.welvonex.common.share;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;

import java.util.ArrayList;

public class CommonShareDialog extends AlertDialog {
    /**
     * When true, a tap on either row dismisses the dialog after its listener runs; onCreate also
     * uses it for cancel-on-outside-touch.
     */
    private boolean isCancel;
    private ArrayList<ShareActionType> mShareActionTypes;
    private ArrayList<ShareExtendType> mShareExtendTypes;
    private View mAddContentView;
    private Animator mContentViewShowAnimator;
    /**
     * Guards the show animator so it starts once per dialog, even though window focus can return
     * many times.
     */
    private boolean isRunAnimator;

    private RelativeLayout mContentLayout;
    private View mShareExtendLayout;
    private ShareContentAdapter mShareContentAdapter;
    private ShareExtendContentAdapter mShareExtendContentAdapter;

    private OnShareExtendItemClickListener mOnShareExtendItemClickListener;
    private OnShareItemClickListener mOnShareItemClickListener;

    private Context mContext;

    /**
     * Protected, so callers go through build, which also shows the dialog when the context is a
     * live Activity.
     */
    protected CommonShareDialog(Context context) {
        super(context, R.style.ShareDialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the window layout params set at the end of this method
        // decide the size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_common_share, null);

        mContentLayout = view.findViewById(R.id.share_content_layout);
        // Covers a content view set before show; one set later is added by addCenterContentView,
        // which checks mContentLayout instead.
        if (mAddContentView != null) {
            mContentLayout.addView(mAddContentView);
        }

        mShareExtendLayout = view.findViewById(R.id.share_extend_layout);

        RecyclerView shareRecyclerView = view.findViewById(R.id.share_recycler_view);
        shareRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mShareContentAdapter = new ShareContentAdapter();
        shareRecyclerView.setAdapter(mShareContentAdapter);
        if (mShareActionTypes != null) {
            mShareContentAdapter.setShareTypes(mShareActionTypes);
        }
        mShareExtendLayout.setVisibility(View.VISIBLE);

        // A tap on the area around the centered content closes the dialog.
        mContentLayout.setOnClickListener(v -> dismiss());
        RecyclerView extendRecyclerView = view.findViewById(R.id.share_extend_recycler_view);
        extendRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mShareExtendContentAdapter = new ShareExtendContentAdapter();
        extendRecyclerView.setAdapter(mShareExtendContentAdapter);
        mShareExtendContentAdapter.setOnShareExtendItemClickListener(type -> {
            if (mOnShareExtendItemClickListener != null) {
                mOnShareExtendItemClickListener.onClickItem(type);
            }
            // isCancel is read at tap time, so a setCancel call made after show still applies to
            // item taps.
            if (isCancel) {
                dismiss();
            }
        });
        if (mShareExtendTypes != null) {
            mShareExtendContentAdapter.setShareExtendTypes(mShareExtendTypes);
        }

        mShareContentAdapter.setOnShareItemClickListener(type -> {
            if (mOnShareItemClickListener != null) {
                mOnShareItemClickListener.onAction(type);
            }
            if (isCancel) {
                dismiss();
            }
        });
        view.findViewById(R.id.share_cancel_txt).setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(isCancel);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window fills the screen and is anchored to the bottom, with the mystyle window
        // animations applied on top.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.mystyle);
        setContentView(view);
    }

    /**
     * Showing here makes onCreate run at once, so the adapters already exist when ShareBuilder
     * calls the setters afterwards. A finishing or destroyed Activity is skipped. A non-Activity
     * context also gets an unshown dialog, which ShareBuilder.create then shows itself.
     */
    public static CommonShareDialog build(Context context) {
        CommonShareDialog dialog = new CommonShareDialog(context);
        if (context != null && context instanceof Activity) {
            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                dialog.show();
            }
        }
        return dialog;
    }

    public CommonShareDialog setOnShareItemClickListener(OnShareItemClickListener onShareItemClickListener) {
        this.mOnShareItemClickListener = onShareItemClickListener;
        return this;
    }

    public void setOnShareExtendItemClickListener(OnShareExtendItemClickListener shareExtendItemClickListener) {
        this.mOnShareExtendItemClickListener = shareExtendItemClickListener;
    }

    /**
     * Stores the list for onCreate and, if the views already exist, hands it to the adapter, which
     * refreshes the row.
     */
    public CommonShareDialog setShareActionTypes(ArrayList<ShareActionType> shareActionTypes) {
        this.mShareActionTypes = shareActionTypes;
        if (mShareContentAdapter != null) {
            mShareContentAdapter.setShareTypes(shareActionTypes);
        }
        return this;
    }

    public CommonShareDialog setShareExtendTypes(ArrayList<ShareExtendType> shareExtendTypes) {
        this.mShareExtendTypes = shareExtendTypes;
        if (mShareExtendContentAdapter != null) {
            mShareExtendContentAdapter.setShareExtendTypes(shareExtendTypes);
        }
        return this;
    }

    public CommonShareDialog setCancel(boolean cancel) {
        isCancel = cancel;
        return this;
    }

    public CommonShareDialog addCenterContentView(View addContentView) {
        return addCenterContentView(addContentView, Gravity.CENTER_HORIZONTAL, null);
    }

    /**
     * The gravity is OR-ed with CENTER_HORIZONTAL, so passing Gravity.BOTTOM gives bottom-centered
     * placement. The view is attached here only if onCreate has already run; otherwise onCreate
     * adds it.
     */
    public CommonShareDialog addCenterContentView(View addContentView, int gravity, Animator contentViewShowAnimator) {
        this.mAddContentView = addContentView;
        mContentViewShowAnimator = contentViewShowAnimator;
        if (addContentView != null && mContentLayout != null) {
            mContentLayout.setGravity(gravity | Gravity.CENTER_HORIZONTAL);
            mContentLayout.addView(mAddContentView);
        }
        return this;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Starts only when both an animator and a content view were supplied, and only on the
        // first focus gain.
        if (hasFocus && !isRunAnimator && mContentViewShowAnimator != null && mAddContentView != null) {
            isRunAnimator = true;
            mContentViewShowAnimator.start();
        }
    }

    /**
     * Receives the ShareActionType tapped in the main row.
     */
    public interface OnShareItemClickListener {
        void onAction(ShareActionType type);
    }

    /**
     * Receives the ShareExtendType tapped in the extra row.
     */
    public interface OnShareExtendItemClickListener {
        void onClickItem(ShareExtendType type);
    }
}
