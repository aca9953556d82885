/*
 * Shows a list of dialog action items in a RecyclerView, one inflated row per item with its title
 * as the text. Highlighted items use the main color resource and the rest use another color
 * resource. Tapping a row passes its position to the click listener, which must be set through
 * setItemClickListener before any row is tapped.
 */
package com.lantatra.sdk.ui.component.dialog

import paladin.Colors as ColorRes
import paladin.ViewIds as IdRes2
import paladin.Layouts as LayoutRes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

class GeneralDialogAdapter(
    private var actionItem: List<PaladinGeneralDialog.WindowPopBean.ActionItem>
) : RecyclerView.Adapter<GeneralDialogAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        val itemCount = actionItem.size
        return itemCount
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself, while the
         * parent still supplies layout params.
         */
        val holder = ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutRes.paladin_general_dialog_item,
                parent, false
            )
        )


        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val index = position

        val dialogItemMessage = holder.itemView.findViewById<MaterialTextView>(IdRes2.dialog_item_message)


        // This local shadows the list field, so below this line actionItem means the single item
        // at this position.
        val actionItem = actionItem[index]
        dialogItemMessage.text = actionItem.title




        // Both branches set a color because rows are recycled; setting it only for highlighted
        // items would leave the highlight on reused rows.
        if (actionItem.isHighlight) {
            dialogItemMessage.setTextColor(
                ResourcesCompat.getColor(
                    dialogItemMessage.context.resources,
                    ColorRes.paladin_main_color,
                    null
                )
            )

        } else {
            dialogItemMessage.setTextColor(
                ResourcesCompat.getColor(
                    dialogItemMessage.context.resources,
                    ColorRes.paladin_color_303030,
                    null
                )
            )

        }
        holder.itemView.apply {

            setOnClickListener {
                // Passes the position captured when this row was bound.
                mItemClickListener(index)
            }
        }
    }

    /**
     * Because this is lateinit, a tap before setItemClickListener is called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mItemClickListener: (position: Int) -> Unit
    fun setItemClickListener(itemClickListener: (position: Int) -> Unit) {
        mItemClickListener = itemClickListener
    }
}
