/*
 * Shows one search-history string and, on click, posts that string to the LiveData the holder was
 * given.
 */
package com.welvonex.search.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R

class HistoryViewHolder(private val view: View, private val itemObserver: MutableLiveData<String>) :
    RecyclerView.ViewHolder(view) {

    fun binds(text: String) {
        val tvHisTime = view.findViewById<TextView>(R.id.tv_history_text)
        tvHisTime.text = text

        view.setOnClickListener {
            // postValue hands the value over asynchronously to the main thread.
            itemObserver.postValue(text)
        }
    }
}
