package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * Shared pieces of the filter sheet previews.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object CaldeLiaSingletons {
    /** A sheet state for previews, which have no sheet around them. */
    @Composable
    fun sheetState(): SheetState = rememberModalBottomSheetState()
}
