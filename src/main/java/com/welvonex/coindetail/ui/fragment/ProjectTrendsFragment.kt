package com.welvonex.coindetail.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.welvonex.R
import com.welvonex.coindetail.model.NewCoinDetailsViewModel
import com.welvonex.coindetail.model.entity.CoinUnReadEntity
import com.welvonex.databinding.FragmentProjectTrendsBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.manager.CacheManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Project trends of a coin: three lists, intelligence (front line), development events and forks,
 * each in a ProjectTrendsInnerFragment. A red dot marks each list whose count changed since the
 * user last looked; the counts seen are kept in the cache under code plus "coin_details_un_read",
 * which the brief page reads for its own dot.
 */
@AndroidEntryPoint
class ProjectTrendsFragment : Hilt_ProjectTrendsFragment<FragmentProjectTrendsBinding>() {

    private val detailsViewModel by activityViewModels<NewCoinDetailsViewModel>()
    private var code = ""

    /**
     * Never added; it only gives the first switch a current fragment to hide.
     */
    private var currentFragment = Fragment()
    private lateinit var fragmentMap: HashMap<Int, Fragment>

    companion object {
        @JvmStatic
        fun newInstance(code: String): ProjectTrendsFragment {
            return ProjectTrendsFragment().apply {
                arguments = Bundle().apply {
                    putString("code", code)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        code = arguments?.getString("code") ?: ""
        // Types as ProjectTrendsInnerFragment reads them: 0 front line, 1 development, 2 forks.
        fragmentMap = hashMapOf(
            Pair(R.id.tv_front_line, ProjectTrendsInnerFragment.newInstance(0, code)),
            Pair(R.id.tv_develop_trends, ProjectTrendsInnerFragment.newInstance(1, code)),
            Pair(R.id.bifurcate_history, ProjectTrendsInnerFragment.newInstance(2, code))
        )
        binding.trendGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.tv_front_line -> binding.tvFrontLine.showRedDot(false)
                R.id.tv_develop_trends -> binding.tvDevelopTrends.showRedDot(false)
                R.id.bifurcate_history -> binding.bifurcateHistory.showRedDot(false)
            }
            fragmentMap[checkedId]?.let { switchFragment(it) }
        }

        observe(detailsViewModel.coinUnReadEntity) {
            val key = "${code}coin_details_un_read"
            val last = (CacheManager.get(key) as CoinUnReadEntity?) ?: CoinUnReadEntity()
            if (it != last) {
                // Dots on the lists not on screen; the one on screen is being seen now.
                val checked = binding.trendGroup.checkedRadioButtonId
                binding.tvFrontLine.showRedDot(it.intell != last.intell && checked != R.id.tv_front_line)
                binding.tvDevelopTrends.showRedDot(it.dev != last.dev && checked != R.id.tv_develop_trends)
                binding.bifurcateHistory.showRedDot(it.fork != last.fork && checked != R.id.bifurcate_history)
                // Once saved, the counts equal the cache, so the brief page clears its dot and
                // this observer does nothing on the value it pushes.
                CacheManager.save(key, it)
                detailsViewModel.refreshUnRead(it)
            }
        }

        binding.tvFrontLine.isChecked = true
    }

    private fun switchFragment(targetFragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        // Each list is added once and then only shown or hidden, which keeps its paging state.
        if (!targetFragment.isAdded) {
            transaction.hide(currentFragment)
                .add(R.id.trends_container, targetFragment, targetFragment.javaClass.name + targetFragment.hashCode())
                .commit()
        } else {
            transaction.hide(currentFragment).show(targetFragment).commit()
        }
        currentFragment = targetFragment
    }

    override fun initData() {
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
