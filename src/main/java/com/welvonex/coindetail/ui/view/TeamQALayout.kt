/*
 * A custom ConstraintLayout shows a list of question-and-answer entries in its RecyclerView,
 * capped at three rows until the user asks for more. setData submits the first three entries to
 * the nested adapter and, once that list is committed, reveals a load-more view; tapping it
 * submits the whole list and hides the view again. The adapter binds each entry's personnel,
 * formatted time and content, marks linked entries with an arrow, and opens the link on row click.
 */
package com.welvonex.coindetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.coindetail.model.entity.CoinTeamEntity.FoundQAEntity
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemTeamQaBinding
import com.welvonex.databinding.LayoutTeamQaBinding
import com.welvonex.ext.removeAllAnimation
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils

class TeamQALayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private var mAdapter: QAAdapter? = null
    /**
     * Inflating with this as root attaches the layout to this view; binding must be declared above
     * init because the init block reads it.
     */
    val binding: LayoutTeamQaBinding =
        LayoutTeamQaBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_team_qa, this))
    private var mData = mutableListOf<FoundQAEntity>()

    init {
        binding.rcvQa.addItemDecoration(
            CustomItemDecoration(
                context,
                16,
                12,
                0
            )
        )
        mAdapter = QAAdapter(context!!)
        binding.rcvQa.adapter = mAdapter
        binding.rcvQa.removeAllAnimation()
    }

    fun setData(qas: MutableList<FoundQAEntity>) {
        mData = qas.toMutableList()
        mAdapter?.let { adapter ->
            if (qas.isNotEmpty()) {
                // Show only the first three entries until "load more" is tapped
                if (qas.size > 3) {
                    // With five entries, rows 0 to 2 are shown; after that commit the load-more
                    // view appears and its listener later submits all five.
                    adapter.submitList(qas.subList(0, 3)) {
                        binding.tvLoadMore.visibility = View.VISIBLE
                        binding.tvLoadMore.setOnClickListener {
                            // The full list replaces the three-row list, and the load-more view
                            // hides only after this commit finishes.
                            adapter.submitList(qas) {
                                binding.tvLoadMore.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    adapter.submitList(qas) {
                        binding.tvLoadMore.visibility = View.GONE
                    }
                }
            }
        }
    }


    class QAAdapter(private val context: Context) :
        BaseListAdapter<FoundQAEntity, QAAdapter.QAViewHolder>(object :
            DiffUtil.ItemCallback<FoundQAEntity>() {
            /**
             * Returning false makes DiffUtil treat every row as new, so each submission removes
             * and reinserts rows and areContentsTheSame is never consulted.
             */
            override fun areItemsTheSame(oldItem: FoundQAEntity, newItem: FoundQAEntity) = false
            override fun areContentsTheSame(oldItem: FoundQAEntity, newItem: FoundQAEntity) =
                oldItem == newItem
        }) {
        class QAViewHolder(val binding: ItemTeamQaBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun binds(item: FoundQAEntity) {
                binding.tvQaName.text = item.personnel
                binding.tvQaTime.text =
                    TimeUtils.second2String(item.tickertime, TimeUtils.getDefaultFormat6())
                binding.tvNewsContent.text = item.content
                if (item.link.isEmpty()) {
                    binding.tvQaName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    // The arrow sits in the right-hand slot of the name text.
                    binding.tvQaName.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_cell_arrows,
                        0
                    )
                }
                // The listener is reset on every bind, so a recycled row opens the link of its
                // current entry.
                binding.root.setOnClickListener {
                    Utils.launchBrowser(item.link)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QAViewHolder {
            val binding = ItemTeamQaBinding.inflate(LayoutInflater.from(context), parent, false)
            return QAViewHolder(binding)
        }

        override fun onBindViewHolder(holder: QAViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.binds(item)
        }
    }
}
