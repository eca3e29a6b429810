/*
 * Shows the message centre: buttons that open each kind of reminder or report, badges with unread
 * counts, a list of recent original articles and a paged list of hot reminders. Counts arrive only
 * through the shared unread subject, which initView subscribes to and initData triggers by asking
 * CommonModel for a fresh copy. Hot reminders are fetched page by page with the injected service,
 * starting from page 1 on every load or pull-to-refresh. Marking all read clears the counts on the
 * server and then requests them again rather than zeroing them locally.
 */
package com.welvonex.message.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.article.ui.ArticleDetailsActivity
import com.welvonex.common.api.CommonModel
import com.welvonex.common.utils.UnReadUtils
import com.welvonex.databinding.ActivityMessageNewBinding
import com.welvonex.discover.PriceNotificationActivity
import com.welvonex.message.model.api.MessageService
import com.welvonex.mine.model.entity.UnReadBean
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.notification.AddNotificationActivity2
import com.welvonex.notification.NotificationListActivity
import com.welvonex.rank.ui.SingleRankActivity
import com.welvonex.search.model.entity.ArticleItem
import com.xh.lib.httplib.entity.Result
import com.xh.lib.httplib.rxUtils.RxUtils
import com.xh.lib.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The message centre: one entry per kind of message with its unread count, the latest original
 * articles and the hot-coin reminders. "Mark all read" clears the unread counts on the server and
 * reloads them, so every badge of the app goes down with it.
 */
@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity<ActivityMessageNewBinding>() {

    /**
     * Set by the Hilt base in onCreate, before initView or any request runs.
     */
    @Inject
    lateinit var messageService: MessageService

    /**
     * Assigned in initView; requestHotReminders uses it, so it must not run before initView.
     */
    private lateinit var historyAdapter: HistoryNotificationFragment.NotificationHistoryAdapter
    private val recentAdapter = RecentArticleAdapter()
    /**
     * Created in initView; the safe calls skip unread requests made before that.
     */
    private var commonModel: CommonModel? = null

    companion object {
        /**
         * Page size sent with every hot-reminder request.
         */
        private const val PER_PAGE = 20

        @JvmStatic
        fun go(context: Context) {
            context.startActivity(Intent(context, MessageActivity::class.java))
        }
    }

    override fun initBundleData() {
    }

    override fun initView() {
        baseTitle?.setTitle(getString(R.string.notification_message))
        commonModel = CommonModel(this)

        binding.btnPriceReminder.setOnClickListener { PriceNotificationActivity.go(this) }
        // The string passed to NotificationListActivity selects which list it shows.
        binding.btnHotReminder.setOnClickListener { NotificationListActivity.go(this, "hot_rise") }
        binding.btnZoom.setOnClickListener { NotificationListActivity.go(this, "zoom_list") }
        binding.btnAddQuick.setOnClickListener { AddNotificationActivity2.go(this) }
        binding.btnMarketMonitor.setOnClickListener {
            SingleRankActivity.go(this, getString(R.string.message_market_monitor), "local_market_monitor")
        }
        binding.btnDataReport.setOnClickListener {
            SingleRankActivity.go(this, getString(R.string.message_data_report), "rank_report")
        }
        binding.btnMorningReport.setOnClickListener {
            SingleRankActivity.go(this, getString(R.string.message_morning_report), "morning_report")
        }
        binding.btnOriginNews.setOnClickListener {
            SingleRankActivity.go(this, getString(R.string.message_origin_news), "local_origin_message")
        }
        binding.tvSetRead.setOnClickListener { setAllRead() }

        binding.reyRecentList.adapter = recentAdapter
        // The adapter asks for more rows with a page number, which goes straight to
        // requestHotReminders.
        historyAdapter = HistoryNotificationFragment.NotificationHistoryAdapter(this).apply {
            setOnPreload { requestHotReminders(it) }
        }
        // The RecyclerView gets the load-more wrapper, not the bare adapter, so it can show a
        // footer and trigger preloads.
        binding.recyclerView.adapter = historyAdapter.withLoadMore()
        // A pull reloads the counts and restarts the reminders at page 1.
        binding.refreshLayout.setOnRefreshListener { initData() }

        // The counts come from the shared unread state, which every screen with a badge follows.
        UnReadUtils.getInstance().unReadSubject
            .compose(RxUtils.bindUntilDestroy(this))
            .subscribe { bean -> if (bean != null) renderUnRead(bean) }
    }

    override fun initData() {
        // The answer is not returned here; it reaches renderUnRead through the unread subject.
        commonModel?.requestUnRead()
        requestHotReminders(1)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    private fun renderUnRead(bean: UnReadBean) {
        // The header shows the server's total, which is not recomputed from the badge counts
        // below.
        binding.tvDesc.text = getString(R.string.message_unread_total, bean.total)
        showCount(binding.tvNoticeCount, bean.priceremindercount)
        showCount(binding.tvHotNoticeCount, bean.hot)
        showCount(binding.tvFastChangeCount, bean.marketmovecount)
        // The zoom badge adds likes and comments, so 3 likes and 2 comments show 5.
        showCount(binding.tvZoomCount, bean.likecount + bean.commentcount)
        // A null article list becomes empty, so the recent list is cleared rather than left stale.
        recentAdapter.setData(bean.originalnews ?: emptyList())
    }

    private fun showCount(view: TextView, count: Int) {
        // A count of zero or less hides the badge; the text is still set so it is current if shown
        // again.
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        view.text = count.toString()
    }

    private fun setAllRead() {
        lifecycleScope.launch {
            // clearUnRead is a suspend call; the coroutine is tied to the activity lifecycle and
            // is cancelled on destroy.
            val result = messageService.clearUnRead()
            if (result is Result.Success) {
                // Counts are fetched again so every screen following the subject updates together.
                commonModel?.requestUnRead()
            } else if (result is Result.Failure) {
                // A failure shows its message as a toast; other result kinds are ignored.
                showMessage(result.message)
            }
        }
    }

    private fun requestHotReminders(page: Int) {
        lifecycleScope.launch {
            val result = messageService.requestHotReminders(page, PER_PAGE)
            // The refresh spinner stops whatever the outcome, but only a successful page is handed
            // to the adapter.
            binding.refreshLayout.isRefreshing = false
            if (result is Result.Success) {
                historyAdapter.submitData(result.data)
            }
        }
    }

    /**
     * The latest original articles; a tap opens the article.
     */
    private class RecentArticleAdapter : RecyclerView.Adapter<RecentArticleAdapter.ViewHolder>() {
        /**
         * Owned copy of the rows, so a later change to the caller's list does not affect what is
         * shown.
         */
        private val items = ArrayList<ArticleItem>()

        fun setData(list: List<ArticleItem>) {
            items.clear()
            items.addAll(list)
            // The whole list is redrawn, since the new rows may share nothing with the old ones.
            notifyDataSetChanged()
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.tv_title)
            /**
             * The view found as tv_source holds the relative issue time, not a source.
             */
            val time: TextView = view.findViewById(R.id.tv_source)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_depth_focus_7, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.title.text = item.title
            // issuetime is in seconds and the formatter takes milliseconds, so 1700000000 becomes
            // 1700000000000.
            holder.time.text = TimeUtils.getFriendlyTimeSpanByNow4(item.issuetime * 1000L)
            holder.itemView.setOnClickListener {
                ArticleDetailsActivity.go(holder.itemView.context, item.id)
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
