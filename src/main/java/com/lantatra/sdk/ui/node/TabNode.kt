/*
 * Shows a TabModel as a scrollable Material TabLayout and reports tab selections back to the host.
 * build only creates an empty TabLayout. Each paint rebuilds the tabs when the menu titles change,
 * and otherwise only syncs the selected index. A selection restyles the custom tab text and sends
 * an onTabItemClick action through pldHost. The selected index stays in latestPosition until a
 * paint carrying that index arrives, and lastTabModel supplies the normal and selected text styles
 * to every styling call.
 */
package com.lantatra.sdk.ui.node

import host.PldHost

import resources.DrawableRes
import resources.IdRes
import resources.LayoutRes

import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat

import com.google.android.material.tabs.TabLayout
import com.lantatra.sdk.monitor.PaladinDevMonitor
import com.lantatra.sdk.ui.model.NodeModel
import com.lantatra.sdk.ui.model.TabModel
import com.lantatra.sdk.utils.ColorUtils
import com.lantatra.sdk.utils.LogUtils

import java.lang.reflect.Field
import java.util.HashSet

import org.json.JSONException
import org.json.JSONObject

class TabNode(pldHost: PldHost, model: NodeModel) : BaseNode(pldHost, model) {

    /**
     * Null until the first TabModel paint; updateTabTextView reads its styles from here, including
     * inside posted runnables and listener callbacks.
     */
    private var lastTabModel: TabModel? = null
    // 点击产生的选中位置，paint 回填对应位置时移除
    private val latestPosition = HashSet<Int>()

    companion object {
        private const val TAG = "TabNode"
        private const val PARAM_TAB_ITEM_CLICK = "onTabItemClick"
        // Added to the computed inset inside setContentInsetStart.
        private const val TAB_LAYOUT_DEFAULT_PADDING_START = 32

    }

    @Throws(IllegalArgumentException::class)
    override fun build(model: NodeModel): TabLayout {
        LogUtils.debug(TAG, "TabNode---build")
        // No styling here; tabs, indicator and listener are set up in paint through
        // removeAndRecreateTabs.
        return TabLayout(pldHost.context)
    }

    override fun paint(model: NodeModel) {
        super.paint(model)
        if (model !is TabModel) {
            LogUtils.info(TAG, "model is not instance of TabModel")
            return
        }
        LogUtils.debug(TAG, "tabModel---$model")
        // 菜单标题动态变化时，重新创建菜单
        if (lastTabModel == null || !areItemsTheSame(
                lastTabModel!!.menuTitles,
                model.menuTitles
            )
        ) {
            // Runs on the first TabModel paint and whenever the titles differ in count or in any
            // entry; unchanged titles keep the existing tabs and listener.
            removeAndRecreateTabs(model)
        }
        val tabModel: TabModel = model
        this.lastTabModel = tabModel
        // An empty set means no selection is waiting for the host, so the model's index is
        // applied. Otherwise the incoming index is dropped as an echo: a tap on 2 adds {2}, and a
        // paint with index 2 removes it without reselecting. A paint with any other index leaves
        // the set non-empty.
        if (latestPosition.isEmpty()) {
            // 初始化时回填选中项
            val tab =
                (view as TabLayout).getTabAt(tabModel.selectItemIndex)
            // Posted, so it runs after lastTabModel has been stored below; updateTabTextView needs
            // it for the selected style.
            if (tab != null) {
                (view as TabLayout).post {
                    updateTabTextView(tab, true)
                    (view as TabLayout).selectTab(tab)
                }
            }
        } else {
            latestPosition.remove(tabModel.selectItemIndex)
        }
    }

    /**
     * Inflates the tab layout and applies the normal color and size. The selected style is applied
     * later by updateTabTextView.
     */
    private fun getCustomTabView(item: String, model: TabModel): View? {
        val tabView: View = LayoutInflater.from(pldHost.context)
            .inflate(LayoutRes.paladin_tab_item_view, null)
        val textView = tabView.findViewById<AppCompatTextView>(IdRes.tabItemView)
        if (textView != null) {
            textView.text = item
            textView.setTextColor(ColorUtils.parseColor(model.getTitleNormalColor()))
            textView.textSize = model.getTitleNormalFontSize().toFloat()
        }
        return tabView
    }

    private fun removeAndRecreateTabs(model: TabModel) {
        // The listener is cleared before tabs are removed or added, so selection changes made by
        // TabLayout itself during the rebuild dispatch nothing to the host.
        LogUtils.debug(TAG, "TabNode---addNewTab")
        (view as TabLayout).clearOnTabSelectedListeners()
        (view as TabLayout).removeAllTabs()
        setMinWith((view as TabLayout), model.getItemMinWidth())
        // The first tab already gets half of itemSpace as a left margin, so only the remainder
        // goes to the inset. With tabLeftPadding 40 and itemSpace 21, 40 - 10 = 30 is set, and
        // setContentInsetStart stores 62.
        if (model.getTabLeftPadding() - model.getItemSpace() / 2 > 0) {
            setContentInsetStart((view as TabLayout), model.getTabLeftPadding() - model.getItemSpace() / 2)
        }
        // With no titles, no tabs are added and the getTabAt below finds nothing to select.
        val tabs: List<String>? = if (model.getMenuTitles().size > 0) model.getMenuTitles() else null
        tabs?.forEach { s ->
            val t: TabLayout.Tab = (view as TabLayout).newTab()
            // Bottom padding reserves room for the indicator and its gap below the text.
            ViewCompat.setPaddingRelative(
                t.view,
                0,
                0,
                0,
                (model.getIndicatorHeight() + model.getIndicatorTopMargin()).toInt()
            )
            t.text = s
            t.customView = getCustomTabView(s, model)
            if (t.customView != null) {
                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                // Half the spacing on each side, so adjacent tabs end up itemSpace apart (with
                // integer halving, 21 gives 10 + 10).
                layoutParams.leftMargin = model.getItemSpace() / 2
                layoutParams.rightMargin = model.getItemSpace() / 2
                t.customView!!.layoutParams = layoutParams
            }
            (view as TabLayout).addTab(t)
        }
        (view as TabLayout).getTabAt(model.selectItemIndex)?.let { tab ->
            (view as TabLayout).post {
                updateTabTextView(tab, true)
                (view as TabLayout).selectTab(tab)
            }
        }
        (view as TabLayout).clearOnTabSelectedListeners()
        (view as TabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    LogUtils.info(TAG, "tab selected---${tab.position}")
                    updateTabTextView(tab, true)
                    // Also fires for the selectTab calls that paint posts, so those dispatch
                    // onTabItemClick and add to latestPosition as well.
                    tabSelectAction(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabTextView(tab, false)
                    LogUtils.info(TAG, "tab unselected---${tab.position}")
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    LogUtils.info(TAG, "tab reselected---${tab.position}")
                }
            }

        })
        (view as TabLayout).tabRippleColor = null
        (view as TabLayout).tabMode = TabLayout.MODE_SCROLLABLE
        // The indicator drawable is tinted by indicatorColor and sized by indicatorHeight in the
        // next calls.
        val drawable =
            AppCompatResources.getDrawable(
                pldHost.context,
                DrawableRes.paladin_main_shape_tab_indicator
            )
        (view as TabLayout).setSelectedTabIndicator(drawable)
        (view as TabLayout).setSelectedTabIndicatorColor(ColorUtils.parseColor(model.getIndicatorColor()))
        (view as TabLayout).setSelectedTabIndicatorHeight(model.getIndicatorHeight().toInt())
    }

    private fun setContentInsetStart(tabLayout: TabLayout, contentInsetStart: Double) {
        val f: Field?
        try {
            // Private TabLayout field reached by reflection; if the lookup or write fails, the
            // exception is printed and the default inset stays.
            f = TabLayout::class.java.getDeclaredField("contentInsetStart")
            f.isAccessible = true
            f[tabLayout] = contentInsetStart.toInt() + TAB_LAYOUT_DEFAULT_PADDING_START
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setMinWith(tabLayout: TabLayout, minWidth: Double) {
        val f: Field?
        try {
            // Same reflection approach for the minimum tab width; on failure the default width is
            // kept.
            f = TabLayout::class.java.getDeclaredField("requestedTabMinWidth")
            f.isAccessible = true
            f[tabLayout] = minWidth.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bitmapToDrawable(imageBase64: String): Drawable {
        // Takes the text between the first and second comma as the Base64 payload; input without a
        // comma throws IndexOutOfBoundsException.
        val base64 = imageBase64.split(",")[1]
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        return BitmapDrawable(pldHost.context.resources, bitmap)
    }

    private fun areItemsTheSame(first: List<String>, second: List<String>): Boolean {
        // Same instance short-circuits, a size mismatch fails fast, and otherwise entries are
        // compared pairwise with equals.
        if (first === second) return true
        if (first.size != second.size) return false
        return second.indices.none { first[it] != second[it] }
    }

    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        val textView = tab.customView?.findViewById<TextView>(IdRes.tabItemView)
        if (textView != null) {
            if (isSelect) {
                // Bold is applied only when enabled, but the unselected branch always resets to
                // NORMAL.
                if (lastTabModel?.getSelectedFontBoldEnabled() == true) {
                    textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                textView.setTextColor(ColorUtils.parseColor(lastTabModel?.getTitleSelectedColor()))
                // Falls back to 14sp when no TabModel has been painted yet.
                textView.textSize = lastTabModel?.getTitleSelectedFontSize()?.toFloat() ?: 14f
            } else {
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(ColorUtils.parseColor(lastTabModel?.getTitleNormalColor()))
                textView.textSize = lastTabModel?.getTitleNormalFontSize()?.toFloat() ?: 14f
            }
        }
    }

    private fun tabSelectAction(selectIndex: Int) {
        val json = JSONObject()
        try {
            json.put("id", viewId)
            json.put("action", PARAM_TAB_ITEM_CLICK)
            val param = JSONObject()
            param.put("selectedIndex", selectIndex)
            json.put("param", param)
        } catch (e: JSONException) {
            // The exception is reported but the action is still dispatched with whatever fields
            // were put before it.
            PaladinDevMonitor.onThrowable(e)
        }
        // Recorded before dispatch so the next paint echoing this index is treated as confirmation
        // and does not reselect.
        latestPosition.add(selectIndex)
        pldHost.invokeMethod("dispatchActionByNative", json)
    }
}
