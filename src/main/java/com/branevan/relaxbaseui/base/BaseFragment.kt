package com.branevan.relaxbaseui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Inflates [layoutId], binds it to [binding] and then calls initView and initData.
 */
abstract class BaseFragment<VB : ViewBinding>(layoutId: Int) : Fragment(layoutId) {

    lateinit var binding: VB

    abstract fun initView()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bindByTypeArgument(view)
        initView()
        initData()
    }

    /**
     * The ViewModel of the host activity, shared with the activity and its other fragments.
     */
    fun <VM : ViewModel> getActivityScopeViewModel(modelClass: Class<VM>): VM =
        ViewModelProvider(requireActivity()).get(modelClass)
}
