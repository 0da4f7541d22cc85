/*
 * Two list item kinds that carry the same position and text and differ only in their type.
 */
package com.pelratra.android.admin.catalog.ui.recyclerview

sealed interface CatalogItem {
    val position: Int
    val text: String

    data class Layout(
        override val position: Int,
        override val text: String,
    ) : CatalogItem

    data class Compose(
        override val position: Int,
        override val text: String,
    ) : CatalogItem
}
