/*
 * Feeds a RecyclerView from a replaceable list of OfflineItem, one text row per item.
 * onCreateViewHolder inflates the row layout and the ViewHolder looks up its text view once.
 * onBindViewHolder then copies each item's text into that view. setNewData swaps the whole list
 * and forces a full rebind.
 */
package com.ellenia.enhancements.webview.paintEdeggshell.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.enhancements.webview.R
import com.ellenia.enhancements.webview.paintEdeggshell.Info.OfflineItem
import com.wp.apm.evilMethod.core.AppMethodBeat

class PaintedEggshellSettingContentAdapter(data: List<OfflineItem>?) :
    RecyclerView.Adapter<PaintedEggshellSettingContentAdapter.ViewHolder>() {
    private var mData: List<OfflineItem>? = data
    override fun getItemCount(): Int {
        AppMethodBeat.i(4787496)
        // A null list counts as zero items, so the RecyclerView shows no rows.
        val length = mData?.size ?: 0
        AppMethodBeat.o(4787496)
        return length
    }

    fun setNewData(newData: List<OfflineItem>?) {
        AppMethodBeat.i(859053098)
        mData = newData
        // Without this full refresh the RecyclerView would keep showing rows from the old list;
        // passing null clears them all.
        notifyDataSetChanged()
        AppMethodBeat.o(859053098)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppMethodBeat.i(4771144)
        holder.mTvContent?.text = mData?.get(position)?.itemData
        AppMethodBeat.o(4771144)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        AppMethodBeat.i(4504599)
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycle_item_setting_content, parent, false)
        val viewHolder = ViewHolder(inflate)
        AppMethodBeat.o(4504599)
        return viewHolder
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTvContent: TextView? = null

        init {
            AppMethodBeat.i(4470282)
            mTvContent = itemView.findViewById(R.id.tv_content)
            AppMethodBeat.o(4470282)
        }
    }
}
