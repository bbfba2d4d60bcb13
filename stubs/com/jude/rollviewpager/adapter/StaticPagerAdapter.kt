// Small working replacement for RollViewPager's StaticPagerAdapter: each page is the view that
// getView builds for its position.
package com.jude.rollviewpager.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class StaticPagerAdapter : PagerAdapter() {

    abstract fun getView(container: ViewGroup?, position: Int): View

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        getView(container, position).also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
