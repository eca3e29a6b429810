/*
 * Shows the wallets the user follows as a paged list, and lets the user open a wallet's details or
 * toggle follow from each row. On start the activity asks the view model for page 1, and it asks
 * for later pages when the adapter preloads. Each walletRanks response is wrapped as paging data
 * and submitted to the adapter. Row taps leave the adapter through two LiveData fields. A follow
 * toggle is sent to the view model, and its answer comes back through followStatus, which updates
 * the matching item and redraws that row.
 */
package com.welvonex.rank.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.entity.PagingKt
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ActivityMyWalletFollowBinding
import com.welvonex.databinding.LayoutWalletFollowItemBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.wallet.WalletDetailsActivity
import com.welvonex.wallet.WalletViewModel
import com.welvonex.wallet.entity.WalletRanks
import com.xh.lib.databinding.dp
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletFollowActivity : Hilt_WalletFollowActivity<ActivityMyWalletFollowBinding>() {

    companion object {
        @JvmStatic
        fun go(context: Context) {
            val intent = Intent(context, WalletFollowActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Supplies the walletRanks, layerState and followStatus streams observed in initView, plus the
     * two request calls.
     */
    private val mViewModel by viewModels<WalletViewModel>()

    override fun initView() {
        baseTitle?.setTitle(getString(R.string.depth_my_follow))
        // The divider drawable is a plain GradientDrawable sized 0.5dp by 0.5dp.
        binding.rcvMyFollow.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL).also { item ->
            item.setDrawable(GradientDrawable().apply {
                setSize(
                    0.5.dp,
                    0.5.dp
                )
            })
        })

        val mAdapter = Adapter(this).also { item ->
            item.setOnPreload {
                // The preload callback passes the next page number as `it`, and every other
                // argument matches initData's request, so later pages continue the same query at
                // 30 per page.
                mViewModel.requestWalletRank(-2, "", null, null, it, 30, -1, -1)
            }
        }
        binding.rcvMyFollow.adapter = mAdapter

        observe(this, mViewModel.layerState) { state ->
            content?.setCurrentState(state)
        }

        observe(this, mViewModel.walletRanks) { response ->
            if (response.page == 1 && response.totalCount == 0) {
                content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            }
            mAdapter.submitData(
                PagingKt(
                    response.totalCount,
                    response.totalPages,
                    response.page,
                    response.list
                )
            )
        }

        observe(this, mViewModel.layerState) { state ->
            content?.setCurrentState(state)
        }

        observe(this, mAdapter.observeClick()) {
            WalletDetailsActivity.go(this, it.id)
        }

        // The pair's first value is an item id and its second a status, where 1 sets isFocus and
        // any other value clears it. Matching items are changed in place, so notifyItemChanged is
        // what makes the row rebind with the new state.
        observe(this, mViewModel.followStatus) { response ->
            mAdapter.currentList.forEachIndexed { index, item ->
                if (item.id == response.first) {
                    item.isFocus = response.second == 1
                    mAdapter.notifyItemChanged(index)
                }
            }
        }

        observe(this, mAdapter.observeFollowClick()) {
            // Type 1 asks to follow a wallet that is not followed, and type 2 asks to unfollow.
            // The row itself changes only when followStatus reports back.
            mViewModel.requestWalletFocus(
                hashMapOf(
                    "id" to it.id,
                    "type" to if (!it.isFocus) 1 else 2
                )
            )
        }
    }

    override fun initData() {
        mViewModel.requestWalletRank(-2, "", null, null, 1, 30, -1, -1)
    }

    /**
     * Rows keep their identity by id and count as unchanged only when the items are fully equal.
     * The class is inner so its view holders can call the activity's getString.
     */
    inner class Adapter(val context: Context) :
        BaseListAdapter<WalletRanks.Item, Adapter.ViewHolder>(diffCallback = object :
            DiffUtil.ItemCallback<WalletRanks.Item>() {
            override fun areItemsTheSame(
                oldItem: WalletRanks.Item,
                newItem: WalletRanks.Item
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: WalletRanks.Item,
                newItem: WalletRanks.Item
            ): Boolean {
                return oldItem == newItem
            }
        }) {
        // Both streams use postValue, so if several taps arrive before the main thread delivers
        // them, observers see only the latest item.
        private val clickObserver = MutableLiveData<WalletRanks.Item>()
        fun observeClick() = clickObserver
        private val followObserver = MutableLiveData<WalletRanks.Item>()
        fun observeFollowClick() = followObserver

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutWalletFollowItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            val holder = ViewHolder(binding)
            // The listeners are set once per holder and look up the item by bindingAdapterPosition
            // at click time, so a recycled holder reports the row it currently shows. getOrNull
            // drops clicks that arrive while the position is NO_POSITION (-1).
            binding.root.setOnClickListener {
                currentList.getOrNull(holder.bindingAdapterPosition)?.let {
                    clickObserver.postValue(it)
                }
            }
            binding.followBtn.setOnClickListener {
                currentList.getOrNull(holder.bindingAdapterPosition)?.let {
                    followObserver.postValue(it)
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.binds(getItem(position))
        }

        inner class ViewHolder(private val binding: LayoutWalletFollowItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun binds(item: WalletRanks.Item) {
                binding.walletLogo.setImageUrl(item.logo)
                binding.tvWalletName.text = item.name
                // Selected styling is the inverse of isFocus, so it marks a wallet that is not
                // followed yet.
                binding.followBtn.isSelected = !item.isFocus
                binding.tvFollow.isSelected = !item.isFocus
                // Followed rows show self_focus_c, while other rows show "+ " followed by
                // self_focus.
                binding.tvFollow.text =
                    if (item.isFocus) getString(R.string.self_focus_c) else "+ ${
                        getString(
                            R.string.self_focus
                        )
                    }"
            }
        }

    }

    /**
     * Opens the network switch screen.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    override fun initBundleData() {

    }
}
