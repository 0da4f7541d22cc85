/*
 * Contract for a stay details section: typed content plus whether the section is shown.
 */
package com.pelratra.android.search.details.stays.ui.model

interface StaysSectionModel<T> {

    val content: T
    val isVisible: Boolean

}
