package com.welvonex.zoom.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.zoom.entity.ZoomArticle;
import com.xh.lib.R;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

/**
 * Has only a Context constructor, so it is built in code rather than from XML.
 */
public class ZoomShareView extends NestedScrollView {

    @BindView(com.welvonex.R.id.tv_profile)
    ImageView tvProfile;
    @BindView(com.welvonex.R.id.tv_name)
    TextView tvName;
    @BindView(com.welvonex.R.id.tv_kol)
    TextView tvKol;
    @BindView(com.welvonex.R.id.tv_time)
    TextView tvTime;
    @BindView(com.welvonex.R.id.tv_description)
    TextView tvDescription;
    @BindView(com.welvonex.R.id.image_container)
    LinearLayout imageContainer;
    /**
     * This id comes from the library R class, unlike the other fields.
     */
    @BindView(R.id.container)
    ConstraintLayout container;

    private Context mContext;

    public ZoomShareView(Context context) {
        super( context );
        mContext = context;
        init();
    }


    private void init() {
        LayoutInflater.from( mContext ).inflate( com.welvonex.R.layout.layout_zoom_share, this );
        ButterKnife.bind( this );
    }

    public void setData(ZoomArticle.Article item) {

        // 头像
        // 姓名
        // 时间
        // 描述
        // 图集
        ImageLoaderV4.getInstance().displayRoundImage( mContext, item.getAvatar(), tvProfile,
                com.welvonex.R.mipmap.ic_currency_default, 100 );
        tvName.setText( item.getUsername() );
        // issuetime is in seconds. The 1000L keeps the multiplication in long; for example,
        // 3,000,000 × 1000 would be larger than the int maximum of 2,147,483,647.
        tvTime.setText( TimeUtils.getFriendlyTimeSpanByNow2( item.getIssuetime() * 1000L ) );
        tvDescription.setText( item.getContent() );

        // 图片
        imageContainer.removeAllViews();
        if (!Utils.isEmpty( item.getImages() )) {
            for (ZoomArticle.Image entity : item.getImages()) {
                ImageView imageView = new ImageView( mContext );
                // Full width with wrap_content height; adjustViewBounds keeps each image's aspect
                // ratio.
                imageView.setAdjustViewBounds( true );
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams
                        .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
                // 8dp gap above each image, including the first one.
                layoutParams.topMargin = Utils.dip2px( mContext, 8.0F );

                imageContainer.addView( imageView, layoutParams );
                ImageLoaderV4.getInstance().displayImage( mContext, entity.getUrl(), imageView );
            }
        }

    }

}
