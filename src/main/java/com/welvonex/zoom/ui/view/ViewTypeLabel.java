package com.welvonex.zoom.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

/**
 * Small badge whose icon, text and tinted background depend on the type passed to render().
 */
public class ViewTypeLabel extends LinearLayout {

    @BindView(R.id.iv_label_head)
    ImageView ivLabelHead; // 趋势
    @BindView(R.id.tv_status_text)
    TextView tvStatusText; // 状态

    private Context mContext;
    private GradientDrawable bgDrawable;

    public ViewTypeLabel(Context context) {
        super( context );
        // Created before init() because init() sets its corner radius.
        bgDrawable = new GradientDrawable();
        init( context );
    }

    public ViewTypeLabel(Context context, AttributeSet attrs) {
        super( context, attrs );
        bgDrawable = new GradientDrawable();
        init( context );
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from( context ).inflate( R.layout.layout_view_type_label, this );
        ButterKnife.bind( this );
        // Corner radius of 1dp, converted to pixels for this screen.
        bgDrawable.setCornerRadius( Utils.dip2px( mContext, 1.0F ) );
    }

    /**
     * 0 初始状态, 1 看涨， 2 中性， 3 看跌
     */
    public void render(int type) {
        switch (type) {
            case 0:
                setVisibility( View.GONE );
                break;
            case 1:
                setVisibility( View.VISIBLE );
                ivLabelHead.setImageResource( R.mipmap.ic_depth_hash_rise );

                // Alpha 15 of 255 (about 6%) gives a faint tint of the same colour the text uses
                // at full strength.
                bgDrawable.setAlpha( 15 );
                int upColor = mContext.getResources().getColor( R.color.color_up );
                bgDrawable.setColor( upColor );

                tvStatusText.setText( mContext.getString( R.string.zoom_list_good ) );
                tvStatusText.setTextColor( upColor );

                // The same drawable is reused on every render, so each case must set both alpha
                // and colour.
                setBackground( bgDrawable );
                break;
            case 2:
                setVisibility( View.VISIBLE );
                ivLabelHead.setImageResource( R.mipmap.ic_depth_hash_centre );

                bgDrawable.setAlpha( 15 );
                int middleColor = mContext.getResources().getColor( R.color.neutral );
                bgDrawable.setColor( middleColor );

                tvStatusText.setText( mContext.getString( R.string.zoom_list_middle ) );
                tvStatusText.setTextColor( middleColor );

                setBackground( bgDrawable );

                break;
            case 3:
                setVisibility( View.VISIBLE );
                ivLabelHead.setImageResource( R.mipmap.ic_depth_hash_fall );

                bgDrawable.setAlpha( 15 );
                int downColor = mContext.getResources().getColor( R.color.color_down );
                bgDrawable.setColor( downColor );

                tvStatusText.setText( mContext.getString( R.string.zoom_list_bad ) );
                tvStatusText.setTextColor( downColor );

                setBackground( bgDrawable );
                break;
        }
    }
}
