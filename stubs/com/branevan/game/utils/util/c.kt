// Stand-in for the ad/business SDK's unit helper: c.a.a(context, dp) gives dp in pixels.
package com.branevan.game.utils.util

import android.content.Context

object c {
    object a {
        fun a(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
    }
}
