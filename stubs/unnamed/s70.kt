// Plain stand-in for the state of the maker's ad/business SDK, which no registry serves.
package unnamed

class s70 private constructor(private val values: Map<String, Any>) {

    /** Whether the mine page's extra layout shows; false unless a test sets it. */
    var showExtLayout = false

    fun getVersionName(): String? = values["appVersion"] as String?

    fun h(): Boolean = showExtLayout

    companion object {
        private var state: s70? = null

        /** The SDK's state, null before GameBusinessSdk.init. */
        fun a(): s70? = state

        internal fun init(values: Map<String, Any>) {
            state = s70(values.toMap())
        }
    }
}
