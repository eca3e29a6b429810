/*
 * Shows the user's favourite coins for one selected group, with price and change-percent headers
 * that send sort requests to the shared MarketViewModel. The selected group id is read at view
 * creation from a preference stored as "id,name" and falls back to "0" when nothing is saved. The
 * id lives in group_id, on the empty-state recommendation view and in preferences. onChangeGroup
 * keeps all three in step, then shows the loading layer and refreshes the list. addGroup opens a
 * name-entry dialog whose text field enforces a weighted length limit.
 */
package com.welvonex.market

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.R
import com.welvonex.common.itemanimate.FlashAnimator
import com.welvonex.common.view.SortView
import com.welvonex.common.view.recyclerview.LoadListView
import com.welvonex.login.utils.SimpleTextWatcher
import com.welvonex.market.model.MarketViewModel
import com.welvonex.market.model.entity.OptionGroupBean
import com.welvonex.market.ui.view.CoinRecommandView
import com.welvonex.market.ui.view.GroupPopView
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.cache.PreferencesManager
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import com.xh.lib.view.IContentLayout

@AndroidEntryPoint
class MarketMineFragment2 : Hilt_MarketMineFragment2(), GroupPopView.ChangeGroupListener {
    private val layoutId: Int = R.layout.fragment_market_mine
    override fun getLayoutId(): Int = layoutId
    private val mViewModel: MarketViewModel by viewModels()

    /**
     * Current group id, "0" when no group has been saved, otherwise the id part of the stored
     * preference.
     */
    private var group_id = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These sort keys come back through getSortInfo() when a header is clicked and are passed
        // to the view model.
        requireView().findViewById<SortView>(R.id.price_sort).setSortType("price")
        requireView().findViewById<SortView>(R.id.updown_sort).setSortType("change_percent")
        // The price header text is built from a string resource that includes the current unit
        // from CFUtils.
        requireView().findViewById<SortView>(R.id.price_sort).setText(context?.getString(R.string.newest_price, CFUtils.getCurrentUnit()))
        requireView().findViewById<LoadListView>(R.id.recyclerView).itemAnimator = FlashAnimator(mContext)
        requireView().findViewById<LoadListView>(R.id.recyclerView).setNavToTopEnable(requireView().findViewById<ImageView>(R.id.iv_top)) // 设置滑至列表使用导航至顶部按钮
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {// 刷新监听

        }
        requireView().findViewById<SortView>(R.id.price_sort).run {// 点击排序
            setOnClickListener {
                onSortState(it)
            }
        }
        requireView().findViewById<SortView>(R.id.updown_sort).run {// 点击排序
            setOnClickListener {
                onSortState(it)
            }
        }

        // stored as "groupId,groupName"
        val currentSelect = PreferencesManager.getString("current_selected_group_id")
        // An empty preference gives "0". A stored "12,DeFi" is split on commas, and only the first
        // piece, "12", is kept.
        if (currentSelect.isEmpty()) {
            group_id = "0"
        } else {
            group_id = currentSelect.split(",".toRegex())[0]
        }
        // The empty state is a CoinRecommandView that carries the group id. onChangeGroup later
        // casts emptyView back to this type, so it must stay a CoinRecommandView.
        getContent()?.run {
            setEmptyView(CoinRecommandView(mContext).apply {
                groupId = group_id
            })
        }
    }

    /**
     * Only SortView clicks reach the view model; clicks on any other view are ignored.
     */
    private fun onSortState(view: View) {
        if (view is SortView) {
            mViewModel.doOnSort(view.getSortInfo())
        }
    }



    override fun initData() {
    }


    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }


    override fun addGroup() {
        val editText = View.inflate(mContext, R.layout.view_add_group_custom, null)
        editText.findViewById<EditText>(R.id.edt_name).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // Chinese characters count double towards the 10-character limit
                val length = Utils.countChineseChar(s)
                // Each Chinese character is counted twice. For "abc中文" the total is 5 + 2 = 7. At
                // 11 or more, the last character is removed. setText fires this watcher again, so
                // trimming repeats until the total is 10 or less.
                if (s.length + length > 10) {
                    editText.findViewById<EditText>(R.id.edt_name).setText(s.subSequence(0, s.length - 1))
                }
            }
        })
        // mContext is force-unwrapped here, so calling this while it is null throws.
        MaterialDialog.Builder(mContext!!)
                .title(R.string.group_input_group_name)
                .customView(editText, false)
                .negativeColor(mContext!!.resources.getColor(R.color.main_text_color))
                .negativeText(R.string.cancel)
                .onPositive { dialog, _ ->
                    if (dialog.customView != null) {
                        val nameEdt = dialog.customView!!
                                .findViewById<EditText>(R.id.edt_name)
                        TextUtils.isEmpty(nameEdt.text)
                    }
                }
                .positiveColor(mContext!!.resources.getColor(R.color.colorPrimary))
                .positiveText(R.string.ok)
                .show()
    }


    /**
     * A null option does nothing. Picking the group that is already selected returns early, so no
     * reload happens.
     */
    override fun onChangeGroup(options: OptionGroupBean?) {
        options?.run {
            if (group_id == this.groupid) {
                return
            }
            group_id = this.groupid
            (getContent()?.emptyView as CoinRecommandView).groupId = group_id
            // The group is saved before reloading, so the next onViewCreated restores this group.
            saveCurrentSelected(this.groupid, this.groupname)
            // The loading layer is shown before initRefresh starts the list reload.
            getContent()?.showViewLayer(IContentLayout.LAYER_LOADING)
            requireView().findViewById<LoadListView>(R.id.recyclerView).initRefresh()
        }
    }

    /**
     * 保存用户当前选后的分组信息
     *
     * @param groupId
     * @param groupName
     */
    private fun saveCurrentSelected(groupId: String, groupName: String) {
        // ("12", "DeFi") is stored as "12,DeFi". Readers take only the part before the first comma
        // as the id.
        val value = String.format("%s,%s", groupId, groupName)
        PreferencesManager.putString("current_selected_group_id", value)
    }
}
