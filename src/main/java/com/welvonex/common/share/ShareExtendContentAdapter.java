/*
 * Shows a list of extra share actions in a RecyclerView, one row per ShareExtendType with the icon
 * and label taken from that enum value's resource ids. A tapped row's value is passed to the
 * registered click listener. Callers supply the list with setShareExtendTypes, which redraws every
 * row, and set the listener at any time. Until a list is given, the adapter reports no items and
 * binds nothing.
 */
package com.welvonex.common.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.xh.lib.view.recyclerview.CommRecyclerViewHolder;

import java.util.ArrayList;

/**
 * 自定义的分享列表适配器
 *
 */

public class ShareExtendContentAdapter extends RecyclerView.Adapter<CommRecyclerViewHolder> {

    private ArrayList<ShareExtendType> mShareTypes;

    private OnShareExtendItemClickListener mOnShareExtendItemClickListener;

    /**
     * The list is kept by reference, not copied, so later edits to it only appear after another
     * notifyDataSetChanged call.
     */
    public void setShareExtendTypes(ArrayList<ShareExtendType> types) {
        this.mShareTypes = types;
        notifyDataSetChanged();
    }

    public void setOnShareExtendItemClickListener(OnShareExtendItemClickListener l) {
        this.mOnShareExtendItemClickListener = l;
    }

    @Override
    public CommRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_share_content,
                        parent, false);

        return new ShareContentItemHolder(parent.getContext(), itemView);
    }

    @Override
    public void onBindViewHolder(CommRecyclerViewHolder holder, final int position) {

        // The listener field is read on each click rather than at bind time, so a listener set
        // after binding still receives clicks; the position captured here is the one this row was
        // bound with.
        holder.itemView.setOnClickListener(v -> {
            if (mOnShareExtendItemClickListener != null) {
                mOnShareExtendItemClickListener.onClickItem(mShareTypes.get(position));
            }
        });

        // The cast holds because onCreateViewHolder only ever creates ShareContentItemHolder
        // instances.
        ShareContentItemHolder itemHolder = (ShareContentItemHolder) holder;
        itemHolder.mImageView.setImageResource(mShareTypes.get(position).getSrcRes());
        itemHolder.mTextView.setText(mShareTypes.get(position).getTextRes());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder before a list
        // is set.
        return mShareTypes == null ? 0 : mShareTypes.size();
    }

    class ShareContentItemHolder extends CommRecyclerViewHolder {

        ImageView mImageView;
        TextView mTextView;

        public ShareContentItemHolder(Context context, View itemView) {
            super(context, itemView);
            mImageView = (ImageView) getView(R.id.item_share_content_img);
            mTextView = (TextView) getView(R.id.item_share_content_txt);
        }
    }

    public interface OnShareExtendItemClickListener {
        void onClickItem(ShareExtendType shareExtendType);
    }

}
