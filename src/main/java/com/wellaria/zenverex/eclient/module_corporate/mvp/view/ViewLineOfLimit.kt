/*
 * A form row that lets the user pick either no limit or a limit with an entered amount. The amount
 * field and unit show only in the limited state. setIsLimit keeps the two radio buttons opposite
 * and updates that visibility. Choosing the limit goes through an equity permission check on
 * "3002"; without it, an upgrade popup appears instead. setTitleAndUnit records the checked state,
 * and getDataChange later compares against it.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view

import app.drawable.ColorRes2
import app.drawable.LayoutRes2
import app.drawable.ViewIds
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.wellaria.zenverex.common.ui.popup.EPVersionUpgradePop
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.EUserPermissionUtil
import hll.design.HllDesignRadioButton

class ViewLineOfLimit : ConstraintLayout {
    private lateinit var tvTitle: TextView
    private lateinit var hrbUnlimited: HllDesignRadioButton
    private lateinit var hrbLimit: HllDesignRadioButton
    private lateinit var etLimitPrice: EditText
    private lateinit var tvLimitUnit: TextView
    private lateinit var tvUnlimited: TextView

    /**
     * 快照数据
     */
    private var snapshotChecked = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * initView must run before initListener, because the listeners use views that are lateinit and
     * only assigned by initView.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
        initListener()
    }

    private fun initListener() {
        hrbUnlimited.setOnClickListener {
            setIsLimit(false)
        }
        hrbLimit.setOnClickListener {
            if (!EUserPermissionUtil.checkEquityPermission("3002")) {
                EPVersionUpgradePop(context, "员工或部门限额").showPopupWindow()
                // Without permission, the click's toggle is reverted unless an amount is already
                // entered and unlimited is unchecked. For example, with an empty amount the limit
                // button ends up unchecked.
                hrbLimit.isChecked = !(EStringUtil.isEmpty(etLimitPrice.text.toString()) || hrbUnlimited.isChecked)
            } else {
                setIsLimit(true)
            }
        }
    }

    private fun initView() {
        LayoutInflater.from(context)
            .inflate(LayoutRes2.view_line_of_limit, this, true)
        tvTitle = findViewById(ViewIds.tvTitle)
        hrbUnlimited = findViewById(ViewIds.hrbUnlimited)
        hrbLimit = findViewById(ViewIds.hrbLimit)
        etLimitPrice = findViewById(ViewIds.etLimitPrice)
        tvLimitUnit = findViewById(ViewIds.tvLimitUnit)
        tvUnlimited = findViewById(ViewIds.tvUnlimited)
    }

    private fun showLimitPrice() {
        if (hrbLimit.isChecked) {
            etLimitPrice.visibility = VISIBLE
            tvLimitUnit.visibility = VISIBLE
        } else {
            etLimitPrice.visibility = GONE
            tvLimitUnit.visibility = GONE
        }
    }

    fun setIsLimit(isLimit: Boolean?) {
        if (isLimit != null) {
            hrbLimit.isChecked = isLimit
            hrbUnlimited.isChecked = !isLimit
            showLimitPrice()
        }
    }

    fun setUnLimitEnable(enable: Boolean?) {
        if (enable != null) {
            hrbUnlimited.isEnabled = enable
            tvUnlimited.setTextColor(
                context.getColor(
                    if (enable) ColorRes2.color_first_text
                    else ColorRes2.color_third_text
                )
            )
            // Disabling unlimited forces the limited state when permitted. Otherwise it only
            // unchecks unlimited, which can leave neither button checked and leaves the amount
            // field's visibility as it was.
            if (!enable) {
                if (EUserPermissionUtil.checkEquityPermission("3002")) {
                    setIsLimit(true)
                } else {
                    hrbUnlimited.isChecked = false
                }
            }
        }
    }

    fun setLimitPrice(price: String?) {
        etLimitPrice.setText(price ?: "")
    }

    fun setTitleAndUnit(title: String?, unit: String? = "元/月") {
        tvTitle.text = title ?: ""
        tvLimitUnit.text = unit ?: ""
        // The snapshot is taken here, so call this after setIsLimit when loading existing data, or
        // getDataChange will report a change.
        snapshotChecked = hrbLimit.isChecked
    }

    fun getIsLimit(): Boolean = hrbLimit.isChecked

    /**
     * Converts the entered whole yuan to fen, e.g. "12" gives 1200; returns 0 when unlimited.
     */
    fun getLimitPrice(): Int = if (getIsLimit()) EConverterUtil.yuan2fen(etLimitPrice.text.toString()) else 0

    fun getLimitPriceStr(): String = if (getIsLimit()) etLimitPrice.text.toString().trim() else ""

    /**
     * Returns 1 for limited and 2 for unlimited.
     */
    fun getLimitPriceType(): Int = if (getIsLimit()) 1 else 2

    /**
     * Only the limited/unlimited choice counts; editing the amount alone never reports a change.
     */
    fun getDataChange(): Boolean = snapshotChecked != hrbLimit.isChecked

    /**
     * 额度相关数据是否合法
     * @return true 数据非法:额度未填写;false 数据合法:不限额、无权限或金额已填写
     */
    fun needInputLimit(): Boolean {
        // Without the permission, a checked limit with an empty amount still counts as valid and
        // returns false.
        return if (getIsLimit() && EUserPermissionUtil.checkEquityPermission("3002")) {
            EStringUtil.isEmpty(etLimitPrice.text.toString())
        } else {
            false
        }
    }
}
