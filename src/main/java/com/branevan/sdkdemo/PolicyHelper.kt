package com.branevan.sdkdemo

import android.content.Context

/**
 * Whether the user has agreed to the privacy policy; the agreement is kept in the "policy"
 * preferences under "agreed", and is false until it has been given.
 */
object PolicyHelper {
    fun isPolicyEnabled(context: Context): Boolean =
        context.getSharedPreferences("policy", Context.MODE_PRIVATE).getBoolean("agreed", false)
}
