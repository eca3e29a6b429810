/*
 * Compares the coins whose codes arrive in the "codes" extra. go() packs the list,
 * initBundleData() reads it back, and initData() builds a basic-info fragment and a rate fragment
 * from the same list, then adds the basic one. The two tab labels switch between the fragments by
 * hiding one and showing the other, and the rate fragment is added on its first use. Sharing
 * renders the compare container to a bitmap, previews it in a share sheet, and writes it to a file
 * only when the user picks an action. updateCompareRate() lets callers push a new code list into
 * the rate fragment.
 */
package com.welvonex.discover;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.common.share.ShareActionType;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.BitmapUtils;
import com.welvonex.common.utils.ScreenShotUtils;
import com.welvonex.common.utils.ShareUtil;
import com.welvonex.discover.ui.CompareRateFragment;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.platFormDetail.ui.view.MyImageView;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CoinCompareActivity extends BaseActivity {
    /**
     * Comes straight from the intent extra and is handed unchanged to both fragments.
     */
    private ArrayList<String> codes;
    private BasicCoinCompareFragment coinCompareFragment;
    /**
     * Set first by showFragment() in initData() and then by every switchFragment(), which hides it
     * before showing the target; switching therefore relies on initData() having run.
     */
    private Fragment currentFragment;

    @BindView(R.id.ll_compare_container)
    LinearLayout llCompareContainer;
    private CompareRateFragment rateFragment;

    @BindView(R.id.tv_basic)
    TextView tvBasic;

    @BindView(R.id.tv_rate_compare)
    TextView tvRateCompare;

    public static void go(Context mContext, ArrayList<String> codes) {
        Intent intent = new Intent(mContext, CoinCompareActivity.class);
        intent.putStringArrayListExtra("codes", codes);
        mContext.startActivity(intent);
    }

    @Override // com.xh.lib.gui.BaseActivity
    protected void initBundleData() {
        this.codes = getIntent().getStringArrayListExtra("codes");
    }

    @Override // com.xh.lib.gui.BaseActivity
    protected IPresenter getPresenter() {
        return null;
    }

    @Override // com.xh.lib.gui.BaseActivity
    protected int getContentViewId() {
        return R.layout.activity_coin_compare;
    }

    @Override // com.xh.lib.gui.BaseActivity
    protected void initView() {
    }

    @Override // com.xh.lib.gui.BaseActivity
    protected void initData() {
        this.coinCompareFragment = BasicCoinCompareFragment.newInstance(this.codes);
        this.rateFragment = CompareRateFragment.newInstance(this.codes);
        showFragment(this.coinCompareFragment);
    }

    /**
     * On first use the target is added to the container under its class name as tag; after that it
     * is only shown. In both paths the current fragment is hidden in the same transaction, and
     * currentFragment moves to the target.
     */
    private void switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            transaction.hide(this.currentFragment).add(com.xh.lib.R.id.container, targetFragment, targetFragment.getClass().getName()).commit();
        } else {
            transaction.hide(this.currentFragment).show(targetFragment).commit();
        }
        this.currentFragment = targetFragment;
    }

    /**
     * Used only for the first fragment. It is added without a tag and is marked menu-visible and
     * user-visible before commit, so it acts as the visible page from the start.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transation = getSupportFragmentManager().beginTransaction();
        this.currentFragment = fragment;
        transation.add(com.xh.lib.R.id.container, fragment);
        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
        transation.commit();
    }

    @Override // com.xh.lib.gui.BaseActivity
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    /**
     * All four ids go through this one handler, which picks the action by the clicked view's id.
     */
    @OnClick({R.id.left_btn, R.id.tv_basic, R.id.tv_rate_compare, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                doShare();
                return;
            case R.id.left_btn:
                finish();
                return;
            case R.id.tv_basic:
                // The chosen tab gets the main text colour and bold type, while the other gets the
                // third colour and normal type, before the fragment switch.
                this.tvBasic.setTextColor(this.mContext.getResources().getColor(R.color.main_text_color));
                this.tvRateCompare.setTextColor(this.mContext.getResources().getColor(R.color.third_text_color));
                this.tvBasic.setTypeface(Typeface.DEFAULT_BOLD);
                this.tvRateCompare.setTypeface(Typeface.DEFAULT);
                switchFragment(this.coinCompareFragment);
                return;
            case R.id.tv_rate_compare:
                this.tvBasic.setTextColor(this.mContext.getResources().getColor(R.color.third_text_color));
                this.tvRateCompare.setTextColor(this.mContext.getResources().getColor(R.color.main_text_color));
                this.tvBasic.setTypeface(Typeface.DEFAULT);
                this.tvRateCompare.setTypeface(Typeface.DEFAULT_BOLD);
                switchFragment(this.rateFragment);
                return;
            default:
                return;
        }
    }

    private void doShare() {
        // The bitmap is taken from the compare container only; if ScreenShotUtils cannot produce a
        // result, no share sheet is shown.
        Bitmap bmp = BitmapUtils.getBitmapFromView(this.llCompareContainer);
        final Bitmap result = ScreenShotUtils.generateBitmap(bmp);
        if (result == null) {
            return;
        }
        ShareBean bean = new ShareBean();
        bean.setObject(result);
        MyImageView iv_shotpreview = new MyImageView(this.mContext);
        iv_shotpreview.setImageBitmap(result);
        // result is captured by the listener, so the same bitmap reaches onShareAction whichever
        // action the user taps.
        ShareBuilder.build(this).showToast().setCancel(false).addContentView(iv_shotpreview).withDefaultAction(bean).withAction(ShareActionType.MorePhoto).withAction(ShareActionType.SavePhoto).setOnActionListener((shareBean, shareActionType) -> onShareAction(result, shareBean, shareActionType)).create();
    }

    private void onShareAction(Bitmap result, ShareBean shareBean, ShareActionType actionType) {
        // The file is written before the action type is checked, so every callback, including the
        // default action, writes the bitmap.
        File file = ShareUtil.bitMap2File(result);
        // An action runs only if the write produced an existing regular file; otherwise it is
        // dropped without a message.
        boolean valid = file != null && file.exists() && file.isFile();
        switch (actionType) {
            case MorePhoto:
                if (valid) {
                    // The file is turned into a Uri through FileUtils.file2Uri before it goes to
                    // the system share.
                    ShareUtil.shareImage(this, FileUtils.file2Uri(file), "compare_activity");
                    return;
                }
                return;
            case SavePhoto:
                if (valid) {
                    Utils.saveImage(this, file);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * If the rate fragment is attached, it is updated in place; if not, it is replaced by a new
     * instance built from the list, which switchFragment() will add on the next tab tap. The list
     * is cast to ArrayList, so callers must pass one.
     */
    public void updateCompareRate(List<String> codes) {
        if (this.rateFragment.isAdded()) {
            this.rateFragment.update(codes);
        } else {
            this.rateFragment = CompareRateFragment.newInstance((ArrayList) codes);
        }
    }
}
