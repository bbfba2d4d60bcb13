package com.branevan.relaxbaseui.base

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Binds [view] with the static bind(View) of the ViewBinding class given as this base class's type
 * argument, as subclasses name it (e.g. BaseFragment<FragmentMineBinding>).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> Any.bindByTypeArgument(view: View): VB {
    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    return type.getMethod("bind", View::class.java).invoke(null, view) as VB
}
