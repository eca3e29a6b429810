/*
 * Launch screen. It hides the system bars and sends users who have not yet seen this version's
 * guide to the guide screen. Otherwise it shows the ad cached by the previous launch and counts
 * down before opening the main screen. The ad request started here refreshes that cache and may
 * replace the image when the response arrives. Tapping the ad reports the click, opens the main
 * screen and then a web page for the ad's URL. Tapping the countdown opens the main screen at
 * once.
 */
package com.welvonex.lunch.ui;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.common.Constant;
import com.welvonex.common.utils.LoopRequestManager;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.lunch.contract.LauncherContract;
import com.welvonex.lunch.model.entity.AdsParams;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.welvonex.lunch.presenter.LauncherPresenter;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.webview.WebViewActivity;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<LauncherPresenter> implements LauncherContract.View {
    @BindView(R.id.img_ad)
    ImageView adImage;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.ll_fxh_desc)
    LinearLayout llFxhDesc;

    @Override
    protected LauncherPresenter getPresenter() {
        return new LauncherPresenter(this);
    }

    @Override
    protected void initBundleData() {
        // API 12 to 18 only hide the navigation and status bars. The immersive sticky flags exist
        // only from API 19, so they are added on 19 and above.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }


        //新版本首次启动时显示引导页
        String lastVersion = PreferencesManager.getString("last_version");

        // The guide is shown when no version is stored, or when compareVersion rates 3.3.8 above
        // the stored version. Storing 3.3.8 afterwards means it is shown only once for this
        // version.
        if (TextUtils.isEmpty(lastVersion) || Utils.compareVersion("3.3.8", lastVersion) > 0) {
            GuideActivity.go(mContext);
            PreferencesManager.putString("last_version", "3.3.8");
            finish();
        }
    }

    @Override
    protected void initView() {
        // The ad shown now comes from the cache written by the previous launch's request, not from
        // the request below.
        AppAdsEnity.AdsItem localAd = (AppAdsEnity.AdsItem) CacheManager.get("index_ad");
        // If this request succeeds after the screen is shown, renderAd runs again and may swap the
        // image.
        mPresenter.requestAdInfo();
        int downTime;
        // With no cached ad there is nothing to look at, so the screen waits about one second
        // instead of three.
        if (localAd == null) {
            downTime = 1;
        } else {
            downTime = 3;
        }

        if (localAd != null) {
            renderAd(localAd);
            adImage.setOnClickListener(v -> {
                this.uploadAdsClick(localAd);
                MainActivity.lanch(mContext);
                WebViewActivity.launchBorower(mContext, localAd.getAdurl(), localAd.getDesc(), true);
                finish();
            });
        }

        // The lambda below needs an effectively final copy of downTime.
        int finalDownTime = downTime;
        // The first tick comes at once and then one each second. With downTime 3, take(4) passes
        // ticks 0 to 3 and map turns them into 3, 2, 1, 0. The main screen opens at 0. With
        // downTime 1 the values are 1 and 0.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(downTime + 1)
                .map(aLong -> finalDownTime - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The countdown label is only made visible, and can only skip, when a
                        // cached ad is shown.
                        if (localAd != null) {
                            tvCountDown.setVisibility(View.VISIBLE);
                            tvCountDown.setOnClickListener(v -> {
                                MainActivity.lanch(mContext);
                                finish();
                            });
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The view field is cleared on unbind, so a late tick after that does
                        // nothing.
                        if (tvCountDown == null) return;
                        tvCountDown.setText(String.format("%s %s", mContext.getString(R.string.msg_jump), String.valueOf(aLong)));
                        if (aLong == 0) {
                            MainActivity.lanch(mContext);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initData() {
        int loopTime = SharePresHelper.getQuotationRefreshDelayed(mContext);
        LoopRequestManager.getInstance().resetLoopTime(loopTime);
        // Writes a global static that other code reads as its refresh interval.
        Constant.LOOP_TIME = SharePresHelper.getWidgetRefreshDelayedMillis(LauncherActivity.this);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(LauncherActivity.this);
    }

    @Override
    public IContentLayout getContent() {
        return content;
    }

    private void postLauncherAd() {
        HashMap params = new HashMap();

    }

    @Override
    public void renderAd(AppAdsEnity.AdsItem entity) {
        // The ad response can arrive after the activity is gone. In that case image loading is
        // skipped.
        if (mContext == null || ((Activity) mContext).isDestroyed()) return;
        // Once an ad image is shown, the description block is hidden.
        llFxhDesc.setVisibility(View.GONE);
        ImageLoaderV4.getInstance().displayImage(mContext, entity.getImgurl(), adImage);
    }

    private void uploadAdsClick(AppAdsEnity.AdsItem entity) {
        mPresenter.postClickAds(new AdsParams(1, new AdsParams.Data(entity.getId(), entity.getAdurl())));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_lunch;
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showMessage(int msgId) {

    }
}
