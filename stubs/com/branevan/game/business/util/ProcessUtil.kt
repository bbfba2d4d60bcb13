// Stand-in for the ad/business SDK's process check.
package com.branevan.game.business.util

import android.app.Application
import android.content.Context

object ProcessUtil {
    /** The main process is the one named after the package. */
    fun isMainProcess(context: Context): Boolean = Application.getProcessName() == context.packageName
}
