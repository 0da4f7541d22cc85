/*
 * Names how far a searched date may shift, from exact to three days either side.
 */
package app.explore.search

enum class DateFlexibility {
    EXACT,
    MINUS_ONE_DAY,
    PLUS_ONE_DAY,
    PLUS_MINUS_ONE_DAY,
    PLUS_MINUS_TWO_DAYS,
    PLUS_MINUS_THREE_DAYS,
}
