/*
 * Shows a bottom-anchored, full-width dialog for choosing between one-time (0) and repeating (1),
 * and reports the choice to a RepeatSelect callback. Callers get it from build(), set the starting
 * choice with currentType() and the receiver with onRepeatListener(), and then show it. onCreate
 * binds the layout, sizes the window, highlights the current choice and calls initView to wire the
 * clicks.
 */
package com.welvonex.notification

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.welvonex.R
import com.welvonex.databinding.LayoutRepeatDialogBinding
import com.xh.lib.utils.Utils
import kotlin.jvm.JvmStatic

class ChangeRepeatDialog protected constructor(context: Context) : AlertDialog(context, R.style.dialog_bond) {
    /**
     * This is assigned in onCreate, and initView and the click handlers depend on it. Using it
     * before that point throws.
     */
    private lateinit var binding: LayoutRepeatDialogBinding
    private var mListener: RepeatSelect? = null
    private var currentType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_repeat_dialog, null)
        binding = LayoutRepeatDialogBinding.bind(view)
        val window = window
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = Utils.getWidth()
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = lp
            setWindowAnimations(R.style.mystyle)

        }
        // This runs once, at creation, so currentType must be set before the first show. Any value
        // other than 0 or 1 leaves both options unselected.
        when (currentType) {
            0 -> {
                binding.tvOneTime.isSelected = true
                binding.tvRepeatTime.isSelected = false
            }
            1 -> {
                binding.tvOneTime.isSelected = false
                binding.tvRepeatTime.isSelected = true
            }
        }
        // Back presses and taps outside the window close the dialog without calling the listener.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(view)
        initView()

    }

    private fun initView() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvOneTime.setOnClickListener {
            // The highlight changes before the callback runs, but the dialog dismisses right
            // after, so the change is brief.
            binding.tvOneTime.isSelected = true
            binding.tvRepeatTime.isSelected = false
            if (mListener != null) {
                mListener!!.onRepeatSelected(0)
            }
            dismiss()
        }
        binding.tvRepeatTime.setOnClickListener {
            binding.tvOneTime.isSelected = false
            binding.tvRepeatTime.isSelected = true
            if (mListener != null) {
                mListener!!.onRepeatSelected(1)
            }
            dismiss()
        }
    }

    fun onRepeatListener(listener: RepeatSelect): ChangeRepeatDialog {
        this.mListener = listener
        return this
    }

    fun currentType(type: Int): ChangeRepeatDialog {
        this.currentType = type
        return this
    }

    abstract class RepeatSelect {
        open fun onRepeatSelected(type: Int) {}
    }

    companion object {
        @JvmStatic
        fun build(context: Context): ChangeRepeatDialog {
            return ChangeRepeatDialog(context)
        }
    }
}
