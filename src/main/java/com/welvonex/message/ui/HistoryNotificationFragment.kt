/*
 * Shows the history of hot-coin reminder pushes, loaded page by page from MessageService, under a
 * header that describes the reminder type. onViewCreated sets up two adapters: HistoryDescAdapter
 * fills the header, and NotificationHistoryAdapter holds the paged history. initData requests page
 * 1, and the adapter's preload callback requests later pages through the same requestHotReminder.
 * That method reads historyAdapter and binding, so it relies on onViewCreated having run first.
 * Tapping a history row opens the coin detail screen for that row's code.
 */
package com.welvonex.message.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.FragmentNotificationHistoryBinding
import com.welvonex.databinding.ItemMonitorMessageBinding
import com.welvonex.databinding.ItemPushDescBinding
import com.welvonex.message.model.api.MessageService
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.mine.ui.SettingPushActivity
import com.welvonex.notification.entity.NotificationDescItem
import com.welvonex.notification.entity.PushItem
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistoryNotificationFragment : Hilt_HistoryNotificationFragment<FragmentNotificationHistoryBinding>() {

    @Inject
    lateinit var messageService: MessageService

    /**
     * Assigned in onViewCreated; requestHotReminder pushes each loaded page into it.
     */
    lateinit var historyAdapter: NotificationHistoryAdapter

    companion object {
        /**
         * Only this type value fills the description header; any other value leaves the header
         * empty.
         */
        val HOTCOIN = 0

        @JvmStatic
        fun newInstance(type: Int): HistoryNotificationFragment {
            return HistoryNotificationFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments is null, type is null and the header stays empty. If the bundle has no
        // "type" entry, getInt returns 0, which equals HOTCOIN, so the header is still shown.
        val type = arguments?.getInt("type")
        val adapter = HistoryDescAdapter(requireContext())
        binding.llDescContainer.adapter = adapter

        historyAdapter = NotificationHistoryAdapter(requireContext()).apply {
            // The Int the adapter supplies is used as the page number, so preloading fetches later
            // pages.
            setOnPreload {
                requestHotReminder(it)
            }
        }
        // The RecyclerView gets the wrapper returned by withLoadMore, not historyAdapter itself.
        binding.rcvNotifications.adapter = historyAdapter.withLoadMore()

        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0). Any
        // collapse gives a negative offset, such as -120, which disables it.
        binding.appBar.addOnOffsetChangedListener(com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset >= 0
        })
        binding.tvGoSetting.setOnClickListener {
            SettingPushActivity.go(requireContext())
        }
        if (type == HOTCOIN) {
            // The header is a single fixed item built from string resources, so it is not fetched.
            adapter.submitList(
                listOf(
                    NotificationDescItem(
                        0, "",
                        getString(R.string.noti_hot_rise),
                        getString(R.string.noti_hot_coin_desc),
                        0
                    )
                )
            )
        }
    }

    override fun initData() {
        requestHotReminder(1)
    }

    /**
     * Pages always hold 30 items. A result that is not Success is dropped, so the adapter keeps
     * its current list and the refresh indicator is left unchanged.
     */
    private fun requestHotReminder(page: Int) {
        lifecycleScope.launch {
            val result = messageService.requestHotReminders(page, 30)
            if (result is Result.Success) {
                val data = result.data
                binding.refreshLayout.isRefreshing = false
                historyAdapter.submitData(data)
            }
        }
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    class HistoryDescAdapter(val context: Context) :
        BaseListAdapter<NotificationDescItem, HistoryDescAdapter.ViewHolder>(
            object : DiffUtil.ItemCallback<NotificationDescItem>() {
                override fun areItemsTheSame(
                    oldItem: NotificationDescItem,
                    newItem: NotificationDescItem
                ): Boolean {
                    // Header rows are matched by pushtypeid, and their contents are compared with
                    // equals.
                    return oldItem.pushtypeid == newItem.pushtypeid
                }

                override fun areContentsTheSame(
                    oldItem: NotificationDescItem,
                    newItem: NotificationDescItem
                ): Boolean {
                    return oldItem == newItem
                }
            }
        ) {
        inner class ViewHolder(private val binding: ItemPushDescBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun binds(item: NotificationDescItem) {
                binding.tvDescTitle.text = item.title
                binding.tvDescContent.text = item.description
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemPushDescBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The base adapter's bind step runs before the row's own text is set.
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.binds(item)
        }
    }

    class NotificationHistoryAdapter(val context: Context) :
        BaseListAdapter<PushItem, NotificationHistoryAdapter.ViewHolder>(
            object : DiffUtil.ItemCallback<PushItem>() {
                override fun areItemsTheSame(
                    oldItem: PushItem,
                    newItem: PushItem
                ): Boolean {
                    // History rows are matched by pushid, so a reloaded page updates existing rows
                    // instead of recreating them.
                    return oldItem.pushid == newItem.pushid
                }

                override fun areContentsTheSame(
                    oldItem: PushItem,
                    newItem: PushItem
                ): Boolean {
                    return newItem == oldItem
                }
            }
        ) {

        inner class ViewHolder(val binding: ItemMonitorMessageBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun binds(item: PushItem) {
                // pushtime is passed to second2String, which treats it as seconds, and is
                // formatted with TimeUtils' default format.
                binding.postTime.text =
                    TimeUtils.second2String(item.pushtime, TimeUtils.getDefaultFormat14())
                binding.reportTitle.text = item.title
                binding.tvReportDesc.text = item.content
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemMonitorMessageBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            val holder = ViewHolder(binding)
            // The listener is attached once per holder and looks up the position at click time, so
            // it follows view recycling. getOrNull returns null for NO_POSITION (-1), so a tap on
            // a row being removed does nothing.
            binding.root.setOnClickListener {
                currentList.getOrNull(holder.bindingAdapterPosition)?.let {
                    CoinDetailActivity.start(context, it.code)
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The super call keeps the base adapter's per-row handling before this row's fields
            // are bound.
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.binds(item)
        }
    }
}
