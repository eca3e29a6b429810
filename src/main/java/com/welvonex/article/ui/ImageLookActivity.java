/*
 * Full-screen image viewer opened through `go` with a zero-based start index and two index-aligned
 * URL lists: optional low-resolution previews and full images. Each ViewPager page shows its
 * preview and a progress view, then Glide loads the full image as an original-size bitmap. When
 * that bitmap is ready, the preview and progress are hidden and the bitmap is stored by page
 * position in `mSoftBitmaps`. The save button reads this map for the current page and writes the
 * bitmap to storage after a permission request. Tapping the photo closes the screen, destroyed
 * pages drop their bitmaps, and `onDestroy` clears the map.
 */
package com.welvonex.article.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welvonex.R;
import com.welvonex.common.Constant;
import com.welvonex.common.view.NotBugViewPager;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.PermissionUtils;
import com.xh.lib.utils.StatusBarUtil;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.view.photoview.OnViewTapListener;
import com.xh.lib.view.photoview.PhotoView;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageLookActivity extends BaseActivity implements View.OnClickListener {
    private SingleClickHandler mSingleClickHandler;
    private final int SINGLE_CLICK_HANDLER_WHAT = 1001;
    private final int SINGLE_CLICK_HANDLER_TIME = 300;
    /** 图片地址集合 */
    private ArrayList<String> mImageUrls, mPreviewImageUrls;
    /** 页面当前位置 */
    private int mPosition;
    /** 页面ViewPager */
    private NotBugViewPager mViewPager;
    /** 图片计数TextView */
    private TextView mImgCountTxt;
    /** 按页面位置保存已加载的Bitmap */
    private HashMap<Integer, Bitmap> mSoftBitmaps;

    /**
     * Both lists are cast to ArrayList, so callers must pass ArrayList instances or the cast
     * throws. `imageUrls` is required, and a non-empty preview list must be at least as long,
     * because both are indexed by page position.
     */
    public static void go(Context context, int position, List<String> previewImageUrls, List<String> imageUrls) {
        Intent intent = new Intent(context, ImageLookActivity.class);
        intent.putStringArrayListExtra("ImageUrls", (ArrayList<String>) imageUrls);
        intent.putStringArrayListExtra("mPreviewImageUrls", (ArrayList<String>) previewImageUrls);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {
        // The keys must match those written by `go`. A missing or empty full-image list shows the
        // data-error toast and finishes, while the preview list may be absent.
        mImageUrls = getIntent().getStringArrayListExtra("ImageUrls");
        mPreviewImageUrls = getIntent().getStringArrayListExtra("mPreviewImageUrls");
        mPosition = getIntent().getIntExtra("position", 0);
        if (mImageUrls == null || mImageUrls.size() <= 0) {
            ToastUtils.showShort(R.string.data_error);
            finish();
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.transparencyBar(this);
        // The map is created before the adapter is set, so bitmaps from load callbacks always have
        // somewhere to go.
        mSoftBitmaps = new HashMap<>();
        mSingleClickHandler = new SingleClickHandler();
        mImgCountTxt = findViewById(R.id.image_look_count_txt);
        mViewPager = findViewById(R.id.image_look_viewpager);
        mViewPager.setAdapter(new PreviewPagerAdapter());
        mViewPager.setCurrentItem(mPosition);
        // The counter is one-based: starting at index 2 of 5 images shows "3/5".
        mImgCountTxt.setText(mPosition + 1 + "/" + mImageUrls.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mImgCountTxt.setText(position + 1 + "/" + mImageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        findViewById(R.id.image_look_save_img).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_image_look;
    }

    class PreviewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Returns 0 pages when the full-image list is missing.
            return mImageUrls != null ? mImageUrls.size() : 0;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            try {
                super.finishUpdate(container);
            } catch (NullPointerException nullPointerException) {
                // 捕获该异常以避免闪退
            }
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            final View view = LayoutInflater
                    .from(container.getContext())
                    .inflate(R.layout.item_image_look, container, false);
            final ImageView previewImg = view.findViewById(R.id.item_image_look_preview_img);
            final View proView = view.findViewById(R.id.item_image_look_pro);
            final PhotoView photoView = view.findViewById(R.id.item_image_look_photo_view);
            // A tap anywhere on the photo closes the viewer.
            photoView.getAttacher().setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float v, float v1) {
                    finish();
                }
            });
            // A preview loads only if the preview list is non-empty, and it uses the same position
            // as the full image.
            if (mPreviewImageUrls != null && !mPreviewImageUrls.isEmpty()) {
                ImageLoaderV4.getInstance().displayImage(ImageLookActivity.this, mPreviewImageUrls.get(position), previewImg);
            }
            // The bitmap is decoded at its original size without downsampling, and Glide's disk
            // cache keeps both the source and the decoded data.
            Glide.with(ImageLookActivity.this)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .load(mImageUrls.get(position))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean b) {
                            // Returning false leaves failure handling to Glide, so the preview and
                            // progress views stay visible.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                            previewImg.setVisibility(View.GONE);
                            proView.setVisibility(View.GONE);
                            if (mSoftBitmaps != null) {
                                // Storing the bitmap under its page position is what enables
                                // saving for that page.
                                mSoftBitmaps.put(position, bitmap);
                            }
                            // Portrait bitmaps are center-cropped, while landscape and square ones
                            // are centered at native size. For example, 1080x1920 uses CENTER_CROP
                            // and 1920x1080 uses CENTER.
                            if (bitmap.getWidth() < bitmap.getHeight()) {
                                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            } else {
                                photoView.setScaleType(ImageView.ScaleType.CENTER);
                            }
                            // False lets Glide put the bitmap into the PhotoView itself.
                            return false;
                        }
                    })
                    .into(photoView);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            if (mSoftBitmaps != null) {
                // Dropping the bitmap means only pages the pager still holds can be saved;
                // scrolling back reloads a page and stores its bitmap again.
                mSoftBitmaps.remove(position);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_look_save_img) {
            if (mSoftBitmaps == null) {
                ToastUtils.showShort(R.string.image_look_image_save_fail);
                return;
            }
            // The current item must have finished loading; a page still showing its preview has no
            // entry, and the failure toast appears instead.
            final Bitmap bitmap = mSoftBitmaps.get(mViewPager.getCurrentItem());
            if (bitmap == null) {
                ToastUtils.showShort(R.string.image_look_image_save_fail);
                return;
            }
            // Saving runs only if every requested permission is granted, and a denial shows
            // nothing. The file name is the current time in milliseconds.
            new RxPermissions(this).request(PermissionUtils.INSTANCE.getAdapterPermission()).subscribe(aBoolean -> {
                if (aBoolean) {
                    boolean isSuccess = FileUtils.saveBitmapAndInsertImage(this, bitmap, System.currentTimeMillis() + "", Constant.IMAGE_DOWNLOAD_PATH);
                    // On success, the message embeds the download path and ends with a comma.
                    ToastUtils.showShort(isSuccess ? getString(R.string.image_look_image_save_succeed, Constant.IMAGE_DOWNLOAD_PATH) + "," : getString(R.string.image_look_image_save_fail));
                }
            });
        }
    }

    /**
     * Finishes the activity when it receives a message whose `what` equals
     * SINGLE_CLICK_HANDLER_WHAT, and ignores every other message.
     */
    class SingleClickHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SINGLE_CLICK_HANDLER_WHAT) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSoftBitmaps != null && mSoftBitmaps.size() > 0) {
            // Each map entry is nulled before the map is cleared, which drops this activity's
            // references to the bitmaps.
            for (Map.Entry<Integer, Bitmap> entry : mSoftBitmaps.entrySet()) {
                entry.setValue(null);
            }
            mSoftBitmaps.clear();
        }
    }

    private float mDownX, mDownY;

    /**
     * The network-switch hook simply opens the network switch screen.
     */
    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

}
