package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any

import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.util.AppLog

/**
 * Gets MutableAnyAdapter downcasted from the current adapter or null when no adapter is found or
 * the adapter is something else than a [MutableAnyAdapter].
 *
 * @return [MutableAnyAdapter]
 *
 * @see [RecyclerView.getAdapter]
 */
fun <T : AdapterItem> RecyclerView.getMutableAnyAdapter(): MutableAnyAdapter<T>? {
    return adapter?.let {
        if (it is MutableAnyAdapter<*>) {
            // The cast to T is unchecked; a mismatched T surfaces later as a ClassCastException
            // where items are used as T.
            @Suppress("UNCHECKED_CAST")
            return it as MutableAnyAdapter<T>
        } else {
            // A missing adapter returns null without logging; only a different adapter type is
            // logged.
            AppLog.error(message = "Adapter is not a MutableAnyAdapter")
            null
        }
    }
}
