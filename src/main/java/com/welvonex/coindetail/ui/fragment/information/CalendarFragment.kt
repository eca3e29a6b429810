/*
 * Shows a coin's calendar events as a paged list grouped under date section headers. The coin code
 * is read from the arguments and sent with every `requestCorePoints` call. Each response from
 * `corePoints` advances `page`, and is either set as new data or appended. If calendar permissions
 * are already granted it first goes through `CalendarReminderUtils`. Page size decides whether
 * load-more stays open. `sectionTimes` is shared between the observer and `handleData` so that
 * each date header appears only once across pages.
 */
package com.welvonex.coindetail.ui.fragment.information

import android.Manifest.permission
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.welvonex.R
import com.welvonex.coindetail.model.CalendarViewModel
import com.welvonex.coindetail.model.NewCoinDetailsViewModel
import com.welvonex.coindetail.ui.adapter.CalendarAdapter
import com.welvonex.databinding.FragmentCoindetailCalendarBinding
import com.welvonex.depth.model.entity.CalendarArticleBean
import com.welvonex.depth.ui.view.CoinCalendarItemDecoration
import com.welvonex.depth.utils.CalendarReminderUtils
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xh.lib.gui.BaseFragmentV1
import com.xh.lib.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint

// 这是 日历 的列表
@AndroidEntryPoint
class CalendarFragment :
    Hilt_CalendarFragment<FragmentCoindetailCalendarBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled from the "code" argument in onViewCreated and passed as the last argument of every
     * core-points request.
     */
    private var code = ""
    private val calendarViewModel: CalendarViewModel by viewModels()
    private val detailViewModel: NewCoinDetailsViewModel by activityViewModels()

    private var per_page = 20
    /**
     * The next page to request; only the corePoints observer advances it, so initData and
     * onLoadMoreRequested both just send the current value.
     */
    private var page = 1

    private lateinit var mAdapter: CalendarAdapter<CalendarArticleBean>
    private lateinit var mEmptyText: TextView
    private lateinit var mIconClose: ImageView

    /**
     * Date titles that already have a header row; kept across pages so a date that spills onto the
     * next page gets no second header, and cleared only when a first page arrives.
     */
    private val sectionTimes = ArrayList<String>()

    companion object{
        /**
         * 使用必须传入 Code
         */
        fun newInstance(code: String ): CalendarFragment {
            val fragment = CalendarFragment()
            fragment.arguments = Bundle().apply {
                // Read back under the same "code" key in onViewCreated.
                putString("code", code)
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        code = arguments?.getString("code") ?: ""
        val emptyView =
            LayoutInflater.from(mContext)
                .inflate(R.layout.layout_normal_empty_redrict, null)
        val headerView =
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_coindetail_head_calendar_text, null)
        mEmptyText = emptyView.findViewById(R.id.tv_empty_desc)
        mIconClose = headerView.findViewById(R.id.icon)

        mEmptyText.text = getString(R.string.zoom_empty_moment)
        mAdapter = CalendarAdapter(mContext, 0)
        mAdapter.setEmptyView(emptyView)
        mAdapter.addHeaderView(headerView)
        mAdapter.setOnLoadMoreListener(this, binding.calendarList)
        mIconClose.setOnClickListener {
            // Removes the header only from this adapter instance; a new view creation adds it
            // again.
            mAdapter.removeHeaderView(headerView)
        }
        // Drops an existing decoration before adding one, so decorations do not pile up on the
        // same list.
        if (binding.calendarList.itemDecorationCount != 0) {
            binding.calendarList.removeItemDecorationAt(0)
        }
        binding.calendarList.addItemDecoration(CoinCalendarItemDecoration(mContext))
        binding.calendarList.adapter = mAdapter
        observe(calendarViewModel.corePoints) { corePoints ->
            val isFirstPage = page++ == 1
            var list = corePoints.list
            val rxPermissions = RxPermissions(requireActivity())
            // Only checks the permissions without requesting them; without both, the list is shown
            // as received.
            if (rxPermissions.isGranted(permission.READ_CALENDAR) && rxPermissions.isGranted(
                    permission.WRITE_CALENDAR
                )
            ) {
                list = CalendarReminderUtils.handleCalendarInfo(mContext, list)
            }
            if (isFirstPage) {
                // A first page starts the grouping afresh, so old titles must not suppress headers
                // in the new data.
                sectionTimes.clear()
                if (list.size == 0) {
                    mAdapter.loadMoreEnd()
                }
                mAdapter.setNewData(handleData(list))
            } else {
                mAdapter.addData(handleData(list))
            }
            // With per_page 20, a page of 20 keeps load-more open, while a page of 13 marks the
            // end.
            if (list.size < per_page) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
        }

        // Activity-scoped, so the declaration block follows coin details loaded for the whole
        // activity.
        observe(detailViewModel.coinDetails) {
            binding.declareLayout.setData(it.declare)
        }

    }

    override fun initData() {
        calendarViewModel.requestCorePoints(0, page, per_page, "0", code)
    }

    /**
     * Walks items in order and emits a header entity the first time a date title is seen (checked
     * against sectionTimes), then the item itself.
     */
    private fun handleData(originList: List<CalendarArticleBean>): List<SectionEntity<CalendarArticleBean>> {
        val list = ArrayList<SectionEntity<CalendarArticleBean>>()
        for (item in originList) {
            // begin_date is multiplied by 1000 before formatting, treating it as seconds converted
            // to milliseconds.
            val timeStr = TimeUtils.getFriendlyTimeSpanByNow5(item.begin_date *  1000)
            if (!sectionTimes.contains(timeStr)) {
                sectionTimes.add(timeStr)
                list.add(object : SectionEntity<CalendarArticleBean>(true, timeStr) {})
            }
            list.add(object : SectionEntity<CalendarArticleBean>(item) {})
        }
        return list
    }

    override fun onLoadMoreRequested() {
        calendarViewModel.requestCorePoints(0, page, per_page, "0", code)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
