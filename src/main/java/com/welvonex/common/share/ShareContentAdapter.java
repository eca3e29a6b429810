/*
 * Backs the horizontal row of share actions. It binds each ShareActionType to an icon and a label
 * from its resource ids and reports taps through its own OnShareItemClickListener, which
 * CommonShareDialog relays to its listeners. setShareTypes replaces the whole list and refreshes
 * every row.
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

public class ShareContentAdapter extends RecyclerView.Adapter<CommRecyclerViewHolder> {
    private ArrayList<ShareActionType> mShareTypes;
    private OnShareItemClickListener mOnShareItemClickListener;

    public void setShareTypes(ArrayList<ShareActionType> shareTypes) {
        // Holds the caller's list reference rather than a copy.
        this.mShareTypes = shareTypes;
        notifyDataSetChanged();
    }

    public void setOnShareItemClickListener(OnShareItemClickListener onShareItemClickListener) {
        this.mOnShareItemClickListener = onShareItemClickListener;
    }

    @Override
    public CommRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_content, parent, false);
        return new ShareContentItemHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(CommRecyclerViewHolder holder, int position) {
        // The listener is read at tap time, so one set after binding still receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (mOnShareItemClickListener != null) {
                mOnShareItemClickListener.onClickItem(mShareTypes.get(position));
            }
        });
        // The cast holds because onCreateViewHolder creates only ShareContentItemHolder.
        ShareContentItemHolder shareContentItemHolder = (ShareContentItemHolder) holder;
        shareContentItemHolder.mImageView.setImageResource(mShareTypes.get(position).getImgRes());
        shareContentItemHolder.mTextView.setText(mShareTypes.get(position).getStrRes());
    }

    @Override
    public int getItemCount() {
        // A null list, as before setShareTypes is called, gives an empty row.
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

    public interface OnShareItemClickListener {
        void onClickItem(ShareActionType shareActionType);
    }
}
