/*
 * Shows a user's profile page: a header with avatar, badges, counts, introduction and a follow or
 * edit button, above two ZoomArticleFragment tabs for the same user id. The id arrives as the
 * "userid" extra that go() sets and initBundleData reads, and it drives both the ZoomViewModel
 * profile request and the fragments. The profile, count and follow LiveData from the view model
 * feed bindsUserInfo and the tab labels. A follow change and two LiveEventBus events each trigger
 * a fresh profile request, so the header is redrawn from the new response rather than patched in
 * place. Whether userId equals the logged-in user's mid decides between own-profile controls
 * (edit, collections, introduction editing) and follow controls.
 */
package com.welvonex.zoom.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.welvonex.R
import com.welvonex.ext.observe
import com.welvonex.zoom.ZoomArticleFragment
import com.welvonex.zoom.entity.AuthorEntity
import com.welvonex.zoom.entity.FollowIdsParams
import com.welvonex.zoom.entity.UpdateFollowParams
import com.welvonex.zoom.model.ZoomViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.Utils
import com.welvonex.article.ui.ImageLookActivity
import com.welvonex.login.ui.NewLoginActivity
import com.welvonex.login.utils.UserCenter
import com.welvonex.mine.ui.MyInformationActivity
import com.welvonex.mine.ui.NetWorkSwitchActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthorHomePageActivityKt : Hilt_AuthorHomePageActivityKt<com.welvonex.databinding.ActivityAuthorHompageBinding>() {
    /**
     * Filled at the start of initView, and read later by the pager adapter, setViewPager and the
     * count observers, so it must be assigned before any of them run.
     */
    lateinit var titles:Array<String>
    /**
     * Stays 0 when the intent has no "userid" extra.
     */
    private var userId = 0L
    private val mViewModel by viewModels<ZoomViewModel>()
    private val fragmentList = mutableListOf<Fragment>()
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    override fun initBundleData() {
        userId = intent.getLongExtra("userid",0)
    }

    override fun initData() {

    }

    override fun initView() {
            titles = arrayOf(getString(R.string.coin_dongtai),getString(R.string.coin_user_article))
            // Uses userId, so the bundle data must already have been read when this runs.
            mViewModel.requestZoomUserInfo(userId)
            bindsTitle()
            bindClick()
            bindViewPager()
            observe(mViewModel.authorEntity){
                bindsUserInfo(it)
            }
            observe(mViewModel.articleCount){
                // The count is only written once both tabs exist, so a count that arrives earlier
                // leaves the plain title from titles in place.
                if(binding.tabLayout.tabCount==2){
                    binding.tabLayout.getTitleView(0).text = "${titles[0]}(${it})"
                }
            }
            observe(mViewModel.essayCount){
                if(binding.tabLayout.tabCount==2){
                    binding.tabLayout.getTitleView(1).text = "${titles[1]} (${it})"
                }
            }
            // Any follow result reloads the whole profile, so the follow button state and the fan
            // count come from the server.
            observe(mViewModel.followInfo){
                mViewModel.requestZoomUserInfo(userId)
            }
            // These bus observers are bound to this activity's lifecycle, and any posted value,
            // whatever its payload, reloads the profile.
            LiveEventBus.get("update_sign_name", Int::class.java).observe(this) {
                mViewModel.requestZoomUserInfo(userId)
            }
            LiveEventBus.get("update_follow_status", UpdateFollowParams::class.java).observe(this){
                mViewModel.requestZoomUserInfo(userId)
            }

    }

    private fun bindViewPager() {
        // Both pages are built once here and held in fragmentList, and getItem hands back these
        // same instances instead of creating new ones.
        fragmentList.add(ZoomArticleFragment.newInstance(5,userId))
        fragmentList.add(ZoomArticleFragment.newInstance(6,userId))
        // With this behavior only the page on screen is moved to resumed, and the other page stays
        // at most started.
        val adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        binding.idViewpager.apply {
            setAdapter(adapter)
        }
        //设置关联的ViewPage
        binding.tabLayout.setViewPager(binding.idViewpager, titles)
        //设置默认展示的Tab
        binding.tabLayout.currentTab = 0
    }


    private fun bindsUserInfo(author: AuthorEntity?) {
        // A null profile is ignored, and the header keeps whatever it last showed.
        author?.let {
            ImageLoaderV4.getInstance().displayRoundImage(mContext, it.avatar, binding.ivHpAuthorAvatar, R.mipmap.ic_currency_default,100)
            binding.ivKol.setImageResource(
                if(it.vip == 1) R.mipmap.ic_depth_kol_yellow else if(it.vip==2) R.mipmap.ic_depth_kol_blue else 0)
            binding.tvFansCount.text = it.fancount.toString()
            // llCollect is only visible on one's own profile (see bindsTitle), so other users'
            // totals are never shown.
            if(binding.llCollect.isVisible){
                binding.collectCount.text = it.total.toString()
            }
            binding.followCount.text = it.followcount.toString()
            binding.tvSnsType.text = it.snstype_desc
            binding.tvHpUsername.text = it.username
            // Made visible again on every bind, because an earlier bind with snstype 0 may have
            // hidden it.
            binding.tvSnsType.isVisible = true
            if(it.snstype == 0){
                binding.tvSnsType.isVisible =false
            }else if(it.snstype == 32){
                binding.tvSnsType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_depth_prove_blue,0,0,0)
                binding.tvSnsType.text = it.snstype_desc
                binding.tvSnsType.setBackgroundColor(Utils.getColorWithAlpha(0.1f,mContext.resources.getColor(
                    R.color.colorPrimary)), 0)
                binding.tvSnsType.setTextColor(mContext.resources.getColor(
                    R.color.colorPrimary))
            }else{
                binding.tvSnsType.text = it.snstype_desc
                binding.tvSnsType.setTextColor(mContext.resources.getColor(R.color.feeling_color2))
                binding.tvSnsType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_depth_prove_yellow,0,0,0)
                binding.tvSnsType.setBackgroundColor(Utils.getColorWithAlpha(0.1f,mContext.resources.getColor(
                    R.color.feeling_color2)), 0)
            }
            // Compares the Long id as a string against the logged-in user's mid.
            if(userId.toString()!=UserCenter.getUserInfo().mid){
                binding.tvSignName.text = if(TextUtils.isEmpty(it.introduction)){
                    "这个人很神秘，还没有留下简介"
                }else{
                    it.introduction
                }
                // follow 0 shows the selected button with the add icon, and any other value shows
                // the unselected button with no icon.
                if(it.follow==0){
                    binding.doFollow.isSelected = true
                    binding.doFollow.text = mContext.getString(R.string.self)
                    binding.doFollow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_depth_add,0,0,0)
                }else{
                    binding.doFollow.isSelected = false
                    binding.doFollow.text = mContext.getString(R.string.self_focus_c)
                    binding.doFollow.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                }
            }else{
                // This runs on each bind and replaces the previous listener. Only one's own
                // introduction opens the editor.
                binding.tvSignName.setOnClickListener {
                    UpdateIntroductionActivity.go(this)
                }
                binding.tvSignName.text = if(TextUtils.isEmpty(it.introduction)){
                    getString(R.string.zoom_introduce_yourself)
                }else{
                    it.introduction
                }
            }
            // Replaces the listener set in bindClick, so after the first profile arrives the
            // follow list opens with the entity's userid rather than the intent's.
            binding.llFollow.setOnClickListener { _ ->
                FollowAndFansActivity.go(mContext,it.userid,1)
            }

            binding.llCollect.setOnClickListener {
                MyCollectionActivity.go(this)
            }
        }
    }

    private fun bindsTitle() {
        // On one's own profile the button shows the edit label, and bindsUserInfo leaves that
        // label alone because it only restyles the button for other users.
        if(userId.toString() == UserCenter.getUserInfo().mid){
            binding.doFollow.isVisible =true
            binding.doFollow.text = mContext.getString(R.string.edit)
            binding.doFollow.isSelected =true
        }else{
            binding.doFollow.isVisible =true
        }
        binding.llCollect.setVisibleOrGone(userId.toString() == UserCenter.getUserInfo().mid)
        binding.tvTitle.text = mContext.getString(if(userId.toString() == UserCenter.getUserInfo().mid) R.string.depth_my_home_page else R.string.depth_other_title)
        binding.leftBtn.setOnClickListener { finish() }
    }

    private fun bindClick() {
        binding.llFans.setOnClickListener {
            FollowAndFansActivity.go(this,userId,2)
        }
        binding.llFollow.setOnClickListener {
            FollowAndFansActivity.go(this,userId,1)
        }
        // Not logged in leads to login. On one's own profile it opens the info editor. Otherwise
        // it toggles the follow state: follow 0 sends FollowIdsParams([userId], 1), and any other
        // value sends 0.
        binding.doFollow.setOnClickListener {
            if(UserCenter.isLogin()){
                if(userId.toString() == UserCenter.getUserInfo().mid){
                    MyInformationActivity.lanuch(mContext)
                }else{
                    val author = mViewModel.authorEntity.getValue()
                    // Before the first profile loads, the click does nothing.
                    if (author != null) {
                        mViewModel.requestFollowAuthor(
                            FollowIdsParams(
                                listOf(userId),
                                if (author.follow == 0) 1 else 0
                            )
                        )
                    }
                }
            }else{
                NewLoginActivity.go(mContext)
            }
        }

        binding.ivHpAuthorAvatar.setOnClickListener {
            mViewModel.authorEntity.getValue()?.let {
                // A list holding only the avatar is passed as both lists, with start index 0.
                val list = mutableListOf<String>().apply { add(it.avatar) }
                ImageLookActivity.go(mContext, 0, list, list)
            }
        }
    }

    companion object{
        @JvmStatic
        fun go(context: Context,userid: Long){
            val intent = Intent(context, AuthorHomePageActivityKt::class.java)
            intent.putExtra("userid",userid)
            context.startActivity(intent)
        }
    }
}
