/*
 * A RecyclerView view holder that binds SearchResultItem values through a Compose Content
 * function. It is built from the parent ViewGroup passed on to ComposeViewHolder.
 */
package com.pelratra.android.search.cars.ui

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.tooling.compose.widget.recyclerview.ComposeViewHolder
import app.trips.entry.SearchResultItem

class CarFilterComposeItem(parent: ViewGroup) :
    ComposeViewHolder<SearchResultItem>(parent) {
        @Composable
        override fun Content(item: SearchResultItem) {
        }
    }
