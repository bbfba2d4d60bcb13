package com.branevan.sdkdemo

import com.branevan.game.data.net.RequestNetData

/**
 * When the out-of-app splash may show: after the app stayed in the background for
 * getDelaySeconds(), and only with a splash that the SDK's last request loaded.
 */
object OutSplashHelper {
    fun isSplashReady(): Boolean = RequestNetData.isSplashLoaded()

    fun getDelaySeconds(): Int = 5
}
