/*
 * RecyclerView adapter for the time list in the appointment dialog. It follows the day list
 * adapter without the background and arrow views. A selected row is drawn bold at 16sp and others
 * at 14sp, and a tap passes the row's data to onItemClick. refresh swaps the rows and the
 * callback, then redraws everything.
 */
package com.wellaria.zenverex.im.widget.appointmentdialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentTimeItemData

internal class ImAppointmentTimeItemAdapter(
    private val mContext: Context,
    private var dataList: MutableList<ImAppointmentTimeItemData>,
    private var onItemClick: ((data: ImAppointmentTimeItemData) -> Unit),
) : RecyclerView.Adapter<ImAppointmentTimeItemAdapter.Holder>() {

    inner class Holder(val root: View) : RecyclerView.ViewHolder(root) {
        val tvTime = root.findViewById<TextView>(R.id.tvTime)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh(
        dataList: List<ImAppointmentTimeItemData>,
        onItemClick: ((data: ImAppointmentTimeItemData) -> Unit),
    ) {
        // Contents are replaced inside the list given at construction, not by assigning a new
        // list.
        this.dataList.clear()
        this.onItemClick = onItemClick
        if (dataList.isNotEmpty()) {
            this.dataList.addAll(dataList)
        }
        // Every row is rebound, since no item-level change is reported.
        this.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = dataList[position]
        holder.tvTime.paint.isFakeBoldText = data.isSelected
        holder.tvTime.text = data.text
        // The selected state lets any state-based text colour in the layout react.
        holder.tvTime.isSelected = data.isSelected
        holder.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (data.isSelected) 16F else 14F)
        // Set on each bind so the click uses the data now shown at this position.
        holder.root.setOnClickListener {
            onItemClick.invoke(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.im_dialog_appointment_time_item, parent, false)
        return Holder(itemView)
    }
}
