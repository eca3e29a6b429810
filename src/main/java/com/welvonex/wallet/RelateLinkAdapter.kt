/*
 * Turns a coin's link record into clickable rows, each with a title and an icon, and tapping a row
 * opens its URL in a browser. setData serialises the record to JSON and reads it back as a
 * key/value map. It keeps each recognised key that has a non-empty value and builds a LinkItem
 * from it, then shows or hides the list's parent container. Because the RecyclerView is captured
 * when the adapter is attached, the adapter must be attached before setData is called.
 */
package com.welvonex.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.CoinDetailAboutadssItemBinding
import com.welvonex.wallet.entity.WalletDetails
import com.xh.lib.utils.GsonUtils.createGsonString
import com.xh.lib.utils.Utils

/**
 * 币种详情-关于-相关链接
 */
class RelateLinkAdapter(val context: Context)
    : BaseListAdapter<WalletDetails.LinkItem, RelateLinkAdapter.ViewHolder>(object : DiffUtil.ItemCallback<WalletDetails.LinkItem>() {
    override fun areItemsTheSame(
        oldItem: WalletDetails.LinkItem,
        newItem: WalletDetails.LinkItem,
    ): Boolean {
        // Rows are matched by code, which setData fills with the map key, so each link type keeps
        // its row across updates.
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(
        oldItem: WalletDetails.LinkItem,
        newItem: WalletDetails.LinkItem,
    ): Boolean {
        // Content equality is whatever LinkItem's equals defines.
        return oldItem == newItem
    }
}) {

    // Assigned only in onAttachedToRecyclerView. Calling setData before that throws
    // UninitializedPropertyAccessException.
    private lateinit var recyclerView: RecyclerView

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: CoinDetailAboutadssItemBinding = CoinDetailAboutadssItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base adapter's binding runs before this row's own fields are set.
        super.onBindViewHolder(holder, position)
        holder.binds(getItem(position))
    }

    inner class ViewHolder(private val binding : CoinDetailAboutadssItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun binds(item: WalletDetails.LinkItem) {
            binding.gw.text = item.title
            // icon is the drawable resource id chosen in setData.
            binding.ivLogo.setImageResource(item.icon)
            binding.root.setOnClickListener {
                Utils.launchBrowser(item.url)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun setData(link: WalletDetails.Link){
        val list = ArrayList<WalletDetails.LinkItem>()
        // The JSON round trip turns the record's fields into map keys. Rows appear in the map's
        // iteration order.
        val map = getMap(createGsonString(link))
        map?.let { it1 ->
            it1.entries.forEach {
                // A key whose value string is empty gets no row; for example, website "" is
                // skipped.
                if (it.value.toString().isNotEmpty()){
                    // Keys not listed below are dropped.
                    when (it.key){
                        "twitter" -> {
                            list.add(WalletDetails.LinkItem(it.key, it.value.toString(), context.getString(R.string.tw_ads), R.mipmap.ic_currency_twitter))
                        }
                        "medium" -> {
                            list.add(WalletDetails.LinkItem(it.key, it.value.toString(), "Medium", R.mipmap.ic_currency_writebook))
                        }
                        "code" -> {
                            list.add(WalletDetails.LinkItem(it.key, it.value.toString(), "GitHub", R.mipmap.ic_currency_github))
                        }
                        "reddit" -> {
                            list.add(WalletDetails.LinkItem(it.key, it.value.toString(), "Reddit", R.mipmap.ic_currency_reddit))
                        }
                        "weibo" -> {
                            list.add(WalletDetails.LinkItem(it.key, it.value.toString(), context.getString(R.string.wb_ads), R.mipmap.ic_currency_weibo))
                        }
                        "website" -> {
                            list.add(WalletDetails.LinkItem(it.key, it.value.toString(), context.getString(R.string.gw_ads), R.mipmap.ic_currency_website))
                        }
                        "facebook" -> {
                            list.add(WalletDetails.LinkItem(it.key, it.value.toString(), "Facebook", R.mipmap.ic_currency_facebook))
                        }
                        "telegram" -> {
                            // Telegram uses the Twitter icon, and biyong and whitepaper both use
                            // the writebook icon.
                            list.add(WalletDetails.LinkItem(it.key, it.value.toString(), "Telegram", R.mipmap.ic_currency_twitter))
                        }
                        "biyong" -> {
                            list.add(WalletDetails.LinkItem(it.key, it.value.toString(), "BIYONG", R.mipmap.ic_currency_writebook))
                        }
                        "whitepaper" -> {
                            list.add(WalletDetails.LinkItem(it.key, it.value.toString(), context.getString(R.string.bps_ads), R.mipmap.ic_currency_writebook))
                        }
                    }
                }
            }
        }
        // When nothing qualifies, the container is hidden and submitList is not called, so any
        // rows submitted earlier stay in the adapter behind the hidden view.
        if (list.isEmpty()){
            (recyclerView.parent as ViewGroup).visibility = View.GONE
        } else {
            (recyclerView.parent as ViewGroup).visibility = View.VISIBLE
            submitList(list)
        }
    }
}
