/*
 * Fills a platform info panel from one PlatformDetails object. setData writes each text field and
 * hides the parent row of some optional links when they are missing. Present links are tagged with
 * their URL so the shared click listener can open them in a browser. The description goes to a
 * MoreDetailTextView, which opens a detail screen on tap.
 */
package com.welvonex.platform.platFormDetail.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.common.view.RatingBar;
import com.welvonex.platform.platFormDetail.model.entity.PlatformDetails;
import com.welvonex.platform.platFormDetail.ui.ExchangeDescDetailActivity;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

public class PlatformDetailsInfoView extends LinearLayout {
    private Context mContext;
    @BindView(R.id.tv_property_money)
    TextView tvPropertyMoney;
    @BindView(R.id.tv_start_year)
    TextView tvStartYear;
    @BindView(R.id.tv_register_place)
    TextView tvRegisterPlace;
    @BindView(R.id.iv_flag)
    ImageView ivFlag;
    @BindView(R.id.tv_kyc_verify)
    TextView tvKycVerify;
    @BindView(R.id.rb_heat)
    RatingBar rbHeat;
    @BindView(R.id.tv_official_url)
    TextView tvOfficialUrl;
    @BindView(R.id.tv_backup_url)
    TextView tvBackupUrl;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.tv_app_download_url)
    TextView tvAppDownloadUrl;
    @BindView(R.id.tv_desc)
    MoreDetailTextView tvDesc;

    /**
     * Opens the view's tag as a URL; views without a tag do nothing.
     */
    View.OnClickListener onClickListener = view -> {
        if (view.getTag() != null) {
            Utils.launchBrowser((String) view.getTag());
        }
    };

    public PlatformDetailsInfoView(Context context) {
        super(context);
        init();
    }

    public PlatformDetailsInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_platform_details_info, this);
        ButterKnife.bind(this);
    }

    public void setData(PlatformDetails details) {
        // A risk level of 16 shows "--" instead of the formatted asset amount.
        tvPropertyMoney.setText(details.getRiskLevel() == 16 ? "--" : new CFUtils.Builder().setnumber(details.getAssets()).setword(true).build().cfRules());
        // An empty launch time leaves the layout's text in place.
        if (!TextUtils.isEmpty(details.getLaunchedtime())) {
            tvStartYear.setText(details.getLaunchedtime());
        }
        tvRegisterPlace.setText(details.getCountry());
        ImageLoaderV4.getInstance().displayImage(mContext, details.getNationalflag(), ivFlag);
        // Only authKyc 1 shows 是; any other value shows 否.
        tvKycVerify.setText(details.getAuthKyc() == 1 ? "是" : "否");
        rbHeat.setStar(details.getHotindex());
        // Unlike the other links, an empty official URL leaves its row visible, untagged and
        // without a listener.
        if (!details.getOfficialUrl().isEmpty()) {
            tvOfficialUrl.setText(details.getOfficialUrl());
            tvOfficialUrl.setTag(details.getOfficialUrl());
            tvOfficialUrl.setOnClickListener(onClickListener);
        }
        // Only the first alternate URL is shown.
        if (details.getAlternateUrl() != null && details.getAlternateUrl().size() != 0) {
            tvBackupUrl.setText(details.getAlternateUrl().get(0));
            tvBackupUrl.setTag(details.getAlternateUrl().get(0));
            tvBackupUrl.setOnClickListener(onClickListener);
        } else ((ViewGroup) tvBackupUrl.getParent()).setVisibility(GONE);
        if (!TextUtils.isEmpty(details.getFeeUrl())) {
            tvCommission.setText(details.getFeeUrl());
            tvCommission.setTag(details.getFeeUrl());
            tvCommission.setOnClickListener(onClickListener);
        } else ((ViewGroup) tvCommission.getParent()).setVisibility(GONE);
        if (!Utils.isEmpty(details.getDownloadjson())) {
            // Takes the first entry whose code is exactly android; if none matches, the row stays
            // visible with its layout text and no listener.
            for (PlatformDetails.Downloadjson downloadjson : details.getDownloadjson()) {
                if ("android".equals(downloadjson.getCode())) {
                    tvAppDownloadUrl.setText(downloadjson.getUrl());
                    tvAppDownloadUrl.setTag(downloadjson.getUrl());
                    tvAppDownloadUrl.setOnClickListener(onClickListener);
                    break;
                }
            }
        } else ((ViewGroup) tvAppDownloadUrl.getParent()).setVisibility(GONE);
        // Deferred to the view's message queue so the description is set after the current pass;
        // setSummaryText itself also waits when tvDesc has no width yet.
        tvDesc.post(new Runnable() {
            @Override
            public void run() {
                tvDesc.setSummaryText(details.getDesc());
                tvDesc.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the platform name and full description, with a fixed 1 as the
                        // last argument.
                        ExchangeDescDetailActivity.go(mContext, details.getPlatformName(), details.getDesc(), 1);
                    }
                });
            }
        });
    }
}
