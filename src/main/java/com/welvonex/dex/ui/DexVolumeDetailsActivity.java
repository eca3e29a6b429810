/*
 * Shows a DEX volume screen by hosting a DexFragment created with argument 1, and lets the user
 * share that screen as an image. initView sets the title, puts a share button in the title bar and
 * adds the fragment. The share button takes a snapshot of shareContainer as a bitmap and opens a
 * share dialog. Each of its two actions writes that bitmap to a file, then either shares the file
 * or saves it. No presenter or intent extras are used.
 */
package com.welvonex.dex.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.common.share.ShareActionType;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.BitmapUtils;
import com.welvonex.common.utils.ScreenShotUtils;
import com.welvonex.common.utils.ShareUtil;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.platFormDetail.ui.view.MyImageView;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.io.File;

public class DexVolumeDetailsActivity extends BaseActivity {
    /**
     * This view is drawn into the shared image; DexVolumeDetailsActivity_ViewBinding assigns it.
     */
    @BindView(R.id.share_container)
    LinearLayout shareContainer;

    public static void go(Context context) {
        Intent intent = new Intent(context, DexVolumeDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_single_rank;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }


    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        setTitle(R.string.dex_title);
        baseTitle.setRightBtn(R.mipmap.ic_nav_share_black,
                v -> {
                    doShare();
                });
        showFragment(DexFragment.newInstance(1));
    }

    @Override
    protected void initData() {
    }

    /**
     * Each tap builds a new bitmap, and if ScreenShotUtils returns null no dialog is shown.
     */
    private void doShare() {
        Bitmap bitmap = BitmapUtils.getBitmapFromView(shareContainer);
        Bitmap source = ScreenShotUtils.generateBitmap(bitmap);
        if (source == null) {
            return;
        }
        ShareBean bean = new ShareBean();
        bean.setObject(source);
        MyImageView mDialogImageView = new MyImageView(mContext);
        mDialogImageView.setImageBitmap(source);
        ShareBuilder.build(this)
                .showToast()
                .setCancel(false)
                .addContentView(mDialogImageView)
                .withDefaultAction(bean)
                .withAction(ShareActionType.MorePhoto)
                .withAction(ShareActionType.SavePhoto)
                .setOnActionListener((t, stringShareBeanEntry) -> {
                    // The bitmap is written to a file on every action tap, and both actions do
                    // nothing unless the result is an existing regular file; any other action type
                    // reaches default and is ignored here.
                    File file = ShareUtil.bitMap2File(source);
                    boolean isExists = file != null && file.exists() && file.isFile();
                    switch (stringShareBeanEntry) {
                        case MorePhoto:
                            if (isExists) ShareUtil.shareImage(this, FileUtils.file2Uri(file), "dex_volume");
                            break;
                        case SavePhoto:
                            if (isExists) Utils.saveImage(this, file);
                            break;
                        default:
                            break;
                    }
                })
                .create();
    }

    /**
     * Uses add rather than replace, so a second call would stack another fragment in the
     * container; commitNowAllowingStateLoss runs the transaction at once and does not throw if
     * state was already saved.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null) return;
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        mTransaction.add(com.xh.lib.R.id.container, fragment);
        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
        mTransaction.commitNowAllowingStateLoss();
    }
}
