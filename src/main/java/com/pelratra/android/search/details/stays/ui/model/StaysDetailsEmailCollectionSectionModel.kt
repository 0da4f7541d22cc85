/*
 * Pairs the email form content with a visibility flag as a stays section.
 */
package com.pelratra.android.search.details.stays.ui.model

class StaysDetailsEmailCollectionSectionModel(
    override val isVisible: Boolean,
    override val content: StaysDetailsEmailCollectionModel,
) : StaysSectionModel<StaysDetailsEmailCollectionModel>
