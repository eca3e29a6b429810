/*
 * Maps the activity_login layout onto typed fields, so callers reach its seventeen child views
 * without looking them up by id. Each inflate overload builds the view tree from that layout and
 * passes its root to bind. bind finds every child by id in a fixed order and hands them to the
 * private constructor; callers may also call bind directly on a tree they inflated themselves. The
 * root must be a RelativeLayout and every id must be present, or bind throws before any instance
 * exists. An instance holds only final references and does no later lookups.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.PasswordEditLayout;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.login.view.touchshake.TouchShakeTextView;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Top-level view of the layout, kept private and exposed through getRoot, which returns it
     * typed as RelativeLayout rather than plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomLl;

    /**
     * Typed as the app's PasswordEditLayout, so the view under et_passwd must be that class;
     * otherwise the assignment in bind throws ClassCastException even though the id was found.
     */
    @NonNull
    public final PasswordEditLayout etPasswd;

    @NonNull
    public final MyEditTextView etPhone;

    @NonNull
    public final EditText etVerify;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RelativeLayout imgBackLay;

    @NonNull
    public final LinearLayout linLogo;

    @NonNull
    public final LinearLayout llVerify;

    @NonNull
    public final RelativeLayout rlAreaCode;

    @NonNull
    public final TextView tvForgetPasswd;

    @NonNull
    public final TextView tvGetVerifyCode;

    @NonNull
    public final RoudTextView tvLogin;

    @NonNull
    public final TextView tvNoAccountText;

    @NonNull
    public final TextView tvQuickLogin;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TouchShakeTextView tvSelectAreaCode;

    @NonNull
    public final TextView tvTitleText;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument arrives null; the
     * argument order must match the order in which bind passes the views.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLl,
            @NonNull PasswordEditLayout etPasswd, @NonNull MyEditTextView etPhone, @NonNull EditText etVerify,
            @NonNull ImageView imgBack, @NonNull RelativeLayout imgBackLay, @NonNull LinearLayout linLogo,
            @NonNull LinearLayout llVerify, @NonNull RelativeLayout rlAreaCode, @NonNull TextView tvForgetPasswd,
            @NonNull TextView tvGetVerifyCode, @NonNull RoudTextView tvLogin, @NonNull TextView tvNoAccountText,
            @NonNull TextView tvQuickLogin, @NonNull TextView tvRegister, @NonNull TouchShakeTextView tvSelectAreaCode,
            @NonNull TextView tvTitleText) {
        this.rootView = rootView;
        this.bottomLl = bottomLl;
        this.etPasswd = etPasswd;
        this.etPhone = etPhone;
        this.etVerify = etVerify;
        this.imgBack = imgBack;
        this.imgBackLay = imgBackLay;
        this.linLogo = linLogo;
        this.llVerify = llVerify;
        this.rlAreaCode = rlAreaCode;
        this.tvForgetPasswd = tvForgetPasswd;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.tvLogin = tvLogin;
        this.tvNoAccountText = tvNoAccountText;
        this.tvQuickLogin = tvQuickLogin;
        this.tvRegister = tvRegister;
        this.tvSelectAreaCode = tvSelectAreaCode;
        this.tvTitleText = tvTitleText;
    }

    /**
     * Returns the exact view object bind received; repeated calls give that one instance.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is built without layout params from a parent and stays
     * detached.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added with
     * parent.addView; when it is false, parent may be null.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given, because with true the inflater
        // returns parent instead of the layout's root, and bind would then search the wrong tree.
        // The parent is still used to build layout params for the root.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required child below rootView and throws NullPointerException naming the first
     * one absent. rootView itself must be a RelativeLayout, or the cast in the final return throws
     * ClassCastException after all lookups pass.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is assigned before each lookup, so when a break leaves this block it still holds the
        // id that failed. Example: bottom_ll and et_passwd are found, et_phone is not, so control
        // jumps to the throw with id equal to R.id.et_phone.
        missingId: {
            id = R.id.bottom_ll;
            RelativeLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomLl == null) {
                break missingId;
            }

            id = R.id.et_passwd;
            PasswordEditLayout etPasswd = ViewBindings.findChildViewById(rootView, id);
            if (etPasswd == null) {
                break missingId;
            }

            id = R.id.et_phone;
            MyEditTextView etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_verify;
            EditText etVerify = ViewBindings.findChildViewById(rootView, id);
            if (etVerify == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_back_lay;
            RelativeLayout imgBackLay = ViewBindings.findChildViewById(rootView, id);
            if (imgBackLay == null) {
                break missingId;
            }

            id = R.id.lin_logo;
            LinearLayout linLogo = ViewBindings.findChildViewById(rootView, id);
            if (linLogo == null) {
                break missingId;
            }

            id = R.id.ll_verify;
            LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
            if (llVerify == null) {
                break missingId;
            }

            id = R.id.rl_area_code;
            RelativeLayout rlAreaCode = ViewBindings.findChildViewById(rootView, id);
            if (rlAreaCode == null) {
                break missingId;
            }

            id = R.id.tv_forget_passwd;
            TextView tvForgetPasswd = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPasswd == null) {
                break missingId;
            }

            id = R.id.tv_get_verify_code;
            TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetVerifyCode == null) {
                break missingId;
            }

            id = R.id.tv_login;
            RoudTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_no_account_text;
            TextView tvNoAccountText = ViewBindings.findChildViewById(rootView, id);
            if (tvNoAccountText == null) {
                break missingId;
            }

            id = R.id.tv_quick_login;
            TextView tvQuickLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvQuickLogin == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_select_area_code;
            TouchShakeTextView tvSelectAreaCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAreaCode == null) {
                break missingId;
            }

            id = R.id.tv_title_text;
            TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleText == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null; if a later lookup fails,
            // the views found before it are dropped.
            return new ActivityLoginBinding((RelativeLayout) rootView, bottomLl, etPasswd, etPhone, etVerify, imgBack,
                    imgBackLay, linLogo, llVerify, rlAreaCode, tvForgetPasswd, tvGetVerifyCode, tvLogin,
                    tvNoAccountText, tvQuickLogin, tvRegister, tvSelectAreaCode, tvTitleText);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; for an id that is not a known resource, it throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
