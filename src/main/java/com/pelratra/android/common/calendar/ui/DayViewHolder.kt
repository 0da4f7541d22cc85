/*
 * Binds one calendar day cell. bindTo sets the date text, enabled state and price views first,
 * then the selection flags and background, then the click listener. Each bind writes every view it
 * touches, including null text and a null background, so a recycled holder keeps nothing from its
 * previous item.
 */
package com.pelratra.android.common.calendar.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.calendar.binding.CalendarDayItemBinding
import app.calendar.CalendarDayItem
import com.pelratra.android.common.calendar.legacy.CalendarItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.core.ui.tooling.widget.text.strikeThrough
import androidx.appcompat.content.res.AppCompatResources
import org.koin.core.component.KoinComponent
import java.time.LocalDate

/**
 * Holds and binds data in calendar.
 */
internal class DayViewHolder(
    view: View,
    private val itemClickListener: (CalendarItem) -> Unit,
) : RecyclerView.ViewHolder(view), Bindable<CalendarDayItem>, KoinComponent {

    private val binding: CalendarDayItemBinding = CalendarDayItemBinding.bind(itemView)

    private val dateContainer = binding.calendarDayContainer

    /**
     * Refreshed from the item on each bind; only this class can write it.
     */
    var date: LocalDate? = null
        private set

    override fun bindTo(calendarItem: CalendarDayItem) {
        updateContent(calendarItem)
        updateSelection(calendarItem)
        setListeners(calendarItem)
    }

    private fun setListeners(dayItem: CalendarDayItem) {
        // The listener captures this bind's item, so a rebind replaces it. A click passes the
        // inner CalendarItem, not the wrapper.
        dateContainer.setOnClickListener { itemClickListener(dayItem.item) }
    }

    private fun CalendarDayItemBinding.setPrice(dayItem: CalendarDayItem) {
        price.run {
            // A missing priceState hides the price and clears its text. The price is selected only
            // when isHighlighted is exactly true.
            isVisible = dayItem.priceState?.priceVisible ?: false
            text = dayItem.priceState?.price
            isSelected = dayItem.priceState?.isHighlighted == true
        }

        priceShimmer.text = dayItem.priceState?.price
        // The shimmer container's visibility follows showAnimation alone, whatever priceState
        // holds.
        priceShimmerContainer.isVisible = dayItem.showAnimation
    }

    private fun setSelectionDrawableState(drawable: Int?) {
        // A null drawable id gives a null background, which clears any earlier selection drawable.
        val drawableFound = drawable?.let {
            AppCompatResources.getDrawable(itemView.context, it)
        }
        dateContainer.background = drawableFound
    }

    private fun updateContent(dayItem: CalendarDayItem) {
        date = dayItem.item.date
        binding.calendarDate.text = date?.dayOfMonth?.toString()
        // The enabled flag is set on both the whole cell and the date text.
        binding.calendarDate.strikeThrough(dayItem.isStrikethrough)
        itemView.isEnabled = dayItem.isEnabled
        binding.calendarDate.isEnabled = dayItem.isEnabled
        dateContainer.contentDescription = dayItem.contentDescription
        binding.setPrice(dayItem)
    }

    private fun updateSelection(calendarItem: CalendarDayItem) {
        itemView.isSelected = calendarItem.isSelected
        itemView.isActivated = calendarItem.isActivated
        setSelectionDrawableState(calendarItem.stateDrawable)
    }
}
