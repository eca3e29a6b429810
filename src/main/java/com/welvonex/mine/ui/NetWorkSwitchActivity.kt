/*
 * Lets the user choose which backend host the app talks to, and checks which candidate hosts
 * respond. The candidate list arrives encrypted from three places: the view model's domainBean,
 * the cache, or a pushed MessageEvent. Each path decrypts it and passes the plain text to
 * slicingString. slicingString fills ipList, which NetworkAdapter also shows, and starts one
 * testHost request per entry. Each request's callback marks its row on the main thread and calls
 * setLoading; once no row is still loading, setLoading hides the spinner and sends an analytics
 * event with the results. Tapping a row selects it alone, and switchHost rewrites the global API,
 * socket, H5 and website URLs from that row's base.
 */
package com.welvonex.mine.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.welvonex.R
import com.welvonex.common.entity.DomainBean
import com.welvonex.common.event.MessageEvent
import com.welvonex.common.utils.EncryptionUtils
import com.welvonex.databinding.ActivityNetWorkSwitchBinding
import com.welvonex.ext.observe
import com.welvonex.mine.model.entity.DomainListBean
import com.welvonex.mine.model.entity.HostBean
import com.welvonex.mine.model.entity.TestIpBean
import com.welvonex.mine.ui.adapter.NetworkAdapter
import com.welvonex.mine.utils.HostConfigCenter
import com.welvonex.mine.utils.IPUtil
import com.umeng.analytics.MobclickAgent
import com.xh.lib.AppEngine
import com.xh.lib.constant.BuildCons
import com.xh.lib.manager.CacheManager
import com.xh.lib.manager.HostManager
import com.xh.lib.utils.GsonUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.launch
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class NetWorkSwitchActivity : Hilt_NetWorkSwitchActivity<NetWorkSwitchViewModel, ActivityNetWorkSwitchBinding>() {
    /**
     * True while a round started by btnTest is running; further taps are ignored until setLoading
     * finds that no row is still loading.
     */
    private var isLoading = false
    private var loadingAnimator: ObjectAnimator? = null
    private val mViewModel: NetWorkSwitchViewModel by viewModels()
    /**
     * The same list instance is handed to netAdapter, and OkHttp callbacks change it only after
     * moving to the main thread through lifecycleScope.
     */
    val ipList = ArrayList<DomainListBean>()
    lateinit var netAdapter: NetworkAdapter

    /**
     * Holds the config currently shown; pushJump compares its version with an incoming push to
     * skip one it already has.
     */
    private var mDomainBean: DomainBean? = null
    override fun initBundleData() {
        observe(this, mViewModel.domainBean) {
            mDomainBean = it
            it.data?.let { encryptedDomains ->
                CacheManager.save("new_config_json", encryptedDomains)
                try {
                    slicingString(
                        EncryptionUtils.decrypt(
                            "YOUR_DOMAIN_KEY",
                            encryptedDomains
                        )
                    )
                } catch (e: Exception) {
                    // A decrypt error, or an entry with too few fields, is only printed here; the
                    // user sees no message.
                    e.printStackTrace()

                }
            }
        }


    }

    override fun initView() {
        EventBus.getDefault().register(this)
        val domain_config = "domain_config"
        val set = setOf<String>(domain_config)
        // The push tag is added here and removed again in onDestroy, so it is set only while this
        // screen exists.
        JPushInterface.addTags(AppEngine.getApplication(), 0, set)
        binding.date.text = String.format(
            mContext.getString(R.string.net_work_update_text),
            TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getDefaultFormat14())
        )
        binding.baseTitle?.setTitle(getString(R.string.net_work_switch_title))
        binding.declareLayout.setData(getString(R.string.net_work_bottom_tip3))
        netAdapter = NetworkAdapter(this)
        binding.rv.adapter = netAdapter
        mViewModel.requestBigEvents()
        // Single selection: the tapped row is marked, every other row is cleared, and then its
        // host is applied app-wide.
        netAdapter.setOnItemClickListener { adapter, view, position ->
            ipList.forEachIndexed { index, bean ->
                bean.isSelector = index == position
            }
            netAdapter.notifyDataSetChanged()
            switchHost(ipList[position])
        }


        // The spinner runs for the activity's whole life; rounds only toggle its visibility
        // against imgSpeed, and onDestroy cancels it.
        val spinAnimator = ObjectAnimator.ofFloat(binding.imgLoading, "rotation", 0f, 360F)
        spinAnimator.duration = 300
        spinAnimator.repeatCount = ObjectAnimator.INFINITE//设置执行次数为无限次
        spinAnimator.start()
        loadingAnimator = spinAnimator



        binding.btnTest.setOnClickListener {
            if (isLoading) return@setOnClickListener
            binding.date.text = String.format(
                mContext.getString(R.string.net_work_update_text),
                TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getDefaultFormat14())
            )
            // The timestamp is refreshed even when there is nothing to test.
            if (ipList.isEmpty()) return@setOnClickListener
            isLoading = true
            binding.imgLoading.visibility = View.VISIBLE
            binding.imgSpeed.visibility = View.GONE
            // Each row is flagged as loading before its request is sent, so setLoading cannot call
            // the round finished until every callback has cleared its flag.
            ipList.forEachIndexed { index, iptem ->
                iptem.isLoading = true
                netAdapter.notifyItemChanged(index)
                testHost("https://dncapi."+iptem.ip, iptem.id)
            }
        }
    }

    private fun switchHost(iptem: DomainListBean) {
        var hostBean = HostBean()
        hostBean.api = "https://dncapi." + iptem.ip + "/"
        hostBean.web_socket = "https://ws." + iptem.ip + "/doopstream"
        hostBean.web_site = "https://m." + iptem.ip + "/"
        hostBean.h5 = "https://h5." + iptem.ip + "/"
        HostConfigCenter.setHostBean(hostBean)

        // The global constants, Retrofit's global domain and HostManager are all set from the
        // stored bean, so later requests go to the chosen host.
        BuildCons.API_HOST_URL = HostConfigCenter.getHostBean().api

        BuildCons.WEB_SOCKET_URL = HostConfigCenter.getHostBean().web_socket

        BuildCons.BQI_H5_URL = HostConfigCenter.getHostBean().h5

        BuildCons.WEBSITE_URL = HostConfigCenter.getHostBean().web_site



        RetrofitUrlManager.getInstance().setGlobalDomain(HostConfigCenter.getHostBean().api);
        HostManager.getInstance().setFastestUrl(HostConfigCenter.getHostBean().api)
    }

    override fun initData() {
        // Shows the last cached list. netAdapter must already exist, because slicingString writes
        // to it.
        if (null != CacheManager.get("new_config_json")) {
            try {
                slicingString(
                    EncryptionUtils.decrypt(
                        "YOUR_DOMAIN_KEY",
                        CacheManager.get("new_config_json") as String
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    private fun setUm() {
        val connectedType: Int = Utils.getConnectedType(this)
        // This label is kept when getConnectedType returns anything other than 1 to 4.
        var netType = "没有网络"
        when (connectedType) {
            1 -> {
                netType = "wifi"
            }
            2 -> {
                netType = "2G"
            }
            3 -> {
                netType = "3G"
            }
            4 -> {
                netType = "4G"

            }
        }
        var value = ""
        ipList.forEachIndexed { index, iptem ->
            if (index == ipList.size - 1) {
                value += "${iptem.id}|${iptem.type}"
            } else {
                value += "${iptem.id}|${iptem.type},"
            }
        }
        testNetWork("@$netType$value")
    }

    private fun testNetWork(value: String) {
        // The event is sent off the main thread; its nodes_stat value is IPUtil.getOutNetIP's
        // result followed by the report string.
        Thread {
            MobclickAgent.onEventObject(
                this,
                "domain_access",
                mapOf(Pair("nodes_stat", IPUtil.getOutNetIP(this, 0) + value))
            )
        }.start()
    }


    // Entries are separated by ',' and their fields by '|'
    private fun slicingString(slic: String) {
        // Each comma-separated entry needs at least four '|' fields, or fields[3] throws to the
        // caller's catch. Example: "a|b|c|d,e|f|g|h" gives two rows.
        ipList.clear()
        val split = slic.split(",")
        for ((index, entry) in split.withIndex()) {
            val fields = entry.split("|")
            ipList.add(
                DomainListBean(
                    fields[0],
                    fields[1],
                    fields[2],
                    fields[3],
                    1,
                    false,
                    true
                )
            )

        }
        netAdapter.setNewData(ipList)
        netAdapter.notifyDataSetChanged()
        // Marks the row that matches the current API host and starts a test for every row. No
        // isLoading gate applies here, so a list is tested as soon as it loads, without a tap on
        // btnTest.
        ipList.forEachIndexed { index, iptem ->
            if ("https://dncapi." + iptem.ip + "/" == BuildCons.API_HOST_URL) {
                iptem.isSelector = true
            }

            testHost("https://dncapi." + iptem.ip, iptem.id)

        }
    }

    private fun testHost(worldhost: String, id: String) {
        val okHttpClient = OkHttpClient.Builder().build()
        val requestBuilder = Request.Builder()
        val url = String.format("%s/api/config/ip", worldhost)

        val request: Request = requestBuilder.url(url).build()
        // OkHttp runs these callbacks on a background thread, so changes to rows and the adapter
        // are moved to the main thread through lifecycleScope.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Failure sets type 1 and clears the row's loading flag. Rows are matched by id,
                // so duplicate ids update every matching row.
                lifecycleScope.launch {
                    ipList.forEachIndexed { index, iptem ->
                        if (iptem.id.equals(id)) {
                            iptem.type = 1
                            iptem.isLoading = false
                            setLoading()
                            netAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }

            override fun onResponse(call: Call, response: Response) {
                var reachable = false
                // A host counts as reachable only when the HTTP code is 200, the body is valid
                // JSON and its parsed code is 200. Anything else, including a parse exception,
                // falls through to onFailure.
                if (response.code() == 200 && response.body() != null) {
                    try {
                        val bodystr = response.body()!!.string()
                        if (GsonUtils.validate(bodystr)) {
                            val successBean: TestIpBean =
                                GsonUtils.changeGsonToBean(bodystr, TestIpBean::class.java)
                            if (successBean.code == 200) {
                                reachable = true
                                lifecycleScope.launch {
                                    ipList.forEachIndexed { index, iptem ->
                                        if (iptem.id.equals(id)) {
                                            iptem.type = 0
                                            iptem.isLoading = false
                                            setLoading()
                                            netAdapter.notifyItemChanged(index)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // On the success path, string() has already read the body.
                response.body()?.close()
                if (!reachable) {
                    // Calls the failure path directly, so an unreachable host gets the same type 1
                    // update as a network error.
                    onFailure(call, IOException("Host not reachable"))
                }
            }

        })
    }

    // Once every host has finished testing, show the result and report it
    fun setLoading() {
        // setLoading runs after each row's update, so the round counts as finished, and the report
        // fires, once the last pending row clears its flag.
        var allFinished = true
        ipList.forEachIndexed { _, iptem ->
            if (iptem.isLoading) {
                allFinished = false
            }

        }
        if (allFinished) {
            isLoading = false
            lifecycleScope.launch {
                binding.imgSpeed.visibility = View.VISIBLE
                binding.imgLoading.visibility = View.GONE
                setUm()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingAnimator?.cancel()
        loadingAnimator = null
        // Undoes the registrations made in initView: the EventBus subscriber and the push tag.
        EventBus.getDefault().unregister(this)
        val domain_config = "domain_config"
        val set = setOf<String>(domain_config)
        JPushInterface.deleteTags(AppEngine.getApplication(), 0, set)

    }

    /**
     * Runs on the main thread; only PUSH_HOST events are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventAction) {
            MessageEvent.PUSH_HOST -> {
                val pushParams = messageEvent.data
                pushJump(pushParams)
            }
        }


    }

    private fun pushJump(pushParams: String) {
        // An empty payload is ignored. A push with the same version as the current config returns
        // without rebuilding, so repeated pushes do not restart the tests.
        if (!TextUtils.isEmpty(pushParams)) {
            val domainBean =
                GsonUtils.changeGsonToBean(pushParams, DomainBean::class.java)
            if (null != mDomainBean) {
                if (mDomainBean!!.version == domainBean!!.version)
                    return
            }
            try {
                ipList.clear()
                mDomainBean = domainBean
                val domainString = EncryptionUtils.decrypt(
                    "YOUR_DOMAIN_KEY",
                    domainBean.data
                )
                slicingString(domainString)
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    /**
     * Starts a new instance of this screen through go.
     */
    override fun starNetWorkSwitch() {
        go(this)
    }

    companion object {
        @JvmStatic
        fun go(context: Context) {
            context.startActivity(Intent(context, NetWorkSwitchActivity::class.java))
        }
    }
}
