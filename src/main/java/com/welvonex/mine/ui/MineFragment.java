package com.welvonex.mine.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.FxhApp;
import com.welvonex.R;
import com.welvonex.coincompose.ui.CoinComposeActivity;
import com.welvonex.coincompose.ui.ComposeGuideActivity;
import com.welvonex.coindetail.ui.adapter.AdAdapter;
import com.welvonex.common.api.CommonModel;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.http.NewHttpRetrofit;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.CheckLoginHelper;
import com.welvonex.common.utils.GuideUtils;
import com.welvonex.common.utils.UnReadUtils;
import com.welvonex.login.model.entity.UserInfo;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.welvonex.message.ui.MessageActivity;
import com.welvonex.mine.contract.MineContract;
import com.welvonex.mine.model.MineViewModel;
import com.welvonex.mine.model.entity.AppAboutInfo;
import com.welvonex.mine.model.entity.Defaultsummary;
import com.welvonex.mine.model.entity.UnReadBean;
import com.welvonex.mine.presenter.MinePresenter;
import com.welvonex.mine.ui.view.CircleImageView;
import com.welvonex.price.model.entity.CommonCoinInfo;
import com.welvonex.price.ui.PriceActivity;
import com.welvonex.price.util.PriceUtils;
import com.welvonex.version.VersionManager;
import com.welvonex.zoom.ui.AuthorHomePageActivityKt;
import com.welvonex.zoom.ui.FollowAndFansActivity;
import com.welvonex.zoom.ui.MyCollectionActivity;
import com.orhanobut.logger.Logger;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.cache.PriceSharePresHelper;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.cache.CacheHelper;
import com.xh.lib.entity.RateBean;
import com.xh.lib.httplib.NewBaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.FxhUtils;
import com.xh.lib.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MineFragment extends Hilt_MineFragment implements MineContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.user_info)
    ConstraintLayout userInfo;
    @BindView(R.id.iv_avator)
    CircleImageView ivAvator;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_kol)
    ImageView ivKol;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_post_count)
    TextView tvPostCount;
    @BindView(R.id.follow_count)
    TextView followCount;
    @BindView(R.id.fans_count)
    TextView fansCount;
    @BindView(R.id.mine_total)
    TextView mineTotal;
    @BindView(R.id.eye_open_g)
    ImageView eyeOpenG;
    @BindView(R.id.eye_open_lay)
    RelativeLayout eyeOpenLay;
    @BindView(R.id.ll_nov)
    LinearLayout llNov;
    @BindView(R.id.item_favor)
    RelativeLayout itemFavor;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.night_switch)
    SwitchCompat nightSwitch;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_unread_count)
    TextView dot;
    @BindView(R.id.icon_4)
    ImageView icon4;
    @BindView(R.id.welcome_text)
    TextView welcomeText;
    @BindView(R.id.item_use)
    LinearLayout itemUse;
    @BindView(R.id.switch_night)
    SwitchCompat switchNight;
    @BindView(R.id.switch_red)
    TextView tvSwitchRed;
    @BindView(R.id.banner)
    RecyclerView mBannerRecyclerView;
    private MineViewModel mViewModel;
    @BindView(R.id.item_night_style)
    RelativeLayout itemNightStyle;
    @BindView(R.id.tv_my_defaultsummary)
    TextView tvMyDefaultsummary;
    private AdAdapter adAdapter;
    boolean eye;
    private Disposable mDispose;
    public Defaultsummary inviteinfoD;
    private List<AppAdsEnity.AdsItem> adsItemList = new ArrayList<>();
    private CommonModel commonModel;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected MinePresenter getPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        NewHttpRetrofit.getService().requestRateList2().observe(this, new NewBaseObserver<List<RateBean>>() {
            @Override
            protected void onSuccess(List<RateBean> rateBeans) {
                CacheHelper.getInstance().setRates(rateBeans);
            }
        });
        // Reads the same "night_mode" key that the night_switch click writes.
        nightSwitch.setChecked(PreferencesManager.getBoolean("night_mode"));
        mBannerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adAdapter = new AdAdapter(getContext());
        mBannerRecyclerView.setAdapter(adAdapter);
        adAdapter.setOnItemChildClickListener(this);

        // If the ViewModel setup throws, mViewModel stays null. initData's requesAd call is
        // wrapped in its own try for that case.
        try {
            mViewModel = new ViewModelProvider(this).get(MineViewModel.class);
            // Ad data fills the banner; any ad error hides it.
            mViewModel.getAdDetails().observe(this, this::setAdData);
            mViewModel.getAdError().observe(this, s -> {
                setRecyclerViewType();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateUserInfoView();
        nightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        // The red dot stays until the network-switch row is tapped once; that tap stores true
        // under "mine_switch_red_hot".
        if (!Boolean.valueOf(PreferencesManager.getBoolean("mine_switch_red_hot", false))) {
            //未点击 产生红点
            tvSwitchRed.setVisibility(View.VISIBLE);
        } else {
            tvSwitchRed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.close:
                Date date = new Date();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年-MM月dd日");
                // The close tap stores today's date under "ad_time" in the pattern yyyy年-MM月dd日
                // and hides the banner at once.
                PreferencesManager.putString("ad_time", simpleDateFormat.format(date));
                mBannerRecyclerView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only once the presenter exists. The order is: unit label, unread count,
        // account summary, then user info for logged-in users only.
        if (mPresenter != null) {
            updateUint();
            commonModel.requestUnRead();
            mPresenter.requestDefaultsummary();
            if (UserCenter.isLogin()) {
                mPresenter.requestUserInfo();
            }
        }
    }

    public void setRecyclerViewType() {
        mBannerRecyclerView.setVisibility(View.GONE);
    }

    /**
     * A null or empty ad list hides the banner. Otherwise the items are added to adsItemList,
     * shown, and the rotation timer is (re)started.
     */
    public void setAdData(AppAdsEnity appAdsEnity) {
        if (appAdsEnity.getAds() != null) {
            if (!appAdsEnity.getAds().isEmpty()) {
                adsItemList.addAll(appAdsEnity.getAds());
                adAdapter.setNewData(adsItemList);
                adAdapter.notifyDataSetChanged();
                initLoop();
            } else {
                mBannerRecyclerView.setVisibility(View.GONE);
            }
        } else {
            mBannerRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Auto-scrolls the banner only when there are at least two ads. Any earlier timer is disposed
     * first, so only one interval ever drives the scroll.
     */
    private void initLoop() {
        if (adsItemList != null && adsItemList.size() > 1) {
            if (mDispose != null && !mDispose.isDisposed()) {
                mDispose.dispose();
            }
            mDispose = Observable.interval(3, TimeUnit.SECONDS)
                    .compose(SwitchSchedulers.applySchedulers())
                    .compose(RxUtils.bindUntilDestroy(this))
                    .subscribe(aLong -> {
                        // The tick can arrive after the view has been unbound, so a null
                        // RecyclerView skips it.
                        if (mBannerRecyclerView != null) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBannerRecyclerView.getLayoutManager();
                            // Each 3-second tick moves one item forward and wraps after the last.
                            // With 3 ads the first visible position goes 0, 1, 2, 0. A position of
                            // -1 (nothing laid out yet) skips the tick.
                            int position = linearLayoutManager.findFirstVisibleItemPosition();
                            if (position >= 0) {
                                if (position == adsItemList.size() - 1) {  //到最后一页则跳转到第一页
                                    mBannerRecyclerView.smoothScrollToPosition(0);
                                } else {
                                    mBannerRecyclerView.smoothScrollToPosition(position + 1);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    protected void userVisiableAction(boolean isFragmentVisible) {
        super.userVisiableAction(isFragmentVisible);
        // Requested each time the fragment becomes visible.
        if (isFragmentVisible) {
            showGuide();
        }
    }

    /**
     * Only eventAction 0 refreshes the header and the masking; other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resh_price(MessageEvent msg) {   //更新价格
        if (msg.eventAction == MessageEvent.MIME_RESH_PRICE) {
            updateUserInfoView();
            getPcoinprice();
        }
    }


    /**
     * Fills the header for the logged-in or logged-out state. In both branches the avatar falls
     * back to ic_my_profile when loading fails.
     */
    public void updateUserInfoView() {
        if (UserCenter.isLogin()) {
            UserInfo userInfo = UserCenter.getUserInfo();
            tvName.setText(userInfo.getNickname());
            welcomeText.setVisibility(View.GONE);
            tvPostCount.setText(String.valueOf(userInfo.getEssaycount()));
            fansCount.setText(String.valueOf(userInfo.getFancount()));
            followCount.setText(String.valueOf(userInfo.getFollowcount()));
            tvPostCount.setText(String.valueOf(userInfo.getEssaycount()));
            itemFavor.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .applyDefaultRequestOptions(RequestOptions.errorOf(R.mipmap.ic_my_profile))
                    .load(userInfo.getUserface())
                    .into(ivAvator);

            ivKol.setVisibility(View.GONE);
            // Tapping the not-yet-certified row opens a dialog that closes when any part of its
            // layout is tapped.
            llNov.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                    View dialogView = View.inflate(mContext, R.layout.dialog_v_layout, null);
                    dialogView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.setView(dialogView);//将布局设置给Dialog
                    alertDialog.show();//一定要写在设置窗体参数的前面
                    // The transparent background and zero decor padding let the layout span the
                    // full Utils.getWidth() width set below.
                    WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alertDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                    params.width = Utils.getWidth();
                    alertDialog.getWindow().setAttributes(params);
                }
            });
            //审核状态 1=成功
            if (userInfo.getSns_auditstatus() == 1) {
                //v认证
                if (userInfo.getShowv() == 1) {
                    // INVISIBLE rather than GONE keeps the row's space in the layout while the KOL
                    // badge is shown.
                    llNov.setVisibility(View.INVISIBLE);
                    ivKol.setVisibility(View.VISIBLE);
                } else {
                    ivKol.setVisibility(View.GONE);
                    llNov.setVisibility(View.GONE);
                }
                tvStatus.setVisibility(View.VISIBLE);
                //申请类型
                int snstype = userInfo.getSnstype();
                String statusStr = "";
                // Only the single values 1, 2, 4 and 8 get a label. 0, any other value, or a
                // combination such as 3 leaves the label empty while tvStatus stays visible.
                switch (snstype) {
                    case 0:
                        break;
                    case 1:
                        statusStr = mContext.getString(R.string.mine_status_project);
                        break;
                    case 2:
                        statusStr = mContext.getString(R.string.mine_status_exchange);
                        break;
                    case 4:
                        statusStr = mContext.getString(R.string.mine_status_media);
                        break;
                    case 8:
                        statusStr = mContext.getString(R.string.mine_status_self_media);
                        break;
                }
                GradientDrawable drawable = new GradientDrawable();
                // Pill background: pie_color5 at 10% alpha, with a 50dp radius so the short ends
                // are fully rounded.
                int bgColor = mContext.getResources().getColor(R.color.pie_color5);
                bgColor = Utils.getColorWithAlpha(0.1f, bgColor);
                drawable.setColor(bgColor);
                drawable.setCornerRadius(Utils.dip2px(50));
                tvStatus.setText(statusStr);
                tvStatus.setBackground(drawable);
            } else {
                tvStatus.setVisibility(View.GONE);
                llNov.setVisibility(View.VISIBLE);
            }
        } else {
            // Logged-out state: the favourites row, badges and status are hidden, and the default
            // avatar is shown.
            itemFavor.setVisibility(View.GONE);
            ivKol.setVisibility(View.GONE);
            tvName.setText(R.string.login_right_now);
            welcomeText.setVisibility(View.VISIBLE);
            llNov.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
            Glide.with(mContext)
                    .applyDefaultRequestOptions(RequestOptions.errorOf(R.mipmap.ic_my_profile))
                    .load(FxhUtils.resourceIdToUri(mContext, R.mipmap.ic_my_profile))
                    .into(ivAvator);
        }
    }

    @Override
    protected void initData() {
        try {
            mViewModel.requesAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // onResume calls commonModel.requestUnRead, so this assignment must happen before any
        // onResume that passes the presenter check. The unread subscription ends when the fragment
        // is destroyed.
        commonModel = new CommonModel(this);
        UnReadUtils.getInstance().getUnReadSubject().compose(RxUtils.bindUntilDestroy(this)).subscribe(this::updateUnRead);
        getPcoinprice();
        requestVersion();
        getActivity();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * Two guide pages under the label "mine": first the account row, then the float row, each with
     * a layout below its target. mView must already be inflated.
     */
    private void showGuide() {
        NewbieGuide.with(this)
                .setLabel("mine")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(mView.findViewById(R.id.item_defaultsummary), HighLight.Shape.RECTANGLE, 0, new RelativeGuide(R.layout.layout_mine_guide_property, Gravity.BOTTOM) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                                GuideUtils.converHighLightText((TextView) view.findViewById(R.id.tv_text1),
                                        mContext.getString(R.string.trade_guide_record_text),
                                        mContext.getString(R.string.my_tv_my_ic_defaultsummary));
                            }
                        })
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(mView.findViewById(R.id.item_float), HighLight.Shape.RECTANGLE, 0, new RelativeGuide(R.layout.layout_mine_guide_float, Gravity.BOTTOM) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                                GuideUtils.converHighLightText((TextView) view.findViewById(R.id.tv_guide2_text1),
                                        mContext.getString(R.string.float_guide_text2),
                                        mContext.getString(R.string.float_guide_text1));
                            }
                        })
                )
                .show();
    }

    //没有登录凭证时隐藏金额
    void getPcoinprice() {
        // Without both mid and sign the total is masked with "***". When both are present this
        // method changes nothing.
        if (TextUtils.isEmpty(UserCenter.getUserInfo().getMid())
                || TextUtils.isEmpty(UserCenter.getUserInfo().getSign())) {
            setVsG();
            return;
        }
    }

    @OnClick({R.id.item_setting, R.id.user_info, R.id.item_update, R.id.item_use, R.id.item_defaultsummary
            , R.id.item_price_display, R.id.item_feedback, R.id.item_about, R.id.item_candy, R.id.item_float, R.id.eye_open_lay
            , R.id.tv_my_homepage, 2131363203, 2131363689, R.id.item_message, R.id.ll_follow, R.id.ll_fans, R.id.item_net_work, R.id.item_favor, R.id.item_go_website, R.id.item_share_feixiaohao, R.id.item_mark_feixiaohao, R.id.item_about_feixiaohao, R.id.night_switch})
    public void onViewClicked(View view) {
        // A click whose id AntiShakeUtils.check reports is dropped before any routing.
        if (AntiShakeUtils.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.item_favor://我的收藏
                MyCollectionActivity.go(requireActivity());
                break;
            case R.id.night_switch://昼夜模式
                // The preference is written before the mode is applied, and it is the value
                // initView restores. updateConfig gets 2 for night and 1 for day.
                PreferencesManager.putBoolean("night_mode", nightSwitch.isChecked());
                FxhApp.initNightMode();
                FxhApp.updateConfig(getActivity(),nightSwitch.isChecked() ? 2 : 1);
                SharePresHelper.getInstance().resetColor();
                getActivity().overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                PreferencesManager.putInt("recreate_position", 4);
                break;
            case R.id.item_net_work://网络切换
                // The dot is hidden now, and the flag keeps it hidden on later launches.
                tvSwitchRed.setVisibility(View.GONE);
                PreferencesManager.putBoolean("mine_switch_red_hot", true);
                NetWorkSwitchActivity.go(getActivity());
                break;
            case R.id.item_mark_feixiaohao://应用市场好评
                Utils.launchAppDetail(BuildCons.APPLICATION_ID);
                break;
            case R.id.item_about_feixiaohao://关于我们
                AboutFeixiaohaoActivity.go(mContext);
                break;
            case R.id.item_share_feixiaohao://分享应用
                shareFeixiaohao();
                break;
            case R.id.eye_open_lay:
                onCoinDissMiss();
                break;
            case R.id.item_float://浮标
                if (UserCenter.isLogin()) {
                    SettingFloatActivity.launch(getActivity());
                } else {
                    NewLoginActivity.go(getActivity());
                }
                break;
            case R.id.item_candy:
                if (!UserCenter.isLogin()) {
                    NewLoginActivity.go(getActivity());
                }
                break;
            case R.id.item_about:
                AboutActivity.launch(getActivity());
                break;
            case R.id.item_feedback: //意见反馈
                FeedBackActivity.go(getActivity());
                break;
            case R.id.user_info:
                new CheckLoginHelper().goLogin(requireActivity(), () -> MyInformationActivity.lanuch(getActivity()));
                break;
            case R.id.item_price_display://价格显示
                PriceActivity.lunch(mContext);
                break;
            case R.id.item_use://使用教程
                SchoolActivity.launch(mContext);
                break;
            case R.id.item_defaultsummary://我的账户
                // 什么都没有 就去设置，则 此账户是未配置，进行设置
                if (inviteinfoD == null) {  //第一次 还没获取到数据
                    return;
                }
                // A logged-in user without a configured account goes to the setup guide; otherwise
                // to the account page. Both take the same composeid.
                if (UserCenter.isLogin()) {
                    if (inviteinfoD.isNodata()) {
                        ComposeGuideActivity.lunch(mContext, inviteinfoD.getComposeid());
                    } else {
                        CoinComposeActivity.lunch(getActivity(), inviteinfoD.getComposeid());
                    }
                } else {
                    NewLoginActivity.go(getActivity());
                }
                break;
            case R.id.item_update: //版本更新
                VersionManager.getInstance().checkVersionUpdate((AppCompatActivity) mContext);
                break;
            case R.id.item_setting: //设置
                SettingActivity.launch(getActivity());
                break;
            case R.id.tv_my_homepage: //我的主页
                if (UserCenter.isLogin()) {
                    // mid is parsed with Long.parseLong, which throws NumberFormatException on a
                    // non-numeric value.
                    AuthorHomePageActivityKt.go(mContext,Long.parseLong(UserCenter.getUserInfo().getMid()));
                } else {
                    NewLoginActivity.go(mContext);
                }
                break;
            case R.id.item_go_website: //官网
                Utils.launchBrowser(BuildCons.WEBSITE_URL);
                break;

            case R.id.rl_msg_push://消息推送
                SettingPushActivity.go(mContext);
                break;
            case R.id.item_message://消息
                MessageActivity.go(mContext);
                break;
            // The list type is 2 for fans and 1 for follows. Taps while logged out do nothing.
            case R.id.ll_fans:
                if (UserCenter.isLogin()) {
                    FollowAndFansActivity.go(mContext, Long.parseLong(UserCenter.getUserInfo().getMid()), 2);
                }
                break;
            case R.id.ll_follow:
                if (UserCenter.isLogin()) {
                    FollowAndFansActivity.go(mContext, Long.parseLong(UserCenter.getUserInfo().getMid()), 1);
                }
                break;
        }
    }

    private void shareFeixiaohao() {
        ShareBean shareBean = new ShareBean();
        // The shared link is WEBSITE_URL with "app" appended directly, with no separator added.
        shareBean.setTargetUrl(BuildCons.WEBSITE_URL + "app");
        shareBean.setTitle(mContext.getString(R.string.mine_share_feixiaohao_title));
        shareBean.setContent(mContext.getString(R.string.mine_share_feixiaohao_content));
        ShareBuilder.build((Activity) mContext)
                .showToast().setCancel(true).withDefaultAction(shareBean)
                .create();
    }

    /**
     * Toggles the masked or shown total. Logged-out users are sent to login. Nothing happens
     * before the first summary arrives. setVsG and setVsV update eye before it is saved, so the
     * stored flag is the new state.
     */
    public void onCoinDissMiss() {
        if (!UserCenter.isLogin()) {
            NewLoginActivity.go(getActivity());
            return;
        }
        if (inviteinfoD == null) {
            return;
        }
        if (eye) {
            setVsG();
        } else {
            setVsV(inviteinfoD);
        }
        SharePresHelper.setDisplayAmount(mContext, eye);
    }

    //按钮代表的状态
    private void setVsV(Defaultsummary info) {
        eye = true;
        eyeOpenG.setSelected(true);
        //cfRules
        CFUtils cfUtils = new CFUtils.Builder()
                .setnumber(info.getTotal())
                .build();
        SpannableStringBuilder data = cfUtils.cfRules();
        String percent = CFUtils.tradePercentage(info.getChange_percent());
        data.append(" ").append(percent);
        // Only the appended percentage is coloured. If the formatted total is 8 chars and the
        // percent is "+2.5%" (5 chars), the data is 14 chars and the span covers 9 to 14. The
        // colour comes from the sign-dependent getNumColor.
        data.setSpan(new ForegroundColorSpan(SharePresHelper.getInstance().getNumColor(info.getChange_percent())), data.length() - percent.length(), data.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mineTotal.setText(data);
    }

    /**
     * Masks the total and deselects the eye icon. It leaves the saved preference to the caller.
     */
    private void setVsG() {
        eye = false;
        eyeOpenG.setSelected(false);
        mineTotal.setText("***");
    }

    @Override
    public void DefaultsummaryS(Defaultsummary inviteinfoD) {
        // The show/hide choice is restored from the saved flag on every summary, not kept from the
        // previous tap.
        eye = SharePresHelper.isDisplayAmount(mContext);
        this.inviteinfoD = inviteinfoD;
        // Only a total of exactly zero takes this branch. The toggle is hidden and the slogan
        // replaces the amount, so there is nothing to mask.
        if (inviteinfoD.getTotal() == 0.000000) {
            mineTotal.setText("");
            eyeOpenLay.setVisibility(View.GONE);
            mineTotal.setText(this.inviteinfoD.getSlogan());
        } else {
            eyeOpenLay.setVisibility(View.VISIBLE);
            if (eye) {
                setVsV(this.inviteinfoD);
            } else {
                setVsG();
            }

        }
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        updateUserInfoView();
    }

    /**
     * A null bean is ignored. A positive total shows the count; zero or below hides the badge.
     */
    public void updateUnRead(UnReadBean unReadBean) {
        if (unReadBean == null) {
            return;
        }
        if (unReadBean.getTotal() > 0) {
            dot.setVisibility(View.VISIBLE);
            dot.setText(String.valueOf(unReadBean.getTotal()));
        } else {
            dot.setVisibility(View.GONE);
        }
    }

    /**
     * Without a symbol list the unit label is left as it is. The name comes from the entry whose
     * code matches the saved type, and the last match wins. Code "USD" named "US Dollar" gives "US
     * Dollar USD"; with no match only " USD" remains.
     */
    private void updateUint() {
        List<CommonCoinInfo> list = PriceUtils.getInstance().priceSymbolList;
        if (Utils.isEmpty(list)) {
            return;
        }
        String unit = PriceSharePresHelper.getShowPriceType();
        String unit_name = "";
        for (CommonCoinInfo item : list) {
            if (item.code.equals(unit)) {
                unit_name = item.name;
            }
        }
        tvUnit.setText(String.format("%s %s", unit_name, unit));
    }

    /**
     * Uses its own CommonModel rather than the commonModel field. The tutorial URL is kept in
     * itemUse's tag.
     */
    private void requestVersion() {
        Logger.i("kestrel:callback:requestVersion");
        new CommonModel(this).requestAboutInfo(new CommonModel.AboutCallback() {
            @Override
            public void onSuccess(AppAboutInfo info) {
                Logger.i("kestrel:callback:onSuccess");
                itemUse.setTag(info.getTutorial_url());
                //服务器版本比客户端新，则提醒更新
                if (Utils.compareVersion(info.getVersion(), BuildCons.VERSION_NAME) > 0) {
                    GradientDrawable bgDrawable = new GradientDrawable();
                    bgDrawable.setSize(Utils.dip2px(6), Utils.dip2px(6));
                    bgDrawable.setColor(Color.RED);
                    bgDrawable.setShape(GradientDrawable.OVAL);
                    tvVersion.setCompoundDrawablePadding(Utils.dip2px(2));
                    tvVersion.setCompoundDrawablesWithIntrinsicBounds(bgDrawable, null,
                            ContextCompat.getDrawable(mContext, R.mipmap.ic_cell_arrows), null);
                    tvVersion.setText(info.getVersion());
                } else {
                    tvVersion.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(mContext, R.mipmap.ic_cell_arrows), null);
                    tvVersion.setText(info.getVersion());
                }
            }

            @Override
            public void onFail() {
                Logger.i("kestrel:callback:onFail");
            }
        });
    }

}
