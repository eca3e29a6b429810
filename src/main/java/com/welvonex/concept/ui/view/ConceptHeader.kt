/*
 * Fills a concept-detail header from one ConceptD. The constructor inflates header_conceptdetail
 * into this LinearLayout once, and setData writes the name, counts, average, best and worst
 * entries, description and progress bar. Best and worst colors come from getNumColor with fixed
 * 1.0 and -1.0, so they never depend on the actual percent values.
 */
package com.welvonex.concept.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.welvonex.R
import com.welvonex.concept.model.entity.ConceptD
import com.welvonex.databinding.HeaderConceptdetailBinding
import com.welvonex.login.utils.helper.SharePresHelper
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.Utils

/**
 * Only the (Context, AttributeSet?) constructor exists: XML inflates it, and code builds it with
 * null attributes.
 */
class ConceptHeader(context: Context,attributeSet: AttributeSet?): LinearLayout(context,attributeSet) {

    /**
     * Inflating with this as parent attaches the layout and returns this header, so bind finds the
     * child views inside it.
     */
    private val binding = HeaderConceptdetailBinding.bind(LayoutInflater.from(context).inflate(R.layout.header_conceptdetail,this))

    fun setData(concept: ConceptD)
    {
        binding.tvConceptName.text = concept.name
        // The same average_percent is both shown and passed to getNumColor, so the text color
        // follows the shown value.
        binding.tvConceptPercent.text = CFUtils.percentage(concept.average_percent)
        binding.tvConceptPercent.setTextColor(SharePresHelper.getInstance().getNumColor(concept.average_percent))
        binding.tvRiseCount.text = concept.rise_count.toString()
        binding.tvDropCount.text = concept.drop_count.toString()
        binding.tvTotalCoin.text = concept.total_coin.toString()
        binding.progressRiseText.text = context.getString(R.string.rank_concept_up) + concept.best
        binding.progressRiseText.setTextColor(SharePresHelper.getInstance().getNumColor(1.0))
        // Each call tints a fresh drawable with the rise color and sets it only in the left slot,
        // as a marker before the text.
        binding.progressRiseText.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(context.getDrawable(R.drawable.shape_6dp_rect),
            SharePresHelper.getInstance().getNumColor(1.0)),null,null,null)
        binding.progressFallText.text = context.getString(R.string.rank_concept_down) + concept.worst
        binding.progressFallText.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0))
        binding.progressFallText.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(context.getDrawable(R.drawable.shape_6dp_rect),
            SharePresHelper.getInstance().getNumColor(-1.0)),null,null,null)

        binding.tvRisePercent.text = CFUtils.percentage(concept.best_percent)
        binding.tvFallPercent.text = CFUtils.percentage(concept.worst_percent)
        binding.tvRisePercent.setTextColor(SharePresHelper.getInstance().getNumColor(1.0))
        binding.tvFallPercent.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0))

        // An empty description hides tvDesc. A non-empty one shows it again.
        if (concept.content.isEmpty() || concept.content == "") {
            binding.tvDesc.visibility = View.GONE
        } else {
            binding.tvDesc.visibility = View.VISIBLE
        }
        // The text is set after either visibility branch, so empty content also clears any earlier
        // description.
        binding.tvDesc.text = concept.content

        // The progress view gets the same two counts shown in tvRiseCount and tvDropCount.
        binding.progress.setData(concept.rise_count,concept.drop_count)
    }
}
