package com.welvonex.market.ui

import android.content.Context
import android.os.Bundle
import android.text.DynamicLayout
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cn.carbs.android.expandabletextview.library.ExpandableTextView
import com.welvonex.R
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.FragmentTodoCoinBinding
import com.welvonex.databinding.LayoutTodoCoinBinding
import com.welvonex.ext.observe
import com.welvonex.market.model.NewCoinViewModel
import com.welvonex.market.model.entity.AboutToPublishCoin
import com.welvonex.market.ui.view.NewCoinDescDialog
import com.welvonex.market.ui.view.NewCoinPop
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import com.xh.lib.view.IContentLayout

//即将发布
@AndroidEntryPoint
class TodoCoinFragment : Hilt_TodoCoinFragment<FragmentTodoCoinBinding>() {

    private val mViewModel: NewCoinViewModel by viewModels()

    /**
     * Created in onViewCreated; its dismiss listener and item-click observer are both attached
     * there.
     */
    private var toDoPop: NewCoinPop? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rcvCoin.addItemDecoration(CustomItemDecoration(requireContext(), CustomItemDecoration.HORIZONTAL, 1, 0, 0))
        val adapter = Adapter(requireContext())
        binding.rcvCoin.adapter = adapter

        // The value emitted by observeItemClick is used directly as an adapter position to scroll
        // to.
        toDoPop = NewCoinPop(requireContext(), 1).also {
            observe(it.observeItemClick()) { item ->
                binding.rcvCoin.scrollToPosition(item)
            }
        }
        // The title stays selected while the pop is open, and the dismiss listener below clears
        // it, so the two must stay paired.
        binding.tCoinTitle.setOnClickListener {
            binding.tCoinTitle.isSelected = true
            toDoPop?.showAsDropDown(binding.flCoinText)
        }
        toDoPop?.setOnDismissListener {
            binding.tCoinTitle.isSelected = false
        }

        observe(adapter.observeDistributeClick()) { coin ->
            NewCoinDescDialog.build(requireActivity())
                .setDesc(
                    coin.nativeName,
                    requireContext().getString(R.string.coin_project_introduce),
                    coin.desc,
                )
        }
        observe(adapter.observeFundClick()) { coin ->
            NewCoinDescDialog.build(requireActivity())
                .setDesc(
                    coin.nativeName,
                    requireContext().getString(R.string.coin_republish_introduce),
                    coin.publishDesc,
                )
        }

        // An empty list only switches to the empty layer; the adapter and the pop keep whatever
        // data they held before.
        observe(mViewModel.toDoCoinsPublish) {
            if (it.list.isEmpty()) {
                content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            } else {
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
                // tvFake's height is only valid after layout, which initData waits for. For
                // example, a 40 px tvFake on a screen where 16 dp is 48 px gives a maxHeight of 88
                // px.
                val maxHeight = binding.tvFake.height + Utils.dip2px(context, 16f)
                (binding.rcvCoin.adapter as Adapter).setMaxHeight(maxHeight)
                binding.flPointTitle.layoutParams.height = maxHeight
                binding.flPointTitle.requestLayout()
                binding.tvFundTitle.layoutParams.height = maxHeight
                binding.tvFundTitle.requestLayout()
                adapter.submitData(it)
                toDoPop?.setToDoNewData(it.list)
            }
        }
    }

    override fun initData() {
        // Posting defers the request until tvFake has a measured height, which the observer above
        // relies on.
        binding.tvFake.post {
            //等tvFake布局完成后再请求数据
            content?.setViewLayer(IContentLayout.LAYER_LOADING)
            mViewModel.requestToDoCoin(1)
        }
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    companion object {
        fun newInstance(): TodoCoinFragment {
            return TodoCoinFragment()
        }
    }

    /**
     * Items are compared by whole-object equality for both identity and contents, so any changed
     * field makes DiffUtil treat the row as removed and a new one inserted.
     */
    inner class Adapter(val context: Context) :
        BaseListAdapter<AboutToPublishCoin, Adapter.ViewHolder>(object :
            DiffUtil.ItemCallback<AboutToPublishCoin>() {
            override fun areItemsTheSame(
                oldItem: AboutToPublishCoin,
                newItem: AboutToPublishCoin
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: AboutToPublishCoin,
                newItem: AboutToPublishCoin
            ): Boolean {
                return oldItem == newItem
            }
        }) {

        // Each emits the coin whose description was expanded; with postValue, only the latest
        // value reaches the observer if several posts arrive before it runs.
        private val distributeClick = MutableLiveData<AboutToPublishCoin>()
        private val fundClick = MutableLiveData<AboutToPublishCoin>()


        fun observeDistributeClick() = distributeClick
        fun observeFundClick() = fundClick

        // Row height in px for the description containers, given by the fragment before each list
        // is submitted.
        var mHeight = 0
        fun setMaxHeight(int: Int) {
            mHeight = int
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutTodoCoinBinding.inflate(LayoutInflater.from(context), parent, false)
            // Each description is laid out at 120 dp with the text view's paint to get its line
            // count; only the count is compared, although the height is kept in the pair. If any
            // description has at least one line, flPointContainer gets the fixed height mHeight.
            // An empty list makes maxByOrNull return null and leaves the inflated height
            // unchanged.
            val descSizes = currentList.map {
                val desc = it.desc
                val layout = DynamicLayout(
                    desc,
                    binding.tvProjectIntro.paint,
                    Utils.dip2px(context, 120f),
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0f,
                    false
                )
                layout.lineCount to layout.height
            }
            descSizes.maxByOrNull { it.first }?.also { longest ->
                if (longest.first >= 1) {
                    binding.flPointContainer.layoutParams.height = mHeight
                }
            }

            // The same measurement for publishDesc decides whether fl2 gets the fixed height.
            val publishDescSizes = currentList.map {
                val desc = it.publishDesc
                val layout = DynamicLayout(
                    desc,
                    binding.tvReleaseIntroduce.paint,
                    Utils.dip2px(context, 120f),
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0f,
                    false
                )
                layout.lineCount to layout.height
            }
            publishDescSizes.maxByOrNull { it.first }?.also { longest ->
                if (longest.first >= 1) {
                    binding.fl2.layoutParams.height = mHeight
                }
            }
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.binds(getItem(position))
        }

        inner class ViewHolder(val binding: LayoutTodoCoinBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun binds(item: AboutToPublishCoin) {
                binding.tvProjectName.text = item.nativeName
                // A foundtime of 0 is shown as "--"; any other value is formatted by
                // TimeUtils.second2String.
                binding.tvStartTime.text =
                    if (item.foundtime == 0L) "--" else TimeUtils.second2String(
                        item.foundtime,
                        TimeUtils.getDefaultFormat6()
                    )

                binding.tvType.text = item.type
                binding.forwardCount.setStar(item.hot)

                // An empty description shows the placeholder view instead of the expandable text.
                if (item.desc.isEmpty()) {
                    binding.tvNoData1.visibility = View.VISIBLE
                    binding.tvProjectIntro.visibility = View.GONE
                } else {
                    binding.tvNoData1.visibility = View.GONE
                    binding.tvProjectIntro.visibility = View.VISIBLE
                    binding.tvProjectIntro.text = item.desc
                }

                if (item.publishDesc.isEmpty()) {
                    binding.tvNoData2.visibility = View.VISIBLE
                    binding.tvReleaseIntroduce.visibility = View.GONE
                } else {
                    binding.tvNoData2.visibility = View.GONE
                    binding.tvReleaseIntroduce.visibility = View.VISIBLE
                    binding.tvReleaseIntroduce.text = item.publishDesc
                }


                // The listeners are replaced on every bind. On expand, the code reads the coin at
                // the holder's current bindingAdapterPosition, not the item given to binds. It
                // then re-lays out the text at the view's width and posts the coin so the fragment
                // opens the description dialog.
                binding.tvProjectIntro.setExpandListener(object :
                    ExpandableTextView.OnExpandListener {
                    override fun onExpand(view: ExpandableTextView?) {
                        val coin = currentList[bindingAdapterPosition]
                        binding.tvProjectIntro.updateForRecyclerView(
                            coin.desc,
                            binding.tvProjectIntro.width,
                            0
                        )
                        distributeClick.postValue(coin)
                    }

                    // Shrinking needs no action; only expansion opens a dialog.
                    override fun onShrink(view: ExpandableTextView?) {
                    }
                })

                binding.tvReleaseIntroduce.setExpandListener(object :
                    ExpandableTextView.OnExpandListener {
                    override fun onExpand(view: ExpandableTextView?) {
                        val coin = currentList[bindingAdapterPosition]
                        binding.tvReleaseIntroduce.updateForRecyclerView(
                            coin.publishDesc,
                            binding.tvReleaseIntroduce.width,
                            0
                        )
                        fundClick.postValue(coin)
                    }

                    override fun onShrink(view: ExpandableTextView?) {
                    }
                })
            }
        }
    }

    /**
     * After each global layout pass, caps the watched view's height at maxHeight px (130 by
     * default); a view at or under the cap is left unchanged.
     */
    private class OnViewGlobalLayoutListener(private val view: View) :
        ViewTreeObserver.OnGlobalLayoutListener {

        var maxHeight: Int = 130

        override fun onGlobalLayout() {
            if (view.height > maxHeight) {
                view.layoutParams.height = maxHeight
            }
        }
    }
}
