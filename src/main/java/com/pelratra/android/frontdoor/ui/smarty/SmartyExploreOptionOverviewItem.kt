package com.pelratra.android.frontdoor.ui.smarty

import androidx.recyclerview.widget.RecyclerView

/**
 * Model of the overview of explore options in smarty home.
 *
 * @param items the list of explore options in smarty home screen.
 * @param itemDecorations the horizontal decorations to apply to the list of explore options in the overview.
 */
data class SmartyExploreOptionOverviewItem(
    val items: List<ExploreOptionViewItem>,
    val itemDecorations: List<RecyclerView.ItemDecoration>
)
