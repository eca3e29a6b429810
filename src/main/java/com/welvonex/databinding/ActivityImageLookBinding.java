/*
 * Binds activity_image_look, a RelativeLayout that holds a counter TextView, a TouchShakeImageView
 * and a NotBugViewPager. Both inflate overloads end in bind. bind finds the three children by ID
 * and returns a binding only when all of them are present; otherwise it throws, naming the first
 * one absent.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.NotBugViewPager;
import com.welvonex.common.view.touchshake.TouchShakeImageView;

public final class ActivityImageLookBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView imageLookCountTxt;

    @NonNull
    public final TouchShakeImageView imageLookSaveImg;

    @NonNull
    public final NotBugViewPager imageLookViewpager;

    private ActivityImageLookBinding(@NonNull RelativeLayout rootView, @NonNull TextView imageLookCountTxt,
            @NonNull TouchShakeImageView imageLookSaveImg, @NonNull NotBugViewPager imageLookViewpager) {
        this.rootView = rootView;
        this.imageLookCountTxt = imageLookCountTxt;
        this.imageLookSaveImg = imageLookSaveImg;
        this.imageLookViewpager = imageLookViewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageLookBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attachment returns a detached root whose layout_* attributes
        // produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so it returns the RelativeLayout root. Attachment, when
        // asked for, is done below.
        View root = inflater.inflate(R.layout.activity_image_look, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageLookBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // id holds the ID being looked up, so after a break it identifies the missing child.
        // Lookup order is count text, save image, then pager.
        missingId: {
            id = R.id.image_look_count_txt;
            TextView imageLookCountTxt = ViewBindings.findChildViewById(rootView, id);
            if (imageLookCountTxt == null) {
                break missingId;
            }

            id = R.id.image_look_save_img;
            TouchShakeImageView imageLookSaveImg = ViewBindings.findChildViewById(rootView, id);
            if (imageLookSaveImg == null) {
                break missingId;
            }

            id = R.id.image_look_viewpager;
            NotBugViewPager imageLookViewpager = ViewBindings.findChildViewById(rootView, id);
            if (imageLookViewpager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new ActivityImageLookBinding((RelativeLayout) rootView, imageLookCountTxt, imageLookSaveImg,
                    imageLookViewpager);
        }
        // If image_look_save_img is absent, id still equals R.id.image_look_save_img here and the
        // message gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
