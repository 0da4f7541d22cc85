/*
 * Registers the similar-results title layout for SimilarResultsItem entries, with
 * SimilarResultsTitleViewHolder as the creator.
 */
package com.pelratra.android.elvavo.results.list.common

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate

class SimilarResultsTitleItem : LambdaItemDelegate<SimilarResultsItem>(
    layoutId = R.layout.elvavo_results_listitem_similar_results_title_v2,
    elementType = SimilarResultsItem::class.java,
    creator = ::SimilarResultsTitleViewHolder
)
