/*
 * The subclass builds the binding in createViewBinding. onCreateView stores it in mBinding and
 * returns its root, and onViewCreated then calls initView. Thus mBinding is set whenever initView
 * runs, and it is set anew each time the view is recreated.
 */
package com.branevan.share_library.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Shows the binding that the subclass creates, kept in [mBinding], and then calls initView.
 */
abstract class BaseViewBindingFragment<VB : ViewBinding> : Fragment() {

    /**
     * This is lateinit, so reading it before onCreateView throws.
     */
    lateinit var mBinding: VB

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    abstract fun initView()

    /**
     * The return type is non-null View, so createViewBinding must always yield a binding with a
     * root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = createViewBinding(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
