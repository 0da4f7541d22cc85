package app.analytics

/**
 * An analytics event. It is built with a [name] and a list of event [parameters].
 */
data class AnalyticsEvent(
    /**
     * @return The name of the event.
     */
    val name: String,
    /**
     * @return The parameters.
     */
    val parameters: List<EventParameter> = listOf()
) {

    /**
     * Converts this event to a String.
     *
     * @return A string representation of this instance.
     */
    override fun toString(): String {
        // The label says FirebaseAnalyticsEvent, not AnalyticsEvent, so log searches must match
        // this prefix.
        return "FirebaseAnalyticsEvent(name=$name, parameters=$parameters)"
    }

}
