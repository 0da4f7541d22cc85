/*
 * An empty class with no properties or behaviour of its own.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

class ItemPlaceholder
