/*
 * Drag-and-drop callback for a draggable list adapter that can refuse drops onto the top slot. The
 * constructor fixes the isFirstEnable switch, onMove passes through unchanged, and onMoved decides
 * for each move whether the base class may carry it out.
 */
package com.welvonex.market.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

public class CustomItemDragHelperCallback extends ItemDragAndSwipeCallback {
       /**
        * When false, a move whose target sits at adapter position 0 is not handed to the base
        * class; the constructor argument always overrides this default of true.
        */
       private boolean isFirstEnable = true;

       public CustomItemDragHelperCallback(BaseItemDraggableAdapter adapter, boolean isFirstEnable) {
           super(adapter);
           this.isFirstEnable = isFirstEnable;
       }

       @Override
       public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
           // Returns the base class result unchanged, so the drag itself is never refused here;
           // only onMoved filters moves.
           return super.onMove(recyclerView, source, target);
       }

       @Override
       public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder source, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
           // The check uses the target holder's current adapter position rather than the toPos
           // argument.
           int sourcePosition = source.getAdapterPosition();
           int targetPosition = target.getAdapterPosition();
           // moving onto the first position is blocked unless enabled
           if(targetPosition == 0 && !isFirstEnable) {
           } else {
               // Reached when the target is not position 0 or first-slot moves are enabled. In the
               // blocked case the method returns without calling the base class, so the base move
               // handling does not run for that step.
               super.onMoved(recyclerView, source, fromPos, target, toPos, x, y);
           }
       }

   }
