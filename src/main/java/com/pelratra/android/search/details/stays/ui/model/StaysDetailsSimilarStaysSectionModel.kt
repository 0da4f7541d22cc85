/*
 * Similar-stays section model pairing a visibility flag with a list of stays, which may be null.
 */
package com.pelratra.android.search.details.stays.ui.model

data class StaysDetailsSimilarStaysSectionModel(
    override val isVisible: Boolean,
    override val content: List<StaysDetailsSimilarStayModel>?,
) : StaysSectionModel<List<StaysDetailsSimilarStayModel>?>
