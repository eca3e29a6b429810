/*
 * Drives drag-to-reorder and swipe-to-delete for lists backed by a BaseQuickAdapter, working
 * directly on the adapter's data list. In a grid, items drag in all four directions and cannot be
 * swiped; in other layouts they drag up or down and swipe toward start or end. onMove shifts
 * entries step by step and reports the move, onSwiped removes the swiped entry, and
 * onSelectedChanged redraws the whole list once a gesture ends. ChannelManagerAdapter and
 * ModifyFollowAdapter get extra rules about where an item may be dropped.
 */
package com.welvonex.market.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.market.ui.adapter.ChannelManagerAdapter;
import com.welvonex.market.ui.adapter.ModifyFollowAdapter;
import com.orhanobut.logger.Logger;

import java.util.Collections;

public class RecyItemTouchHelperCallback extends ItemTouchHelper.Callback {
   /**
    * Must be the adapter attached to the RecyclerView, because view holder positions index
    * straight into its getData() list.
    */
   BaseQuickAdapter mAdapter;
    boolean isSwipeEnable = true;

    //首个是否可以拖动,默认是可以拖动的
    boolean isFirstDragUnable = false;

    public RecyItemTouchHelperCallback(BaseQuickAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * isFirstDragUnable both turns off long-press dragging and blocks drops onto recommended
     * channel items.
     */
    public RecyItemTouchHelperCallback(BaseQuickAdapter adapter, boolean isSwipeEnable, boolean isFirstDragUnable) {
        mAdapter = adapter;
        this.isSwipeEnable = isSwipeEnable;
        this.isFirstDragUnable = isFirstDragUnable;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // When this returns false, a drag starts only if something calls
        // ItemTouchHelper.startDrag.
        return !isFirstDragUnable;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return isSwipeEnable;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 设置拖拽方向，拖拽+侧滑
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                    ItemTouchHelper.START | ItemTouchHelper.END);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        //滑动事件
        Logger.i("jiongjiong:move");
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        boolean isCanDrag=false;
        // For ChannelManagerAdapter, the item at the target slot is checked. If it is recommended
        // and isFirstDragUnable is set, the move is refused and the data stays as it was.
        if(mAdapter instanceof ChannelManagerAdapter){
            ResultMenuBase.RecomendBean recomendBean = ((ChannelManagerAdapter) mAdapter).getItem(toPosition);
             isCanDrag = recomendBean.isRecommend();
            if(isFirstDragUnable&&isCanDrag){
                return false;
            }
        }

        if (mAdapter instanceof ModifyFollowAdapter){
               // Position 0 of ModifyFollowAdapter never accepts a dropped item.
               if (toPosition==0){
                   return false;
               }
        }
        // Adjacent swaps shift every item between the two positions by one, rather than just
        // exchanging the two ends. For example, moving 1 to 3 in [a,b,c,d] gives [a,c,d,b].
        if (fromPosition < toPosition) {
            //分别把中间所有的item的位置重新交换
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mAdapter.getData(), i, i + 1);
                Logger.i("jiongjiong:swip1");
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mAdapter.getData(), i, i - 1);
                Logger.i("jiongjiong:swip2");
            }
        }
        // The adapter is told of the move only after the data list changes, so the rebound rows
        // match the list.
        mAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //item添加删除效果
        int pos = viewHolder.getAdapterPosition();
        mAdapter.notifyItemRemoved(pos);
        Logger.i("jiongjiong:onSwiped=");
        mAdapter.getData().remove(pos);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Idle means a drag or swipe has just finished; a full refresh rebinds every row so the
        // views follow the reordered data.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            //拖拽结束
            mAdapter.notifyDataSetChanged();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }
}
