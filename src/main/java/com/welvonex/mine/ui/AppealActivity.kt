/*
 * Lets the signed-in user write an appeal text, attach pictures and send both as one multipart
 * request through MineService. The text and the picture list feed the inputStr and images
 * LiveData, which combine into result; result updates the counter and enables the post button.
 * Pictures are picked after a permission request and come back in onActivityResult under code
 * 1001.
 */
package com.welvonex.mine.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.CustomGridItemDecoration
import com.welvonex.depth.model.entity.MultiItemBean
import com.welvonex.ext.observe
import com.welvonex.login.utils.UserCenter
import com.welvonex.login.view.RoudTextView
import com.welvonex.mine.model.api.MineService
import com.welvonex.zoom.ui.PostActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xh.lib.AppEngine
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.PermissionUtils
import com.xh.lib.utils.ToastUtils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import net.arvin.selector.SelectorHelper
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban

@AndroidEntryPoint
class AppealActivity : Hilt_AppealActivity() {

    companion object {
        @JvmStatic
        fun go(context: Context) {
            context.startActivity(Intent(context, AppealActivity::class.java))
        }
    }

    @Inject
    lateinit var mineService: MineService

    override val layoutId: Int = R.layout.activity_appeal

    override fun initBundleData() {
    }

    private val imageAdapter = PostActivity.ImageAdapter()
    private val inputStr = MutableLiveData("")
    private val images = MutableLiveData<List<String>>(listOf())
    /**
     * combine emits only once both sources have a value, and asFlow delivers each current value,
     * so the empty start gives false and a counter of 0/300. The lambda writes the counter on
     * every change, and asLiveData collects only while observed, so the views are first touched
     * after initView observes result.
     */
    private val result = inputStr.asFlow().combine(images.asFlow()) { s, l ->
        findViewById<TextView>(R.id.tv_count).text = "${s.length}/300"
        // Needs more than 20 characters and at least one picture: 20 characters with a picture
        // gives false, and 21 gives true.
        s.length > 20 && !l.isNullOrEmpty()
    }.asLiveData()

    override fun initView() {
        baseTitle?.setTitle(mContext.getString(R.string.mine_appeal_text))
        findViewById<TextView>(R.id.tv_phone).text = UserCenter.getUserInfo().mobile
        imageAdapter.bindToRecyclerView(findViewById(R.id.image_list))
        imageAdapter.setNewData(null)
        val decoration = CustomGridItemDecoration(mContext,3,12,0,5)

        findViewById<RecyclerView>(R.id.image_list).addItemDecoration(decoration)
        imageAdapter.setOnItemClickListener { _, _, position ->
            adapterItemClick(position)
        }
        imageAdapter.setOnItemChildClickListener { _, view, position ->
            adapterItemChildClick(position, view)
        }
        findViewById<EditText>(R.id.edt_input)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(edt: Editable?) {
                    edt?.let {
                        var s = edt.toString()
                        // setText fires afterTextChanged again; that pass sees 300 characters, so
                        // nothing more is trimmed and inputStr gets the trimmed text.
                        if (edt.length > 300) {
                            s = edt.toString().substring(0, 300)
                            findViewById<EditText>(R.id.edt_input).setText(s)
                            findViewById<EditText>(R.id.edt_input)
                                .setSelection(findViewById<EditText>(R.id.edt_input).text.length)
                        }
                        inputStr.value = s
                    }
                }
            })
        observe(result) {
            findViewById<RoudTextView>(R.id.tv_post).isEnabled = it
        }
        findViewById<RoudTextView>(R.id.tv_post).setOnClickListener { postAppeal() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 matches the request code passed to selectPictures; other codes and cancelled picks
        // are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            data?.let {
                val resultList = data.getStringArrayListExtra("key_back_pictures")
                val newList = ArrayList<MultiItemBean<String>>()
                resultList!!.forEach {
                    it?.let { newList.add(MultiItemBean(it, 0)) }
                }
                // Replaces the adapter data with the returned paths, skipping nulls, then
                // republishes the list so the post button is checked again.
                imageAdapter.setNewData(newList)
                images.value = imageAdapter.images
            }
        }
    }

    private fun adapterItemChildClick(position: Int, view: View) {
        when (view.id) {
            R.id.image_del -> {
                imageAdapter.remove(position)
                // Without pushing the new list, the post button could stay enabled after the last
                // picture is deleted.
                images.value = imageAdapter.images
            }
        }
    }

    fun adapterItemClick(position: Int) {
        imageAdapter.getItem(position)?.let {
            val data = imageAdapter.getItem(position)
            // Only items with itemType 1 open the picker; picked pictures are added as type 0, so
            // tapping them does nothing.
            if (data?.itemType == 1) {
                // The spread joins the adapter permissions and CAMERA into one array;
                // RxPermissions emits true only when all are granted, and a denial changes
                // nothing.
                RxPermissions(this).request(*PermissionUtils.getAdapterPermission() + Manifest.permission.CAMERA)
                    .subscribe(object : Consumer<Boolean> {
                        override fun accept(hasPermission: Boolean?) {
                            if (hasPermission!!) {
                                // 已经申请到了要申请的所有权限
                                SelectorHelper.selectPictures(
                                    this@AppealActivity,
                                    3,
                                    false,
                                    imageAdapter.images,
                                    1001
                                )
                            }
                        }
                    })
            }
        }
    }

    fun postAppeal() {
        // 创建 RequestBody 对象
        val images = imageAdapter.images
        val list = ArrayList<MultipartBody.Part>()
        val bodySet = mapOf<String, RequestBody>("content" to toRequestBody(findViewById<EditText>(R.id.edt_input).text.toString()))
        images.forEach {
            // Each picture is compressed synchronously with Luban and only its first output file
            // is sent, as a part named file with the original file name.
            val imageFile = File(it)
            val compressedImageFile = Luban.with(AppEngine.getApplication())
                .load(imageFile)
                .get()[0]
            val filePart = MultipartBody.Part.createFormData("file", imageFile.name, RequestBody.create(MediaType.parse("image/jpeg"), compressedImageFile))
            list.add(filePart)
        }
        content?.showViewLayer(IContentLayout.LAYER_LOADING)
        lifecycleScope.launch {
            val submitAppeal = mineService.postAppeal(bodySet, list)
            // The loading layer is hidden before the result is checked, so it clears in every
            // case; a result that is neither Success nor Failure leaves the screen open silently.
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            if (submitAppeal is Result.Success) {
                finish()
            } else if (submitAppeal is Result.Failure) {
                ToastUtils.show(submitAppeal.message)
            }
        }
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    override fun initData() {
    }
}
