package com.wellaria.zenverex.camera.smart.card.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the card camera screens: sets the layout (none when getLayoutId() is 0, for screens
 * that set a binding's root themselves), then initView, initObserver and initData, in that order.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * What a screen started for a result does with that result.
     */
    interface OnActivityCallback {
        fun onActivityResult(resultCode: Int, data: Intent?)
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initObserver()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = getLayoutId()
        if (layoutId != 0) {
            setContentView(layoutId)
        }
        initView()
        initObserver()
        initData()
    }
}
