/*
 * A full-width popup that lists either newly listed coins (type 0) or upcoming coins (type 1) in
 * one RecyclerView. The adapter and column headers are chosen once, at construction. Callers push
 * rows through setNewCoin or setToDoNewData, and only the setter that matches the type reaches an
 * adapter. Tapping a row dismisses the popup and posts that row's adapter position to the LiveData
 * from observeItemClick, so the number indexes whichever list was last submitted. A type other
 * than 0 or 1 leaves the list without an adapter, and both setters do nothing.
 */
package com.welvonex.market.ui.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutNewCoinPopItemBinding
import com.welvonex.databinding.LayoutToDoPopItemBinding
import com.welvonex.market.model.entity.AboutToPublishCoin
import com.welvonex.market.model.entity.PublishCoin
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils

class NewCoinPop(val context: Context, val type: Int) : PopupWindow(context) {

    // Posts the adapter position of the clicked item
    private val itemObserver = MutableLiveData<Int>()
    /**
     * Assigned in init before any other use, so it is always set once construction finishes.
     */
    private lateinit var rcv: RecyclerView

    /**
     * At most one of these two adapters is created, depending on type; the other stays null, so
     * its setter drops data through the null-safe call.
     */
    private var adapter: Adapter? = null
    private var todoAdapter: TodoAdapter? = null

    init {
        contentView = View.inflate(context, R.layout.layout_new_coin_pop, null)
        rcv = contentView.findViewById(R.id.rcv_pop_coin)
        val tvTime = contentView.findViewById<TextView>(R.id.tv_start_time)
        val tvLookForward = contentView.findViewById<TextView>(R.id.tv_look_forward)
        val tvCoinType = contentView.findViewById<TextView>(R.id.tv_coin_type)
        // Type 0 keeps the layout's default header texts; type 1 replaces all three column
        // headers.
        if (type == 0) {//newCoin
            adapter = Adapter(context)
            rcv.adapter = adapter
        } else if (type == 1) {//todoCoin
            tvTime.text = context.getString(R.string.coin_start_time)
            tvLookForward.text = context.getString(R.string.coin_look_forward)
            tvCoinType.text = context.getString(R.string.discover_type_text)

            todoAdapter = TodoAdapter(context)
            rcv.adapter = todoAdapter
        }

        // Width comes from Utils.getWidth; focusable plus outside-touchable with a non-null
        // background drawable lets a back press or an outside tap dismiss the popup.
        width = Utils.getWidth()
        isFocusable = true
        isTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true

        contentView.findViewById<View>(R.id.iv_dismiss).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Hands out the LiveData itself; since clicks use postValue, observers get the position on the
     * main thread after dismiss has already run.
     */
    fun observeItemClick(): MutableLiveData<Int> {
        return itemObserver
    }

    inner class Adapter(val context: Context) :
        BaseListAdapter<PublishCoin, Adapter.ViewHolder>(object : DiffUtil.ItemCallback<PublishCoin>() {
            /**
             * Rows with the same code count as the same coin, so a changed field on that coin is
             * redrawn in place rather than removed and reinserted.
             */
            override fun areItemsTheSame(oldItem: PublishCoin, newItem: PublishCoin): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: PublishCoin, newItem: PublishCoin): Boolean {
                return oldItem == newItem
            }
        }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutNewCoinPopItemBinding.inflate(LayoutInflater.from(context), parent, false)

            val holder = ViewHolder(binding)

            // The listener is attached once per holder and reads the position at click time, so it
            // follows the row after moves; a holder no longer bound posts RecyclerView.NO_POSITION
            // (-1).
            binding.root.setOnClickListener {
                dismiss()
                itemObserver.postValue(holder.absoluteAdapterPosition)
            }

            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.binds(item)
        }

        inner class ViewHolder(private val binding: LayoutNewCoinPopItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun binds(item: PublishCoin) {
                binding.tvCoinName.text = item.symbol

                // A starttime of 0 shows "--"; any other value is formatted by
                // TimeUtils.second2String with format 15.
                binding.tvCoinTime.text = if (item.starttime == 0L) {
                    "--"
                } else {
                    TimeUtils.second2String(item.starttime, TimeUtils.getDefaultFormat15())
                }

                binding.heatView.setStar(item.hot)

                binding.tvType.text = item.mode
            }
        }
    }

    /**
     * Diffs against the current list by code; does nothing unless type is 0.
     */
    fun setNewCoin(coins: MutableList<PublishCoin>) {
        adapter?.submitList(coins)
    }

    inner class TodoAdapter(val context: Context) :
        BaseListAdapter<AboutToPublishCoin, TodoAdapter.ViewHolder>(object :
            DiffUtil.ItemCallback<AboutToPublishCoin>() {
            /**
             * Identity uses full equality, so any changed field makes DiffUtil treat the row as
             * removed and reinserted instead of updated.
             */
            override fun areItemsTheSame(oldItem: AboutToPublishCoin, newItem: AboutToPublishCoin): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: AboutToPublishCoin, newItem: AboutToPublishCoin): Boolean {
                return oldItem == newItem
            }
        }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutToDoPopItemBinding.inflate(LayoutInflater.from(context), parent, false)

            val holder = ViewHolder(binding)

            binding.root.setOnClickListener {
                dismiss()
                itemObserver.postValue(holder.absoluteAdapterPosition)
            }

            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.binds(item)
        }

        inner class ViewHolder(private val binding: LayoutToDoPopItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun binds(item: AboutToPublishCoin) {
                binding.tvCoinName.text = item.nativeName

                // Same zero check as the new-coin rows, but foundtime is formatted with format 6.
                binding.tvCoinTime.text = if (item.foundtime == 0L) {
                    "--"
                } else {
                    TimeUtils.second2String(item.foundtime, TimeUtils.getDefaultFormat6())
                }

                binding.heatView.setStar(item.hot)

                binding.tvType.text = item.type
            }
        }
    }

    /**
     * Does nothing unless type is 1.
     */
    fun setToDoNewData(coins: MutableList<AboutToPublishCoin>) {
        todoAdapter?.submitList(coins)
    }
}
