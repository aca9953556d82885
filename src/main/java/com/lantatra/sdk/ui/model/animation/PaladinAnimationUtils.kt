/*
 * Turns numeric animation codes and string values into Android PropertyValuesHolder lists and
 * TimeInterpolator instances. parser is the entry point: it maps property codes 1–9 to a private
 * builder for scale, translation, rotation, background colour or alpha, and passes that builder an
 * internal direction or axis constant. Each builder parses the target string, and the optional
 * start string, through ParseUtils. Without a start value it makes a single-value holder, so the
 * animator takes its start from the target's current property value.
 */
package com.lantatra.sdk.ui.model.animation

import android.animation.ArgbEvaluator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.lantatra.sdk.utils.ParseUtils

object PaladinAnimationUtils {

    private const val DIRECTION_X = 11
    private const val DIRECTION_Y = 12

    private const val AXIS_X = 1
    private const val AXIS_Y = 2
    private const val AXIS_Z = 3

    /**
     * Maps a timing code to a new interpolator: 0 linear, 1 accelerate, 2 decelerate, 3
     * accelerate-then-decelerate. Any other code, such as 7, falls back to linear just as 0 does.
     */
    fun getInterpolator(easing: Int): TimeInterpolator {
        return when (easing) {
            0 -> LinearInterpolator()
            1 -> AccelerateInterpolator()
            2 -> DecelerateInterpolator()
            3 -> AccelerateDecelerateInterpolator()
            else -> LinearInterpolator()
        }
    }

    private fun animScale(value: String, from: String?, direction: Int): MutableList<PropertyValuesHolder> {
        val animValues = mutableListOf<PropertyValuesHolder>()
        // Parsed before the null check; the result is used only on the branches where from is
        // non-null.
        val fromValue = ParseUtils.parseFloat(from, false)
        val toValue = ParseUtils.parseFloat(value, false)
        // Example: parser(1, "1.5") arrives here with DIRECTION_X and no start value, so it yields
        // one scaleX holder that holds only the parsed "1.5".
        when (direction) {
            DIRECTION_X -> {
                if (from != null) {
                    // ObjectAnimator resolves this name to the target's setScaleX setter, so the
                    // string must match the View property name exactly.
                    animValues.add(PropertyValuesHolder.ofFloat("scaleX", fromValue, toValue))
                } else {
                    animValues.add(PropertyValuesHolder.ofFloat("scaleX", toValue))
                }
            }
            DIRECTION_Y -> {
                if (from != null) {
                    animValues.add(PropertyValuesHolder.ofFloat("scaleY", fromValue, toValue))
                } else {
                    animValues.add(PropertyValuesHolder.ofFloat("scaleY", toValue))
                }
            }
            else -> {
                if (from != null) {
                    animValues.add(PropertyValuesHolder.ofFloat("scaleY", fromValue, toValue))
                } else {
                    animValues.add(PropertyValuesHolder.ofFloat("scaleY", toValue))
                }
            }
        }
        return animValues
    }

    private fun animTranslation(value: String, from: String?, direction: Int): MutableList<PropertyValuesHolder> {
        val animValues = mutableListOf<PropertyValuesHolder>()
        val fromValue = ParseUtils.parseFloat(from, false)
        val toValue = ParseUtils.parseFloat(value, false)
        when (direction) {
            DIRECTION_X -> {
                if (from != null) {
                    animValues.add(PropertyValuesHolder.ofFloat("translationX", fromValue, toValue))
                } else {
                    animValues.add(PropertyValuesHolder.ofFloat("translationX", toValue))
                }
            }
            DIRECTION_Y -> {
                if (from != null) {
                    animValues.add(PropertyValuesHolder.ofFloat("translationY", fromValue, toValue))
                } else {
                    animValues.add(PropertyValuesHolder.ofFloat("translationY", toValue))
                }
            }
            else -> {
                if (from != null) {
                    animValues.add(PropertyValuesHolder.ofFloat("translationY", fromValue, toValue))
                } else {
                    animValues.add(PropertyValuesHolder.ofFloat("translationY", toValue))
                }
            }
        }
        return animValues
    }

    private fun animRotation(value: String, from: String?, axis: Int): MutableList<PropertyValuesHolder> {
        val animValues = mutableListOf<PropertyValuesHolder>()
        val fromValue = ParseUtils.parseFloat(from, false)
        val toValue = ParseUtils.parseFloat(value, false)
        // AXIS_Z falls to the else branch and uses "rotation", the in-plane rotation, so parser(5,
        // "90") animates the in-plane rotation toward the parsed "90".
        val animName = when (axis) {
            AXIS_X -> "rotationX"
            AXIS_Y -> "rotationY"
            else -> "rotation"
        }
        from?.run {
            animValues.add(PropertyValuesHolder.ofFloat(animName, fromValue, toValue))
        } ?: animValues.add(PropertyValuesHolder.ofFloat(animName, toValue))
        return animValues
    }

    private fun animBackgroundColor(value: String, from: String?): MutableList<PropertyValuesHolder> {
        val animValues = mutableListOf<PropertyValuesHolder>()
        // Built only when a start colour is given; when from is null the returned list is empty.
        // ArgbEvaluator blends each colour channel separately, which treating the packed int as a
        // plain number would not do.
        from?.apply {
            val fromColor = ParseUtils.parseColor(from)
            val toColor = ParseUtils.parseColor(value)
            animValues.add(PropertyValuesHolder.ofObject("backgroundColor", ArgbEvaluator(), fromColor, toColor))
        }
        return animValues
    }

    private fun animAlpha(value: String, from: String?): MutableList<PropertyValuesHolder> {
        val animValues = mutableListOf<PropertyValuesHolder>()
        val toValue = ParseUtils.parseFloat(value, false)
        if (from != null) {
            // Unlike the other builders, this one parses the start string only on this branch.
            animValues.add(PropertyValuesHolder.ofFloat("alpha", ParseUtils.parseFloat(from, false), toValue))
        } else {
            animValues.add(PropertyValuesHolder.ofFloat("alpha", toValue))
        }
        return animValues
    }

    @JvmOverloads
    fun parser(property: Int, value: String, from: String? = null): MutableList<PropertyValuesHolder> {
        // Codes 1–2 scale, 3–4 translate, 5–7 rotate in-plane, about X and about Y, 8 animates
        // background colour and 9 alpha; unknown codes give an empty list. Example: parser(9,
        // "0.3", "1") gives one alpha holder that runs from the parsed "1" to "0.3".
        return when (property) {
            1 -> animScale(value, from, DIRECTION_X)
            2 -> animScale(value, from, DIRECTION_Y)
            3 -> animTranslation(value, from, DIRECTION_X)
            4 -> animTranslation(value, from, DIRECTION_Y)
            5 -> animRotation(value, from, AXIS_Z)
            6 -> animRotation(value, from, AXIS_X)
            7 -> animRotation(value, from, AXIS_Y)
            8 -> animBackgroundColor(value, from)
            9 -> animAlpha(value, from)
            else -> mutableListOf()
        }
    }

}
