/*
 * Shows a bottom sheet with three address actions and a cancel option, and passes the user's
 * choice to callbacks set by the caller. The init block fills the hint list, binds the four text
 * views, sets their labels and then attaches the click handlers. This order matters because the
 * labels and handlers need the bound views. Both callbacks are lateinit, so setCallBackType and
 * setCallBackCancel must be called before any tap, or the click throws. Every tap calls its
 * callback first and then dismisses the sheet.
 */
package com.wellaria.zenverex.mb.euselectpoi.widget

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import com.wellaria.zenverex.mb.eapp.R
import com.wellaria.zenverex.mb.widget.BottomView

class EAddHistoryAddressDialog(context: Activity) : BottomView(
    context,
    R.style.BottomViewTheme_Defalut,
    LayoutInflater.from(context)
        .inflate(R.layout.mb_select_poi_dialog_add_historyaddress, null)
), LifecycleObserver {
    /**
     * Receives the option's index in mHintList and its label.
     */
    private lateinit var callBackType: (pos: Int,content:String) -> Unit
    private lateinit var callBackCancel: () -> Unit

    /**
     * The insertion order fixes the indices sent to callBackType: 0 add, 1 history, 2
     * personal-version import.
     */
    private val mHintList = mutableListOf<String>()

    private lateinit var tvAddAddress: TextView
    private lateinit var tvImportHistoryAddress: TextView
    private lateinit var tvImportUappHistory: TextView
    private lateinit var tvCancel: TextView

    init {
        mHintList.add(TYPE_ADD_ADDRESS)
        mHintList.add(TYPE_IMPORT_HISTORY_ADDRESS)
        mHintList.add(TYPE_IMPORT_UAPP_ADDRESS)
        initUI()
        initData()
        initEvent()
    }


    private fun initData() {
        // Only the first two labels come from the list; the third view keeps the text from its
        // layout.
        tvAddAddress.text = mHintList[0]
        tvImportHistoryAddress.text = mHintList[1]
    }

    /**
     * 0 新增地址
     * 1 导入历史地址
     * 2 导入个人版历史地址
     */
    private fun initEvent() {
        tvCancel.setOnClickListener {
            callBackCancel()
            dismiss()
        }
        tvAddAddress.setOnClickListener {
            // For example, tapping add gives callBackType(0, TYPE_ADD_ADDRESS).
            callBackType(0,mHintList[0])
            dismiss()
        }
        tvImportHistoryAddress.setOnClickListener {
            callBackType(1,mHintList[1])
            dismiss()
        }
        tvImportUappHistory.setOnClickListener {
            callBackType(2,mHintList[2])
            dismiss()
        }
    }


    private fun initUI() {
        tvAddAddress = view.findViewById(R.id.tv_add_address)
        tvImportHistoryAddress = view.findViewById(R.id.tv_import_history_address)
        tvImportUappHistory = view.findViewById(R.id.tv_import_uapp_history)
        tvCancel = view.findViewById(R.id.tv_cancel)

    }

    fun setCallBackCancel(callback: () -> Unit) {
        this.callBackCancel = callback
    }

    fun setCallBackType(callback: (Int,String) -> Unit) {
        this.callBackType = callback
    }

    companion object{
       const val  TYPE_ADD_ADDRESS="新增地址"
       const val  TYPE_IMPORT_HISTORY_ADDRESS="导入历史地址"
       const val  TYPE_IMPORT_UAPP_ADDRESS="导入个人版地址"
    }

}
