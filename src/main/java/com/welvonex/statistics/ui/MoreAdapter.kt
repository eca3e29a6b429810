/*
 * Shows a single load-more row and reports its taps through LiveData rather than a callback
 * interface.
 */
package com.welvonex.statistics.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R

class MoreAdapter : RecyclerView.Adapter<MoreViewHolder>() {
    private val itemClickObservable: MutableLiveData<Int> = MutableLiveData<Int>()

    fun observeItemEvent(): LiveData<Int> {
        return itemClickObservable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder {
        return MoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_load_more, parent, false))
    }

    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // postValue delivers on the main thread and always sends 1, so observers treat any
                // delivery as a tap; one that subscribes after a click still receives that last
                // value.
                itemClickObservable.postValue(1)
            }
        })
    }

    override fun getItemCount(): Int {
        return 1
    }

}
