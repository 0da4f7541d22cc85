/*
 * Describes a data-bound section of property type options: the list items and decorations, whether
 * the section and its clear action show, and optional clear and see-more listeners.
 */
package com.pelratra.android.elvavo.results.filters.hotel.propertytypes

import android.view.View
import androidx.databinding.Bindable
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

interface PropertyTypeSection {
    @get:Bindable
    val items: List<AdapterItem>

    @get:Bindable
    val itemDecorations: List<RecyclerView.ItemDecoration>

    @get:Bindable
    val isLayoutVisible: Boolean

    @get:Bindable
    val isClearVisible: Boolean

    val clearClickListener: View.OnClickListener?

    val seeMoreClickListener: View.OnClickListener?
}
