package com.welvonex.search.ui

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.welvonex.databinding.ActivitySearchBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.search.model.SearchViewModel
import com.xh.lib.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The search screen. Before a keyword is given it shows the history and the recommendations
 * ([SearchHistoryFragment]); a keyword switches to the result tabs ([SearchResultFragmentKt]).
 * Both read the keyword from the activity-scoped [SearchViewModel]: setting searchKey starts the
 * search in every result tab, and a history tap sets it too.
 *
 * type 0 is the full search (six tabs); type 2 picks a coin or pair for a price alert (coin and
 * pair tabs only).
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>() {

    private val mViewModel: SearchViewModel by viewModels()

    private var mType = 0

    private var historyFragment: Fragment? = null
    private var resultFragment: Fragment? = null

    /**
     * Typing searches once the input has rested this long, so a word typed letter by letter sends
     * one request per pause, not one per letter. The search key of the keyboard searches at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val searchRunnable = Runnable { search(binding.etInput.text.toString().trim()) }

    companion object {
        private const val TYPE = "type"
        private const val INPUT_DELAY = 500L

        /**
         * @param type 0 搜索, 2 选择币种或交易对添加价格提醒
         */
        @JvmStatic
        fun go(context: Context, type: Int) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun initBundleData() {
        mType = intent.getIntExtra(TYPE, 0)
        mViewModel.mType = mType
    }

    override fun initView() {
        showHistory()

        binding.tvCancel.setOnClickListener {
            Utils.hideSoftInput(binding.etInput)
            finish()
        }

        binding.etInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                handler.removeCallbacks(searchRunnable)
                var key = binding.etInput.text.toString().trim()
                if (key.isEmpty()) {
                    // An empty input searches the hot word shown as the hint.
                    key = binding.etInput.hint?.toString()?.trim() ?: ""
                    if (key.isNotEmpty()) {
                        binding.etInput.setText(key)
                        binding.etInput.setSelection(key.length)
                    }
                }
                Utils.hideSoftInput(binding.etInput)
                search(key)
                true
            } else {
                false
            }
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                handler.removeCallbacks(searchRunnable)
                val key = s?.toString()?.trim() ?: ""
                if (key.isEmpty()) {
                    showHistory()
                } else if (key == mViewModel.searchKey.value) {
                    // The results of this key are still there: show them again.
                    showResult()
                } else {
                    handler.postDelayed(searchRunnable, INPUT_DELAY)
                }
            }
        })

        observe(mViewModel.hotSearchInfo) {
            it.defaultData?.let { item ->
                val hint = if (item.name.isNullOrEmpty()) item.fullname else item.name
                if (!hint.isNullOrEmpty()) {
                    binding.etInput.hint = hint
                }
            }
        }

        observe(mViewModel.searchKey) {
            if (it.isNotEmpty()) {
                // A key set elsewhere (a history tap) is shown in the input as well.
                if (binding.etInput.text.toString().trim() != it) {
                    binding.etInput.setText(it)
                    binding.etInput.setSelection(binding.etInput.text.length)
                    handler.removeCallbacks(searchRunnable)
                }
                showResult()
            }
        }
    }

    override fun initData() {
        // Reads the cached history and hot words; the recommendations are requested by the
        // history fragment.
        mViewModel.requestHotSearchInfo()
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    private fun search(key: String) {
        if (key.isEmpty()) return
        if (key == mViewModel.searchKey.value) {
            showResult()
        } else {
            mViewModel.searchKey.value = key
        }
    }

    private fun showHistory() {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        val history = historyFragment ?: SearchHistoryFragment.newInstance().also {
            historyFragment = it
            transaction.add(binding.container.id, it)
        }
        resultFragment?.let { transaction.hide(it) }
        transaction.show(history)
        transaction.commitAllowingStateLoss()
    }

    private fun showResult() {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        val result = resultFragment ?: SearchResultFragmentKt.newInstance(mType).also {
            resultFragment = it
            transaction.add(binding.container.id, it)
        }
        historyFragment?.let { transaction.hide(it) }
        transaction.show(result)
        transaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        handler.removeCallbacks(searchRunnable)
        super.onDestroy()
    }
}
