package calendar.dates

// Number of days the flexible range extends from the selected date.
internal val FlexType.days: Long
    get() = when (this) {
        FlexType.EXACT -> 0L
        // One-sided types share 1 with PLUS_MINUS_ONE_DAY; the bound getters pick the side.
        FlexType.MINUS_ONE_DAY, FlexType.PLUS_ONE_DAY, FlexType.PLUS_MINUS_ONE_DAY -> 1L
        FlexType.PLUS_MINUS_TWO_DAYS -> 2L
        FlexType.PLUS_MINUS_THREE_DAYS -> 3L
    }
