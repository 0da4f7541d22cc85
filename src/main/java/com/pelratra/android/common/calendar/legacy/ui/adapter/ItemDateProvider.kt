package com.pelratra.android.common.calendar.legacy.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import java.time.LocalDate

/**
 * Interface implemented by calendar adapters that can provide a [LocalDate] value from a [RecyclerView.ViewHolder].
 */
interface ItemDateProvider {

    /**
     * Implementations may return null for holders that carry no date.
     */
    fun getDateForItem(item: RecyclerView.ViewHolder): LocalDate?
}
