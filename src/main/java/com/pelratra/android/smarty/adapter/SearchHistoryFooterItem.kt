/*
 * Stateless singleton list item with no data; all references share one instance.
 */
package com.pelratra.android.smarty.adapter

object SearchHistoryFooterItem : SmartyListItem
