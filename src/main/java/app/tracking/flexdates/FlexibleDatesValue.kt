/*
 * Which flexible date was chosen, sent as the payload's eventValue string.
 */
package app.tracking.flexdates

enum class FlexibleDatesValue(val json: String) {
    FLEX_DEPART("flexDepart"),
    FLEX_RETURN("flexReturn")
}
