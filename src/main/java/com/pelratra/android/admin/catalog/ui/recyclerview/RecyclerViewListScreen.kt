/*
 * Hosts the View-based RecyclerView layout inside Compose and attaches the given adapter to its
 * list.
 */
package com.pelratra.android.admin.catalog.ui.recyclerview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ConfigListAdapter
import databinding.FragmentRecyclerviewBinding

@Composable
fun RecyclerViewListScreen(
    adapter: ConfigListAdapter<*>,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The factory inflates the binding once. The update block runs after inflation and again
        // on recomposition, so the adapter from the latest call is the one attached.
        AndroidViewBinding(
            factory = FragmentRecyclerviewBinding::inflate
        ) {
            recyclerView.adapter = adapter
        }
    }
}
