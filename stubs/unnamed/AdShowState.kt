// Plain stand-in for the ad/business SDK's flag that an ad screen is showing.
package unnamed

object AdShowState {
    var showing = false

    fun isShowing(): Boolean = showing
}
