/*
 * Shows the summary tab of a platform detail screen from a PlatformViewModel shared with the host
 * activity. onViewCreated sets up the contact link text and the list adapters, then renders each
 * time platformDetails holds a Result.Success and each time exchangeTeam emits. renderSummary
 * passes one PlatformDetails to the details view, token list, link grid, support-label grid and
 * contact list. Each list hides its parent container when its data is empty. The adapters must be
 * attached before any render, because the bind methods cast the adapters already on the views.
 */
package com.welvonex.platform.platFormDetail.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.coindetail.ui.adapter.CoinTeamAdapter
import com.welvonex.coindetail.ui.adapter.CoinTradelistAdapter
import com.welvonex.databinding.FragmentPlatformSummaryBinding
import com.welvonex.depth.ui.adapter.NormalItemDecoration
import com.welvonex.ext.observe
import com.welvonex.mine.ui.AboutActivity
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.model.PlatformViewModel
import com.welvonex.platform.platFormDetail.model.entity.PlatformDetails
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.gui.BaseFragmentV1
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.ToastUtils
import com.xh.lib.utils.Utils

class PlatformSummaryFragment : BaseFragmentV1<FragmentPlatformSummaryBinding>() {

  /**
   * Scoped to the host activity, so this fragment reads the activity-level ViewModel's data rather
   * than a fragment-local copy.
   */
  private val mViewModel by activityViewModels<PlatformViewModel>()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    renderContactUs()

    binding.team.rlTeamMember.run {
      addItemDecoration(NormalItemDecoration(mContext))
    }
    // 0 = team members, 1 = agencies
    CoinTeamAdapter<Any>(mContext, 0).bindToRecyclerView(binding.team.rlTeamMember)
    CoinTeamAdapter<Any>(mContext, 1).bindToRecyclerView(binding.team.rlTeamAgency)
    // renderContact and bindPlatformCoin cast these adapters back, so they must be attached before
    // the observers below can fire.
    ContactAdapter(requireContext()).bindToRecyclerView(binding.rvContact)
    binding.rcvToken.adapter = ExchangeTokenAdapter(requireContext())

    observe(mViewModel.platformDetails) {
      if (it is Result.Success) {
        renderSummary(it.data)
      }
    }
    // Renders any value already held when the view is created, without waiting for the observer;
    // null or non-success values fail the is check and are skipped.
    mViewModel.platformDetails.value.let {
      if (it is Result.Success) {
        renderSummary(it.data)
      }
    }

    observe(mViewModel.exchangeTeam) {
      val members = it.team
      val agency = it.agency
      // Hides the whole container around the list, not just the RecyclerView, so no empty section
      // remains; the agency branch follows the same rule.
      if (members.isEmpty()) {
        (binding.team.rlTeamMember.parent as ViewGroup).visibility = View.GONE
      } else {
        (binding.team.rlTeamMember.parent as ViewGroup).visibility = View.VISIBLE
        (binding.team.rlTeamMember.adapter as CoinTeamAdapter<*>).renderFirstList(members)
      }

      if (agency.isEmpty()) {
        (binding.team.rlTeamAgency.parent as ViewGroup).visibility = View.GONE
      } else {
        (binding.team.rlTeamAgency.parent as ViewGroup).visibility = View.VISIBLE
        (binding.team.rlTeamAgency.adapter as CoinTeamAdapter<*>).renderFirstList(agency)
      }
    }
  }

  override fun initData() {
  }

  override fun starNetWorkSwitch() {
    NetWorkSwitchActivity.go(requireActivity())
  }

  private fun renderSummary(details: PlatformDetails) {
    binding.detailsView.setData(details)
    bindPlatformCoin(details)
    bindRelativeUrl(details)
    bindSupportList(details)
    renderContact(details.contactjson)
  }

  private fun bindPlatformCoin(details: PlatformDetails) {
    if (details.exchangecoinList.isEmpty()) {
      (binding.rcvToken.parent as ViewGroup).visibility = View.GONE
    } else {
      (binding.rcvToken.parent as ViewGroup).visibility = View.VISIBLE
      (binding.rcvToken.adapter as ExchangeTokenAdapter).submitList(details.exchangecoinList)
    }
  }

  /**
   * Rebuilds the five-column link grid on every render: a new CoinTradelistAdapter replaces the
   * previous one and receives the whole details object.
   */
  private fun bindRelativeUrl(details: PlatformDetails) {
    binding.rvList.run {
      setHasFixedSize(true)
      layoutManager = GridLayoutManager(activity, 5)
    }

    CoinTradelistAdapter(mContext).apply {
      bindToRecyclerView(binding.rvList)
      setData(details)
    }
  }

  private fun bindSupportList(details: PlatformDetails) {
    // Fixed display order for the supported-trade labels; the filter below only removes entries,
    // so this order survives. Example: labelsId of [otc, spot] leaves [spot, otc].
    val lableList = mutableListOf("spot","futures" ,"fiat" ,"otc" ,"mining","option","dex")
    // An empty labels list shows no items at all; otherwise membership is checked against
    // labelsId.
    if(details.labels.isEmpty()){
      lableList.clear()
    }else{
      //取出有的label ID
      val labelsList = ArrayList<String>(details.labelsId)
      //删除没有的label
      val iterator = lableList.iterator()
      while (iterator.hasNext()) {
        val  next = iterator.next()
        if(!labelsList.contains(next))
          iterator.remove()
      }
    }
    binding.labGlist.run {
      setHasFixedSize(true)
      layoutManager = GridLayoutManager(activity, 5)
    }

    // Created only on the first render and reused afterwards, so later updates just replace the
    // data.
    if (binding.labGlist.adapter == null) {
      PlatformSupportAdapter(requireContext()).bindToRecyclerView(binding.labGlist)
    }

    (binding.labGlist.adapter as PlatformSupportAdapter).setNewData(lableList)
  }

  /**
   * An empty list hides the card but still replaces the rows, so stale contacts are cleared.
   */
  private fun renderContact(list: List<PlatformDetails.ContactItem>) {
    (binding.rvContact.parent as ViewGroup).setVisibleOrGone(list.isNotEmpty())
    (binding.rvContact.adapter as ContactAdapter).setNewData(list)
  }

  /**
   * Lists contact title and value rows and copies a value when it is tapped; the adapter acts as
   * its own child-click listener.
   */
  class ContactAdapter(context: Context) :
      BaseQuickAdapter<PlatformDetails.ContactItem, BaseViewHolder>(R.layout.layout_platform_contact_item),
      BaseQuickAdapter.OnItemChildClickListener {

    init {
      mContext = context
      setOnItemChildClickListener(this)
    }

    override fun convert(
      helper: BaseViewHolder,
      item: PlatformDetails.ContactItem
    ) {
      helper.setText(R.id.contact_title, item.title)
      // Registering the value view as a clickable child is what routes its taps to
      // onItemChildClick.
      helper.setText(R.id.contact_value, item.context).addOnClickListener(R.id.contact_value)
    }

    override fun onItemChildClick(
      adapter: BaseQuickAdapter<*, *>?,
      view: View,
      position: Int
    ) {
      // getItem can return null for a position outside the data, so the copy and toast run only
      // for an existing row.
      if (getItem(position) != null) {
        Utils.copy(
            mContext, getItem(position)!!.context
        )
        ToastUtils.show(R.string.msg_copy_success)
      }
    }
  }

  private fun renderContactUs() {
    // Without LinkMovementMethod the ClickableSpan below would not receive taps.
    binding.tvContact.movementMethod = LinkMovementMethod.getInstance()
    val string = getString(R.string.coin_description_text)

    val spannable = SpannableString(string)

    // Both spans cover the five characters that end three before the string's end. For a
    // 40-character string that is indices 32 to 36, because the end index 37 is exclusive. The
    // string needs at least 8 characters for these offsets to be valid.
    spannable.setSpan(
      object : ClickableSpan() {
        override fun onClick(widget: View) {
          AboutActivity.launch(context)
        }

        override fun updateDrawState(ds: TextPaint) {
          super.updateDrawState(ds)
          // Keeps the superclass link styling but drops the underline; the ForegroundColorSpan
          // added next sets the visible color.
          ds.isUnderlineText = false
        }
      }, spannable.length - 8, spannable.length - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )

    spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimary)), spannable.length - 8, spannable.length - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    binding.tvContact.text = spannable
  }

  companion object {
    @JvmStatic
    fun newInstance() : PlatformSummaryFragment {
      return PlatformSummaryFragment()
    }
  }
}
