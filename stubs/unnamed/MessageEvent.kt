// Plain stand-in for the ad/business SDK's EventBus event.
package unnamed

class MessageEvent(val code: Int)
