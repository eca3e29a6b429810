/*
 * Lists option groups as selectable tabs and keeps the current choice in a MutableLiveData that
 * the activity both observes and reads directly. A tap stores the tapped bean and rebinds every
 * row, so only the tab whose groupid matches is marked selected. Rows are matched by groupid and
 * compared by equality when diffing.
 */
package com.welvonex.market.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemOptionTabSelectBinding
import com.welvonex.market.model.entity.OptionGroupBean
import com.xh.lib.cache.PreferencesManager

class OptionSelectedAdapter(val context: Context):
    BaseListAdapter<OptionGroupBean, OptionSelectedAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<OptionGroupBean>() {
        override fun areItemsTheSame(
            oldItem: OptionGroupBean,
            newItem: OptionGroupBean,
        ): Boolean {
            return oldItem.groupid == newItem.groupid
        }

        override fun areContentsTheSame(
            oldItem: OptionGroupBean,
            newItem: OptionGroupBean,
        ): Boolean {
            return oldItem == newItem
        }
    }) {

    // Starts with a bean built from the stored group code (default "0"). The tab with that groupid
    // shows as selected before any tap, and readers get an id from the start.
    private val itemObserver = MutableLiveData<OptionGroupBean>(
        OptionGroupBean(
            PreferencesManager.getString(
                "option_selected_code",
                "0"
            )
        )
    )

    fun observeItemClick(): MutableLiveData<OptionGroupBean> {
        return itemObserver
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val tabBinding = ItemOptionTabSelectBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = ViewHolder(tabBinding)

        // The position is read when the click happens, not when the row is bound. For NO_POSITION
        // (-1), getOrNull gives null, which clears the choice. notifyDataSetChanged rebinds all
        // rows because both the old and the new selected tab change look.
        holder.itemView.setOnClickListener {
            itemObserver.value = currentList.getOrNull(holder.bindingAdapterPosition)
            notifyDataSetChanged()
        }

        return holder
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        val bean = getItem(position)
        holder.binds(bean)
    }

    inner class ViewHolder(private val binding: ItemOptionTabSelectBinding): RecyclerView.ViewHolder(binding.root) {

        fun binds(item: OptionGroupBean) {
            binding.tvSelected.text = item.groupname
            // Selection follows the LiveData's groupid, not the row position, so it survives
            // reordering of the list.
            binding.tvSelected.isSelected =  itemObserver.value?.groupid == item.groupid
        }

    }
}
