/*
 * Feeds a ranked coin list into rows built from item_quantization, and the item callback below
 * compares list updates. onBindViewHolder hands each row its item, its position for the rank
 * number and the adapter's LiveData. observeItemEvent exposes that LiveData read-only.
 */
package com.welvonex.statistics.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.statistics.entity.QuantifyItem

class QuantizationAdapter : BaseListAdapter<QuantifyItem, QuantizationViewHolder>(differCallback) {

    /**
     * 观察点击元素事件
     * - 回调元素实例
     */
    private val itemEventObservable: MutableLiveData<QuantifyItem> =
            MutableLiveData<QuantifyItem>()

    fun observeItemEvent(): LiveData<QuantifyItem> {
        return itemEventObservable
    }

    /**
     * Kept in the companion because a constructor argument for the superclass cannot refer to
     * instance members.
     */
    companion object {
        /**
         * 比较新旧数据
         * - 对于列表不刷新的情况, 最好能返回true
         */
        private val differCallback: DiffUtil.ItemCallback<QuantifyItem> =
                object : DiffUtil.ItemCallback<QuantifyItem>() {
                    override fun areItemsTheSame(
                            oldItem: QuantifyItem,
                            newItem: QuantifyItem
                    ): Boolean {
                        return false
                    }

                    override fun areContentsTheSame(
                            oldItem: QuantifyItem,
                            newItem: QuantifyItem
                    ): Boolean {
                        return oldItem == newItem
                    }
                }
    }

    /**
     * Inflated without attaching, because RecyclerView adds the row to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuantizationViewHolder {
        return QuantizationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_quantization, parent, false))
    }

    override fun onBindViewHolder(holder: QuantizationViewHolder, position: Int) {
        val data = getItem(position)
        // Rows whose item is null are skipped and keep their earlier content.
        data?.let {
            holder.bind(it, position, itemEventObservable)
        }
    }
}
