/*
 * Stateless singleton list item; every use refers to the same instance.
 */
package com.pelratra.android.smarty.adapter

object RecentSearchesClearItem : SmartyListItem
