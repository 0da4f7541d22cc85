/*
 * Events the inline header sends up through its sink when the user taps a control.
 */
package com.pelratra.android.search.hotels.sort.ui.inline

import app.events.Event as ViewModelEvent

sealed interface StayInlineHeaderEvent : ViewModelEvent {
    data object ResetAllFilters : StayInlineHeaderEvent

    data object OpenSortSelection : StayInlineHeaderEvent

    data object ShowDisclaimer : StayInlineHeaderEvent
}
