/*
 * Decorates a RecyclerView of history items as a timeline. getItemOffsets reserves a left strip on
 * each row except rows tagged "head" or "foot". onDraw paints the background white, then draws an
 * icon at the top of that strip and a dashed line from under the icon to the row's bottom. The
 * paints, the icon bitmap and the two rects are built once in the constructor and reused on every
 * frame.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

/**
 * Draws an icon and a dashed vertical line to the left of each history item.
 */
public class CoinHisItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Side of the square icon in pixels, used for both the source and the destination rects.
     */
    private int bitmapW = Utils.dip2px(18);
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mIcon;
    /**
     * Width of the left strip; the icon and the line are centred in it.
     */
    private int leftOffset;
    private Paint mIconPaint;
    private Rect srcRect;
    private Rect dstRect;

    public CoinHisItemDecoration(Context c) {
        // The line color follows the app-wide default night mode at the moment this decoration is
        // created, so a later mode change does not recolor it.
        mPaint.setColor(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? c.getResources().getColor(R.color.forth_text_color) : c.getResources().getColor(R.color.fifth_text_color));
        // Dashes and gaps of 8 px each, starting at phase 0.
        PathEffect pathEffect = new DashPathEffect(new float[]{8, 8}, 0);
        mPaint.setPathEffect(pathEffect);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.dip2px(1));
        mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        leftOffset = Utils.dip2px(32);
        mIcon = BitmapFactory.decodeResource(c.getResources(), R.mipmap.ic_depth_oval);
        // srcRect selects the top-left bitmapW square of the decoded icon as the source; dstRect is
        // recomputed for each item.
        srcRect = new Rect(0, 0, bitmapW, bitmapW);
        dstRect = new Rect(0, 0, bitmapW, bitmapW);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);
        // Head and foot rows keep the zero offsets from super, so no strip is reserved for them.
        if (view.getTag() != null && ("head".equals(view.getTag()) || "foot".equals(view.getTag()))) {
            return;
        }
        outRect.set(leftOffset, 0, 0, 0);


    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int k = 0, size;
        if (parent.getAdapter() instanceof ConcatAdapter) {
            ConcatAdapter concatAdapter = (ConcatAdapter) parent.getAdapter();
            // With a ConcatAdapter only the first adapter's item count is used, or 0 if it holds
            // no adapters.
            size = concatAdapter.getAdapters().size() > 0 ? concatAdapter.getAdapters().get(0).getItemCount() : 0;
        } else {
            size = parent.getAdapter().getItemCount();
        }
        // Painted before the icons and lines, so it fills the whole canvas behind the rows.
        canvas.drawColor(parent.getContext().getResources().getColor(R.color.white));
        // The index is used as a child index of the RecyclerView, not as an adapter position;
        // indexes past the attached children return null and are skipped.
        for (int i = k; i < size; i++) {
            View view = parent.getChildAt(i);
            if (view != null) {
                // childX is the middle of the left strip. Example: with leftOffset 64 px, bitmapW
                // 36 px and a row whose left edge is at 64, childX is 32, so dstRect runs from 14
                // to 50 and the icon is centred on the line.
                float childX = view.getLeft() - leftOffset / 2f;
                float childY = view.getTop() + view.getHeight();
                float childTop = view.getTop();


                dstRect.left = (int) (childX - bitmapW / 2);
                dstRect.top = (int) childTop;
                dstRect.right = (int) (childX - bitmapW / 2 + bitmapW);
                dstRect.bottom = (int) (childTop + bitmapW);

                canvas.drawBitmap(mIcon, srcRect, dstRect, mIconPaint);

                // The dashed line starts just below the icon and ends at the row's bottom edge, so
                // consecutive rows join into one column.
                canvas.drawLine(childX, dstRect.bottom, childX, childY, mPaint);

            }
        }
    }

}
