package com.welvonex.notification

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.welvonex.R
import com.welvonex.common.api.CommonViewModel
import com.welvonex.common.utils.UnReadUtils
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.databinding.ActivityNotificationListBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.notification.adapter.NotificationListAdapter
import com.welvonex.notification.entity.CommonPush
import com.welvonex.notification.entity.PushItem
import com.welvonex.notification.entity.ZoomPushItem
import com.xh.lib.httplib.rxUtils.RxUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationListActivity : Hilt_NotificationListActivity<ActivityNotificationListBinding>() {
    private var mType: String = ""
    private val mViewModel by viewModels<NotificationListViewModel>()
    /**
     * Star-projected because the item type depends on mType; the observers below cast it to
     * PushItem, ZoomPushItem or CommonPush, and those casts are unchecked.
     */
    private lateinit var mAdapter: NotificationListAdapter<*>
    private val commonModel: CommonViewModel by viewModels()

    override fun initBundleData() {
        // Throws if the activity is started without a "type" extra; go() always supplies one.
        mType = intent.getStringExtra("type")!!
    }

    override fun initView() {
        binding.innerContent.emptyMainView?.text = getString(R.string.message_no_history)
        // Only exchange_notice and coin_calendar get item spacing. zoom_list and hot_rise get
        // none.
        if (mType == "exchange_notice") {
            binding.rcvNotification.addItemDecoration(
                CustomItemDecoration(mContext, 12, 0, 12)
            )
        } else if (mType == "coin_calendar") {
            binding.rcvNotification.addItemDecoration(
                CustomItemDecoration(mContext, 0, 0, 16)
            )
        }
        // zoom_list keeps the default title.
        when (mType) {
            "zoom_list" -> {
            }

            "coin_calendar" -> {
                baseTitle?.setTitle(com.welvonex.R.string.message_coin_calendar)
            }

            "hot_rise" -> {
                baseTitle?.setTitle(com.welvonex.R.string.message_hot_rise_notification)
            }

            "exchange_notice" -> {
                baseTitle?.setTitle(com.welvonex.R.string.message_exchange_subscribe)
            }

        }
        // Bound to destroy, so the subscription ends with the activity. zoom_list leaves both text
        // views unchanged.
        UnReadUtils.getInstance().unReadSubject.compose(RxUtils.bindUntilDestroy(this)).subscribe {
            when (mType) {
                "zoom_list" -> {}
                "coin_calendar" -> {
                    binding.tvCoinInfo.text = Utils.convertToHtml(
                        mContext.getString(
                            R.string.notification_coin_switch_count,
                            it.coineventfoucuscount,
                            it.coineventpushcount
                        )
                    )
                    binding.tvSwitchDesc.text = getString(R.string.notification_calendar_push)
                }

                "hot_rise" -> {
                    binding.tvCoinInfo.text = Utils.convertToHtml(
                        mContext.getString(
                            R.string.notification_hot_switch_count,
                            it.hot,
                            it.hotpush
                        )
                    )
                    binding.tvSwitchDesc.text = getString(R.string.notification_price_change_push)
                }

                "exchange_notice" ->{
                    binding.tvCoinInfo.text = Utils.convertToHtml(
                        mContext.getString(
                            R.string.notification_exchange_switch_count,
                            it.exchangefoucuscount,
                            it.exchangepushcount
                        )
                    )
                    binding.tvSwitchDesc.text = getString(R.string.notification_exchange_push)
                }
            }
        }
        mAdapter = NotificationListAdapter<Any>(mType).apply {
            // Later pages are requested with the page number the adapter passes. The first page is
            // requested with 1 below.
            setOnPreload {
                mViewModel.request(mType, it)
            }
        }
        binding.rcvNotification.adapter = mAdapter.withLoadMore()
        observe(mViewModel.hotNotifications) {
            // A zero total selects layer 2 and any other total selects layer 1, whichever list
            // type arrives.
            if (it.total_count == 0) {
                binding.innerContent.setViewLayer(IContentLayout.LAYER_EMPTY)
            } else {
                binding.innerContent.setViewLayer(IContentLayout.LAYER_CONTENT)
            }
            (mAdapter as NotificationListAdapter<PushItem>).submitData(it)
        }
        observe(mViewModel.zoomNotifications) {
            if (it.total_count == 0) {
                binding.innerContent.setViewLayer(IContentLayout.LAYER_EMPTY)
            } else {
                binding.innerContent.setViewLayer(IContentLayout.LAYER_CONTENT)
            }
            (mAdapter as NotificationListAdapter<ZoomPushItem>).submitData(it)
        }
        observe(mViewModel.commonPush) {
            if (it.total_count == 0) {
                binding.innerContent.setViewLayer(IContentLayout.LAYER_EMPTY)
            } else {
                binding.innerContent.setViewLayer(IContentLayout.LAYER_CONTENT)
            }
            (mAdapter as NotificationListAdapter<CommonPush>).submitData(it)
        }
        observe(mViewModel.notifySwitch) {
            // Shake is on for pushmode 0 or 1 and sound for 0 or 3, so 2 leaves both unchecked.
            binding.cbShake.isChecked = it.pushmode == 0 || it.pushmode == 1
            binding.cbSound.isChecked = it.pushmode == 0 || it.pushmode == 3
        }
        observe(mViewModel.layerState) {
            content?.setCurrentState(it)
        }
        mViewModel.request(mType, 1)
        // Clicking does nothing for zoom_list.
        binding.tvSwitchDesc.setOnClickListener {
            when (mType) {
                "coin_calendar" -> {
                    SelectedNotificationListActivity.go(mContext, "coin_calendar")
                }

                "hot_rise" -> {
                    SelectedNotificationListActivity.go(mContext, "hot_rise")
                }

                "exchange_notice" -> {
                    SelectedNotificationListActivity.go(mContext, "exchange_notice")
                }
            }
        }
        // Both boxes call setPushMode, which reads the state of both after the click.
        binding.cbShake.setOnClickListener {
            setPushMode()
        }
        binding.cbSound.setOnClickListener {
            setPushMode()
        }
    }


    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from SelectedNotificationListActivity.
        commonModel.requestUnRead()
    }

    // Push mode: 0 = shake and sound, 1 = shake only, 2 = neither, 3 = sound only
    private fun setPushMode() {
        // Example: shake unchecked and sound checked gives 3. The four cases cover every
        // combination, so the else branch only completes the when.
        val pushModel = when {
            binding.cbShake.isChecked && binding.cbSound.isChecked -> 0
            !binding.cbShake.isChecked && !binding.cbSound.isChecked -> 2
            binding.cbShake.isChecked && !binding.cbSound.isChecked -> 1
            binding.cbSound.isChecked && !binding.cbShake.isChecked -> 3
            else -> 0
        }
        // If notifySwitch has no value yet, the toggle is not stored. Otherwise only pushmode is
        // changed in the copy.
        mViewModel.notifySwitch.value?.let {
            mViewModel.setReminderConfig(it.copy(pushmode = pushModel))
        }
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    companion object {

        @JvmStatic
        fun go(context: Context, type: String) {
            context.startActivity(
                Intent(
                    context,
                    NotificationListActivity::class.java
                ).apply { putExtra("type", type) })

        }
    }
}
