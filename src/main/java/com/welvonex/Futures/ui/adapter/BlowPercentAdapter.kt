/*
 * Shows each platform's share of a network-wide total as a progress bar with a percentage and an
 * amount. The row whose platform is empty carries the total and stores it in totalMoney. Platform
 * rows read that field, so they depend on the total row being bound first. Rows are matched by
 * platform for diffing.
 */
package com.welvonex.Futures.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.Futures.model.entity.Sub
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutBlowPercentItemBinding
import com.orhanobut.logger.Logger
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.utils.CFUtils

class BlowPercentAdapter(val context: Context) :
    BaseListAdapter<Sub, BlowPercentAdapter.ViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Sub>() {
            override fun areItemsTheSame(oldItem: Sub, newItem: Sub): Boolean {
                return oldItem.platform == newItem.platform
            }

            override fun areContentsTheSame(oldItem: Sub, newItem: Sub): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * -1.0 means no total row has been bound yet. The field is shared by every holder, since
     * ViewHolder is an inner class.
     */
    private var totalMoney: Double = -1.0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutBlowPercentItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }


    inner class ViewHolder(val binding: LayoutBlowPercentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: Sub) {
            // An empty platform marks the total row, which always shows a full bar at 100%.
            if (item.platform.isEmpty()) { //全网信息
                totalMoney = item.data[0].toDouble()
                binding.ivLogo.visibility = View.GONE
                binding.tvExchangeName.text = context.getString(R.string.future_all_blow)
                binding.blowPercentProgress.progress = 100
                // data[2] is truncated to an int for the secondary bar, e.g. 37.8 gives 37.
                binding.blowPercentProgress.secondaryProgress = item.data[2].toDouble().toInt()
                binding.tvPercent.text = "100%"
            } else {
                // Until a total exists, platform rows return here without touching their views,
                // the amount included. A recycled row therefore keeps whatever it showed before.
                if (totalMoney == -1.0){
                    return
                }
                binding.ivLogo.setImageUrl(item.logo)
                binding.ivLogo.visibility = View.VISIBLE
                binding.tvExchangeName.text = item.platformName
                // Share of the total, e.g. 250 of 1000 gives 25. A total of 0 gives a share of 0.
                val renovateProgress = if (totalMoney == 0.0) 0.0 else (item.data[0].toDouble() / totalMoney) * 100
                binding.blowPercentProgress.progress = renovateProgress.toInt()
                // The secondary bar scales data[2] by the row's share, e.g. a share of 25 and
                // data[2] of 60 give 15.
                binding.blowPercentProgress.secondaryProgress = (renovateProgress * (item.data[2].toDouble()) / 100).toInt()
                binding.tvPercent.text =
                    CFUtils.pecentage(renovateProgress)
                Logger.i("jiongjiong:progress=${binding.blowPercentProgress.progress}secondaryProgress=${binding.blowPercentProgress.secondaryProgress}")
            }
            // Both branches format data[0] here, so the total row and the platform rows show their
            // amounts the same way.
            binding.tvBlowMoney.text = CFUtils.Builder()
                .setnumber(item.data[0].toDouble())
                .setword(true)
                .build().cfRules()
        }
    }
}
