/*
 * Parses an animation description from JSON into a set of AnimationInfo entries plus group-level
 * settings. fillData lets the DataModel base read its part first, then walks the "animations"
 * array, and reads the anchor point, reverse flag and repeat count last. Entry property codes and
 * timing codes use the numbering that PaladinAnimationUtils.parser and getInterpolator turn into
 * animator values.
 */
package com.lantatra.sdk.ui.model.animation

import com.lantatra.sdk.ui.model.DataModel
import org.json.JSONException
import org.json.JSONObject

class AnimationModel : DataModel() {
    /**
     * A HashSet of data-class values, so entries with equal fields collapse into one; fillData
     * only adds to it, so calling fillData again on the same model keeps the earlier entries.
     */
    val animations: MutableSet<AnimationInfo> by lazy { HashSet<AnimationInfo>() }
    var groupAnimationRepeatCount: Int = 1
    var anchorPointX: Double = 0.5
    var anchorPointY: Double = 0.5
    var autoreverses: Boolean = false

    override fun fillData(jsonObject: JSONObject) {
        super.fillData(jsonObject)
        val animations = jsonObject.optJSONArray("animations")
        if (animations != null) {
            val length = animations.length()
            if (length > 0) {
                for (i in 0 until length) {
                    try {
                        val animInfo = AnimationInfo()
                        val animItem = animations[i] as JSONObject
                        animInfo.property = animItem.optInt("property")
                        // A missing property reads as 0, so that entry is skipped like any
                        // non-positive code. In kept entries, absent keys give an empty toValue
                        // and zero duration and delay.
                        if (animInfo.property > 0) {
                            animInfo.toValue = animItem.optString("toValue")
                            animInfo.duration = animItem.optLong("duration")
                            animInfo.delay = animItem.optLong("delay")
                            animInfo.timingFunction = animItem.optInt("timingFunction")
                            this.animations.add(animInfo)
                        }
                    } catch (e: JSONException) {
                        // Only this entry is lost; the loop goes on with the next index.
                        e.printStackTrace()
                    }
                }
            }
        }
        // These are assigned even when the key is absent; the anchor points then keep their current
        // value, while for the others the optX fallback replaces the field default.
        anchorPointX = jsonObject.optDouble("anchorPointX", anchorPointX)
        anchorPointY = jsonObject.optDouble("anchorPointY", anchorPointY)
        autoreverses = jsonObject.optBoolean("autoreverses")
        groupAnimationRepeatCount = jsonObject.optInt("groupAnimationRepeatCount")
    }

    override fun toString(): String {
        return "AnimationModel{" +
                "animations=" + animations +
                ", groupAnimationRepeatCount=" + groupAnimationRepeatCount +
                ", anchorPointX=" + anchorPointX +
                ", anchorPointY=" + anchorPointY +
                ", autoreverses=" + autoreverses +
                '}'
    }
}
