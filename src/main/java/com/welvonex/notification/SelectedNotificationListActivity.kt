/*
 * Shows one push-subscription switch list, chosen by the "type" extra: hot_rise, zoom_list,
 * exchange_notice or coin_calendar. initView reads the type and calls one bind function. Each bind
 * function sets the titles, puts an adapter on binding.switchList, feeds it from a
 * PushSettingViewModel stream, and sends item clicks and the all-open/all-close buttons to
 * editSubscribe with 1 for on, 2 for off and a fixed number per list. Each one also watches
 * followStatus to flip isOn on the matching rows. Coin calendar also loads option groups through
 * MineViewModel and reloads whenever groupId changes.
 */
package com.welvonex.notification

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.welvonex.R
import com.welvonex.databinding.ActivityNotificationSwitchBinding
import com.welvonex.ext.observe
import com.welvonex.market.model.entity.OptionGroupBean
import com.welvonex.market.ui.view.GroupPopView
import com.welvonex.mine.model.MineViewModel
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.notification.adapter.CircleSwitchAdapter
import com.welvonex.notification.adapter.FocusExchangeAdapter
import com.welvonex.notification.adapter.HotSwitchAdapter
import com.welvonex.search.ui.SearchActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xh.lib.databinding.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint

/**
 * 可手动开启关闭的消息推送设置列表
 * 用来通用处理
 * 热点行情波动 圈子 币圈日历 交易所公告 专用
 */
@AndroidEntryPoint
class SelectedNotificationListActivity : Hilt_SelectedNotificationListActivity<ActivityNotificationSwitchBinding>() {

    /**
     * Holds the list data, subscribe results (followStatus) and the page layer state shared by
     * every list type.
     */
    private val mViewModel: PushSettingViewModel by viewModels()
    /**
     * Used only by the coin calendar list, to load the option groups shown in the group picker.
     */
    private val mineViewModel: MineViewModel by viewModels()
    /**
     * Set once in initView and only read while choosing which list to bind.
     */
    private var mType = ""

    override fun initView() {
        // The extra is required, because !! throws when it is absent; go() always supplies it. A
        // value matching no branch below leaves the list without an adapter.
        mType = intent.getStringExtra("type")!!
        when {
            mType == "hot_rise" -> {
                bindHotRise()
            }
            mType == "zoom_list" -> {
                bindZoomList()
            }
            mType == "exchange_notice" -> {
                // When exchange follows change elsewhere, the followed-exchange list reloads from
                // page 1. This is registered before bindExchange wires the rest.
                LiveEventBus.get<Any>("modify_exchange_follow_success").observe(this) {
                    mViewModel.requestFocusExchanges(1)
                }
                bindExchange()
            }
            mType == "coin_calendar" -> {
                LiveEventBus.get<Any>("modify_follow_success").observe(this) {
                    // The reload is skipped while no group has been chosen yet, because groupId is
                    // still null.
                    mViewModel.groupId.value?.let { mViewModel.requestFocusCoinCalendar(it.toInt(), 1) }
                }
                bindCalendar()
            }
        }
        // Every list type shares this, so content shows whatever loading, empty or error state the
        // view model reports.
        observe(mViewModel.layerState) {
            content?.setCurrentState(it)
        }
    }

    private fun bindHotRise() {
        baseTitle?.setTitle(R.string.message_hot_rise_notification)
        binding.tvSubscribeTitle.text = getString(R.string.notification_choose_coin)
        val hotAdapter = HotSwitchAdapter()
        binding.switchList.adapter = hotAdapter
        observe(mViewModel.hotList) { hotAdapter.submitList(it) }
        mViewModel.requestHotList()
        observe(hotAdapter.observeItemClick()) {
            // A click toggles the row: a row that is on sends 2 (off), and one that is off sends 1
            // (on). The last argument stays 122 for every call made by this list.
            mViewModel.editSubscribe(arrayOf(it.code), if (it.isOn) 2 else 1, 122)
        }

        // 区分当前操作是开启还是关闭 然后给adapter模型赋值状态  然后更新数据
        observe(mViewModel.followStatus) {
            // Rows are copied before isOn changes, so the list the adapter already holds stays
            // untouched and the resubmitted list differs from it.
            hotAdapter.currentList.map { it.copy() }.toMutableList().apply {
                // For each code in the result, the first row with that code is updated and the
                // break stops the inner scan. For example, codes ["A","B"] with type 2 turn both
                // rows off; any type other than 2 turns them on.
                for (code in it.code) for (item in this) {
                    if (code == item.code) {
                        item.isOn = !(it.type == 2)
                        break
                    }
                }
                hotAdapter.submitList(this)
            }
        }
        // Sends every code the adapter reports in one request with op 1. Nothing is sent when the
        // list is empty.
        binding.tvAllOpen.setOnClickListener {
            if (hotAdapter.getCodes().isNotEmpty()) mViewModel.editSubscribe(
                hotAdapter.getCodes().toTypedArray(),
                1,
                122
            )
        }
        binding.tvAllClose.setOnClickListener {
            if (hotAdapter.getCodes().isNotEmpty()) mViewModel.editSubscribe(
                hotAdapter.getCodes().toTypedArray(),
                2,
                122
            )
        }
    }

    private fun bindZoomList() {
        baseTitle?.setTitle("圈子订阅推送")
        binding.tvSubscribeTitle.text = "从关注列表里选择作者订阅推送"
        val circleAdapter = CircleSwitchAdapter()
        binding.switchList.adapter = circleAdapter
        observe(mViewModel.circleList) {
            circleAdapter.submitList(it)
        }

        // 区分当前操作是开启还是关闭 然后给adapter模型赋值状态  然后更新数据
        observe(mViewModel.followStatus) {
            circleAdapter.currentList.map { it.copy() }.toMutableList().apply {
                for (userId in it.code) for (item in this) {
                    // Result codes are strings, so the numeric userid is converted to a string
                    // before comparing.
                    if (userId == item.userid.toString()) {
                        item.isOn = !(it.type == 2)
                        break
                    }
                }
                circleAdapter.submitList(this)
            }
        }
        observe(circleAdapter.observerItemClick()) {
            mViewModel.editSubscribe(arrayOf(it.userid.toString()), if (it.isOn) 2 else 1, 130)
        }
        binding.tvAllOpen.setOnClickListener {
            if (circleAdapter.getUserIds().isNotEmpty()) mViewModel.editSubscribe(
                circleAdapter.getUserIds().toTypedArray(),
                1,
                130
            )
        }
        binding.tvAllClose.setOnClickListener {
            if (circleAdapter.getUserIds().isNotEmpty()) mViewModel.editSubscribe(
                circleAdapter.getUserIds().toTypedArray(),
                2,
                130
            )
        }
        // This is requested last, so the observers above are already registered when data arrives.
        mViewModel.requestCircleList()
    }

    //交易所公告订阅
    private fun bindExchange() {
        binding.tvSubscribeTitle.text = getString(R.string.notification_follow_list)
        baseTitle?.setTitle(R.string.message_exchange_subscribe)
        // The right-hand title text opens search, where exchanges can be followed.
        baseTitle?.setRightText(mContext.getString(R.string.notification_add_follow), R.color.colorPrimary) {
            SearchActivity.go(mContext, 0)
        }
        val exchangeAdapter = FocusExchangeAdapter()
        // The adapter passes the page number it wants next, and this requests that page.
        exchangeAdapter.setOnPreload {
            mViewModel.requestFocusExchanges(it)
        }
        observe(exchangeAdapter.observeItemClick()) {
            mViewModel.editSubscribe(arrayOf(it.platform), if (it.isOn) 2 else 1, 132)
        }
        // The load-more wrapper is what goes on the RecyclerView, while the inner adapter keeps
        // receiving data and list updates.
        binding.switchList.adapter = exchangeAdapter.withLoadMore()
        observe(mViewModel.focusExchanges) {
            exchangeAdapter.submitData(it)
        }

        // 区分当前操作是开启还是关闭 然后给adapter模型赋值状态  然后更新数据
        observe(mViewModel.followStatus) {
            exchangeAdapter.currentList.map { it.copy() }.toMutableList().apply {
                // Exchanges are matched by platform, the same value sent in editSubscribe.
                for (platform in it.code) for (item in this) {
                    if (platform == item.platform) {
                        item.isOn = !(it.type == 2)
                        break
                    }
                }
                exchangeAdapter.submitList(this)
            }
        }
        binding.tvAllOpen.setOnClickListener {
            if (exchangeAdapter.getPlatforms().isNotEmpty()) mViewModel.editSubscribe(
                exchangeAdapter.getPlatforms().toTypedArray(),
                1,
                132
            )
        }
        binding.tvAllClose.setOnClickListener {
            if (exchangeAdapter.getPlatforms().isNotEmpty()) mViewModel.editSubscribe(
                exchangeAdapter.getPlatforms().toTypedArray(),
                2,
                132
            )
        }
        // Loads the first page. Later pages come through the preload callback.
        mViewModel.requestFocusExchanges(1)
    }

    // 币圈日历
    private fun bindCalendar() {
        val coinCalendarAdapter = HotSwitchAdapter()
        coinCalendarAdapter.setOnPreload {
            // Paging assumes a group is already selected, because !! throws while groupId is null.
            mViewModel.requestFocusCoinCalendar(mViewModel.groupId.value!!.toInt(), it)
        }
        binding.switchList.adapter = coinCalendarAdapter.withLoadMore()
        binding.groupContainer.setVisibleOrGone(true)
        baseTitle?.setTitle(R.string.message_coin_calendar)
        baseTitle?.setRightText(getString(R.string.mine_add_option), R.color.colorPrimary) {
            SearchActivity.go(mContext, 0)
        }
        binding.tvSubscribeTitle.text = getString(R.string.notification_choose_coin)
        mineViewModel.requestOptionGroups("")
        // Every groupId change, including one from the group picker, restarts the calendar list at
        // page 1.
        observe(mViewModel.groupId) {
            mViewModel.requestFocusCoinCalendar(it.toInt(), 1)
        }
        observe(coinCalendarAdapter.observeItemClick()) {
            mViewModel.editSubscribe(arrayOf(it.code), if (it.isOn) 2 else 1, 131)
        }
        observe(mViewModel.coinCalendar) {
            coinCalendarAdapter.submitData(it)
        }
        val groupPop = GroupPopView(mContext, 1)
        groupPop.setGroupListener(object : GroupPopView.ChangeGroupListener {
            override fun onChangeGroup(options: OptionGroupBean) {
                // Setting groupId fires the observer above, which reloads the list for the new
                // group.
                mViewModel.groupId.value = options.groupid
                binding.tvGroup.isSelected = false
                binding.tvGroup.text = options.groupname
                groupPop.dismiss()
            }

            // Adding a group is not offered from this picker, so the callback does nothing.
            override fun addGroup() {}
        })

        // 区分当前操作是开启还是关闭 然后给adapter模型赋值状态  然后更新数据
        observe(mViewModel.followStatus) {
            coinCalendarAdapter.currentList.map { it.copy() }.toMutableList().apply {
                for (code in it.code) for (item in this) {
                    if (code == item.code) {
                        item.isOn = !(it.type == 2)
                        break
                    }
                }
                coinCalendarAdapter.submitList(this)
            }
        }

        observe(mineViewModel.optionGroups) {
            // The group label starts with the name of the first option group returned.
            binding.tvGroup.text = it[0].groupname
            groupPop.setData("0", it)
        }
        binding.tvGroup.setOnClickListener { groupPop.showAsDropDown(binding.groupContainer) }
        binding.tvAllOpen.setOnClickListener {
            if (coinCalendarAdapter.getCodes().isNotEmpty()) mViewModel.editSubscribe(
                coinCalendarAdapter.getCodes().toTypedArray(),
                1,
                131
            )
        }
        binding.tvAllClose.setOnClickListener {
            if (coinCalendarAdapter.getCodes().isNotEmpty()) mViewModel.editSubscribe(
                coinCalendarAdapter.getCodes().toTypedArray(),
                2,
                131
            )
        }
    }

    /**
     * Opens the network switch screen when the base screen asks for it.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    /**
     * All setup happens in initView, because the type extra decides everything.
     */
    override fun initBundleData() {
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun go(context: Context, type: String) {
            val intent = Intent(context, SelectedNotificationListActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
