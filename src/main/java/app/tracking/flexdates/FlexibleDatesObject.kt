/*
 * UI objects tracked for flexible dates, each with its eventObject JSON string.
 */
package app.tracking.flexdates

enum class FlexibleDatesObject(val json: String) {
    FLEX_DATES("flex-dates"),
    FLEX_DATES_ONBOARDING("flex-dates-onboarding"),
}
