/*
 * Shows a list of Tag values as one-line rows whose text is the tag's keywords. Rows are inflated
 * from the label item binding, and each bind hands the item at that position to the holder's binds
 * method.
 */
package com.welvonex.coindetail.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.coindetail.model.entity.Tag
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemFrontLineLabelBinding

class LabelAdapter :
    BaseListAdapter<Tag, LabelAdapter.LabelViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks compare whole Tag values with ==. A changed tag is therefore treated as a
         * removed row plus an inserted row, not updated in place, so the contents check never sees
         * a differing pair.
         */
        private val diffCallback =
            object : DiffUtil.ItemCallback<Tag>() {
                override fun areItemsTheSame(
                    oldItem: Tag,
                    newItem: Tag
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: Tag,
                    newItem: Tag
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = LabelViewHolder(
        ItemFrontLineLabelBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
    )

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binds(getItem(position))
    }

    class LabelViewHolder(private val binding: ItemFrontLineLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun binds(text: Tag) {

            // Only keywords reaches the screen, but every field compared by Tag's equality still
            // affects the diff.
            binding.tvFrontLine.text=text.keywords

        }

    }
}
