package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype

import android.view.ViewGroup
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * Layout specs and container preparation for the inner bubble of type 20 messages.
 */
object CustomMsg20BubbleContainerHelper {

    data class BubbleContainerLayoutSpec(
        val parentWidth: Int?,
        val wrapperWidth: Int,
        val bubbleWidth: Int
    )

    /**
     * The parent gets an exact width, and the wrapper and bubble fill it.
     */
    fun createFixedWidthSpec(fixedWidth: Int): BubbleContainerLayoutSpec {
        AppMethodBeat.i(1724971904)
        val spec = BubbleContainerLayoutSpec(
            parentWidth = fixedWidth,
            wrapperWidth = ViewGroup.LayoutParams.MATCH_PARENT,
            bubbleWidth = ViewGroup.LayoutParams.MATCH_PARENT
        )
        AppMethodBeat.o(1724971904)
        return spec
    }

    /**
     * A null parent width keeps the parent's current width, while the wrapper and bubble size to
     * their content.
     */
    fun createWrapContentSpec(): BubbleContainerLayoutSpec {
        AppMethodBeat.i(1296011946)
        val spec = BubbleContainerLayoutSpec(
            parentWidth = null,
            wrapperWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
            bubbleWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        )
        AppMethodBeat.o(1296011946)
        return spec
    }

    /**
     * Prepare the outer bubble container for an inner bubble.
     *
     * - Always remove the outer background and padding.
     * - If a fixed width is specified, set the parent's width accordingly.
     */
    fun prepareParentForInnerBubble(parent: ViewGroup, spec: BubbleContainerLayoutSpec) {
        AppMethodBeat.i(4806848)
        // parent.layoutParams must already be set, since it is read directly.
        spec.parentWidth?.let { w ->
            parent.layoutParams.width = w
        }
        parent.setBackgroundResource(0)
        parent.setPadding(0, 0, 0, 0)
        AppMethodBeat.o(4806848)
    }
}
