/*
 * Binds the activity_set_psw layout to typed fields: a RoudTextView, two MyEditTextView inputs, a
 * back ImageView and a title TextView under a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind finds each child by ID and either returns the filled binding or
 * throws, naming the first ID it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.RoudTextView;

public final class ActivitySetPswBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * confirmBtn, confirmPSWEt and passwordEt use the app's own view classes, so the layout must
     * declare those classes for the lookups' declared types to hold.
     */
    @NonNull
    public final RoudTextView confirmBtn;

    @NonNull
    public final MyEditTextView confirmPSWEt;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView mineVerifyTitleTxt;

    @NonNull
    public final MyEditTextView passwordEt;

    private ActivitySetPswBinding(@NonNull LinearLayout rootView, @NonNull RoudTextView confirmBtn,
            @NonNull MyEditTextView confirmPSWEt, @NonNull ImageView imgBack,
            @NonNull TextView mineVerifyTitleTxt, @NonNull MyEditTextView passwordEt) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.confirmPSWEt = confirmPSWEt;
        this.imgBack = imgBack;
        this.mineVerifyTitleTxt = mineVerifyTitleTxt;
        this.passwordEt = passwordEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so bind gets the layout's root rather than
        // parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_set_psw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetPswBinding bind(@NonNull View rootView) {
        int id;
        // The label lets every failed lookup jump to one error path, and id is set before each
        // search so it records the ID that failed.
        missingId: {
            // These IDs use camelCase resource names, so renaming a view in the layout means
            // updating the R field here as well.
            id = R.id.confirmBtn;
            RoudTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.confirmPSWEt;
            MyEditTextView confirmPSWEt = ViewBindings.findChildViewById(rootView, id);
            if (confirmPSWEt == null) {
                break missingId;
            }

            // The back image and the title text are required like the inputs. If either is absent,
            // no binding is created.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.mine_verify_title_txt;
            TextView mineVerifyTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (mineVerifyTitleTxt == null) {
                break missingId;
            }

            id = R.id.passwordEt;
            MyEditTextView passwordEt = ViewBindings.findChildViewById(rootView, id);
            if (passwordEt == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout. All
            // five children must already have been found by this point.
            return new ActivitySetPswBinding((LinearLayout) rootView, confirmBtn, confirmPSWEt,
                    imgBack, mineVerifyTitleTxt, passwordEt);
        }
        // For example, if passwordEt were absent, the message would name the passwordEt resource
        // in its package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
