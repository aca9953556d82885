/*
 * Shows a distance and duration bubble as the info window of a driver marker, with an optional
 * driver hint row. The constructor takes the real Marker from a KMPMarkerDelegateImpl, inflates
 * the layout once and installs an adapter that hands that view to the marker. updateEtaEda is then
 * called with each KMPDriverCarData: it fills and colors the two texts, swaps the hint icon and
 * message, adjusts spacing, and shows or hides the window. onDestroy clears the context and some
 * views, after which updates return early.
 */
package com.bellelor.kmp.business.shtx.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import res.ColorIds
import app.res4.DrawableIds
import res.LayoutIds
import res.ViewIds
import com.bellelor.kmp.base.map.marker.KMPMarkerDelegateImpl
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerDelegate
import com.bellelor.map.kmp.track.entry.KMPDriverCarData
import com.wellaria.zenverex.map.common.model.MapType
import com.wellaria.zenverex.map.model.Marker
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlin.math.roundToInt
import map.sdk.MapLogger

class KMPEdaEtaInfoWindow(
    context: Context?, mapType: MapType, markerDelegate: KMPMarkerDelegate?
) {
    private var mContext:Context?
    private val mMapType: MapType
    /**
     * Returns the delegate given at construction, or null after onDestroy.
     */
    fun getMarkerDelegate(): KMPMarkerDelegate? {
        return markerDelegate
    }

    private var markerDelegate: KMPMarkerDelegate? = null
    /**
     * Set only when the delegate is a KMPMarkerDelegateImpl and null otherwise, which makes
     * infoWindowVisible do nothing.
     */
    private var realMarker: Marker? = null
    private var tvDuration: TextView? = null
    private var tvDistance: TextView? = null
    private var rootView: View? = null
    private var padding: View? = null
    private var driverTipLayout: LinearLayout? = null
    private var driverTipIcon: ImageView? = null
    private var driverTipMsg: TextView? = null
    private var edaEtaLayout: LinearLayout? = null

    init {
        AppMethodBeat.i(4830110)
        mContext = context
        mMapType = mapType
        this.markerDelegate = markerDelegate
        MapLogger.getInstance().logInfoOffline(TAG, "onCreate")
        // Other delegate types get no view and no adapter, so tvDistance stays null and
        // updateEtaEda returns at its first check.
        if (this.markerDelegate is KMPMarkerDelegateImpl) {
            realMarker = (this.markerDelegate as KMPMarkerDelegateImpl).getRealMarker()
            initView()
            // The adapter reads the rootView field on each call, so after onDestroy it returns
            // null instead of the old view.
            realMarker?.setInfoWindowAdapter { marker ->
                AppMethodBeat.i(167933220)
                val rootView = rootView
                AppMethodBeat.o(167933220)
                rootView
            }
        }
        AppMethodBeat.o(4830110)
    }

    /**
     * 转换dp显示像素;
     *
     * @param dpValue 输入dp值
     * @return 转换后为像素值
     */
    private fun dpToPx(dpValue: Float): Int {
        AppMethodBeat.i(4331285)
        val displayMetrics: DisplayMetrics? = mContext?.getResources()?.getDisplayMetrics()
        val px = if (displayMetrics == null) -1 else TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            displayMetrics
        ).roundToInt()
        AppMethodBeat.o(4331285)
        return px
    }

    private fun infoWindowVisible(visible: Boolean) {
        AppMethodBeat.i(4848432)
        if (realMarker == null) {
            AppMethodBeat.o(4848432)
            return
        }
        if (visible) {
            // Because && binds tighter than ||, a MAP_TYPE_BD marker is shown on every call, a
            // MAP_TYPE_HLL marker only when its window is not already shown, and other map types
            // never here.
            if (mMapType == MapType.MAP_TYPE_BD ||
                mMapType == MapType.MAP_TYPE_HLL && !realMarker?.isInfoWindowShown!!
            ) {
                if (realMarker != null) {
                    realMarker?.showInfoWindow()
                }
            }
        } else {
            realMarker?.hideInfoWindow()
        }
        AppMethodBeat.o(4848432)
    }

    /**
     * The guard means the layout is inflated at most once, and every view field is looked up from
     * that same root.
     */
    private fun initView() {
        AppMethodBeat.i(4365550)
        if (rootView != null) {
            AppMethodBeat.o(4365550)
            return
        }
        rootView = View.inflate(mContext, LayoutIds.kmp_mbsp_order_distance_pop, null)
        tvDistance = rootView?.findViewById<TextView>(ViewIds.tv_distance)
        tvDuration = rootView?.findViewById<TextView>(ViewIds.tv_duration)
        padding = rootView?.findViewById<View>(ViewIds.padding)
        // The padding spacer is hidden for MAP_TYPE_HLL and visible for every other map type.
        padding?.setVisibility(if (mMapType == MapType.MAP_TYPE_HLL) View.GONE else View.VISIBLE)
        driverTipLayout = rootView?.findViewById<LinearLayout>(ViewIds.ll_tip)
        driverTipIcon = rootView?.findViewById<ImageView>(ViewIds.driver_tip_icon)
        driverTipMsg = rootView?.findViewById<TextView>(ViewIds.driver_tip_msg)
        edaEtaLayout = rootView?.findViewById<LinearLayout>(ViewIds.ll_distance)
        AppMethodBeat.o(4365550)
    }

    /**
     * colorRes receives a resolved color value, since the callers pass getColor results. The span
     * runs from start up to end, and EXCLUSIVE_INCLUSIVE means text inserted at the end also takes
     * the color.
     */
    private fun setTextColorIndex(
        text: String, colorRes: Int,
        start: Int, end: Int
    ): SpannableStringBuilder {
        AppMethodBeat.i(1848952018)
        val str = SpannableStringBuilder(text)
        str.setSpan(ForegroundColorSpan(colorRes), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        AppMethodBeat.o(1848952018)
        return str
    }

    /**
     * Only the context, delegate, marker, root and padding are cleared. Because mContext becomes
     * null, any later updateEtaEda returns before touching the remaining views.
     */
    fun onDestroy() {
        AppMethodBeat.i(4591014)
        MapLogger.getInstance().logInfoOffline(TAG, "onDestroy")
        mContext = null
        markerDelegate = null
        realMarker = null
        rootView = null
        padding = null
        AppMethodBeat.o(4591014)
    }

    fun updateEtaEda(data: KMPDriverCarData) {
        AppMethodBeat.i(4597780)
        // Skips the update until the text views exist, and whenever there is no context.
        if (tvDistance == null || tvDuration == null || mContext == null) {
            AppMethodBeat.o(4597780)
            return
        }
        val distanceText = data.distanceFormat
        val durationText = data.durationFormat
        val isValid: Boolean = data.isEtaEdaDataValid()

        // Invalid ETA/EDA data only hides the window, leaving the texts, hint row and padding as
        // they were.
        if (!isValid) {
            infoWindowVisible(false)
        } else {
            // An empty formatted text hides its TextView.
            tvDistance?.setVisibility(if (TextUtils.isEmpty(distanceText)) View.GONE else View.VISIBLE)
            tvDuration?.setVisibility(if (TextUtils.isEmpty(durationText)) View.GONE else View.VISIBLE)
            val distanceHighlightText = data.distanceHighlightText
            val durationHighlightText = data.durationHighlightText
            val hasHint: Boolean = data.isHintDataValid()

            // At hint level 1 both texts are painted grey over their full length, and any
            // highlight substring is ignored.
            if (hasHint && data.hintLevel == 1) {
                tvDistance?.setText(
                    setTextColorIndex(
                        distanceText,
                        mContext!!.getResources().getColor(ColorIds.mb_order_color_grey_20),
                        0,
                        distanceText.length
                    )
                )
                tvDuration?.setText(
                    setTextColorIndex(
                        durationText,
                        mContext!!.getResources().getColor(ColorIds.mb_order_color_grey_20),
                        0,
                        durationText.length
                    )
                )
            } else {
                // Otherwise the first occurrence of the highlight is painted red; for example,
                // text "12 min" with highlight "12" spans 0 to 2. An empty highlight, or one not
                // found in the text, leaves plain text.
                if (!TextUtils.isEmpty(distanceHighlightText) && distanceText.contains(
                        distanceHighlightText
                    )
                ) {
                    tvDistance?.setText(
                        setTextColorIndex(
                            distanceText,
                            mContext!!.getResources().getColor(ColorIds.mb_order_color_red_bg),
                            distanceText.indexOf(distanceHighlightText),
                            distanceText.indexOf(distanceHighlightText) + distanceHighlightText.length
                        )
                    )
                } else {
                    tvDistance?.setText(distanceText)
                }
                if (!TextUtils.isEmpty(durationHighlightText) && durationText.contains(
                        durationHighlightText
                    )
                ) {
                    tvDuration?.setText(
                        setTextColorIndex(
                            durationText,
                            mContext!!.getResources().getColor(ColorIds.mb_order_color_red_bg),
                            durationText.indexOf(durationHighlightText),
                            durationText.indexOf(durationHighlightText) + durationHighlightText.length
                        )
                    )
                } else {
                    tvDuration?.setText(durationText)
                }
            }
            // -1 means no icon. Hint levels outside 1 to 3 keep it, so the current icon stays
            // unchanged.
            var hintReSource = -1
            if (hasHint) {
                // The tip row is selected only for level 1.
                driverTipLayout?.setSelected(data.hintLevel == 1)
                when (data.hintLevel) {
                    1 -> hintReSource = DrawableIds.mbsp_driver_hint_level_exception
                    2 -> hintReSource = DrawableIds.mbsp_driver_hint_level_risk
                    3 -> hintReSource = DrawableIds.mbsp_driver_hint_level_tip
                }
                // The resource id is stored as the icon's tag, so an unchanged level does not
                // reload the drawable.
                if ((hintReSource != -1) && (driverTipIcon != null) && (driverTipIcon?.getTag() != hintReSource)) {
                    driverTipIcon?.setImageResource(hintReSource)
                    driverTipIcon?.setTag(hintReSource)
                }
                // The message is replaced, logged and selected only when it differs from the text
                // currently shown.
                if (driverTipMsg?.getText() != (data.hintMsg)) {
                    MapLogger.getInstance()
                        .logInfoOffline(TAG, "text:" + driverTipMsg?.getText() + ",hintMsg:" + data.hintMsg)
                    driverTipMsg?.setText(data.hintMsg)
                    driverTipMsg?.setSelected(true)
                }
            }
            if (driverTipLayout != null) {
                driverTipLayout?.setVisibility(if (hasHint) View.VISIBLE else View.GONE)
            }
            if (edaEtaLayout != null) {
                // The distance row gets a top padding of 5 dp when the hint row is not visible and
                // 2 dp when it is. A -1 from dpToPx, or a value equal to the current padding,
                // skips setPadding.
                val bottomDistance = if (driverTipLayout?.getVisibility() != View.VISIBLE) dpToPx(5f) else dpToPx(
                    2f
                )
                if (bottomDistance > 0 && bottomDistance != edaEtaLayout?.getPaddingTop()) {
                    edaEtaLayout?.setPadding(
                        edaEtaLayout?.getPaddingLeft() as Int, bottomDistance,
                        edaEtaLayout?.getPaddingRight() as Int, edaEtaLayout?.getPaddingBottom() as Int
                    )
                }
            }
            // Shown last, after the content and spacing are final.
            infoWindowVisible(true)
        }
        AppMethodBeat.o(4597780)
    }

    companion object {
        private const val TAG = "KMPEdaEtaInfoWindow"
    }
}
