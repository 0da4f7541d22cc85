/*
 * Binds each single SearchDisplayMessage in a result list to the display message banner layout,
 * with SearchMessageViewHolder creating its holder.
 */
package com.pelratra.android.elvavo.results.list.common

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.search.common.model.SearchDisplayMessage

class SearchDisplayMessageItem : LambdaItemDelegate<SearchDisplayMessage>(
    layoutId = R.layout.search_display_message_banner,
    creator = ::SearchMessageViewHolder,
    elementType = SearchDisplayMessage::class.java,
)
