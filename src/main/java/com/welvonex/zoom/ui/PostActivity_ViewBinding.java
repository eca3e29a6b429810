/*
 * Binds PostActivity's eight view fields by looking each one up by id in a source view, checking
 * it against the field's declared type and assigning it. unbind() clears those fields and the
 * stored target, and a second call throws.
 */
package com.welvonex.zoom.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;

public class PostActivity_ViewBinding implements Unbinder {

    private PostActivity target;

    public PostActivity_ViewBinding(PostActivity target) {
        // With no source given, lookups search the activity's window decor view, which holds the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public PostActivity_ViewBinding(PostActivity target, View source) {
        this.target = target;

        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", RelativeLayout.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", RoudTextView.class);
        target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", RoudTextView.class);
        target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", RoudTextView.class);
        target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", RoudTextView.class);
        target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    }

    @Override
    public void unbind() {
        PostActivity target = this.target;
        // target is nulled on the first unbind, so a repeated call fails here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftBtn = null;
        target.tvConfirm = null;
        target.imageList = null;
        target.tvCount = null;
        target.tvBad = null;
        target.tvMiddle = null;
        target.tvGood = null;
        target.edtInput = null;
    }
}
