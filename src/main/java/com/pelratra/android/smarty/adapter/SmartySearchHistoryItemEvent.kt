/*
 * List event wrapping one account search history item.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.account.history.model.AccountHistoryItem

data class SmartySearchHistoryItemEvent(
    val item: AccountHistoryItem
) : SmartyListItem
