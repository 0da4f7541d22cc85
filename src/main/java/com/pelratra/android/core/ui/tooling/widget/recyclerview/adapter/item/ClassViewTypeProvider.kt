/*
 * Uses the hash code of the item's runtime class as its view type, and a null item yields 0.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

internal class ClassViewTypeProvider : ViewTypeProvider {

    override fun getViewType(value: Any?): Int {
        return value?.javaClass.hashCode()
    }
}
