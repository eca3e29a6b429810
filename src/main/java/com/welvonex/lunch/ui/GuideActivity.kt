/*
 * Shows a guide screen that swipes through four full-screen images and leaves for MainActivity
 * when the last image is tapped. On start, initData copies refresh intervals from shared
 * preferences into LoopRequestManager and Constant.LOOP_TIME. The inner GuidePager builds one
 * ImageView per image in its init block. The pager then hands those same views to the ViewPager as
 * pages and removes them again when pages are destroyed.
 */
package com.welvonex.lunch.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.welvonex.R
import com.welvonex.common.Constant
import com.welvonex.common.utils.LoopRequestManager
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.main.ui.MainActivity
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.gui.BaseActivityV2
import com.xh.lib.manager.CacheManager
import com.xh.lib.view.HackyViewPager

class GuideActivity :BaseActivityV2(){

    override val layoutId = R.layout.activity_guide
    /**
     * The order here is the page order, and the last entry is the page that exits the guide.
     */
    private val imageList=arrayListOf(R.drawable.pic1, R.drawable.pic2, R.drawable.pic3, R.drawable.pic4)


    companion object {
        @JvmStatic
        fun go(context: Context){
            val intent = Intent(context, GuideActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun initBundleData() {

    }

    override fun initView() {
        findViewById<HackyViewPager>(R.id.guide_view_pager).adapter= GuidePager(mContext,imageList)
    }

    override fun initData() {
        // The stored quotation delay becomes the LoopRequestManager loop interval before the
        // widget delay is read.
        val quotationRefreshDelayed = SharePresHelper.getQuotationRefreshDelayed(mContext)
        LoopRequestManager.getInstance().resetLoopTime(quotationRefreshDelayed)
        val list: List<*>? = CacheManager.get("my_option_list") as List<*>?
        Constant.LOOP_TIME = SharePresHelper.getWidgetRefreshDelayedMillis(this)
    }

    override fun starNetWorkSwitch() {
        //网络环境切换
        NetWorkSwitchActivity.go(this)
    }

   /**
    * Declared inner so its click handler can call finish() and read mContext and imageList from
    * the activity.
    */
   inner class GuidePager(context:Context,images:List<Int>):PagerAdapter(){
        private var mImages:List<Int> = emptyList()
        private val mImageViews = mutableListOf<ImageView>()

        /**
         * Views are created once here without images; each view's image resource is set when its
         * page is instantiated.
         */
        init {
            mImages=images;
            mImageViews.clear();
            for (imgId in mImages) {
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                mImageViews.add(imageView)

            }

        }

        /**
         * The page key is the ImageView itself, so a reference comparison is enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj as View
        }

        override fun getCount(): Int {
            return mImages.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

                if (position>=0&&position<mImages.size){
                    val imageView = mImageViews.get(position)
                    imageView.setImageResource(mImages.get(position))
                    // With four images, only position 3 gets the listener that launches
                    // MainActivity and closes this activity.
                    if (position == imageList.size-1) {
                        imageView.setOnClickListener(object: View.OnClickListener {
                            override fun onClick(v: View?) {
                                MainActivity.lanch(mContext)
                                finish()
                            }
                        })
                    }
                    // The same cached view is added again each time its page is instantiated. It
                    // can be re-added only because destroyItem removed it from the container
                    // first.
                    container.addView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    return imageView
                }else{
                    return ImageView(baseContext)
                }
        }

        /**
         * Detaches the cached view so a later instantiateItem for this position can attach it
         * again.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

    }
}
