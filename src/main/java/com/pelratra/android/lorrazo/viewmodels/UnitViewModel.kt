package com.pelratra.android.lorrazo.viewmodels

/**
 * A dynamic unit with a header: a label above a title and a description, each may be absent.
 */
interface UnitViewModel : DynamicUnitViewModel {
    val label: String?
    val title: String?
    val description: String?

    val labelVisible: Boolean get() = !label.isNullOrEmpty()
    val titleVisible: Boolean get() = !title.isNullOrEmpty()
    val descriptionVisible: Boolean get() = !description.isNullOrEmpty()

    /**
     * The header shows when any of its three texts is present.
     */
    val headerVisible: Boolean get() = labelVisible || titleVisible || descriptionVisible
}
