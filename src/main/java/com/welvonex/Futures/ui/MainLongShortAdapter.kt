/*
 * Shows LongShortEntity records as RecyclerView rows giving the exchange name, the long/short
 * ratio, and the long and short percentages. The DiffUtil callback matches rows by coincode and
 * compares contents with equals. onBindViewHolder takes the item from the base list adapter and
 * passes it to ViewHolder.binds. A private helper turns contract codes into localized labels using
 * the application context.
 */
package com.welvonex.Futures.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.Futures.model.entity.LongShortEntity
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutExchangeLongShortItem2Binding
import com.xh.lib.AppEngine

/**
 * Identity is coincode alone, so two entries that share a coincode are treated by the diff as one
 * row.
 */
class MainLongShortAdapter(val context: Context) : BaseListAdapter<LongShortEntity, MainLongShortAdapter.ViewHolder>(object : DiffUtil.ItemCallback<LongShortEntity>() {                override fun areItemsTheSame(oldItem: LongShortEntity, newItem: LongShortEntity): Boolean {                    return oldItem.coincode == newItem.coincode                }

                override fun areContentsTheSame(oldItem: LongShortEntity, newItem: LongShortEntity): Boolean {                    return oldItem == newItem                }

                }){

    // Maps a contract code to its display text; unknown codes fall back to future_nw
    private fun getContractText(contract:String):String{
          // Matching is case-sensitive and the strings come from the AppEngine application, not
          // the adapter's context; "CQ", for example, falls to the else branch.
          when(contract){
              "cq"->{
                  return AppEngine.getApplication().getString(R.string.future_cq)
              }
              "nq"->{
                  return AppEngine.getApplication().getString(R.string.future_nq)
              }
              "cw"->{
                  return AppEngine.getApplication().getString(R.string.future_cw)
              }
              "nw"->{
                  return AppEngine.getApplication().getString(R.string.future_nw)
              }
              "swap"->{
                  return AppEngine.getApplication().getString(R.string.future_swap)
              }
              else->{
                  return AppEngine.getApplication().getString(R.string.future_nw)
              }
          }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
         val binding = LayoutExchangeLongShortItem2Binding.inflate(LayoutInflater.from(context),parent,false)

         return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)

        holder.binds(item)
    }

    inner class ViewHolder(private val binding: LayoutExchangeLongShortItem2Binding): RecyclerView.ViewHolder(binding.root) {
         fun binds(item: LongShortEntity) {

             binding.tvPlatformName.text = item.exchangename
             // The ratio string is shown as given, with no formatting.
             binding.tvPrice.text = item.rate_longshort

             // Only the exact text "0.00" turns into "--"; a value such as "0" or "0.0" is shown
             // as it is.
             if (item.rate_long.equals("0.00")){
                 binding.tvLongPercent.text = "--"
             }else{
                 binding.tvLongPercent.text = item.rate_long
             }

             // The short side is checked on its own, so one column can show "--" while the other
             // shows a value.
             if (item.rate_short.equals("0.00")){
                 binding.tvShortPercent.text = "--"
             }else{
                 binding.tvShortPercent.text = item.rate_short
             }
        }

    }
}
