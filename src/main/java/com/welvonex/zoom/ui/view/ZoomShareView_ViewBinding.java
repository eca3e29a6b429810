package com.welvonex.zoom.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

/**
 * ButterKnife binding that fills ZoomShareView's fields; every view is required, and a missing id
 * or wrong type throws.
 */
public class ZoomShareView_ViewBinding implements Unbinder {

    private ZoomShareView target;

    public ZoomShareView_ViewBinding(ZoomShareView target) {
        this( target, target );
    }

    public ZoomShareView_ViewBinding(ZoomShareView target, View source) {
        this.target = target;

        target.tvProfile = Utils.findRequiredViewAsType( source, R.id.tv_profile, "field 'tvProfile'", ImageView.class );
        target.tvName = Utils.findRequiredViewAsType( source, R.id.tv_name, "field 'tvName'", TextView.class );
        target.tvKol = Utils.findRequiredViewAsType( source, R.id.tv_kol, "field 'tvKol'", TextView.class );
        target.tvTime = Utils.findRequiredViewAsType( source, R.id.tv_time, "field 'tvTime'", TextView.class );
        target.tvDescription = Utils.findRequiredViewAsType( source, R.id.tv_description, "field 'tvDescription'",
                TextView.class );
        target.imageContainer = Utils.findRequiredViewAsType( source, R.id.image_container, "field 'imageContainer'",
                LinearLayout.class );
        // The container id is taken from com.xh.lib.R, matching its @BindView.
        target.container = Utils.findRequiredViewAsType( source, com.xh.lib.R.id.container, "field 'container'",
                ConstraintLayout.class );
    }

    @Override
    public void unbind() {
        ZoomShareView target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        // Nulling the fields lets the target drop its references to the bound views.
        target.tvProfile = null;
        target.tvName = null;
        target.tvKol = null;
        target.tvTime = null;
        target.tvDescription = null;
        target.imageContainer = null;
        target.container = null;
    }
}
