// Plain stand-in for the ad/business SDK's mine-page view: a line of its own, and an extra part
// that shows only after setShowExtLayout(true).
package com.branevan.game.business.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class MineFragmentLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val extLayout = TextView(context).apply { text = "更多服务"; visibility = View.GONE }

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { text = "我的服务" })
        addView(extLayout)
    }

    fun setShowExtLayout(show: Boolean) {
        extLayout.visibility = if (show) View.VISIBLE else View.GONE
    }
}
