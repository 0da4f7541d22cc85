/*
 * Base holder for flight result rows; subclasses implement updateSavedIcon.
 */
package com.pelratra.android.search.flight.ui.results

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder

abstract class ResultItemViewHolder(itemView: View) : ItemViewHolder<ResultsItem>(itemView) {
    fun getResultId(): String? = item?.resultId

    /**
     * False when no item is bound or its resultId is null, since id is non-null.
     */
    fun isResultIdMatching(id: String): Boolean = id == getResultId()

    abstract fun updateSavedIcon(isEnabled: Boolean)
}
