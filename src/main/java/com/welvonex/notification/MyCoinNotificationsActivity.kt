/*
 * Shows the user's list of notifications with an edit mode for deleting them one at a time or in
 * bulk. initView sets up the header toggle, the adapter, the confirmation dialogs and an observer
 * on the view model's myNotification list. That list decides whether the empty or the content
 * layer shows, sets the count label and fills the adapter. initData asks the view model for the
 * list. Both delete paths go through mViewModel.deleteNotification with a list of ids.
 */
package com.welvonex.notification

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.R
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.databinding.ActivityMyCoinNotificationsBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.notification.adapter.MyNotificationAdapter2
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCoinNotificationsActivity : Hilt_MyCoinNotificationsActivity<ActivityMyCoinNotificationsBinding>(){
    companion object {
        @JvmStatic
        fun go(context: Context) {
            val intent = Intent(context, MyCoinNotificationsActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mViewModel: AddNotificationViewModel by viewModels()
    override fun initBundleData() {

    }
    override fun initView() {
        binding.leftBtn.setOnClickListener {
            finish()
        }
        val adapter = MyNotificationAdapter2()
        // The preload callback is empty, so preloading triggers no request from this screen.
        adapter.setOnPreload {
        }
        binding.tvRight.apply {
            visibility = View.VISIBLE
            text=getString(R.string.edit)
            setTextColor(this@MyCoinNotificationsActivity.resources.getColor(R.color.main_text_color))
            // The view's isSelected flag holds the edit-mode state. When selected, it shows Done
            // in the primary color, turns on edit mode in the adapter and shows the bottom bar.
            // Tapping again restores Edit, turns edit mode off and hides the bar.
            setOnClickListener {
                if (isSelected) {
                    text=getString(R.string.edit)
                    setTextColor(mContext.resources.getColor(R.color.main_text_color))
                    adapter.setEdit(false)
                    binding.bottom.visibility=View.GONE
                    this.isSelected = false
                }else{
                    text=getString(R.string.done)
                    setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                    adapter.setEdit(true)
                    binding.bottom.visibility=View.VISIBLE
                    this.isSelected = true
                }

            }
        }

        // Each adapter event asks for confirmation and, on OK, deletes only that event's id;
        // Cancel does nothing.
        observe(adapter.observeEvent()) {event->
            MaterialDialog.Builder(mContext)
                .content(mContext.getString(R.string.push_confirm_to_delete))
                .contentColor(mContext.resources.getColor(R.color.main_text_color))
                .positiveColor(resources.getColor(R.color.colorPrimary))
                .positiveText(getString(R.string.ok))
                .negativeColor(resources.getColor(R.color.main_text_color))
                .negativeText(getString(R.string.cancel))
                .onPositive{_, _->
                    mViewModel.deleteNotification(listOf(event.id))
                }
                .show()

        }

        binding.rcvNotification.adapter = adapter.withLoadMore()
        // Every emission replaces the adapter's list, and an empty list switches the content
        // layout to its empty layer. For example, 3 items gives the label "(3/50)". loadMoreEnd is
        // called after each submit.
        observe(mViewModel.myNotification) { res ->
            if(res.isEmpty()){
                content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            }else{
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            }
            binding.tvCount.text="(${res.size}/50)"
            adapter.submitList(res)
            adapter.loadMoreEnd()
        }
        binding.rcvNotification.addItemDecoration(CustomItemDecoration(mContext, 12, 0, 0))
        // The checkbox state goes straight to adapter.selectAll, so checking and unchecking both
        // reach the adapter.
        binding.tvSelectAll.setOnCheckedChangeListener { _, isChecked ->
            adapter.selectAll(isChecked)
        }

        binding.tvDelete.setOnClickListener {
            // A tap with nothing selected shows no dialog. The ids are read again inside
            // onPositive, so the deletion uses the selection as it stands when OK is pressed.
            if (adapter.getSelectedIds().isNotEmpty()) {
                MaterialDialog.Builder(mContext)
                    .content(mContext.getString(R.string.push_confirm_to_delete))
                    .contentColor(mContext.resources.getColor(R.color.main_text_color))
                    .positiveColor(resources.getColor(R.color.colorPrimary))
                    .positiveText(getString(R.string.ok))
                    .negativeColor(resources.getColor(R.color.main_text_color))
                    .negativeText(getString(R.string.cancel))
                    .onPositive{_, _->
                        mViewModel.deleteNotification(adapter.getSelectedIds().toList())
                    }
                    .show()

            }

        }
    }

    override fun initData() {
        // Asks the view model for the list with argument 0; the result arrives through the
        // myNotification observer set up in initView.
        mViewModel.requestMyNotification(0)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this@MyCoinNotificationsActivity);
    }
}
