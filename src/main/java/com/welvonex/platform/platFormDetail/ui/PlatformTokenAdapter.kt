/*
 * Supplies a RecyclerView list adapter for PlatformDetails.Exchangecoin items. It inflates a
 * LayoutPlatformTokenBinding row for each view holder and hands the item at each position to that
 * holder. Rows are matched by coin code and compared by full equality.
 */
package com.welvonex.platform.platFormDetail.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutPlatformTokenBinding
import com.welvonex.platform.platFormDetail.model.entity.PlatformDetails

class PlatformTokenAdapter(val context: Context) : BaseListAdapter<PlatformDetails.Exchangecoin, PlatformTokenAdapter.ViewHolder>(object : DiffUtil.ItemCallback<PlatformDetails.Exchangecoin>() {
    /**
     * Two entries count as the same row when exchangeCoincode matches, so a coin whose other
     * fields change is rebound in place rather than removed and reinserted.
     */
    override fun areItemsTheSame(
        oldItem: PlatformDetails.Exchangecoin,
        newItem: PlatformDetails.Exchangecoin
    ): Boolean {
        return oldItem.exchangeCoincode == newItem.exchangeCoincode
    }

    override fun areContentsTheSame(
        oldItem: PlatformDetails.Exchangecoin,
        newItem: PlatformDetails.Exchangecoin
    ): Boolean {
        // Any difference under Exchangecoin's equals marks the row as changed and triggers a
        // rebind.
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutPlatformTokenBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    inner class ViewHolder(private val binding: LayoutPlatformTokenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: PlatformDetails.Exchangecoin) {

        }

    }
}
