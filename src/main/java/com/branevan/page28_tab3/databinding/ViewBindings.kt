/*
 * Binds tab3's pager screen and one page of it. Unlike the other bindings, each also offers
 * inflate, which inflates its layout and passes the result straight to bind. With the default
 * attachToParent false, the inflated root itself reaches bind's cast. Missing ids still fail
 * through !!.
 */
package com.branevan.page28_tab3.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.branevan.page28_tab3.PageIndicator
import com.branevan.page28_tab3.R

/** View binding of page23_tab1_item.xml. */
class Page23Tab1ItemBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val pt23Title: TextView,
    @JvmField val pt23Desc: TextView,
    @JvmField val pt23Img: ImageView
) : ViewBinding {
    /**
     * This returns the page item's LinearLayout root.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): Page23Tab1ItemBinding =
            bind(inflater.inflate(R.layout.page23_tab1_item, parent, attachToParent))

        /**
         * This is kept static so reflective lookup of bind(View) works as for the other bindings.
         */
        @JvmStatic
        fun bind(rootView: View) = Page23Tab1ItemBinding(
            rootView as LinearLayout,
            rootView.findViewById(R.id.pt23Title)!!,
            rootView.findViewById(R.id.pt23Desc)!!,
            rootView.findViewById(R.id.pt23Img)!!
        )
    }
}

/** View binding of fragment_3_tab.xml. */
class Fragment3TabBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val dataList: ViewPager2,
    @JvmField val indicator: PageIndicator
) : ViewBinding {
    /**
     * This returns the LinearLayout root that holds the pager and its dots.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * With parent set and attachToParent false, the parent only supplies layout params. The
         * view is not added to it.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): Fragment3TabBinding =
            bind(inflater.inflate(R.layout.fragment_3_tab, parent, attachToParent))

        /**
         * dataList is the ViewPager2 and indicator is the PageIndicator under it.
         */
        @JvmStatic
        fun bind(rootView: View) = Fragment3TabBinding(
            rootView as LinearLayout,
            rootView.findViewById(R.id.dataList)!!,
            rootView.findViewById(R.id.indicator)!!
        )
    }
}
