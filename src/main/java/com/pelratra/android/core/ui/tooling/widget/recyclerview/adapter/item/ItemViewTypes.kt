/*
 * Zero is the fallback builder key that ItemDelegate tries when a view type has no builder of its
 * own.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

object ItemViewTypes {

    const val VIEW_TYPE_DEFAULT = 0
}
