/*
 * Callbacks for a view-fares tap and for expanding or collapsing providers.
 */
package com.pelratra.android.elvavo.results.details.flight

interface FareFamilyActionsListener {
    fun viewFaresClicked()
    fun expandProvidersClicked(isExpand: Boolean)
}
