/*
 * Shows a bottom-anchored, full-width dialog that offers rates 1 to 5 and a no-choose option, and
 * reports the tapped option to a RateSelect callback. Callers get it from build(), call
 * currentType() and OnRateListener() to set the highlighted option and the receiver, and then show
 * it. onCreate inflates the layout, sizes the window and calls initView, which wires the clicks
 * and marks the current option. Each option sends its value to the listener and then dismisses the
 * dialog, so each showing reports at most one value.
 */
package com.welvonex.notification

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.welvonex.R
import com.xh.lib.utils.Utils
import kotlin.jvm.JvmStatic

class ChangeRateDialog protected constructor(context: Context) : AlertDialog(context, R.style.dialog_bond) {
    private var mListener: RateSelect? = null
    /**
     * Only initView reads this, during onCreate, so it must be set before the first show. The
     * default 0 matches no option, so nothing is highlighted.
     */
    private var currentType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view =
            LayoutInflater.from(context).inflate(R.layout.change_rate_dialog, null)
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
        // Back presses and taps outside the window dismiss the dialog without calling the
        // listener.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(view)
        initView(view)
    }

    private fun initView(view: View) {

        view.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener {
                dismiss()
            }
        view.findViewById<TextView>(R.id.tv_1_percent)
            .setOnClickListener {
                mListener?.onRateSelected(1)
                dismiss()
            }
        // The selection is set once, when the dialog is created. For example, currentType 3
        // highlights only tv_3_percent.
        view.findViewById<TextView>(R.id.tv_1_percent).isSelected = (currentType == 1)
        view.findViewById<TextView>(R.id.tv_2_percent)
            .setOnClickListener {
                mListener?.onRateSelected(2)
                dismiss()
            }
        view.findViewById<TextView>(R.id.tv_2_percent)
            .isSelected = (currentType == 2)
        view.findViewById<TextView>(R.id.tv_3_percent)
            .setOnClickListener {
                mListener?.onRateSelected(3)
                dismiss()
            }
        view.findViewById<TextView>(R.id.tv_3_percent)
            .isSelected = (currentType == 3)
        view.findViewById<TextView>(R.id.tv_4_percent)
            .setOnClickListener {
                mListener?.onRateSelected(4)
                dismiss()
            }
        view.findViewById<TextView>(R.id.tv_4_percent)
            .isSelected = (currentType == 4)
        view.findViewById<TextView>(R.id.tv_no_choose)
            .setOnClickListener {
                // The no-choose option reports -1, and a currentType of -1 is what highlights it.
                mListener?.onRateSelected(-1)
                dismiss()
            }
        view.findViewById<TextView>(R.id.tv_no_choose)
            .isSelected = (currentType == -1)
        view.findViewById<TextView>(R.id.tv_5_percent)
            .setOnClickListener {
                mListener?.onRateSelected(5)
                dismiss()
            }
        view.findViewById<TextView>(R.id.tv_5_percent).isSelected = (currentType == 5)
    }

    fun currentType(type: Int): ChangeRateDialog {
        this.currentType = type
        return this
    }

    fun OnRateListener(listener: RateSelect): ChangeRateDialog {
        this.mListener = listener
        return this
    }

    /**
     * Reports the clicked view's tag as the rate. The tag must be an Int, or the cast throws. The
     * dialog is dismissed even when no listener is set.
     */
    fun percentSelect(view: View) {
        if (mListener != null) {
            val type = view.tag as Int
            mListener!!.onRateSelected(type)
        }
        dismiss()
    }

    /**
     * The default is a no-op, so a subclass overrides onRateSelected only when it needs the value.
     */
    abstract class RateSelect {
        open fun onRateSelected(rate: Int) {}
    }

    companion object {
        @JvmStatic
        fun build(context: Context): ChangeRateDialog {
            return ChangeRateDialog(context)
        }
    }
}
