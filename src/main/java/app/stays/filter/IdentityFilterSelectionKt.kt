/*
 * Builds a NameFilter from a selection, passing label before id, and turns UNKNOWN into a null
 * type.
 */
package app.stays.filter

import com.pelratra.android.search.filters.model.NameFilter

fun IdentityFilterSelection.toNameFilter(): NameFilter = NameFilter(
    label,
    id,
    type.toNameFilterType()
)
