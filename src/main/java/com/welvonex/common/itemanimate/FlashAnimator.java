/*
 * Captures the Double that each AnimatorViewHolder exposes as extra info into a PriceInfo, both
 * before and after layout, and RecyclerView passes the two snapshots to animateChange. For a
 * rebind of the same holder it compares them. When the price moved and both tagged views exist, it
 * colours the text and starts the flash through ItemAnimator, whose animator set reports the end.
 * Changes between two different holders fall to DefaultItemAnimator.
 */
package com.welvonex.common.itemanimate;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.common.view.AnimatorViewHolder;
import com.welvonex.login.utils.helper.SharePresHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Flashes the row's "flash_view" and recolours its "flash_text" when the price its
 * AnimatorViewHolder carries changes during an in-place rebind.
 */
public class FlashAnimator extends ItemAnimator {

    public FlashAnimator(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemHolderInfo obtainHolderInfo() {
        // The base record methods fill the info returned here, which is why the PriceInfo casts
        // below hold.
        return new PriceInfo();
    }

    @NonNull
    @Override
    public ItemHolderInfo recordPreLayoutInformation(@NonNull RecyclerView.State state, @NonNull RecyclerView.ViewHolder holder,
                                                     int changeFlags, @NonNull List<Object> payloads) {
        return withPrice(holder, (PriceInfo) super.recordPreLayoutInformation(state, holder, changeFlags, payloads));
    }

    @NonNull
    @Override
    public ItemHolderInfo recordPostLayoutInformation(@NonNull RecyclerView.State state, @NonNull RecyclerView.ViewHolder holder) {
        return withPrice(holder, (PriceInfo) super.recordPostLayoutInformation(state, holder));
    }

    private ItemHolderInfo withPrice(RecyclerView.ViewHolder holder, PriceInfo info) {
        if (holder instanceof AnimatorViewHolder) {
            Object extra = ((AnimatorViewHolder) holder).getExtraInfo();
            if (extra instanceof Double) {
                // Any other extra leaves price at 0.0, so two snapshots without a Double price
                // compare equal and never flash.
                info.price = (Double) extra;
            }
        }
        return info;
    }

    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder,
                                 @NonNull ItemHolderInfo preInfo, @NonNull ItemHolderInfo postInfo) {
        // Only a holder rebound in place gets the price flash.
        if (oldHolder != newHolder) {
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
        }
        TextView textView = newHolder.itemView.findViewWithTag("flash_text");
        View flashView = newHolder.itemView.findViewWithTag("flash_view");
        double pre = ((PriceInfo) preInfo).price;
        double post = ((PriceInfo) postInfo).price;
        // Prices are compared exactly: going from 10.5 to 10.2 asks for the colour of -0.3 and
        // flashes. Going from 10.5 to 10.5, or a row missing either tagged view, falls through to
        // the immediate finish below.
        if (textView != null && flashView != null && pre != post) {
            textView.setTextColor(SharePresHelper.getInstance().getNumColor(post - pre));
            List<Animator> animators = new ArrayList<>();
            animators.add(getAnimator(flashView, pre, post));
            startAnimator(animators, newHolder);
            return true;
        }
        // RecyclerView marked the holder not recyclable before asking; with no flash it must hear
        // at once that the change is over, or the row stays on as a child after it is replaced.
        dispatchAnimationFinished(newHolder);
        return false;
    }

    static class PriceInfo extends ItemHolderInfo {
        double price;
    }
}
