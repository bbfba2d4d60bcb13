// Small working replacement for RollViewPager's RollPagerView, which no registry serves: a ViewPager
// that shows the adapter's pages to swipe through, with an optional hint view over its bottom.
package com.jude.rollviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class RollPagerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val viewPager = ViewPager(context)

    /** Shown over the bottom of the pages; null shows no hint. */
    var hintView: View? = null
        set(value) {
            field?.let { removeView(it) }
            field = value
            value?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM)) }
        }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: PagerAdapter) {
        viewPager.adapter = adapter
    }
}
