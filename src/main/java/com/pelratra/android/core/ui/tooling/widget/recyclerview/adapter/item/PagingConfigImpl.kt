/*
 * Paging configuration backed by the default builder, so binding takes ItemDelegate's default
 * branch.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

class PagingConfigImpl<T : Any> : DefaultAdapterBuilder<T> by DefaultItemAdapterBuilder()
