/*
 * Shows a coin's long and short vote percentages with its comment list, and lets a logged-in user
 * vote long or short or post a comment, while others are asked to log in. The start method packs a
 * code and two percentages into the intent, and initBundleData reads them back. initView wires the
 * clicks and observes the view model's corePoints, voteData, commentData and coinMarket streams,
 * and initData shows the starting percentages and asks for page 1 of comments. The ischoice field
 * is shared by the tab clicks and the adapter's preload paging, so every list request uses the tab
 * currently chosen. Registering with EventBus in initView pairs with unregistering in onDestroy,
 * and a login event in between refreshes the reply area.
 */
package com.welvonex.coindetail.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.R
import com.welvonex.coindetail.model.CoinMoreAndNullViewModel
import com.welvonex.coindetail.ui.adapter.ComentListAdapter
import com.welvonex.coindetail.ui.view.InputCommentCoinDialog
import com.welvonex.common.event.MessageEvent
import com.welvonex.databinding.ActivityMoreandnullBinding
import com.welvonex.ext.observe
import com.welvonex.login.ui.NewLoginActivity
import com.welvonex.login.utils.UserCenter
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.databinding.getDp
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MoreAndNullActivity : Hilt_MoreAndNullActivity<ActivityMoreandnullBinding>() {
    /**
     * Read from the "code" extra and passed to every comment-list, vote and add-comment request.
     */
    var code: String = ""
    var short_percent: Float = 0.0f
    var long_percent: Float = 0.0f
    /**
     * Set just before requestLongshort: 1 when btnMore is tapped, 0 when btnNull is tapped.
     */
    private var type = 0 // 1: long, 0: short

    private var comentListAdapter: ComentListAdapter? = null

    /**
     * 0 for the discussion tab, 1 for the selected tab; sent as the third argument of
     * requestComentListData.
     */
    private var ischoice = 0

    private val mViewModel: CoinMoreAndNullViewModel by viewModels()

    override fun initBundleData() {
        // The !! throws if the extra is missing or null, and start accepts a nullable code.
        code = intent.getStringExtra("code")!!
        // A missing extra falls back to 0.0f, which initData shows as "0.0%".
        short_percent = intent.getFloatExtra("short_percent", 0.0f)
        long_percent = intent.getFloatExtra("long_percent", 0.0f)
    }

    override fun initView() {
        // Events arrive in onMessageEvent from here until onDestroy unregisters.
        EventBus.getDefault().register(this)

        binding.discussLayout.setOnClickListener {
            setDiscussSelect()
        }

        binding.selectedLayout.setOnClickListener {
            setSelectedSelect()
        }

        // Only a logged-in user can vote; anyone else gets the login dialog instead of a request.
        binding.btnMore.setOnClickListener {
            if (UserCenter.isLogin()) {
                type = 1
                mViewModel.requestLongshort(code, type)
            } else {
                showLoginDialog()
            }

        }

        binding.btnNull.setOnClickListener {
            if (UserCenter.isLogin()) {
                type = 0
                mViewModel.requestLongshort(code, type)
            } else {
                showLoginDialog()
            }

        }

        binding.replyContainer.setOnClickListener {
            showReply()
        }

        binding.btnLogin.setOnClickListener { NewLoginActivity.go(mContext) }

        comentListAdapter = ComentListAdapter().apply {
            // The adapter supplies the next page number, and the current ischoice keeps paging on
            // the visible tab.
            setOnPreload { page ->
                code?.let { mViewModel.requestComentListData(it, page, ischoice) }
            }
        }

        binding.rcvTrends.adapter =
            comentListAdapter?.withCustomLoadMore()
        // Each divider is a GradientDrawable sized 0.5dp both ways, with no colour set here.
        binding.rcvTrends.addItemDecoration(
            DividerItemDecoration(mContext, RecyclerView.VERTICAL).apply {
                setDrawable(
                    GradientDrawable().apply {
                        setSize(0.5.getDp(), 0.5.getDp())
                    }
                )
            }
        )

        // A total_count of 0 swaps the list for the empty view, but the data is still submitted to
        // the adapter in both branches.
        observe(mViewModel.corePoints) {
            if (it.total_count == 0) {
                binding.rcvTrends.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                binding.rcvTrends.scrollToPosition(0)
            } else {
                binding.emptyView.visibility = View.GONE
                binding.rcvTrends.visibility = View.VISIBLE
            }
            comentListAdapter?.submitData(it)
        }

        observe(mViewModel.voteData) {
            this@MoreAndNullActivity.showMessage(getMContext().getString(R.string.coin_today_more_null_thank_message))
        }

        observe(mViewModel.commentData) {
            // Only a data value of exactly 1 counts as success; any other value shows the error
            // text.
            if (it.data == 1) {
                this@MoreAndNullActivity.showMessage(getMContext().getString(R.string.coin_input_more_sucess))

            } else {
                this@MoreAndNullActivity.showMessage(getMContext().getString(R.string.coin_input_more_erro))
            }
        }

        // The server's percentages replace the intent values, so a long_percent of 62.5 shows as
        // "62.5%".
        observe(mViewModel.coinMarket) {
            short_percent = it.short_percent
            long_percent = it.long_percent
            binding.tvMore.text = "$long_percent%"
            binding.tvNull.text = "$short_percent%"

        }
    }

    /**
     * Recolours the tab labels, moves the underline, and reloads from page 1 with ischoice 0.
     */
    fun setDiscussSelect() {
        binding.discussText.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.line.visibility = View.VISIBLE
        binding.selectedText.setTextColor(resources.getColor(R.color.main_text_color))
        binding.line1.visibility = View.GONE
        ischoice = 0
        mViewModel.requestComentListData(code, 1, ischoice)

    }

    /**
     * Same as setDiscussSelect but with ischoice 1, so paging then continues on the selected list.
     */
    fun setSelectedSelect() {
        binding.discussText.setTextColor(resources.getColor(R.color.main_text_color))
        binding.line.visibility = View.GONE
        binding.selectedText.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.line1.visibility = View.VISIBLE
        ischoice = 1
        mViewModel.requestComentListData(code, 1, ischoice)

    }

    override fun initData() {
        // The percentages from the intent stay on screen until coinMarket delivers newer ones.
        binding.tvMore.text = "$long_percent%"
        binding.tvNull.text = "$short_percent%"
        code?.let {
            mViewModel.requestComentListData(it, 1, ischoice)
        }
        binding.baseTitle.setTitle(getString(R.string.coin_today_more_null_title))
        setReplyLayout()
    }

    /**
     * Cancel dismisses the dialog, and the positive button opens the login screen.
     */
    fun showLoginDialog() {
        val dialog: MaterialDialog.Builder =
            MaterialDialog.Builder(mContext).content(getMContext().getString(R.string.coin_need_to_login_to_use))
        dialog.backgroundColor(getMContext().getResources().getColor(R.color.white))
            .contentColor(getMContext().getResources().getColor(R.color.main_text_color))
            .negativeText(getMContext().getString(R.string.cancel))
            .negativeColor(getMContext().getResources().getColor(R.color.third_text_color))
            .positiveText(getMContext().getString(R.string.market_login_right_now))
            .positiveColor(getMContext().getResources().getColor(R.color.colorPrimary))
            .onNegative { dialog, which -> dialog.dismiss() }
            .onPositive { dialog, which ->
                NewLoginActivity.go(
                    mContext
                )
            }
            .show()

    }

    /**
     * Logged in shows the reply box and hides the login button, otherwise the reverse; runs from
     * initData and again after a login event.
     */
    private fun setReplyLayout() {
        if (UserCenter.isLogin()) {
            binding.replyContainer.visibility = View.VISIBLE
            binding.btnLogin.visibility = View.GONE
        } else {
            binding.replyContainer.visibility = View.GONE
            binding.btnLogin.visibility = View.VISIBLE
        }
    }

    private fun showReply() {
        // The dialog gets this coin's code and hands it back with the typed text, and that
        // returned code is what requestAddComment receives.
        InputCommentCoinDialog.build(mContext).Code(code).action(object : InputCommentCoinDialog.CommentAction() {
            override fun commentAction(content: String, code: String) {
                super.commentAction(content, code)
                mViewModel.requestAddComment(code, content)
            }

        }).show()
    }

    /**
     * Delivered on the main thread because it changes views; only LOGIN_S is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.eventAction == MessageEvent.LOGIN_S) {
            setReplyLayout()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this@MoreAndNullActivity)
    }

    /**
     * The extra keys "code", "short_percent" and "long_percent" must match the ones initBundleData
     * reads.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, code: String?, short_percent: Float, long_percent: Float) {
            val starter = Intent(context, MoreAndNullActivity::class.java)
            starter.putExtra("code", code)
            starter.putExtra("short_percent", short_percent)
            starter.putExtra("long_percent", long_percent)
            context.startActivity(starter)
        }
    }
}
