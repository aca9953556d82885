package com.wellaria.zenverex.camera.smart.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.wellaria.zenverex.camera.smart.card.ui.BaseActivity

/**
 * Base of the card camera fragments: the view is the root of the fragment's binding (made by
 * getViewBinding), and initView runs once it is created.
 */
abstract class BaseFragment<A : BaseActivity, T : ViewBinding> : Fragment() {

    lateinit var binding: T

    abstract fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): T

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
