package com.welvonex.common.itemanimate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the price-flash animators: a DefaultItemAnimator that can fade a view in and out and
 * reports the end of that animation to RecyclerView.
 */
public abstract class ItemAnimator extends DefaultItemAnimator {

    protected final Context context;

    public ItemAnimator(Context context) {
        this.context = context;
        setSupportsChangeAnimations(true);
    }

    @Override
    public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,
                                             @NonNull List<Object> payloads) {
        return true;
    }

    /**
     * A short flash of the given view: visible, then faded out.
     */
    protected Animator getAnimator(View flashView, double prePrice, double postPrice) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(flashView, "alpha", 0f, 1f, 0f);
        animator.setDuration(600);
        return animator;
    }

    protected void startAnimator(List<Animator> animators, @NonNull RecyclerView.ViewHolder holder) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dispatchAnimationFinished(holder);
            }
        });
        set.start();
    }
}
