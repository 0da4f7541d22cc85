package com.pelratra.android.core.ui.tooling.widget.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One kind of row of a delegating adapter: claims its data objects, creates its holders (its
 * layout id is the view type) and binds them.
 */
interface AdapterDelegate<T, VH : RecyclerView.ViewHolder> {

    val layoutId: Int

    fun handlesDataObject(data: Any?): Boolean

    fun cast(data: Any?): T?

    fun onCreateViewHolder(parent: ViewGroup): VH

    fun onBindViewHolderInternal(holder: RecyclerView.ViewHolder, data: Any?, dataObjectsSize: Int)
}
