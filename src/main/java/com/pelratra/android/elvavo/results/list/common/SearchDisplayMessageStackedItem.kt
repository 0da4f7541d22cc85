/*
 * Renders a SearchDisplayMessageList as one stacked banner and passes the constructor flag to
 * every StackedWarningsViewHolder it creates.
 */
package com.pelratra.android.elvavo.results.list.common

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate

class SearchDisplayMessageStackedItem(isForcedExpandableMessages: Boolean) : LambdaItemDelegate<SearchDisplayMessageList>(
    layoutId = R.layout.search_display_message_stacked_banner,
    creator = { view -> StackedWarningsViewHolder(view, isForcedExpandableMessages) },
    elementType = SearchDisplayMessageList::class.java,
)
