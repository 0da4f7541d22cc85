/*
 * Marks a map office as selected or unselected; either state carries the office itself.
 */
package com.pelratra.android.elvavo.results.list.common

import business2.MapOffice

sealed class MapSelectedOfficeState {
    data class SelectedOffice(val office: MapOffice) : MapSelectedOfficeState()
    data class UnselectedOffice(val office: MapOffice) : MapSelectedOfficeState()
}
