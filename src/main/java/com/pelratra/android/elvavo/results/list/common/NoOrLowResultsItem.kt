/*
 * Registers the no/low-results layout for NoOrLowResultsDisplay items and creates a
 * NoOrLowResultsViewHolder for each inflated view.
 */
package com.pelratra.android.elvavo.results.list.common

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate

class NoOrLowResultsItem : LambdaItemDelegate<NoOrLowResultsDisplay>(
    R.layout.elvavo_results_listitem_no_or_low_results_area_v2,
    NoOrLowResultsDisplay::class.java,
    ::NoOrLowResultsViewHolder
)
