/*
 * Produces a shareable image from a captured bitmap. The capture is copied onto a taller canvas,
 * and the band below it gets the logo, two lines of text and a QR code. A faint timestamp inside a
 * rotated outline box is stamped over the capture's centre. Resources come from the statically
 * held application context; a new bitmap is returned and the source is only read.
 */
package com.welvonex.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.welvonex.R;
import com.xh.lib.AppEngine;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.Date;

public class ScreenShotUtils {

    /**
     * Resolved when the class first loads, so AppEngine must already hold the application by then.
     */
    private static Context context = AppEngine.getApplication();

    /**
     * 生成截屏Bitmap
     */
    public static Bitmap generateBitmap(Bitmap bitmapSrc) {
        // A null or zero-width capture returns null instead of an image.
        if(bitmapSrc == null || bitmapSrc.getWidth() <= 0)
            return null;
        int logoSize = Utils.dip2px(51);
        int qrSize = Utils.dip2px(55);
        int leftAndRightSpace = Utils.dip2px(20);
        int footerHeight = Utils.dip2px(80);//底部logo高度
        int spaceWith_LOGO_TITLE = Utils.dip2px(10);
        int spaceWith_TITLE_ContentTtitle = Utils.dip2px(6);

        // For example, a 1080×1920 capture with 80 dp converting to 240 px gives a 1080×2160
        // result whose footer starts at y 1920.
        Bitmap bitmap = Bitmap.createBitmap(bitmapSrc.getWidth(), bitmapSrc.getHeight() + footerHeight, Bitmap.Config.ARGB_8888);
        int footerTop = bitmap.getHeight() - footerHeight;
        //画背景
        Canvas canvas = new Canvas(bitmap);
        // The fill shows only in the footer band, unless the capture has transparent pixels.
        canvas.drawColor(context.getResources().getColor(R.color.main_text_color));

        Rect rectSrc = new Rect(0,0, bitmapSrc.getWidth(), bitmapSrc.getHeight());
        canvas.drawBitmap(bitmapSrc, rectSrc, rectSrc, null);
        //画LOGO
        Bitmap bitmapLogo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.about_logo);
        Rect rectLogoSrc = new Rect(0, 0, bitmapLogo.getWidth(), bitmapLogo.getHeight());
        Rect rectLogoDest = new Rect();
        rectLogoDest.left = leftAndRightSpace;
        // Centres the logo vertically in the footer, with (80 − 51) / 2 dp of space above it and
        // 20 dp from the left edge.
        rectLogoDest.top = footerTop + (footerHeight - logoSize) / 2;
        rectLogoDest.right = rectLogoDest.left + logoSize;
        rectLogoDest.bottom = rectLogoDest.top + logoSize;
        canvas.drawBitmap(bitmapLogo, rectLogoSrc, rectLogoDest, null);

        //画Title
        TextPaint textPaintTitile = new TextPaint();
        textPaintTitile.setColor(context.getResources().getColor(R.color.white));
        textPaintTitile.setAntiAlias(true);
        textPaintTitile.setTextSize(Utils.dip2px(16));
        String titleText = context.getString(R.string.index_title);
        Rect rectTitile = new Rect();
        textPaintTitile.getTextBounds(titleText, 0, titleText.length(), rectTitile);
        //画ContentTitle
        TextPaint textPaintContentTitle = new TextPaint();
        textPaintContentTitle.setAntiAlias(true);
        textPaintContentTitle.setColor(context.getResources().getColor(R.color.third_text_color));
        textPaintContentTitle.setTextSize(Utils.dip2px(13));
        String contenttitleText = context.getString(R.string.index_fragment_not_more);
        // The title baseline sits at the logo top plus the title's text height plus 6 dp; the
        // second line's baseline sits 6 dp above the logo bottom.
        canvas.drawText(titleText, rectLogoDest.right + spaceWith_LOGO_TITLE, rectLogoDest.top + ( Math.abs(rectTitile.bottom) + Math.abs(rectTitile.top) + spaceWith_TITLE_ContentTtitle), textPaintTitile);
        canvas.drawText(contenttitleText, rectLogoDest.right + spaceWith_LOGO_TITLE, rectLogoDest.bottom - spaceWith_TITLE_ContentTtitle, textPaintContentTitle);

        //画外链二维码
        Bitmap bitmapQr = BitmapFactory.decodeResource(context.getResources(), R.drawable.draw_qrcode_fxh);
        Rect rectQrSrc = new Rect(0, 0, bitmapQr.getWidth(), bitmapQr.getHeight());
        Rect rectQrDest = new Rect();
        // The QR code mirrors the logo: 20 dp from the right edge and vertically centred in the
        // footer.
        rectQrDest.left = bitmap.getWidth() - qrSize - leftAndRightSpace;
        rectQrDest.top = footerTop + (footerHeight - qrSize) / 2;
        rectQrDest.right = bitmap.getWidth() - leftAndRightSpace;
        rectQrDest.bottom = rectQrDest.top + qrSize;
        canvas.drawBitmap(bitmapQr, rectQrSrc, rectQrDest, null);

        //画时间水印
        TextPaint textPaint = new TextPaint();
        Rect rectText = new Rect();
        textPaint.setColor(context.getResources().getColor(R.color.black));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(Utils.sp2px(22));
        // Alpha must follow setColor, which replaces it; 25 of 255 makes the stamp about 10%
        // opaque.
        textPaint.setAlpha(25);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        String text = TimeUtils.date2String(new Date(System.currentTimeMillis()));
        textPaint.getTextBounds(text, 0, text.length(), rectText);
        Rect rect = new Rect(0, 0, rectText.width() + Utils.dip2px(26), rectText.height() + Utils.dip2px(22));

        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.black));
        paint.setStyle(Paint.Style.STROKE);//边框/空心画笔
        paint.setStrokeWidth(Utils.dip2px(3));//边框宽度
        paint.setAntiAlias(true);//消除锯齿
        paint.setAlpha(25);//透明度

        //以原图中点为圆心旋转-30°
        canvas.rotate(-30, (float) bitmapSrc.getWidth() / 2, (float) bitmapSrc.getHeight() / 2);


        //针对画笔的方向,画布平移相应距离
        float PY = ((bitmapSrc.getWidth() - rectText.width()) / 2f) - Utils.dip2px(10);
        float PX = ((bitmapSrc.getHeight() - rectText.height()) / 2f);
        canvas.translate(PY, PX);
        canvas.drawRect(rect, paint);

        //文字在边框内垂直居中
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontTotal = fontMetrics.top + fontMetrics.bottom;
        // The metrics top is negative and bottom positive, so subtracting half their sum from
        // centerY centres the text's full height in the box.
        int y = (int) (rect.centerY() - fontTotal / 2);

        canvas.drawText(text, rect.centerX() - rectText.width() / 2f, y, textPaint);
        return bitmap;
    }

}
