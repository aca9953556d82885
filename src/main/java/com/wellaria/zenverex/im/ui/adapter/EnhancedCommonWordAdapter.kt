/*
 * Binds a mixed list of custom and default common-word entries to two row layouts, and lets the
 * owner switch edit mode and select or clear every custom entry. Each entry holds its own edit and
 * selected flags. setEditMode and setSelectAll write those flags into the matching entries and
 * then refresh the whole list, and convert reads them back as each row is bound. Pinned custom
 * entries get an image badge in front of their text, but only while edit mode is on. Taps on the
 * checkbox and on the custom rows' edit icon go through the base adapter's child-click listener.
 */
package com.wellaria.zenverex.im.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.wellaria.zenverex.im.R
import com.wellaria.zenverex.im.bean.CommonWordItemUiBean
import com.wellaria.zenverex.im.bean.DefaultCommonWordItemUiBean
import com.wellaria.zenverex.im.ui.view.CenterAlignImageSpan
import com.wellaria.zenverex.im.utils.Utils

class EnhancedCommonWordAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    companion object {
        const val TAG = "EnhancedCommonWordAdapter"
        /**
         * Each entry's item type must return one of these two values so that the base adapter
         * picks the layout registered for it in init.
         */
        const val CUSTOM_COMMON_WORD = 1000
        const val DEFAULT_COMMON_WORD_ITEM = 2000
    }

    private var isEditMode = false

    init {
        addItemType(CUSTOM_COMMON_WORD, R.layout.item_enhanced_common_word)
        addItemType(DEFAULT_COMMON_WORD_ITEM, R.layout.item_enhanced_default_common_word)
    }

    /**
     * For a pinned entry in edit mode, the first two characters are the label prefix, and both
     * spans cover exactly indices 0 and 1. For content "Hi", the result is the two label
     * characters, a plain space, and then "Hi". All other entries return their content unchanged.
     */
    private fun getContent(item: CommonWordItemUiBean): CharSequence {
        return if (item.isEditMode && item.isPinned) {
            val sb = SpannableStringBuilder("置顶 ${item.content}")
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.im_ic_pinned_background)
            // An image span draws its drawable within the drawable's bounds, so the intrinsic size
            // is set here. The !! throws if the resource cannot be loaded.
            drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            sb.setSpan(CenterAlignImageSpan(drawable), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(ForegroundColorSpan(Utils.getColor(R.color.color_FF6600)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb
        } else {
            item.content
        }
    }

    /**
     * The flag is copied into every entry because convert reads each entry's own flag.
     * notifyDataSetChanged then rebinds the visible rows so icons and checkboxes appear or vanish.
     */
    fun setEditMode(editMode: Boolean) {
        this.isEditMode = editMode
        for (entity in data) {
            if (entity is CommonWordItemUiBean) {
                entity.isEditMode = editMode
            }
            if (entity is DefaultCommonWordItemUiBean) {
                entity.isEditMode = editMode
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 全选
     */
    fun setSelectAll(isSelect: Boolean) {
        // Only custom entries are changed; default entries are left as they are.
        for (entity in data) {
            if (entity is CommonWordItemUiBean) {
                entity.isSelected = isSelect
            }
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Both layouts must contain cbCommonWord, because it is looked up before the branch on the
        // entry type.
        val selectView = helper.getView<CheckBox>(R.id.cbCommonWord)

        if (item is CommonWordItemUiBean) {
            helper.setText(R.id.tvCommonWordContent, getContent(item))
            val ivItemEdit = helper.getView<View>(R.id.ivItemEditCommonWord)
            ivItemEdit.visibility = if (item.isEditMode) View.VISIBLE else View.GONE
            selectView.visibility = if (item.isEditMode) View.VISIBLE else View.GONE
            // The checked state is set on every bind because a recycled row still shows the
            // previous entry's state.
            helper.getView<CheckBox>(R.id.cbCommonWord).isChecked = item.isSelected
            // These ids are reported to the owner's item-child-click listener, which tells the
            // checkbox apart from the edit icon by view id.
            helper.addOnClickListener(R.id.cbCommonWord)
            helper.addOnClickListener(R.id.ivItemEditCommonWord)
        } else if (item is DefaultCommonWordItemUiBean) {
            helper.setText(R.id.tvCommonWordContent, item.content)
            // In edit mode, default entries show the checkbox and dim their text to the 25%
            // colour, and they go back to 85% when edit mode ends.
            if (item.isEditMode) {
                selectView.visibility = View.VISIBLE
                helper.setTextColor(R.id.tvCommonWordContent, Utils.getColor(R.color.black_25_percent))
            } else {
                selectView.visibility = View.GONE
                helper.setTextColor(R.id.tvCommonWordContent, Utils.getColor(R.color.black_85_percent))
            }
            helper.addOnClickListener(R.id.cbCommonWord)
        }
    }

}
