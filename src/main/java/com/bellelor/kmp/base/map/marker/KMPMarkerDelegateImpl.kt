/*
 * Wraps a map SDK marker built from KMPMarkerOptions and, when the options carry non-empty right
 * content, pairs it with a second marker that shows that content as a text bitmap. Coordinates
 * pass through the optional convertDelegate in both directions: setLatLng when writing to the map
 * and getKMPLatLng when reading back. Position, visibility and removal are applied to both
 * markers. Rotation, alpha and animations affect only the main marker. An animation must be
 * attached with setAnim before startAnim has anything to play.
 */
package com.bellelor.kmp.base.map.marker

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import com.bellelor.kmp.base.util.KMPMapLatLngConvertDelegate
import com.bellelor.kmp.business.shtx.view.KMPStrokeTextView
import com.bellelor.map.kmp.base.util.KMPConvertUtil
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerDelegate
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerOptions
import com.bellelor.map.kmp.common.core.delagate.marker.anim.KMPAlphaAnimation
import com.bellelor.map.kmp.common.core.delagate.marker.anim.KMPAnimationSet
import com.bellelor.map.kmp.common.core.delagate.marker.anim.KMPScaleAnimation
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.wellaria.zenverex.map.HLLMap
import com.wellaria.zenverex.map.animation.AlphaAnimation
import com.wellaria.zenverex.map.animation.AnimationSet
import com.wellaria.zenverex.map.animation.ScaleAnimation
import com.wellaria.zenverex.map.common.model.LatLng
import com.wellaria.zenverex.map.common.util.AppContextHolder
import com.wellaria.zenverex.map.model.BitmapDescriptor
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory
import com.wellaria.zenverex.map.model.Marker
import com.wellaria.zenverex.map.model.MarkerOptions
import com.wellaria.zenverex.eclient.R

class KMPMarkerDelegateImpl(
    val hllMap: HLLMap,
    val options: KMPMarkerOptions,
    private val convertDelegate: KMPMapLatLngConvertDelegate?
) : KMPMarkerDelegate() {

    /**
     * Property initializers and init blocks run in declaration order, so the main marker is
     * already on the map before the text marker is considered. The converted position is rewritten
     * through convertDelegate only when a delegate exists and returns a non-null value.
     */
    private var marker: Marker = hllMap.addMarker(
        KMPConvertUtil.kmpToMarkerOptions(options).apply {
            convertDelegate?.setLatLng(position)?.let {
                position(it)
            }
        })
    private var textMarker: Marker? = null

    init {
        // Extra text marker for the right content, anchored at its bottom-left corner
        if (options.extra?.rightContent?.isNullOrEmpty() == false) {
            textMarker = hllMap.addMarker(MarkerOptions().apply {
                // With a null options.position, no position is set on the text marker.
                options.position?.let {
                    position(LatLng(it.latitude, it.longitude).let { latLng ->
                        convertDelegate?.setLatLng(latLng) ?: latLng
                    })
                }
                visible(options.isVisible)
                // A null descriptor leaves the text marker without an icon.
                createTextBitmapDescriptor(
                    context = AppContextHolder.getApplication(),
                    poiName = options.extra?.rightContent ?: ""
                )?.also { bitmapDescriptor ->
                    icon(bitmapDescriptor)
                }
                zIndex(options.zIndex)
                // An anchor of (0, 1) pins the bitmap's bottom-left corner to the point, so the
                // text extends right of and above the main marker.
                anchor(0.0f, 1.0f)
            })
        }
    }

    private fun createTextBitmapDescriptor(
        context: Context,
        poiName: String
    ): BitmapDescriptor? {
        // The wrapping and truncation happen here; the TextView's maxLines only caps the rendered
        // lines.
        val name = getDetailMarkerText(poiName)
        if (TextUtils.isEmpty(name)) {
            return null
        }
        val poiTextView =
            LayoutInflater.from(context).inflate(R.layout.kmp_mbsp_order_marker_text, null)
        val textView =
            poiTextView.findViewById<KMPStrokeTextView>(R.id.mbsp_order_poi_text).apply {
                text = name
                maxLines = DETAIL_MARKER_MAX_LINES
            }
        return BitmapDescriptorFactory.fromView(poiTextView)
    }

    private fun getDetailMarkerText(poiName: String): String {
        if (TextUtils.isEmpty(poiName)) {
            return ""
        }
        val textLength: Int = poiName.length
        // Text of up to 7 characters stays on one line, for example "Station" is returned
        // unchanged.
        if (textLength <= DETAIL_MARKER_LINE_CHAR_COUNT) {
            return poiName
        }

        val buffer = StringBuilder()
        buffer.append(poiName.substring(0, DETAIL_MARKER_LINE_CHAR_COUNT))
        buffer.append("\n")
        // Past 14 characters the second line is cut to 6 characters plus an ellipsis. For a
        // 20-character name: chars 0–6, a newline, chars 7–12, then "...".
        if (textLength > DETAIL_MARKER_LINE_CHAR_COUNT * DETAIL_MARKER_MAX_LINES) {
            buffer.append(
                poiName.substring(
                    DETAIL_MARKER_LINE_CHAR_COUNT,
                    DETAIL_MARKER_LINE_CHAR_COUNT * DETAIL_MARKER_MAX_LINES - 1
                )
            )
            buffer.append("...")
        } else {
            // Between 8 and 14 characters everything fits on two lines, so "ABCDEFGHIJ" becomes
            // "ABCDEFG\nHIJ".
            buffer.append(poiName.substring(DETAIL_MARKER_LINE_CHAR_COUNT, textLength))
        }

        return buffer.toString()
    }

    override var position: KMPLatLng?
        get() {
            val kmpLatLng = KMPConvertUtil.latLngToKMP(marker.position)
            // This reverses the conversion done on write, so callers see coordinates in their own
            // system.
            return convertDelegate?.getKMPLatLng(kmpLatLng) ?: kmpLatLng
        }
        set(position) {
            val newPosition = position?.let {
                KMPConvertUtil.kmpToLatLng(it).let { latlng ->
                    convertDelegate?.setLatLng(latlng) ?: latlng
                }
            }
            // Setting a null position passes null through to both markers rather than ignoring the
            // call.
            marker.position = newPosition
            textMarker?.position = newPosition
        }

    override var rotateAngle: Double
        get() = marker.rotation.toDouble()
        set(rotate) {
            marker.rotation = rotate.toFloat()
        }

    override var visible: Boolean
        get() = marker.isVisible
        set(visible) {
            marker.isVisible = visible
            textMarker?.isVisible = visible
        }

    override fun remove() {
        marker.remove()
        textMarker?.remove()
    }

    override fun setAlpha(alpha: Float) {
        marker.alpha = alpha
    }

    override fun setAnim(animation: KMPAnimationSet) {
        // An empty or missing list returns early and leaves any previously attached animation in
        // place.
        if (animation.animations == null || animation.animations!!.isEmpty()) {
            return
        }
        val animationSet = AnimationSet()
        val propertyAnimations = animation.animations

        // Entries that are neither alpha nor scale animations are skipped silently.
        propertyAnimations?.let { animations ->
            animations.forEach { kmpAnimation ->
                //透明度动画
                if (kmpAnimation is KMPAlphaAnimation) {
                    val alphaAnimation =
                        AlphaAnimation(kmpAnimation.fromAlpha, kmpAnimation.toAlpha).apply {
                            duration = kmpAnimation.duration
                            repeatCount = kmpAnimation.repeatCount
                        }
                    animationSet.addAnimation(alphaAnimation)
                }
                //缩放动画
                if (kmpAnimation is KMPScaleAnimation) {
                    val scaleAnimation = ScaleAnimation(
                        kmpAnimation.fromX,
                        kmpAnimation.toX,
                        kmpAnimation.fromY,
                        kmpAnimation.toY
                    ).apply {
                        duration = kmpAnimation.duration
                        repeatCount = kmpAnimation.repeatCount
                    }
                    animationSet.addAnimation(scaleAnimation)
                }
            }

        }

        // The set's own repeatCount and duration are applied after the children are added, on top
        // of each child's settings.
        animationSet.apply {
            repeatCount = animation.repeatCount
            duration = animation.duration.toLong()
        }

        // This only attaches the animation; startAnim is what plays it.
        marker.setAnimation(animationSet)
    }


    override fun startAnim() {
        marker.startAnimation()
    }

    override fun stopAnim() {
        marker.cancelAnimation()
    }

    /**
     * This returns only the main marker; the text marker is not exposed.
     */
    fun getRealMarker(): Marker {
        return marker
    }

    companion object {
        const val DETAIL_MARKER_LINE_CHAR_COUNT = 7
        const val DETAIL_MARKER_MAX_LINES = 2
    }
}
