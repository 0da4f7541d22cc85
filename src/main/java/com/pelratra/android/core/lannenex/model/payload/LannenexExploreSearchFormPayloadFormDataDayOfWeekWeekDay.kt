package com.pelratra.android.core.lannenex.model.payload

/**
 * A day of week of the explore search form; the json string is the wire value.
 */
enum class LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDay(val json: String) {
    MONDAY("monday"),
    TUESDAY("tuesday"),
    WEDNESDAY("wednesday"),
    THURSDAY("thursday"),
    FRIDAY("friday"),
    SATURDAY("saturday"),
    SUNDAY("sunday")
}
