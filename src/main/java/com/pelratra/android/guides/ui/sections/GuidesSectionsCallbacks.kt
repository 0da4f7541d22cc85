package com.pelratra.android.guides.ui.sections

/**
 * Callbacks of the guide section dialogs, which report to the hosting activity; the edit screens
 * forward them to their fragment.
 */
interface GuidesSectionsCallbacks {

    fun onCreateNewSectionClicked()

    fun onSectionSelected(sectionId: String)

    fun onSectionNameSubmitted(sectionName: String)
}
