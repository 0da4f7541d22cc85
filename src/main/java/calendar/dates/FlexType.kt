/*
 * Ways a chosen date may flex: exact, one-sided, or symmetric.
 */
package calendar.dates

enum class FlexType {
    EXACT,
    MINUS_ONE_DAY,
    PLUS_ONE_DAY,
    PLUS_MINUS_ONE_DAY,
    PLUS_MINUS_TWO_DAYS,
    PLUS_MINUS_THREE_DAYS
}
