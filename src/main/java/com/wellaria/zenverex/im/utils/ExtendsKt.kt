/*
 * Extension functions that set a click listener on a View by wrapping the given callback in a
 * NoDoubleClickListener subclass, whose onNoDoubleClick forwards the clicked view to it.
 */
package com.wellaria.zenverex.im.utils

import android.view.View

/**
 * 防抖点击
 */
fun View.noDoubleClick(listener: View.OnClickListener?){
    // A null listener removes any current click listener instead of wrapping anything.
    if(listener == null){
        setOnClickListener(null)
        return
    }
    setOnClickListener(object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            listener.onClick(v)
        }
    })
}

/**
 * 防抖点击
 */
fun View.noDoubleClick(onClick: (View?) -> Unit){
    setOnClickListener(object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            onClick(v)
        }
    })
}
