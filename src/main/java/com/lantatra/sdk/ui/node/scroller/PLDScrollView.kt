/*
 * A FrameLayout that holds one scroll container, chosen once in the constructor: an HScrollView
 * when horizontal, otherwise a VScrollView. Scroll requests, scroll listeners and scrollbar
 * visibility are all routed to that child. The reference to the other container stays null, so its
 * branches are skipped by the safe calls.
 */
package com.lantatra.sdk.ui.node.scroller

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.lantatra.sdk.ui.model.ScrollModel

@SuppressLint("ViewConstructor")
class PLDScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,isHorizontal:Boolean): FrameLayout(context, attrs) {
    private var hScrollView:HScrollView?=null
    private var vScrollView:VScrollView?=null
    /**
     * Only the child matching the constructor argument exists. If this flag is changed later,
     * calls go to the null child and do nothing.
     */
    var isHorizontal = false
    init {
        this.isHorizontal = isHorizontal
        if(isHorizontal){
            hScrollView = HScrollView(context)
            addView(hScrollView)
        }else{
            vScrollView = VScrollView(context)
            addView(vScrollView)
        }
    }
    fun scrollTo(scrollModel: ScrollModel){
        // The values are read before posting, so the runnable uses them as they were at call time.
        val smooth = scrollModel.smooth
        val x = scrollModel.x
        val y = scrollModel.y
        if (isHorizontal){
            // Posting queues the scroll on the UI thread, so it runs after work already queued
            // there, such as a pending layout pass.
            hScrollView?.post {
                if(smooth){
                    hScrollView?.smoothScrollTo(x,y)
                }else{
                    hScrollView?.scrollTo(x,y)
                }
            }
        }else{
            vScrollView?.post {
                if(smooth){
                    vScrollView?.smoothScrollTo(x,y)
                }else{
                    vScrollView?.scrollTo(x,y)
                }
            }
        }
    }

    fun setOnScrollListener(onScrollListener:OnScrollListener){
        if(isHorizontal){
            hScrollView?.setOnScrollListener(onScrollListener)
        }else{
            vScrollView?.setOnScrollListener(onScrollListener)
        }
    }

    fun setScrollBarEnabled(scrollBarEnable: Boolean) {
        if(isHorizontal){
            hScrollView?.setHorizontalScrollBarEnabled(scrollBarEnable)
        }else{
            vScrollView?.setVerticalScrollBarEnabled(scrollBarEnable)
        }
    }
}
