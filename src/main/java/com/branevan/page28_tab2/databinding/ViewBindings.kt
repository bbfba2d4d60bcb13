/*
 * Binds tab2's list and its detail page. The detail page shows a title and three fixed sections,
 * each with a title, a content and an image, so it holds at most three of a group's sections.
 * Every bind casts its root and uses !! per id, so a changed layout fails when bound.
 */
package com.branevan.page28_tab2.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.branevan.page28_tab2.R

/** View binding of fragment_2_tab.xml. */
class Fragment2TabBinding private constructor(
    private val rootView: RecyclerView,
    @JvmField val listView: RecyclerView
) : ViewBinding {
    /**
     * The root is the RecyclerView itself.
     */
    override fun getRoot(): RecyclerView = rootView

    companion object {
        /**
         * The layout is a bare RecyclerView, so root and listView are the same object. Anything
         * done to listView also acts on the page root. This is static for bindByTypeArgument's
         * reflective call.
         */
        @JvmStatic
        fun bind(rootView: View) = Fragment2TabBinding(
            rootView as RecyclerView,
            rootView as RecyclerView
        )
    }
}

/** View binding of activity2_list_info_layout.xml. */
class Activity2ListInfoLayoutBinding private constructor(
    private val rootView: ScrollView,
    @JvmField val pageBack: TextView,
    @JvmField val titleName: TextView,
    @JvmField val title1: TextView,
    @JvmField val content1: TextView,
    @JvmField val titleImg1: ImageView,
    @JvmField val title2: TextView,
    @JvmField val content2: TextView,
    @JvmField val titleImg2: ImageView,
    @JvmField val title3: TextView,
    @JvmField val content3: TextView,
    @JvmField val titleImg3: ImageView,
    @JvmField val backBtn: Button
) : ViewBinding {
    /**
     * The detail page scrolls, so its root is a ScrollView.
     */
    override fun getRoot(): ScrollView = rootView

    companion object {
        /**
         * The twelve child lookups map one to one onto the constructor's order. Swapping two ids
         * of the same type, such as title2 and title3, would compile and show the wrong text.
         */
        @JvmStatic
        fun bind(rootView: View) = Activity2ListInfoLayoutBinding(
            rootView as ScrollView,
            rootView.findViewById(R.id.pageBack)!!,
            rootView.findViewById(R.id.titleName)!!,
            rootView.findViewById(R.id.title1)!!,
            rootView.findViewById(R.id.content1)!!,
            rootView.findViewById(R.id.titleImg1)!!,
            rootView.findViewById(R.id.title2)!!,
            rootView.findViewById(R.id.content2)!!,
            rootView.findViewById(R.id.titleImg2)!!,
            rootView.findViewById(R.id.title3)!!,
            rootView.findViewById(R.id.content3)!!,
            rootView.findViewById(R.id.titleImg3)!!,
            rootView.findViewById(R.id.backBtn)!!
        )
    }
}
