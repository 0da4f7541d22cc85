/*
 * Forwards every list the LiveData emits, including null, to the adapter's submitList while the
 * owner is active.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T : Any> LiveData<out List<T>?>.bindListAdapter(owner: LifecycleOwner, adapter: ConfigListAdapter<T>) {
    val submitFunction: (List<T>?) -> Unit = { list -> adapter.submitList(list) }
    observe(owner, submitFunction)
}
