// Plain stand-in for the ad/business SDK's data request: a request stands for loading a splash ad,
// and loads one while hasSplashAd is true (a test may clear it). Nothing goes to the network.
package com.branevan.game.data.net

object RequestNetData {
    var hasSplashAd = true
    private var splashLoaded = false

    fun requestData() {
        splashLoaded = hasSplashAd
    }

    fun isSplashLoaded(): Boolean = splashLoaded
}
