/*
 * Shows and edits the push notification settings. The setting is loaded from
 * NotificationRepository into pushSetting, and its observer renders every switch, fills the
 * market-move list and registers the JPush tags. Row clicks toggle `unsubscribe` on a copy of the
 * setting, and updatePush passes that copy on. When logged in, the copy goes to the server and is
 * shown only if the server accepts it. When logged out, it is shown at once. Both paths cache the
 * unsubscribed ids under "local_push_setting", which requestPushSetting re-applies for logged-out
 * users. onResume refreshes the system notification status line and its link to the system
 * settings.
 */
package com.welvonex.mine.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ActivitySettingPushBinding
import com.welvonex.databinding.ItemPushMoveBinding
import com.welvonex.discover.model.entity.BaseTag
import com.welvonex.discover.model.entity.NotificationSetting
import com.welvonex.discover.model.entity.UpdatePushParams
import com.welvonex.ext.observe
import com.welvonex.ext.removeAllAnimation
import com.welvonex.login.utils.UserCenter
import com.welvonex.notification.NotificationRepository
import com.xh.lib.AppEngine
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.httplib.entity.Result
import com.xh.lib.manager.CacheManager
import com.xh.lib.utils.UniqueIDUtils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingPushActivity : Hilt_SettingPushActivity<ActivitySettingPushBinding>() {
    companion object {
        @JvmStatic
        fun go(context: Context) {
            context.startActivity(Intent(context, SettingPushActivity::class.java))
        }
    }


    @Inject
    lateinit var notifyRepository: NotificationRepository

    private val moveAdapter = MoveAdapter()

    /**
     * The setting the screen shows. Every assignment re-runs renderSwitch through the observer in
     * initView, so it should only be set through requestPushSetting or updatePush.
     */
    internal val pushSetting = MutableLiveData<NotificationSetting>()

    // Toggles the subscription of the tag bound to the clicked row
    private var customClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            // Row tags are set only by renderSwitch, so clicks before the first successful load
            // are ignored here.
            val clickedTag = view.tag as? BaseTag ?: return
            val notification = settingCopy() ?: return
            notification.base_tags.forEach {
                if (clickedTag.pushtypeid == it.pushtypeid) {
                    // A 0 becomes 1 and any other value becomes 0, for example 1 -> 0 and 2 -> 0.
                    it.unsubscribe = if (it.unsubscribe == 0) 1 else 0
                }
            }
            updatePush(notification)
        }
    }

    // The loaded setting with copies of its tags: a toggle changes the copy, so a change the
    // server never takes stays out of the screen's setting.
    private fun settingCopy() = pushSetting.value?.run { copy(base_tags = base_tags.map { it.copy() }) }

    override fun initBundleData() {
    }

    override fun initView() {
        setTitle(R.string.push_setting_text)
        binding.moveSubList.removeAllAnimation()
        observe(pushSetting) {
            renderSwitch(it)
        }
        binding.moveSubList.adapter = moveAdapter.withLoadMore()
        // Rows of the market-move list emit their BaseTag. Matching is by pushtypeid against a
        // fresh copy, so the emitted object itself is never changed.
        observe(moveAdapter.observerItemClick()) { item ->
            val notification = settingCopy()!!
            notification.base_tags.forEach {
                if (item.pushtypeid == it.pushtypeid) {
                    it.unsubscribe = if (it.unsubscribe == 0) 1 else 0
                }
            }
            updatePush(notification)
        }
        bindClick()
    }

    override fun initData() {
        // The loading layer stays until the request returns. requestPushSetting switches to
        // content whether or not it succeeds.
        content?.setViewLayer(IContentLayout.LAYER_LOADING)
        requestPushSetting()
    }

    override fun onResume() {
        super.onResume()
        initNotification()
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    private fun bindClick() {
        // These rows share one listener, which finds its tag through the view tag each row gets in
        // renderSwitch.
        binding.llGlobal.setOnClickListener(customClickListener)
        binding.llNight.setOnClickListener(customClickListener)
        binding.llCustomNotify.setOnClickListener(customClickListener)
        binding.llOfficialReport.setOnClickListener(customClickListener)
        binding.llRankData.setOnClickListener(customClickListener)
        binding.llOriginPost.setOnClickListener(customClickListener)
        // The market-move row has no tag of its own: it sets every market-move type (3, 4, 5, 6
        // and 10) to the opposite of its switch, so the moves can be turned back on once all are off.
        binding.llMarketMove.setOnClickListener {
            val notification = settingCopy() ?: return@setOnClickListener
            // If the switch is checked (at least one move type is on), all five types become 1
            // (off). If it is unchecked, all five become 0 (on).
            val unsubscribe = if (binding.marketMoveSwitch.isChecked) 1 else 0
            notification.base_tags.forEach {
                if (it.pushtypeid in listOf(3, 4, 5, 6, 10)) it.unsubscribe = unsubscribe
            }
            updatePush(notification)
        }
        binding.llTrends.setOnClickListener(customClickListener)
    }

    private fun requestPushSetting() {
        lifecycleScope.launch {
            val result = notifyRepository.requestPushSetting()
            // On failure or null data, pushSetting stays unset, so nothing is rendered and the
            // rows keep no tags.
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            if (result is Result.Success) {
                val data = result.data
                if (data != null) {
                    if (!UserCenter.isLogin()) {
                        // When logged out, the cached ids override the server's values. For
                        // example, a cache of [7, 9] sets tags 7 and 9 to 1, while the other tags
                        // keep the server's value rather than being reset to 0.
                        val localSet =
                            (CacheManager.get("local_push_setting") as List<Int>?)
                                ?: emptyList()
                        data.base_tags.forEach { baseTag ->
                            localSet.forEach { id ->
                                if (id == baseTag.pushtypeid) {
                                    baseTag.unsubscribe = 1
                                }
                            }
                        }
                    }

                    pushSetting.value = data
                }
            }
        }
    }

    /**
     * Collects the pushtypeid of every tag with unsubscribe == 1. For example, tags (1, 0), (7,
     * 1), (9, 1) give [7, 9]. It also caches that list before any request is made, so the cache
     * changes even when the server later rejects the update.
     */
    private fun getHandleParams(targetSetting: NotificationSetting): UpdatePushParams {
        val unSubscribe = mutableListOf<Int>()
        targetSetting.base_tags.forEach {
            if (it.unsubscribe == 1) {
                unSubscribe.add(it.pushtypeid)
            }
        }
        CacheManager.save("local_push_setting", unSubscribe)
        return UpdatePushParams(unSubscribe)
    }

    internal fun updatePush(newSetting: NotificationSetting) {
        // Logged in: the screen only changes after the server returns Success. Logged out: the
        // change is kept locally through the cache only.
        if (UserCenter.isLogin()) {
            lifecycleScope.launch {
                val nsResult =
                    notifyRepository.updatePushSetting(getHandleParams(newSetting))
                if (nsResult is Result.Success) {
                    pushSetting.value = newSetting
                }
            }
        } else {
            getHandleParams(newSetting)
            pushSetting.value = newSetting
        }
    }

    private fun renderSwitch(newNotificationSetting: NotificationSetting) {
        // An empty tag list leaves the container and switches as they were and skips the JPush tag
        // update.
        if (newNotificationSetting.base_tags.isNotEmpty()) {
            binding.llCustomContainer.visibility = View.VISIBLE
            val list = mutableListOf<BaseTag>()
            setPushTag(newNotificationSetting)
            newNotificationSetting.base_tags.forEach {
                when (it.pushtypeid) {
                    // Type 100 drives the global switch and also hides llPushContent while it is
                    // unsubscribed.
                    100 -> {
                        binding.globalMsgSwitch.isChecked = it.unsubscribe == 0
                        binding.llGlobal.tag = it
                        binding.llPushContent.setVisibleOrGone(it.unsubscribe == 0)
                    }

                    101 -> {
                        binding.llNight.tag = it
                        binding.msgNightSwitch.isChecked = (it.unsubscribe == 0)
                    }

                    // These five types share the single market-move switch and are listed in
                    // moveAdapter instead of having their own rows.
                    3, 4, 5, 6, 10 -> {
                        list.add(it)
                    }

                    7 -> {
                        binding.llRankData.tag = it
                        binding.tvRankTitle.text = it.title
                        binding.rankSwitch.isChecked = it.unsubscribe == 0
                    }

                    8 -> {
                        binding.llCustomNotify.tag = it
                        binding.tvCustomTitle.text = it.title
                        binding.customNotifySwitch.isChecked = it.unsubscribe == 0
                    }

                    9 -> {
                        binding.llTrends.tag = it
                        binding.tvTrendsTitle.text = it.title
                        binding.trendsSwitch.isChecked = it.unsubscribe == 0
                    }

                    1 -> {
                        binding.llOfficialReport.tag = it
                        binding.tvOfficialReportTitle.text = it.title
                        binding.customOfficialReportSwitch.isChecked = it.unsubscribe == 0
                    }

                    2 -> {
                        binding.llOriginPost.tag = it
                        binding.tvOriginPostTitle.text = it.title
                        binding.originPostSwitch.isChecked = it.unsubscribe == 0
                    }
                }
            }
            // The switch is on when at least one move type is still subscribed. An empty list
            // makes all() true, so the switch is off.
            binding.marketMoveSwitch.isChecked = !list.all { it.unsubscribe == 1 }
            //是否请订阅列表，未开启行情异动推送
            if (binding.marketMoveSwitch.isChecked) {
                // The per-type list is only shown while the market-move switch is on. Otherwise it
                // is cleared.
                moveAdapter.submitList(list)
            } else {
                moveAdapter.submitList(null)
            }
            moveAdapter.loadMoreEnd()
        }
    }

    private fun setPushTag(newNotificationSetting: NotificationSetting) {
        if (newNotificationSetting.base_tags.isNotEmpty()) {
            // The set holds the device id plus the tag_sign of every subscribed tag. Duplicates
            // collapse in the hash set, and unsubscribed tags are simply left out, so setTags
            // replaces the device's tags with this set.
            val tags = hashSetOf<String>()
            val deviceId = UniqueIDUtils.getDeviceId(AppEngine.getApplication())
            tags.add(deviceId)
            newNotificationSetting.base_tags.forEach {
                // 构建tag
                if (it.unsubscribe == 0) {
                    tags.add(it.tag_sign)
                }
            }
            JPushInterface.setTags(AppEngine.getApplication(), 0, tags)
        }
    }

    private fun initNotification() {
        // Read on every resume, so coming back from the system settings screen updates the status
        // text.
        val isNotification = NotificationManagerCompat.from(this).areNotificationsEnabled()
        binding.tvNotificationStatus.text =
            mContext.getString(if (isNotification) R.string.push_open else R.string.mine_has_close)
        val string = SpannableString(mContext.getString(R.string.push_go_modify))
        // Opens the system notification settings of this app
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val context = widget.context
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                context.startActivity(intent)
            }
        }
        // Both spans cover the whole link text. The ClickableSpan only receives taps because of
        // the LinkMovementMethod set below.
        string.setSpan(clickSpan, 0, string.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val colorSpan = ForegroundColorSpan(mContext.resources.getColor(R.color.colorPrimary))
        string.setSpan(colorSpan, 0, string.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvNotificationDesc.text =
            mContext.getString(if (isNotification) R.string.push_modify_info else R.string.push_modify_info2)
        binding.tvNotificationDesc.append(string) //追加点击措施
        binding.tvNotificationDesc.movementMethod =
            LinkMovementMethod.getInstance() //SpannableString点击 or 滑动响应
    }

    class MoveAdapter :
        BaseListAdapter<BaseTag, MoveAdapter.MoveItemViewHolder>(object : DiffUtil.ItemCallback<BaseTag>() {
            /**
             * With no item ever counted as the same, DiffUtil treats every submitted list as all
             * new rows, so areContentsTheSame is not used for matching.
             */
            override fun areItemsTheSame(oldItem: BaseTag, newItem: BaseTag): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: BaseTag, newItem: BaseTag): Boolean {
                return oldItem.pushtypeid == newItem.pushtypeid
                        && oldItem.unsubscribe == newItem.unsubscribe
            }
        }) {
        // Shared by every holder and observed once by the activity in initView. It holds the last
        // clicked tag.
        private val itemObservable = MutableLiveData<BaseTag>()
        fun observerItemClick() = itemObservable

        override fun onBindViewHolder(holder: MoveItemViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.binds(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoveItemViewHolder {
            val binding =
                ItemPushMoveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MoveItemViewHolder(binding, itemObservable)
        }

        class MoveItemViewHolder(
            private val binding: ItemPushMoveBinding,
            private val itemObserver: MutableLiveData<BaseTag>
        ) :
            RecyclerView.ViewHolder(binding.root) {
            fun binds(item: BaseTag) {
                binding.switchTitle.text = item.title
                // Checked means subscribed, the same rule the activity uses for its fixed
                // switches.
                binding.cbPair.isChecked = item.unsubscribe == 0
                binding.root.setOnClickListener {
                    // Emits the bound object from the list submitted by renderSwitch. The activity
                    // then toggles a copy, not this object.
                    itemObserver.value = item
                }
            }
        }

    }
}
