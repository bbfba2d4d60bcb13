/*
 * onCreate inflates layoutId with no parent and binds it through the subclass's type argument. It
 * sets that binding as content and only then calls initView, so binding is ready inside initView.
 */
package com.branevan.relaxbaseui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Shows [layoutId], binds it to [binding] and then calls initView.
 */
abstract class BaseActivity<VB : ViewBinding>(private val layoutId: Int) : AppCompatActivity() {

    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindByTypeArgument(layoutInflater.inflate(layoutId, null))
        setContentView(binding.root)
        initView(savedInstanceState)
    }

    /**
     * The provider is scoped to this activity, so repeated calls with one class return the same
     * ViewModel.
     */
    fun <VM : ViewModel> getActivityScopeViewModel(modelClass: Class<VM>): VM =
        ViewModelProvider(this).get(modelClass)
}
