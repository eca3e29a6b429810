/*
 * Shows a concept's header and a paged, filterable list of its coins, fed by ConceptViewModel.
 * initView reads the id and name extras, wires the title bar, pull-to-refresh, app-bar scrolling
 * and the list adapter, and subscribes to conceptDetails and conceptCoins. initData then asks for
 * the details and for page 1 with no subtype filter. The subtype tab row is built from the first
 * successful details result. From then on, a tab switch or a refresh asks for page 1 again using
 * subType.
 */
package com.welvonex.concept.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvonex.R
import com.welvonex.common.utils.ShareUtil
import com.welvonex.databinding.ActivityConceptBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.google.android.material.tabs.TabLayout
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConceptActivityKt : Hilt_ConceptActivityKt<ActivityConceptBinding>() {
    private val mViewModel: ConceptViewModel by viewModels()
    /**
     * Empty until initView copies the "id" extra. initData and every later request read it, so
     * initView must run before them.
     */
    private var id: String = ""

    // Tag of the selected tab, or null when no tabs are shown or "all" is selected
    val subType: Int?
        get() {
            return if (binding.tabLayout.tabCount != 0) {
                // The "all" tab carries a null tag, so the cast to Int? gives null for it and the
                // subtype id for every other tab.
                binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.tag as Int?
            } else {
                null
            }
        }

    companion object {
        @JvmStatic
        fun go(context: Context, id: String, name: String) {
            context.startActivity(Intent(context, ConceptActivityKt::class.java).apply {
                putExtra("id", id)
                putExtra("name", name)
            })
        }
    }

    override fun initView() {
        // Throws if the activity is started without these extras rather than through go.
        val title = intent.getStringExtra("name")!!
        id = intent.getStringExtra("id")!!
        binding.titleBar.apply {
            icBack.setOnClickListener {
                finish()
            }
            ivSearch.setOnClickListener {
                ShareUtil.doShare(
                    this@ConceptActivityKt,
                    binding.rlConceptContainer,
                    "concept_details"
                )
            }
            ivMore.setOnClickListener {
                ConceptExampleActivityKt.go(this@ConceptActivityKt)
            }
        }
        binding.tvDesc1.text =
            getString(R.string.rank_market_desc1, CFUtils.getCurrentUnit())
        binding.tvDesc2.text =
            getString(R.string.newest_price, CFUtils.getCurrentUnit())
        // Reloads the details and page 1 for the current tab. The spinner is cleared only when
        // conceptDetails emits again.
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.requestConceptDetails(id)
            mViewModel.requestConceptCoins(id, subType, 1)
        }
        binding.appBar.addOnOffsetChangedListener(com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isEnabled = verticalOffset >= 0
            // The title appears once the header has collapsed past 40dp. For example, if
            // dip2px(40f) is 120, an offset of -121 shows it and -120 hides it.
            if (verticalOffset < -Utils.dip2px(40f)) {
                binding.titleBar.tvTitle.visibility = View.VISIBLE
            } else {
                binding.titleBar.tvTitle.visibility = View.GONE
            }
        })
        val coinListAdapter = ConceptCoinAdapter(this)
        // The adapter reports the page number to load. That page is requested with whatever tab is
        // selected at that moment.
        coinListAdapter.setOnPreload {
            mViewModel.requestConceptCoins(id, subType, it)
        }
        binding.rcvConcept.adapter = coinListAdapter.withLoadMore()

        observe(mViewModel.conceptDetails) {
            // Runs for every result, success or failure, so the spinner stops even when the header
            // is left unchanged.
            binding.refreshLayout.isRefreshing = false
            if (it is Result.Success) {
                val conceptD = it.data
                binding.titleBar.tvTitle.text = conceptD.name
                binding.header.setData(conceptD)
                if (conceptD.subtypelist.isEmpty()) {
                    binding.tabLayout.visibility = View.GONE
                    binding.line.visibility = View.GONE
                } else {
                    binding.tabLayout.visibility = View.VISIBLE
                    binding.line.visibility = View.VISIBLE
                    // Tabs are created only on the first successful result. Later refreshes keep
                    // the existing tabs even if subtypelist changes.
                    if (binding.tabLayout.tabCount == 0) {
                        binding.tabLayout.addTab(
                            binding.tabLayout.newTab().setText(getString(R.string.depth_all))
                                .setTag(null)
                        )
                        conceptD.subtypelist.forEach { title ->
                            binding.tabLayout.addTab(
                                binding.tabLayout.newTab().setText(title.subtypename)
                                    .setTag(title.subtypeid)
                            )
                        }
                        // Tab 0 is selected before the listener is attached, so this selection
                        // triggers no extra page-1 request.
                        binding.tabLayout.getTabAt(0)?.select()
                        binding.tabLayout.addOnTabSelectedListener(object :
                            TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                // subType now reads the newly selected tab's tag. Reselecting the
                                // same tab does nothing.
                                mViewModel.requestConceptCoins(id, subType, 1)
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {
                            }
                        })
                    }
                }
            }
        }
        observe(mViewModel.conceptCoins) {
            // A page-1 result empties the list first, so rows from the previous filter or load do
            // not stay above the new ones.
            if (it.page == 1) {
                coinListAdapter.submitList(null)
            }
            coinListAdapter.submitData(it)
        }
    }

    override fun initData() {
        mViewModel.requestConceptDetails(id)
        // null means no subtype filter, which matches the "all" tab that is selected once the tabs
        // exist.
        mViewModel.requestConceptCoins(id, null, 1)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    override fun initBundleData() {
    }
}
