/*
 * Maps a Paging LoadState to a single DefaultLoadState footer row that shows a loading or end
 * view, and it has no notice text. updateStatus skips a state equal to the stored one and
 * otherwise submits a one-item list. bind then toggles the three views of that row's inflated
 * footer to match.
 */
package com.welvonex.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.databinding.FxhFooterViewBinding
import com.welvonex.notification.entity.DefaultLoadState

class FootAdapter : ListAdapter<DefaultLoadState, FootAdapter.StateViewHolder>(StateDiffCallBack()),
    FooterAdapterImpl {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = FxhFooterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every inflated footer gets the same background colour from resources.
        binding.root.setBackgroundColor(parent.context.resources.getColor(R.color.sixth_text_color))
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Because the initial value is NotLoading(false), that value on a first call is ignored, and
     * no row appears until a different state arrives.
     */
    var loadState: LoadState = LoadState.NotLoading(false)

    override fun updateStatus(states: LoadState) {
        // For example, Loading followed by Loading submits the list only once.
        if (states == loadState) return
        loadState = states
        when (states) {
            is LoadState.NotLoading -> {
                // NotLoading(true) means paging is finished, so the end row is submitted.
                if (states.endOfPaginationReached) {
                    this.submitList(listOf(DefaultLoadState.End))
                } else {
                    this.submitList(listOf(DefaultLoadState.Default))
                }
            }

            is LoadState.Loading -> {
                this.submitList(listOf(DefaultLoadState.Loading))
            }

            else -> {
                // Errors land here and render as Default with every view hidden, so the fail view
                // is never made visible.
                this.submitList(listOf(DefaultLoadState.Default))
            }
        }
    }

    override fun currentState(): LoadState {
        return loadState
    }

    inner class StateViewHolder(private val binding: FxhFooterViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Loading shows only the loading view, End shows only the end view, and Default hides all
         * three.
         */
        fun bind(stateDefault: DefaultLoadState) {
            if (stateDefault == DefaultLoadState.Loading) {
                binding.loadMoreLoadingView.visibility = View.VISIBLE
                binding.loadMoreLoadEndView.visibility = View.GONE
                binding.loadMoreLoadFailView.visibility = View.GONE
            } else if (stateDefault == DefaultLoadState.End) {
                binding.loadMoreLoadEndView.visibility = View.VISIBLE
                binding.loadMoreLoadingView.visibility = View.GONE
                binding.loadMoreLoadFailView.visibility = View.GONE
            } else if (stateDefault == DefaultLoadState.Default) {
                binding.loadMoreLoadEndView.visibility = View.GONE
                binding.loadMoreLoadingView.visibility = View.GONE
                binding.loadMoreLoadFailView.visibility = View.GONE
            }
        }
    }
}
