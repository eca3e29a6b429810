/*
 * Shows a full-screen dialog anchored at the bottom, with four option items and a cancel control.
 * build creates it and shows it at once when the context is a live Activity. The first show runs
 * onCreate, which inflates the layout, wires the clicks and sizes the window. A tap on item 1 to 4
 * passes that number to the listener set through setOnShareExtendItemClickListener, while the
 * cancel control and the content layout dismiss the dialog.
 */
package com.welvonex.coindetail.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvonex.R;

public class CoinDetailsBottomDialog extends AlertDialog {

    /**
     * Bound in onCreate, so they stay null until the dialog is first shown.
     */
    private TextView mItem1, mItem2, mItem3, mItem4;

    private Context mContext;
    private boolean isCancel;
    private boolean isRunAnimator;

    private RelativeLayout mContentLayout;
    private OnItemClickListener onItemClickListener;

    /**
     * Receives 1 to 4, the number of the tapped item.
     */
    public interface OnItemClickListener {
        void onClickItem(int type);
    }

    public CoinDetailsBottomDialog(Context context) {
        super(context, R.style.ShareDialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent because the view becomes the window content through
        // setContentView below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_coindetails_bottom, null);


        mContentLayout = view.findViewById(R.id.share_content_layout);
        mContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mItem1 = view.findViewById(R.id.tv_1);
        mItem2 = view.findViewById(R.id.tv_2);
        mItem3 = view.findViewById(R.id.tv_3);
        mItem4 = view.findViewById(R.id.tv_4);

        // Each handler reads onItemClickListener at click time, so the listener may be set after
        // build has shown the dialog, but it must be set before the first tap.
        mItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(1);
            }
        });
        mItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(2);
            }
        });
        mItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(3);
            }
        });
        mItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(4);
            }
        });

        view.findViewById(R.id.share_cancel_txt).setOnClickListener((v) -> dismiss());

        // isCancel is applied here on the first show(), and setCancel also applies it directly,
        // so it may be called before or after build() shows the dialog.
        setCanceledOnTouchOutside(isCancel);
        // The window fills the screen with gravity bottom, and the mystyle animations run when it
        // is shown and hidden.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.mystyle);
        setContentView(view);
    }

    /**
     * Returns the dialog whether or not it was shown. With a non-Activity context, or an Activity
     * that is finishing or destroyed, the caller gets a dialog that has not been shown.
     */
    public static CoinDetailsBottomDialog build(Context context) {
        CoinDetailsBottomDialog dialog = new CoinDetailsBottomDialog(context);
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            // Showing a dialog on a finishing or destroyed Activity can throw
            // WindowManager.BadTokenException, so show is skipped in those cases.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
            }
        }
        return dialog;
    }

    public void setOnShareExtendItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns this so the call can be chained after build.
     */
    public CoinDetailsBottomDialog setCancel(boolean cancel) {
        isCancel = cancel;
        setCanceledOnTouchOutside(cancel);
        return this;
    }

}
