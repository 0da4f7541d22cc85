package com.pelratra.android.search.hotels.filters.ui

import app.stays.filter.CaldeLiaRatingSelection

/**
 * Display state of a rating option, derived from its selected and enabled flags.
 */
val CaldeLiaRatingSelection.ratingState: SelectionState
    get() = when {
        // This check must come before the plain disabled check, or a selected disabled option
        // would lose its selection.
        isSelected && !isEnabled -> SelectionState.DISABLED_SELECTED
        !isEnabled -> SelectionState.DISABLED
        isSelected -> SelectionState.SELECTED
        else -> SelectionState.NORMAL
    }
