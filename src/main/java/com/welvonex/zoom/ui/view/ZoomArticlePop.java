package com.welvonex.zoom.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvonex.R;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.zoom.entity.ZoomArticle;

/**
 * Popup with a single action: "delete" if the current user wrote the item, otherwise "report".
 */
public class ZoomArticlePop extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private View rootView;
    private onItemSelectListener mListener;
    private String mType;

    //type = delete | report
    public ZoomArticlePop(Context context, onItemSelectListener listener, ZoomArticle.Article article) {

        super( context );

        mContext = context;
        // The dimming only applies when the context is an Activity whose window can be changed.
        if (mContext instanceof Activity) {
            //当PopupWindow显示的时候，将背景变暗
            final Activity activity = (Activity) mContext;
            //获取当前Activity的属性
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // The window is dimmed when the popup is built, not when it is shown; dismiss sets
            // alpha back to 1.
            lp.alpha = 0.9f;
            activity.getWindow().setAttributes( lp );

            this.setOnDismissListener( new OnDismissListener() {
                @Override
                public void onDismiss() {
                    //当PopupWindow消失的时候，背景恢复
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    activity.getWindow().setAttributes( lp );
                }
            } );
        }

        mListener = listener;

        rootView = View.inflate( mContext, R.layout.layout_article_pop, null );
        TextView handle = rootView.findViewById( R.id.tv_handle );
        handle.setOnClickListener( this );

        // The user id is turned into a String so it can be compared with getMid() by text.
        if (String.valueOf( article.getUserid() ).equals( UserCenter.getUserInfo().getMid() )) {
            //删除
            handle.setText( mContext.getString( R.string.delete ) );
            handle.setCompoundDrawablesRelativeWithIntrinsicBounds( R.mipmap.ic_depth_delete, 0, 0, 0 );
            mType = "delete";
        } else {
            handle.setText( mContext.getString( R.string.zoom_report ) );
            handle.setCompoundDrawablesRelativeWithIntrinsicBounds( R.mipmap.ic_depth_report, 0, 0, 0 );
            mType = "report";
        }

        this.setContentView( rootView );
        this.setFocusable( true );
        // A background drawable is set so that outside touches can dismiss the popup on older
        // platform versions.
        this.setBackgroundDrawable( new BitmapDrawable() );
        this.setTouchable( true );
        this.setOutsideTouchable( true );
    }

    /**
     * Same behaviour as the article constructor, but ownership is checked on a comment.
     */
    public ZoomArticlePop(Context context, onItemSelectListener listener, ZoomArticle.Comment comment) {
        super( context );

        mContext = context;
        if (mContext instanceof Activity) {
            //当PopupWindow显示的时候，将背景变暗
            final Activity activity = (Activity) mContext;
            //获取当前Activity的属性
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.9f;
            activity.getWindow().setAttributes( lp );

            this.setOnDismissListener( new OnDismissListener() {
                @Override
                public void onDismiss() {
                    //当PopupWindow消失的时候，背景恢复
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    activity.getWindow().setAttributes( lp );
                }
            } );
        }

        mListener = listener;

        rootView = View.inflate( mContext, R.layout.layout_article_pop, null );
        TextView handle = rootView.findViewById( R.id.tv_handle );
        handle.setOnClickListener( this );

        if (String.valueOf( comment.getUserid() ).equals( UserCenter.getUserInfo().getMid() )) {
            //删除
            handle.setText( mContext.getString( R.string.delete ) );
            handle.setCompoundDrawablesRelativeWithIntrinsicBounds( R.mipmap.ic_depth_delete, 0, 0, 0 );
            mType = "delete";
        } else {
            handle.setText( mContext.getString( R.string.zoom_report ) );
            handle.setCompoundDrawablesRelativeWithIntrinsicBounds( R.mipmap.ic_depth_report, 0, 0, 0 );
            mType = "report";
        }

        this.setContentView( rootView );
        this.setFocusable( true );
        this.setBackgroundDrawable( new BitmapDrawable() );
        this.setTouchable( true );
        this.setOutsideTouchable( true );
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_handle) {
            // With no listener, a click does nothing and the popup stays open.
            if (mListener != null) {
                mListener.onItemSelect( mType );
                dismiss();
            }
        }
    }

    /**
     * Receives "delete" or "report", as chosen in the constructor.
     */
    public interface onItemSelectListener {
        void onItemSelect(String type);
    }
}
