/*
 * Turns an AnimationModel into property animations on a plain FrameLayout and reports back to the
 * host when they finish. build creates the empty FrameLayout. Each paint cancels the previous run,
 * turns every model animation item into an ObjectAnimator with its duration, delay, interpolator
 * and the group's repeat settings, and then calls runAnimator. runAnimator posts a task that plays
 * them all together in a fresh AnimatorSet. When that set ends, animationComplete sends an
 * onCompletion action with the node's id through dispatchActionByNative.
 */
package com.lantatra.sdk.ui.node.animation

import host.PldHost
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import com.lantatra.sdk.ui.model.NodeModel
import com.lantatra.sdk.ui.model.animation.AnimationModel
import com.lantatra.sdk.ui.model.animation.PaladinAnimationUtils
import com.lantatra.sdk.ui.node.BaseNode
import com.lantatra.sdk.utils.CollectionUtils
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONException
import org.json.JSONObject

class AnimationNode : BaseNode {
    constructor(host: PldHost, model: NodeModel) : super(host, model) {
        AppMethodBeat.i(4781809)
        AppMethodBeat.o(4781809)
    }

    /**
     * Sends the host a JSON object holding this node's viewId and the action onCompletion; if
     * building it throws, the call still goes out with whatever keys were already put.
     */
    private fun animationComplete() {
        AppMethodBeat.i(4817116)
        val params = JSONObject()
        try {
            params.put("id", viewId)
            params.put("action", "onCompletion")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        pldHost.callNative("dispatchActionByNative", params)
        AppMethodBeat.o(4817116)
    }

    /**
     * A new set is built for each run. paint cancels the current one before rebuilding the list so
     * an earlier run does not keep driving the same view.
     */
    var animatorSet: AnimatorSet = AnimatorSet()
    /**
     * Animators built by the latest paint; the set started in runAnimator is handed this same
     * list, so paint clears and refills it in place rather than replacing it.
     */
    var objectAnimatorList: MutableList<Animator> = mutableListOf()

    private fun runAnimator() {
        AppMethodBeat.i(234244233)
        val animators = objectAnimatorList
        // With no animators nothing is posted, so no set starts and no completion action is sent
        // for this paint.
        if (CollectionUtils.isEmpty(animators)) {
            AppMethodBeat.o(234244233)
            return
        }

        (view as FrameLayout).post {
            AppMethodBeat.i(1100143048)
            animatorSet = AnimatorSet()
            animatorSet.playTogether(objectAnimatorList)
            animatorSet.start()

            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    AppMethodBeat.i(4477533)
                    super.onAnimationEnd(animation, isReverse)
                    animationComplete()
                    AppMethodBeat.o(4477533)
                }

                override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                    AppMethodBeat.i(262494025)
                    super.onAnimationStart(animation, isReverse)
                    AppMethodBeat.o(262494025)
                }
            })
            AppMethodBeat.o(1100143048)
        }
        AppMethodBeat.o(234244233)
    }

    override fun build(model: NodeModel): View {
        AppMethodBeat.i(2077058641)
        val view = buildLayout(model)
        AppMethodBeat.o(2077058641)
        return view
    }

    override fun paint(model: NodeModel) {
        AppMethodBeat.i(4478751)
        super.paint(model)
        if (model !is AnimationModel) {
            AppMethodBeat.o(4478751)
            return
        }

        // Listeners are removed before cancel because cancelling an AnimatorSet still delivers
        // onAnimationEnd, which would otherwise send a stray onCompletion for the replaced run.
        animatorSet.removeAllListeners()
        animatorSet.cancel()
        objectAnimatorList.clear()

        val animationList = model.animations
        for (item in animationList) {
            // type 8 animates the background and needs the model's background color
            val animator = if (item.type == 8) {
                val valuesHolders = PaladinAnimationUtils.parser(item.type, item.toValue, model.backgroundColor).toTypedArray()
                ObjectAnimator.ofPropertyValuesHolder(view, *valuesHolders)
            } else {
                val valuesHolders = PaladinAnimationUtils.parser(item.type, item.toValue).toTypedArray()
                ObjectAnimator.ofPropertyValuesHolder(view, *valuesHolders)
            }
            animator.duration = item.duration
            animator.startDelay = item.delay
            animator.interpolator = PaladinAnimationUtils.getInterpolator(item.interpolatorType)

            // Every item shares the group's repeat count; for example, a count of 2 with
            // autoreverses true plays forward, backward, forward, while RESTART plays forward
            // three times.
            animator.repeatCount = model.groupAnimationRepeatCount
            if (model.autoreverses) {
                animator.repeatMode = ValueAnimator.REVERSE
            } else {
                animator.repeatMode = ValueAnimator.RESTART
            }

            objectAnimatorList.add(animator)
        }

        runAnimator()
        AppMethodBeat.o(4478751)
    }

    fun buildLayout(model: NodeModel): FrameLayout {
        AppMethodBeat.i(4444276)
        val frameLayout = FrameLayout(
            pldHost.context
        )
        AppMethodBeat.o(4444276)
        return frameLayout
    }
}
