package com.welvonex.coindetail.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.welvonex.R
import com.welvonex.coindetail.model.NewCoinDetailsViewModel
import com.welvonex.coindetail.model.entity.CoinUnReadEntity
import com.welvonex.databinding.FragmentBriefBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.gui.BaseFragmentV1
import com.xh.lib.manager.CacheManager

class BriefFragment : BaseFragmentV1<FragmentBriefBinding>() {

    /**
     * This placeholder is never added. It exists only so the first switch has a current fragment
     * to hide.
     */
    private var currentFragment = Fragment()
    private val detailsViewModel by activityViewModels<NewCoinDetailsViewModel>()
    private var code = ""

    private lateinit var fragmentMap: HashMap<String, Fragment>

    override fun initData() {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no "code" key, an empty code is passed to every child fragment and
        // used in the unread cache key.
        code = when (arguments) {
            null -> ""
            else -> requireArguments().getString("code") ?: ""
        }

        // All five children are created each time the view is created. Each is added to the
        // container only the first time its tab is chosen.
        fragmentMap = hashMapOf(
            Pair("brief", CoinBriefFragment.newInstance(code)),
            Pair("token", CoinFundingFragment.newInstance(code)),
            Pair("core", CoreFragment.newInstance(code)),
            Pair("trend", ProjectTrendsFragment.newInstance(code)),
            Pair("team", CoinTeamFragment.newInstance(code))
        )

        binding.coinBriefGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_coin_brief -> {
                    fragmentMap["brief"]?.let {
                        switchFragment(it)
                    }
                }
                R.id.rb_token_spread -> {
                    fragmentMap["token"]?.let {
                        switchFragment(it)
                    }
                }
                R.id.rb_core_point -> {
                    fragmentMap["core"]?.let {
                        switchFragment(it)
                    }
                }
                R.id.rb_project_trend -> {
                    fragmentMap["trend"]?.let {
                        switchFragment(it)
                    }
                }
                R.id.rb_team -> {
                    fragmentMap["team"]?.let {
                        switchFragment(it)
                    }
                }
            }

        }

        observe(detailsViewModel.coinDetails) {
            binding.rbTokenSpread.setVisibleOrGone(it.menu.coinallot)
            binding.rbTeam.setVisibleOrGone(it.menu.team)
            binding.rbCorePoint.setVisibleOrGone(it.menu.point)
            binding.rbProjectTrend.setVisibleOrGone(it.menu.project)
        }

        observe(detailsViewModel.coinUnReadEntity){
            // The last-seen unread state is cached under code plus "coin_details_un_read". If
            // nothing is cached, a default entity is compared instead.
            val lastUnReadEntity = (CacheManager.get("${code}coin_details_un_read") as CoinUnReadEntity?)?:CoinUnReadEntity()
            if (it != lastUnReadEntity){
                // The red dot appears only when dev, fork or intell differ from the cached state.
                // A difference in any other field leaves it off.
                if (it.dev == lastUnReadEntity.dev && it.fork == lastUnReadEntity.fork && it.intell == lastUnReadEntity.intell){
                    binding.rbProjectTrend.showRedDot(false)
                }else{
                    binding.rbProjectTrend.showRedDot(true)
                }
            }else{
                binding.rbProjectTrend.showRedDot(false)
            }

        }


        // The listener is set above, so this check runs the first switch and shows the brief tab.
        binding.rbCoinBrief.isChecked = true
    }


    companion object {
        @JvmStatic
        fun newInstance(code: String): BriefFragment {
            return BriefFragment().apply {
                arguments = Bundle().apply {
                    putString("code", code)
                }
            }
        }
    }


    /**
     * 切换Fragment
     */
    private fun switchFragment(targetFragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        // A fragment is added once, tagged with its class name. After that it is only shown or
        // hidden, which keeps its state.
        if (!targetFragment.isAdded) {
            transaction.apply {
                hide(currentFragment).add(
                    R.id.brief_container,
                    targetFragment, targetFragment.javaClass.name
                ).commit()
            }
        } else {
            transaction.apply {
                hide(currentFragment).show(targetFragment)
                    .commit()
            }
        }
        // commit() is asynchronous, so currentFragment is updated before the transaction actually
        // runs.
        currentFragment = targetFragment
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }


}
