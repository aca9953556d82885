/*
 * List adapter that writes each nullable String item into the tv_chat_card_content TextView of
 * every row inflated from the layout id passed to the constructor; convert runs once for each
 * bound row.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.dapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.im.R
import com.wp.apm.evilMethod.core.AppMethodBeat

class ContentTextListAdapter(layoutId: Int) :
    BaseQuickAdapter<String?, BaseViewHolder>(layoutId) {

    override fun convert(
        helper: BaseViewHolder,
        item: String?
    ) {
        AppMethodBeat.i(843080322)
        helper.getView<TextView>(R.id.tv_chat_card_content)?.text = item
        AppMethodBeat.o(843080322)
    }
}
