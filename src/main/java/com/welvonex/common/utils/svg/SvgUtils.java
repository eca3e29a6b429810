/*
 * Turns an SVG resource into a PictureDrawable through SVGParser and puts it on an ImageView, or
 * renders such a drawable into a bitmap. Both setters return silently on a null context or view
 * and clear the image for resource id 0. On API 11 and above they switch the view to a software
 * layer, so the picture is drawn on a software canvas.
 */
package com.welvonex.common.utils.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.PictureDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

public class SvgUtils
{
    public static PictureDrawable getSvgDrawable(Context mContext, int svgResId, int viewBoxWidth, int viewBoxHeight, int reWidth, int reHeight)
    {
        SVG svg = SVGParser.getSVGFromResource(mContext.getResources(), svgResId, viewBoxWidth, viewBoxHeight, reWidth, reHeight);
        return new PictureDrawable(svg.getPicture());
    }


    public static void setImageSvgDrawable(Context mContext, ImageView imageView, int svgResId, int viewBoxWidth, int viewBoxHeight, int reWidth, int reHeight)
    {
        if (mContext == null || imageView == null)
        {
            return;
        }
        if (svgResId == 0)
        {
            imageView.setImageDrawable(null);
            return;
        }
        PictureDrawable svgDrawable = getSvgDrawable(mContext, svgResId, viewBoxWidth, viewBoxHeight, reWidth, reHeight);
        if (Build.VERSION.SDK_INT >= 11)
        {
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        imageView.setImageDrawable(svgDrawable);
    }


    public static void setImageSvgDrawable(Context mContext, ImageView imageView, int svgResId, int reWidth, int reHeight)
    {
        if (mContext == null || imageView == null)
        {
            return;
        }
        if (svgResId == 0)
        {
            imageView.setImageDrawable(null);
            return;
        }
        // Fixed values Color.BLACK and a parsed ARGB color fill the two int slots between the
        // resource id and the target size.
        PictureDrawable svgDrawable = getSvgDrawable(mContext, svgResId, Color.BLACK, Color.parseColor("#E6ffffff"), reWidth, reHeight);
        if (Build.VERSION.SDK_INT >= 11)
        {
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        imageView.setImageDrawable(svgDrawable);
    }
    
    
    public static Bitmap pictureDrawable2Bitmap(PictureDrawable pictureDrawable)
    {
        // The bitmap takes the drawable's intrinsic size; createBitmap throws if either dimension
        // is zero or negative, such as for a picture with no size.
        Bitmap bitmap = Bitmap.createBitmap(pictureDrawable.getIntrinsicWidth(), pictureDrawable.getIntrinsicHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //这里的意思是把pictureDrawable显示在canvas里面
        canvas.drawPicture(pictureDrawable.getPicture());
        return bitmap;
    }
    
    
}
