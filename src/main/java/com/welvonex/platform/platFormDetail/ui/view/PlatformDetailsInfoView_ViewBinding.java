/*
 * Looks up the eleven views of PlatformDetailsInfoView by id in a source hierarchy, stores each on
 * the matching target field with its type checked, and clears all of them on unbind.
 */
package com.welvonex.platform.platFormDetail.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.RatingBar;

public class PlatformDetailsInfoView_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fields can be cleared; null afterwards.
     */
    private PlatformDetailsInfoView target;

    /**
     * The target serves as its own source, matching a view that inflates its layout into itself
     * before binding.
     */
    public PlatformDetailsInfoView_ViewBinding(PlatformDetailsInfoView target) {
        this(target, target);
    }

    public PlatformDetailsInfoView_ViewBinding(PlatformDetailsInfoView target, View source) {
        this.target = target;

        // The quoted field name identifies the failing binding if an id is missing or of the wrong
        // type.
        target.tvPropertyMoney = Utils.findRequiredViewAsType(source, R.id.tv_property_money, "field 'tvPropertyMoney'", TextView.class);
        target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_start_year, "field 'tvStartYear'", TextView.class);
        target.tvRegisterPlace = Utils.findRequiredViewAsType(source, R.id.tv_register_place, "field 'tvRegisterPlace'", TextView.class);
        target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
        target.tvKycVerify = Utils.findRequiredViewAsType(source, R.id.tv_kyc_verify, "field 'tvKycVerify'", TextView.class);
        target.rbHeat = Utils.findRequiredViewAsType(source, R.id.rb_heat, "field 'rbHeat'", RatingBar.class);
        target.tvOfficialUrl = Utils.findRequiredViewAsType(source, R.id.tv_official_url, "field 'tvOfficialUrl'", TextView.class);
        target.tvBackupUrl = Utils.findRequiredViewAsType(source, R.id.tv_backup_url, "field 'tvBackupUrl'", TextView.class);
        target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
        target.tvAppDownloadUrl = Utils.findRequiredViewAsType(source, R.id.tv_app_download_url, "field 'tvAppDownloadUrl'", TextView.class);
        // tv_desc must be a MoreDetailTextView in the layout, not a plain TextView.
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", MoreDetailTextView.class);
    }

    @Override
    public void unbind() {
        PlatformDetailsInfoView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeat call hits the check above.
        this.target = null;

        // Nulling every field drops the view references the target holds.
        target.tvPropertyMoney = null;
        target.tvStartYear = null;
        target.tvRegisterPlace = null;
        target.ivFlag = null;
        target.tvKycVerify = null;
        target.rbHeat = null;
        target.tvOfficialUrl = null;
        target.tvBackupUrl = null;
        target.tvCommission = null;
        target.tvAppDownloadUrl = null;
        target.tvDesc = null;
    }
}
