/*
 * Binds the activity_security_setting layout to typed fields: a BaseTitle header, a loading
 * overlay, five clickable RelativeLayout rows and six TextViews. inflate creates the tree and
 * passes its root to bind. bind looks up each view by ID in a fixed order and builds the binding
 * only if all are present. Otherwise it throws with the name of the first missing ID.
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
import com.xh.lib.view.BaseTitle;

public final class ActivitySecuritySettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BaseTitle baseTitle;

    /**
     * loading is declared as a RelativeLayout, so the view with this ID in the layout must be that
     * type or a subclass.
     */
    @NonNull
    public final RelativeLayout loading;

    @NonNull
    public final RelativeLayout rlMotifyEmail;

    @NonNull
    public final RelativeLayout rlMotifyGoogle;

    @NonNull
    public final RelativeLayout rlMotifyPasswd;

    @NonNull
    public final RelativeLayout rlMotifyPhone;

    @NonNull
    public final RelativeLayout rlUnregisterAccount;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEmailAddress;

    @NonNull
    public final TextView tvGoogle;

    @NonNull
    public final TextView tvGoogleId;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneNum;

    /**
     * The constructor is private, so instances come only from bind, after every reference has been
     * checked for null.
     */
    private ActivitySecuritySettingBinding(@NonNull RelativeLayout rootView,
            @NonNull BaseTitle baseTitle, @NonNull RelativeLayout loading,
            @NonNull RelativeLayout rlMotifyEmail, @NonNull RelativeLayout rlMotifyGoogle,
            @NonNull RelativeLayout rlMotifyPasswd, @NonNull RelativeLayout rlMotifyPhone,
            @NonNull RelativeLayout rlUnregisterAccount, @NonNull TextView tvEmail,
            @NonNull TextView tvEmailAddress, @NonNull TextView tvGoogle,
            @NonNull TextView tvGoogleId, @NonNull TextView tvPhone,
            @NonNull TextView tvPhoneNum) {
        this.rootView = rootView;
        this.baseTitle = baseTitle;
        this.loading = loading;
        this.rlMotifyEmail = rlMotifyEmail;
        this.rlMotifyGoogle = rlMotifyGoogle;
        this.rlMotifyPasswd = rlMotifyPasswd;
        this.rlMotifyPhone = rlMotifyPhone;
        this.rlUnregisterAccount = rlUnregisterAccount;
        this.tvEmail = tvEmail;
        this.tvEmailAddress = tvEmailAddress;
        this.tvGoogle = tvGoogle;
        this.tvGoogleId = tvGoogleId;
        this.tvPhone = tvPhone;
        this.tvPhoneNum = tvPhoneNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created without attaching and added afterwards, so the returned root is this
        // layout's RelativeLayout and not the parent. attachToParent true with a null parent would
        // fail at addView.
        View root = inflater.inflate(R.layout.activity_security_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecuritySettingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id before searching. A break therefore leaves id pointing at the
        // first view that could not be found.
        missingId: {
            // This ID comes from com.github.fujianlian.klinechart.R rather than com.welvonex.R. The
            // title view in the layout must resolve to that same ID.
            id = com.github.fujianlian.klinechart.R.id.base_title;
            BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
            if (baseTitle == null) {
                break missingId;
            }

            // Every view from here on uses com.welvonex.R IDs, except the literal ID for tvPhone
            // further down.
            id = R.id.loading;
            RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // All five RelativeLayout rows are mandatory; bind has no optional path, so removing
            // any of them from the layout makes bind throw.
            id = R.id.rl_motify_email;
            RelativeLayout rlMotifyEmail = ViewBindings.findChildViewById(rootView, id);
            if (rlMotifyEmail == null) {
                break missingId;
            }

            id = R.id.rl_motify_google;
            RelativeLayout rlMotifyGoogle = ViewBindings.findChildViewById(rootView, id);
            if (rlMotifyGoogle == null) {
                break missingId;
            }

            id = R.id.rl_motify_passwd;
            RelativeLayout rlMotifyPasswd = ViewBindings.findChildViewById(rootView, id);
            if (rlMotifyPasswd == null) {
                break missingId;
            }

            id = R.id.rl_motify_phone;
            RelativeLayout rlMotifyPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlMotifyPhone == null) {
                break missingId;
            }

            id = R.id.rl_unregister_account;
            RelativeLayout rlUnregisterAccount = ViewBindings.findChildViewById(rootView, id);
            if (rlUnregisterAccount == null) {
                break missingId;
            }

            // Each TextView is a separate required lookup. For example, if tv_google_id is
            // missing, id stays R.id.tv_google_id, and the message ends with id/tv_google_id.
            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_email_address;
            TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailAddress == null) {
                break missingId;
            }

            id = R.id.tv_google;
            TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoogle == null) {
                break missingId;
            }

            id = R.id.tv_google_id;
            TextView tvGoogleId = ViewBindings.findChildViewById(rootView, id);
            if (tvGoogleId == null) {
                break missingId;
            }

            // tvPhone is looked up with a literal integer rather than an R field, so this ID does
            // not follow changes to the generated resource table.
            id = 2131365009;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone_num;
            TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout. It
            // runs only after all thirteen child lookups succeed.
            return new ActivitySecuritySettingBinding((RelativeLayout) rootView, baseTitle, loading,
                    rlMotifyEmail, rlMotifyGoogle, rlMotifyPasswd, rlMotifyPhone,
                    rlUnregisterAccount, tvEmail, tvEmailAddress, tvGoogle, tvGoogleId, tvPhone,
                    tvPhoneNum);
        }
        // The resolved resource name makes the exception text readable instead of showing a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
