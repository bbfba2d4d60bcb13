/*
 * Binds tab1's list screen and its detail screen. bind casts the root and requires every id
 * through !!, so a renamed or missing view fails when binding rather than on first use. Fields are
 * @JvmField, so callers read the views directly.
 */
package com.branevan.page28_tab1.databinding

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.branevan.page28_tab1.R
import com.jude.rollviewpager.RollPagerView

/** View binding of fragment_1_tab.xml. */
class Fragment1TabBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val classifyListView: RecyclerView,
    @JvmField val listView: RecyclerView
) : ViewBinding {
    /**
     * The root is the LinearLayout holding the category list and the item list.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * This is static for the reflective bind lookup in bindByTypeArgument, which invokes it on
         * null.
         */
        @JvmStatic
        fun bind(rootView: View) = Fragment1TabBinding(
            rootView as LinearLayout,
            rootView.findViewById(R.id.classifyListView)!!,
            rootView.findViewById(R.id.listView)!!
        )
    }
}

/** View binding of activity1_list_info_layout.xml. */
class Activity1ListInfoLayoutBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val pageBack: TextView,
    @JvmField val titleName: TextView,
    @JvmField val pagerImg: RollPagerView,
    @JvmField val addressText: TextView,
    @JvmField val introduceText: TextView,
    @JvmField val priceText: TextView,
    @JvmField val backBtn: Button
) : ViewBinding {
    /**
     * This returns the detail screen's LinearLayout root.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * pagerImg is found like any other view. A RollPagerView is expected here, and tests read
         * its first child as a ViewPager.
         */
        @JvmStatic
        fun bind(rootView: View) = Activity1ListInfoLayoutBinding(
            rootView as LinearLayout,
            rootView.findViewById(R.id.pageBack)!!,
            rootView.findViewById(R.id.titleName)!!,
            rootView.findViewById(R.id.pagerImg)!!,
            rootView.findViewById(R.id.addressText)!!,
            rootView.findViewById(R.id.introduceText)!!,
            rootView.findViewById(R.id.priceText)!!,
            rootView.findViewById(R.id.backBtn)!!
        )
    }
}
