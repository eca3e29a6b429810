/*
 * Lists Contract entries, each showing its platform and address plus a wrapping row of audit tags.
 * onCreateViewHolder builds the binding and gives rcvTag a FlexboxLayoutManager, 7dp spacing and
 * an AuditAdapter. binds relies on that adapter being present and fills it. It also makes a tap on
 * the address copy it and a tap on the row open a link.
 */
package com.welvonex.coindetail.ui.adapter

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.coindetail.model.entity.AuditBean
import com.welvonex.coindetail.model.entity.Contract
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutIntelligeContractItemBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.xh.lib.databinding.dp
import com.xh.lib.databinding.visibleOrGone
import com.xh.lib.utils.ToastUtils
import com.xh.lib.utils.Utils

class IntelligentContractAdapter :
    BaseListAdapter<Contract, IntelligentContractAdapter.ContractViewHolder>(
        object : DiffUtil.ItemCallback<Contract>() {
            /**
             * Entries are matched by address, so two contracts that share an address are treated
             * as the same row.
             */
            override fun areItemsTheSame(oldItem: Contract, newItem: Contract): Boolean {
                return oldItem.address == newItem.address
            }

            override fun areContentsTheSame(oldItem: Contract, newItem: Contract): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    inner class ContractViewHolder(val binding: LayoutIntelligeContractItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(item: Contract) {

            val ctx = binding.root.context
            binding.contactName.text = item.platform
            binding.tvAddress.text = item.address
            // Tapping the address copies it and shows a toast. Because tvAddress has its own
            // listener, that tap does not also trigger the row's link.
            binding.tvAddress.setOnClickListener {
                Utils.copy(binding.root.context, item.address)
                ToastUtils.show(binding.root.context.getString(R.string.msg_copy_success))
            }
            binding.root.setOnClickListener {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                // The URL is plain concatenation with no separator, so urlprefix "P" and address
                // "A" give "PA". The prefix must therefore carry any trailing slash.
                val URL = item.urlprefix + item.address
                val uri = Uri.parse(URL) // 网址存储的url
                intent.data = uri
                ctx.startActivity(intent)
            }
            // isnotpublic == 1 takes priority over any audit data and shows a single tag with the
            // not-open text and an empty second field. The non-safe cast throws if rcvTag lacks
            // the AuditAdapter set in onCreateViewHolder.
            if (item.isnotpublic == 1) {
                binding.rcvTag.visibleOrGone = true
                (binding.rcvTag.adapter as AuditAdapter).setNewData(
                    listOf(
                        AuditBean(
                            ctx.getString(R.string.intellegence_not_open),
                            ""
                        )
                    )
                )
            } else if (Utils.isEmpty(item.audit)) {
                // Visibility is set on every branch because holders are reused across entries.
                binding.rcvTag.visibleOrGone = false
            } else {
                binding.rcvTag.visibleOrGone = true
                (binding.rcvTag.adapter as AuditAdapter).setNewData(item.audit)
            }
        }
    }

    override fun onBindViewHolder(holder: ContractViewHolder, pos: Int) {
        super.onBindViewHolder(holder, pos)
        val item = getItem(pos)
        holder.binds(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContractViewHolder {
        val binding = LayoutIntelligeContractItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // ROW direction lays the tags out left to right and wraps them onto new lines when they
        // overflow.
        binding.rcvTag.layoutManager = FlexboxLayoutManager(parent.context).apply {
            flexDirection = FlexDirection.ROW
        }
        binding.rcvTag.addItemDecoration(
            FlexboxItemDecoration(parent.context).apply {
                setDrawable(
                    GradientDrawable().apply {
                        setSize(7.dp, 7.dp)
                    }
                )
            }
        )
        binding.rcvTag.adapter = AuditAdapter(parent.context)
        return ContractViewHolder(binding)
    }

}
