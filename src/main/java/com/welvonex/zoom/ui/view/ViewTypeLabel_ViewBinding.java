package com.welvonex.zoom.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

/**
 * ButterKnife binding that fills ViewTypeLabel's fields by view id.
 */
public class ViewTypeLabel_ViewBinding implements Unbinder {

    private ViewTypeLabel target;

    public ViewTypeLabel_ViewBinding(ViewTypeLabel target) {
        this( target, target );
    }

    public ViewTypeLabel_ViewBinding(ViewTypeLabel target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not of the expected type.
        target.ivLabelHead = Utils.findRequiredViewAsType( source, R.id.iv_label_head, "field 'ivLabelHead'", ImageView
                .class );
        target.tvStatusText = Utils.findRequiredViewAsType( source, R.id.tv_status_text, "field 'tvStatusText'", TextView
                .class );
    }

    @Override
    public void unbind() {
        ViewTypeLabel target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.ivLabelHead = null;
        target.tvStatusText = null;
    }
}
