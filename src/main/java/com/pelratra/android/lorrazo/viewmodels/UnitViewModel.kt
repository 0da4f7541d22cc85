package com.pelratra.android.lorrazo.viewmodels

/**
 * A dynamic unit with a header: a label above a title and a description, each may be absent.
 */
interface UnitViewModel : DynamicUnitViewModel {
    val label: String?
    val title: String?
    val description: String?
}
