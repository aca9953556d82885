/*
 * RecyclerView adapter for the day list in the appointment dialog. Each row shows its text and,
 * when selected, a highlight background and bold, larger text; a right arrow appears when more is
 * set. Taps pass the row's data to onItemClick. refresh replaces both the rows and the callback,
 * then redraws the whole list.
 */
package com.wellaria.zenverex.im.widget.appointmentdialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentDayItemData

internal class ImAppointmentDayItemAdapter(
    private val mContext: Context,
    private var dataList: MutableList<ImAppointmentDayItemData>,
    private var onItemClick: ((data: ImAppointmentDayItemData) -> Unit),
) : RecyclerView.Adapter<ImAppointmentDayItemAdapter.Holder>() {

    inner class Holder(val root: View) : RecyclerView.ViewHolder(root) {
        val vSelectedBg = root.findViewById<View>(R.id.vSelectedBg)
        val ivRight = root.findViewById<ImageView>(R.id.ivRight)
        val tvTime = root.findViewById<TextView>(R.id.tvTime)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh(
        dataList: List<ImAppointmentDayItemData>,
        onItemClick: ((data: ImAppointmentDayItemData) -> Unit),
    ) {
        // The list held since construction is emptied and refilled in place; its reference is not
        // replaced.
        this.dataList.clear()
        // Row click listeners read this property when tapped, so rows already bound also use the
        // new callback.
        this.onItemClick = onItemClick
        if (dataList.isNotEmpty()) {
            this.dataList.addAll(dataList)
        }
        // The whole list is redrawn because no per-item changes are worked out.
        this.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = dataList[position]
        // GONE rather than INVISIBLE, so an unselected row keeps no space for the background.
        holder.vSelectedBg.visibility = if (data.isSelected) View.VISIBLE else View.GONE
        holder.ivRight.visibility = if (data.more) View.VISIBLE else View.GONE
        holder.tvTime.paint.isFakeBoldText = data.isSelected
        holder.tvTime.text = data.text
        holder.tvTime.isSelected = data.isSelected
        // For example, a selected day is drawn at 16sp and an unselected one at 14sp.
        holder.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (data.isSelected) 16F else 14F)
        // Binding again replaces this listener, so a recycled row never reports the data of an
        // earlier position.
        holder.root.setOnClickListener {
            onItemClick.invoke(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.im_dialog_appointment_day_item, parent, false)
        return Holder(itemView)
    }
}
