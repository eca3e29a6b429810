/*
 * Binds one coin search result into a row, looking up each child view by id on every bind and
 * filling in symbol, logo, platform label, pair suffix, two formatted prices, change rate and a
 * hot marker. The holder does not act on clicks itself. The row and the follow button each post
 * the bound item to a LiveData passed into the constructor, so the owner of those two LiveData
 * objects decides what selection and following do.
 */
package com.welvonex.search.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.UpDownTextView
import com.welvonex.search.model.entity.CoinItem
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils
import java.util.Locale

/**
 * Both LiveData objects come from outside, so several holders can feed the same observers.
 */
class SearchCoinViewHolder(
    private val view: View,
    private val itemObserve: MutableLiveData<CoinItem>,
    private val followObserve: MutableLiveData<CoinItem>
) : RecyclerView.ViewHolder(view) {

    /**
     * One builder per price field, kept for the holder's lifetime and reused across binds of
     * recycled rows.
     */
    private val localPrice1 = CFUtils.Builder()
    private val localPrice2 = CFUtils.Builder()

    fun binds(item: CoinItem) {
        // Both builders are reset at the start of each bind because they are fields shared by
        // every item this holder shows.
        localPrice1.reset()
        localPrice2.reset()
        val coinName = view.findViewById<TextView>(R.id.tv_coin_name)
        val desc = view.findViewById<TextView>(R.id.tv_desc)
        val pairs = view.findViewById<TextView>(R.id.tv_pairs)
        val localPrice = view.findViewById<TextView>(R.id.tv_local_price)
        val otherPrice = view.findViewById<TextView>(R.id.tv_other_price)
        val updownText = view.findViewById<UpDownTextView>(R.id.updown_text)
        val isHot = view.findViewById<ImageView>(R.id.iv_is_hot)
        coinName.text = item.symbol
        ImageLoaderV4.getInstance().displayImage(view.context, item.logo, view.findViewById<ImageView>(R.id.iv_logo))
        // An empty platform makes the label fall back to the all_wd string resource instead of
        // platform_name.
        desc.text = if (item.platform.isEmpty()) {
            view.rootView.context.resources.getString(R.string.all_wd)
        } else {
            item.platform_name
        }
        // The suffix appears only when both platform and market are non-empty; for example, market
        // "usdt" gives "/USDT", and an empty market gives an empty string.
        pairs.text = if (item.platform.isEmpty() || item.market.isEmpty())
            ""
        else
            "/${item.market.uppercase(Locale.getDefault())}"
        localPrice.text = localPrice1
            .setnumber(item.price)
            .setunit(false)
            .build()
            .cfRules()
        // The second price uses item.market both as the format unit and as the price type, with
        // the sub price rule on, while the first price only turns the unit off.
        otherPrice.text = localPrice2
            .setnumber(item.price)
            .setSubPriceRule(true)
            .setformat_unit(item.market)
            .setmCPType(item.market)
            .build()
            .cfRules()
        updownText.setStatus(item.changerate)
        isHot.setVisibleOrGone(item.hot == 1)
        // postValue delivers on the main thread later, so if two values are posted before
        // delivery, observers see only the last one.
        view.setOnClickListener {
            itemObserve.postValue(item)
        }
        val btnFollow = view.findViewById<ImageView>(R.id.btn_follow)
        // The selected state only mirrors isfocus; the click below posts the item and does not
        // change the state itself.
        btnFollow.isSelected = item.isfocus
        view.findViewById<ImageView>(R.id.btn_follow).setOnClickListener {
            followObserve.postValue(item)
        }
    }
}
