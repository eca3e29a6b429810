/*
 * Each id's view is looked up in the row once, on its first getView call, and kept in a
 * SparseArray so later binds of the same row skip findViewById.
 */
package com.xh.lib.view.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder that finds its row's views by id once and keeps them.
 */
public class CommRecyclerViewHolder extends RecyclerView.ViewHolder {

    protected final Context mContext;

    private final SparseArray<View> views = new SparseArray<>();

    public CommRecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
    }

    public View getView(int id) {
        View view = views.get(id);
        // An id the row lacks gives null, which reads as not cached, so it is searched for again
        // on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
