/*
 * Launches uCrop to crop the given image into a 1:1 square of at most 1000 by 1000 pixels. The
 * result is written into the activity's cache directory. The options allow scaling only, dim the
 * area outside a circle and hide the frame and grid. UCrop.start delivers the result back to the
 * passed activity.
 */
package com.welvonex.common.utils;

import android.app.Activity;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.welvonex.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CropUtils {


    public static void initByUri(Uri uri, Activity activity) {
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        // The name goes down to the second, e.g. "20240101_120000.jpeg", so two crops within the
        // same second write to the same file.
        String date = simpleDateFormat.format(d);
        Uri destinationUri = Uri.fromFile(new File(activity.getCacheDir(), date + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        // Only scaling is allowed in the first slot; the other two slots get NONE.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.NONE);
        options.setHideBottomControls(true);
        options.setToolbarColor(ActivityCompat.getColor(activity, R.color.black));
        options.setToolbarTitle(activity.getString(R.string.msg_crop_img));
        options.setStatusBarColor(ActivityCompat.getColor(activity, R.color.black));
        options.setMaxScaleMultiplier(5f);//设置最大缩放图片
        options.setImageToCropBoundsAnimDuration(666);
        options.setCircleDimmedLayer(true);//将裁剪模式设置成圆
        options.setShowCropFrame(false);//隐藏裁剪框
        options.setShowCropGrid(false);//隐藏裁剪网格
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)//裁剪图片比例1：1
                .withMaxResultSize(1000, 1000)//设置裁剪图片的像素
                .withOptions(options)
                .start(activity);
    }
}
