/*
 * Binds each AccountBindItem into one row of the account binding list. For a row, convert sets the
 * icon and title for third-party type 1, then shows or hides the nickname. An empty unionId shows
 * the unbound label, and a non-empty one shows the bound group. The card height is 64 dp without a
 * nickname and 80 dp with one.
 */
package com.wellaria.zenverex.eclient.module_setting.adapter

import app.resource3.DimenResIds
import app.resource3.DrawableResIds
import app.resource3.LayoutIds
import app.resource3.ViewIds
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.AccountBindItem

class AccountBindAdapter : BaseQuickAdapter<AccountBindItem, BaseViewHolder>(LayoutIds.layout_item_account_bind) {


    override fun convert(helper: BaseViewHolder, item: AccountBindItem?) {
        // Only type 1 sets the icon and title, so other types or a null item keep whatever a
        // recycled row last showed.
        when (item?.thirdType) {
            1 -> { //微信左侧icon&标题
                (helper.getView<View>(ViewIds.iv_icon) as ImageView).setImageResource(DrawableResIds.mine_ic_wechat)
                helper.setText(ViewIds.tv_account_title, "微信")
            }
        }

        if (item?.nickname.isNullOrEmpty()) {
            // The second argument of setGone is visibility, so false hides the nickname and true
            // shows it.
            helper.setGone(ViewIds.tv_account_nickname, false)
        } else {
            helper.setText(ViewIds.tv_account_nickname, item?.nickname)
            helper.setGone(ViewIds.tv_account_nickname, true)
        }

        // A null or empty unionId counts as unbound.
        if (item?.unionId.isNullOrEmpty()) { //右侧未绑定
            (helper.getView<View>(ViewIds.tv_unbind) as TextView).visibility = View.VISIBLE
            (helper.getView<View>(ViewIds.ll_binded) as LinearLayout).visibility = View.GONE
        } else { //右侧已绑定
            (helper.getView<View>(ViewIds.tv_unbind) as TextView).visibility = View.GONE
            (helper.getView<View>(ViewIds.ll_binded) as LinearLayout).visibility = View.VISIBLE
        }

        val mConstraintLayout = helper.getView<View>(ViewIds.cl_item_card) as ConstraintLayout

        // This uses the same nickname test as above, so the shorter card matches a row without the
        // nickname line.
        val targetHeight = if (item?.nickname.isNullOrEmpty()) {
            mConstraintLayout.context.resources.getDimensionPixelSize(DimenResIds.dimen_64dp)
        } else {
            mConstraintLayout.context.resources.getDimensionPixelSize(DimenResIds.dimen_80dp)
        }

        // The existing params object is edited and assigned back so the view takes the new height.
        val params = mConstraintLayout.layoutParams
        params.height = targetHeight
        mConstraintLayout.layoutParams = params

    }

}
