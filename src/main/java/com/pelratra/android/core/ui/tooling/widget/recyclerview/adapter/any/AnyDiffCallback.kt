/*
 * Supplies DiffUtil with the sizes of the old and new lists it keeps, leaving item and content
 * comparison to subclasses.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any

import androidx.recyclerview.widget.DiffUtil

abstract class AnyDiffCallback<T : AdapterItem>(
    oldList: List<T>,
    newList: List<T>
) : DiffUtil.Callback() {

    protected val oldList = oldList

    protected val newList = newList

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

}
