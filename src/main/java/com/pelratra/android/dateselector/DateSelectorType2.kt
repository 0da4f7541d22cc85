package com.pelratra.android.dateselector

/**
 * The kinds of date selector view models that can be stored in a [DateSelectorViewModelBundle].
 */
enum class DateSelectorType2 {
    /**
     * Each constant needs its own branch in toDateSelectorViewModel.
     */
    CARS,
    FLIGHT,
    HOTEL,
    PACKAGES,
    TRIPS,
    GROUND_TRANSFER
}
