/*
 * Describes what a data-bound property type row exposes: observable title, subtitle, minimum
 * price, checked, visibility and enabled state, plus an optional click listener.
 */
package com.pelratra.android.elvavo.results.filters.hotel.propertytypes

import android.view.View
import androidx.databinding.Bindable

interface PropertyTypeRow {
    @get:Bindable
    val title: CharSequence

    @get:Bindable
    val subtitle: CharSequence?

    @get:Bindable
    val minPrice: CharSequence?

    @get:Bindable
    val isChecked: Boolean

    @get:Bindable
    val isMinPriceVisible: Boolean

    @get:Bindable
    val isSubtitleVisible: Boolean

    @get:Bindable
    val isEnabled: Boolean

    val clickListener: View.OnClickListener?
}
