/*
 * Event names for flexible-dates tracking, each with the JSON string that is sent.
 */
package app.tracking.flexdates

enum class FlexibleDatesEventName(val json: String) {
    CLICK("click"),
    IMPRESSION("impression"),
    HIDE("hide"),
}
