/*
 * Pull-quote section model pairing a visibility flag with pull-quote items, which may be null.
 */
package com.pelratra.android.search.details.stays.ui.model

class StaysDetailsSectionModel(
    override val isVisible: Boolean,
    override val content: List<PullQuoteItem>?,
) : StaysSectionModel<List<PullQuoteItem>?>
