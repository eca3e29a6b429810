/*
 * Hosts four child tabs for a coin: news, twitter, calendar and FAQ. The tabs are switched by a
 * radio group and all receive the coin code from the arguments. Child fragments are reused by
 * class-name tag after recreation, hidden on restore, and then shown or added one at a time. The
 * fragment currently visible is tracked in `currentFragment`.
 */
package com.welvonex.coindetail.ui.fragment.information

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welvonex.R
import com.welvonex.coindetail.ui.fragment.FaqFragment
import com.welvonex.databinding.FragmentInformationBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.platFormDetail.ui.PlNoticeFragment
import com.xh.lib.gui.BaseFragmentV1
import kotlin.jvm.JvmStatic

// 这里信息的入口fragment
class InformationFragment : BaseFragmentV1<FragmentInformationBinding>() {
    private lateinit var fragmentMap: HashMap<String, Fragment>
    private var currentFragment: Fragment = Fragment()
    private var code = ""
    companion object {
        @JvmStatic
        fun newInstance(code:String): InformationFragment {
            val fragment = InformationFragment()
            val bundle = Bundle()
            bundle.putString("code",code)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        code = arguments?.getString("code") ?: ""
        fragmentMap =HashMap()
        // Looks children up by class name, the same tag switchFragment adds them with, so
        // fragments restored by the manager are reused instead of duplicated.
        fragmentMap["news"] = childFragmentManager.findFragmentByTag(PlNoticeFragment::class.java.name) ?: PlNoticeFragment.newInstance(code,1)
        fragmentMap["twitter"] = childFragmentManager.findFragmentByTag(TwitterFragment::class.java.name) ?: TwitterFragment.newInstance(code)
        fragmentMap["calendar"] = childFragmentManager.findFragmentByTag(CalendarFragment::class.java.name) ?: CalendarFragment.newInstance(code)
        fragmentMap["faq"] = childFragmentManager.findFragmentByTag(FaqFragment::class.java.name) ?: FaqFragment.newInstance(code)
        // Restored children are all hidden in one transaction so none shows until the radio
        // listener picks one.
        val restored = fragmentMap.values.filter { it.isAdded }
        if (restored.isNotEmpty()) {
            val hideTransaction = childFragmentManager.beginTransaction()
            restored.forEach { hideTransaction.hide(it) }
            hideTransaction.commit()
        }

        binding.coinInformationGroup.setOnCheckedChangeListener{ g, checkedId ->
            ///切换控制
            when(checkedId){
                R.id.rb_coin_news -> fragmentMap["news"]?.let { switchFragment(it) }
                R.id.rb_twitte -> fragmentMap["twitter"]?.let { switchFragment(it) }
                R.id.rb_calenda -> fragmentMap["calendar"]?.let { switchFragment(it) }
                R.id.rb_faq -> fragmentMap["faq"]?.let {  switchFragment(it) }
            }
        }
        // Checking the news button routes through the listener, making news the first tab
        // displayed.
        binding.rbCoinNews.isChecked = true
    }

    /**
     * Hides the previous fragment instead of removing it, so each tab keeps its state; the first
     * visit adds the fragment with its class-name tag, later visits only show it.
     */
    private fun switchFragment(targetFragment: Fragment) {
        ///未添加时先添加，已添加则直接显示
        val transaction = childFragmentManager.beginTransaction()
        if (!targetFragment.isAdded){
            transaction.hide(currentFragment).add(R.id.brief_container , targetFragment , targetFragment.javaClass.name).commit()
        }else {
            transaction.hide(currentFragment).show(targetFragment).commit()
        }
        currentFragment = targetFragment
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun initData() {

    }

}
