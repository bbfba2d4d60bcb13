/*
 * Each binding casts the inflated root and finds every child by id. The !! and the cast throw at
 * bind time if the layout lacks a view or has another root type. The constructors are private, so
 * bind is the only way in.
 */
package com.branevan.page28.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.branevan.game.business.view.MineFragmentLayout
import com.branevan.page28.R

/** View binding of activity_main.xml. */
class ActivityMainBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val container: FrameLayout,
    @JvmField val tab1: TextView,
    @JvmField val tab2: TextView,
    @JvmField val tab3: TextView,
    @JvmField val tabMine: TextView
) : ViewBinding {
    /**
     * This narrows ViewBinding's View root to the layout's LinearLayout.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View) = ActivityMainBinding(
            rootView as LinearLayout,
            rootView.findViewById(R.id.container)!!,
            rootView.findViewById(R.id.tab1)!!,
            rootView.findViewById(R.id.tab2)!!,
            rootView.findViewById(R.id.tab3)!!,
            rootView.findViewById(R.id.tabMine)!!
        )
    }
}

/** View binding of fragment_mine.xml. */
class FragmentMineBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val versionText: TextView,
    @JvmField val mineFragmentLayout: MineFragmentLayout
) : ViewBinding {
    /**
     * This returns the LinearLayout root, as the layout's top view.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * bindByTypeArgument calls this static method reflectively, so its name and its single
         * View parameter must not change.
         */
        @JvmStatic
        fun bind(rootView: View) = FragmentMineBinding(
            rootView as LinearLayout,
            rootView.findViewById(R.id.versionText)!!,
            rootView.findViewById(R.id.mineFragmentLayout)!!
        )
    }
}
