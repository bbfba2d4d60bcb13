/*
 * Draws a row of dot images for a pager. Setting indicatorCount rebuilds the children with one
 * ImageView per page. selectIndicator marks one dot as selected, so the drawable can show its
 * selected state.
 */
package com.branevan.page28_tab3

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children

class PageIndicator(context: Context, attributeSet:AttributeSet): LinearLayout(context, attributeSet) {

    var indicatorCount: Int = 0
        set(value) {
            // Every assignment rebuilds all dots, so any earlier selection is lost.
            field = value
            genIndicatorList()
        }

    private fun genIndicator() : ImageView {
        return ImageView(context).apply {
            setImageResource(R.drawable.page_inshap)
        }
    }
    private fun genIndicatorList() {
        removeAllViews()
        repeat(indicatorCount) {
            addView(genIndicator())
        }
    }

    fun selectIndicator(position: Int) {
        // Positions out of range are ignored: with four dots, 3 selects the last dot and 4 does
        // nothing.
        if(position !in 0 until indicatorCount ) return
        children.forEachIndexed { index, view ->
            view.isSelected = position == index
        }

    }
}
