/*
 * The survey event kinds, each with the lowercase string that is sent as the tracked event value.
 */
package app.survey2

enum class PowerUserSurveyEvent(val trackingName: String) {
    IMPRESSION("impression"),
    OPEN("open"),
    CLOSE("close");
}
