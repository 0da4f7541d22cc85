/*
 * Maps the RankingCriteriaFooterModel singleton to the ranking-criteria footer layout, binding
 * each row through an ImpressumViewHolder.
 */
package com.pelratra.android.elvavo.results.list

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate

internal class RankingCriteriaFooterDelegate: LambdaItemDelegate<RankingCriteriaFooterModel>(
    layoutId = R.layout.elvavo_results_listitem_rankingcriteria_footer,
    elementType = RankingCriteriaFooterModel::class.java,
    creator = { ImpressumViewHolder(it)}
)
