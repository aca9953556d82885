/*
 * Hosts OrderApproveFragment in a screen without a toolbar, opened through its ARouter path.
 * initView sets a white status bar and adds the fragment once.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import android.graphics.Color
import app.resources.LayoutRes2
import app.resources.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.wellaria.zenverex.common.mvvm.BaseActivity
import com.wellaria.zenverex.common.utils.StatusBarUtil

@Route(path = "/order/OrderApprovalListActivity")
class OrderApprovalListActivity : BaseActivity() {


    override fun onBindLayout() = LayoutRes2.activity_order_approve_list

    override fun initView() {
        StatusBarUtil.setStatusBColor(this, Color.parseColor("#ffffff"))
        StatusBarUtil.StatusBarLightMode(this, false)
        // After recreation the fragment manager restores the fragment itself, so adding again
        // would stack a second copy.
        if (supportFragmentManager.findFragmentById(ViewIds.approval_container) != null) return
        // If creating or committing the fragment throws, the activity closes instead of leaving an
        // empty container.
        try {
            val fragment = OrderApproveFragment()
            supportFragmentManager.beginTransaction()
                .add(ViewIds.approval_container, fragment)
                .commitAllowingStateLoss()

        } catch (e: Exception) {
            finish()
        }
    }

    override fun setTitleView() {

    }

    override fun enableToolbar() = false

    override fun initData() {
    }

}
