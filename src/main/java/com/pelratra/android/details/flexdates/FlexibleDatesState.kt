/*
 * Holds flexible-dates flags. The view model posts to isFlexibleDatesUseClicked, which starts as
 * false.
 */
package com.pelratra.android.details.flexdates

import androidx.lifecycle.MutableLiveData

class FlexibleDatesState {
    var isFlexibleDatesSpinnerOpened = false
    var isCalendarLaunchedFromInlineSearchForm = false
    val isFlexibleDatesUseClicked = MutableLiveData(false)
}
