// Plain stand-in for the ad/business SDK's configuration: it holds no value until one is set.
package com.branevan.game.business.util

import android.content.Context

object ConfigUtil {
    val configs = mutableMapOf<String, String>()

    fun getConfig(context: Context, key: String): String? = configs[key]
}
